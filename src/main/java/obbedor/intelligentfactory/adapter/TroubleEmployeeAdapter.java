/*
 * Binds WorkItemEmployee.WorkItemListBean.EmployeeListBean entries to single-text rows using the
 * trouble_type_item layout. The inherited item listener receives taps, which are ignored while it
 * is unset. setDataList swaps the list by reference and rebinds all rows.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.WorkItemEmployee;

/**
 * A row per employee name. A tap reports the row position.
 */
public class TroubleEmployeeAdapter extends BaseRecyclerViewAdapter<TroubleEmployeeAdapter.EmployeeHolder> {
    private Context context;
    private List<WorkItemEmployee.WorkItemListBean.EmployeeListBean> dataList;

    public TroubleEmployeeAdapter(Context context, List<WorkItemEmployee.WorkItemListBean.EmployeeListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<WorkItemEmployee.WorkItemListBean.EmployeeListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmployeeHolder(LayoutInflater.from(context).inflate(R.layout.trouble_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        holder.item.setText(dataList.get(position).getName());
        // The listener sits on the item text view, and the position is read at tap time so it
        // stays right after rows move.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must match dataList, since onBindViewHolder indexes it directly.
        return dataList.size();
    }

    static class EmployeeHolder extends RecyclerView.ViewHolder {
        TextView item;

        EmployeeHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
        }
    }
}
