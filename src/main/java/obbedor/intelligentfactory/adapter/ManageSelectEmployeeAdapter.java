/*
 * Builds a two-level list. Each WorkItem row shows its name and hosts a nested RecyclerView that
 * lists that item's sub-items through ManageSelectChildAdapter. The outer list can be swapped with
 * setManageResponseVOList, which redraws every row. A new child adapter is created on each bind,
 * but selection lives on the sub-item objects, so rebinding keeps what was chosen.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.WorkItem;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import java.util.List;

public class ManageSelectEmployeeAdapter extends BaseRecyclerViewAdapter<ManageSelectEmployeeAdapter.ViewHolder> {

    private Context context;
    private List<WorkItem> itemList;

    public ManageSelectEmployeeAdapter(Context context, List<WorkItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Replaces the list reference; the new list must be non-null because getItemCount calls size()
     * on it directly.
     */
    public void setManageResponseVOList(List<WorkItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.manage_select_parent, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkItem workItem = itemList.get(position);
        if (workItem != null) {
            holder.itemName.setText(workItem.getName());
            // A child adapter is attached only when the sub-item list has entries. A null or empty
            // list removes the one a recycled row may still hold.
            if (CollUtil.isNotEmpty(workItem.getSubItemList())) {
                holder.childRecycler.setAdapter(new ManageSelectChildAdapter(context, workItem.getSubItemList()));
            } else {
                holder.childRecycler.setAdapter(null);
            }
        }
    }

    /**
     * A non-static inner class, so it can use the adapter's context for the layout manager and
     * divider.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.child_recycler)
        RecyclerView childRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are set once per holder here. addItemDecoration
            // appends, so doing this in onBindViewHolder would stack another divider each time a
            // row is rebound.
            childRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The divider gets DensityUtil.dip2px(context, 10) as its size and white as its color.
            childRecycler.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                    DensityUtil.dip2px(context, 10), ContextCompat.getColor(context, R.color.white)));
        }
    }
}
