/*
 * Lists trouble types as single-line rows, each showing the type's description, and reports taps
 * by position. Rows are inflated from trouble_type_item, with fields bound by ButterKnife.
 * setDataList replaces the list and redraws every row, and the listener from
 * setOnItemClickListener receives the position captured when the row was bound.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.TroubleType;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TroubleTypeItemAdapter extends BaseRecyclerViewAdapter<TroubleTypeItemAdapter.ItemHolder> {
    private Context context;
    private List<TroubleType> dataList;
    private OnItemClickListener onItemClickListener;//条目点击监听器

    public TroubleTypeItemAdapter(Context context, List<TroubleType> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<TroubleType> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //设置条目监听事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.trouble_type_item, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.item.setText(dataList.get(position).getDesc());

        // The tap handler is set on the text view itself, and the listener field is read only when
        // the tap happens, so the listener may be set after the rows are bound.
        holder.item.setOnClickListener(view -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return dataList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        TextView item;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
