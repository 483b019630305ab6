/*
 * Shows each sub-item of a work item as a row whose check image follows its select flag, and lets
 * a tap flip that flag. The flag is kept on the SubItemListVO objects of the list given to the
 * constructor, not in the adapter. The selection therefore survives a fresh adapter built over the
 * same list, and whoever holds that list can read it. Each tap rebinds every row through
 * notifyDataSetChanged.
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
import obbedor.intelligentfactory.entity.WorkItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ManageSelectChildAdapter extends BaseRecyclerViewAdapter<ManageSelectChildAdapter.ChildHolder> {

    private Context context;
    private List<WorkItem.SubItemListVO> subItemListVOS;

    public ManageSelectChildAdapter(Context context, List<WorkItem.SubItemListVO> subItemListVOS) {
        this.context = context;
        this.subItemListVOS = subItemListVOS;
    }

    @Override
    public int getItemCount() {
        return subItemListVOS.size();
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.manage_select_child_item, parent, false);
        return new ChildHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ChildHolder holder, int position) {
        final WorkItem.SubItemListVO subItemListVO = subItemListVOS.get(position);
        if (subItemListVO != null) {
            holder.name.setText(subItemListVO.getSubName());
            // INVISIBLE hides the check image but still reserves its space in the row, unlike
            // GONE.
            if (subItemListVO.isSelect()){
                holder.select.setVisibility(View.VISIBLE);
            }else{
                holder.select.setVisibility(View.INVISIBLE);
            }
            // Toggles the flag on the element captured at bind time: true becomes false and false
            // becomes true.
            holder.childLayout.setOnClickListener(view -> {
                if (subItemListVO.isSelect()){
                    subItemListVO.setSelect(false);
                }else{
                    subItemListVO.setSelect(true);
                }
                // The whole list is rebound, not just this position, and that redraws the check
                // image from the new flag.
                notifyDataSetChanged();
            });
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_layout)
        RelativeLayout childLayout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.select)
        ImageView select;

        public ChildHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
