/*
 * Lists area statistics as rows of a name, a count and a nested two-column grid of the area's
 * sub-items, which WorkAreaChildAdapter shows. setAreaStatistics swaps the list and redraws every
 * row; each bind reads the entry at its position and fills the row from it.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.AreaStatistics;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import java.util.List;

public class WorkAreaAdapter extends BaseRecyclerViewAdapter<WorkAreaAdapter.WorkHolder> {
    private Context context;
    private List<AreaStatistics> areaStatistics;

    public WorkAreaAdapter(Context context, List<AreaStatistics> areaStatistics) {
        this.context = context;
        this.areaStatistics = areaStatistics;
    }

    public void setAreaStatistics(List<AreaStatistics> areaStatistics) {
        this.areaStatistics = areaStatistics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty one shows no rows.
        return areaStatistics.size();
    }

    @Override
    public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_area_item, parent, false);
        return new WorkHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkHolder holder, int position) {
        AreaStatistics areaStatistic = areaStatistics.get(position);
        // A null list entry is skipped, and its row's views are not touched by this bind.
        if (areaStatistic != null) {
            holder.name.setText(areaStatistic.getItemName());
            // Appending an empty string turns the count into text, so setText never receives a
            // bare int, which it would treat as a string resource id.
            holder.count.setText(areaStatistic.getCount() + "");

            // A new child adapter is created on every bind when the sub-list has entries; else
            // the one a recycled row may still hold is removed.
            if (CollUtil.isNotEmpty(areaStatistic.getSubList())) {
                holder.recycler.setAdapter(new WorkAreaChildAdapter(context, areaStatistic.getSubList()));
            } else {
                holder.recycler.setAdapter(null);
            }
        }
    }

    class WorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        public WorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, so every grid of sub-items has two columns; ButterKnife must
            // bind first, or recycler is still null.
            recycler.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }
}
