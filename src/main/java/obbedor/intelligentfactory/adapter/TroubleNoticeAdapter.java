/*
 * Lists trouble notices as rows showing a title, a remark, the time since creation and an unread
 * marker. Each row view is inflated from trouble_notice_item, and ButterKnife fills its fields in
 * the holder constructor; onBindViewHolder then reads the list entry at the row's position.
 * setTroubleNoticeList swaps the whole list and redraws every row, and tapping a row passes its
 * position to the listener given to setOnItemClickListener.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.TroubleNotice;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TroubleNoticeAdapter extends BaseRecyclerViewAdapter<TroubleNoticeAdapter.TroubleNoticeHolder> {
    private Context context;
    private List<TroubleNotice> troubleNoticeList;
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener;

    public TroubleNoticeAdapter(Context context, List<TroubleNotice> troubleNoticeList) {
        this.context = context;
        this.troubleNoticeList = troubleNoticeList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTroubleNoticeList(List<TroubleNotice> troubleNoticeList) {
        this.troubleNoticeList = troubleNoticeList;
        notifyDataSetChanged();
    }

    @Override
    public TroubleNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.trouble_notice_item, parent, false);
        return new TroubleNoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(TroubleNoticeHolder holder, int position) {
        holder.desc.setText(troubleNoticeList.get(position).getRemark());
        holder.typeName.setText(troubleNoticeList.get(position).getTitle());
        // A creation time of zero or less counts as absent, so the relative time text is cleared
        // for it.
        if (troubleNoticeList.get(position).getCreateTime() > 0L) {
            holder.newest.setText(FactoryUtil.FormatDifferentTime(troubleNoticeList.get(position).getCreateTime()));
        } else {
            holder.newest.setText("");
        }

        // Both branches set visibility, so a recycled row never keeps the marker of a notice it
        // showed before; a read type of 0 shows the marker and any other value hides it.
        if (troubleNoticeList.get(position).getReadType() == 0) {
            holder.hasRead.setVisibility(View.VISIBLE);
        } else {
            holder.hasRead.setVisibility(View.GONE);
        }

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives clicks; the position reported is the one captured at this
        // bind.
        holder.layout.setOnClickListener(view -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives no rows.
        return troubleNoticeList.size();
    }

    class TroubleNoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.newest)
        TextView newest;
        @BindView(R.id.hasRead)
        ImageView hasRead;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public TroubleNoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
