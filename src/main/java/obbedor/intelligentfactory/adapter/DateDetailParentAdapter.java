/*
 * Binds parent counts to rows. For each row it inflates one child row per sub-item into a
 * LinearLayout inside it, so the child rows are rebuilt on every bind and are not recycled. The
 * setter swaps in a new list and redraws every row.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.DateDetail;

// A day's work items (name, count), each with its sub-items (name, count) listed under it.
public class DateDetailParentAdapter extends RecyclerView.Adapter<DateDetailParentAdapter.ParentHolder> {
    private final Context context;
    /**
     * The list is stored as given and not copied. It must never be null, because getItemCount
     * calls size on it.
     */
    private List<DateDetail.CountItemListBeanX> countItemListBeanXList;

    public DateDetailParentAdapter(Context context, List<DateDetail.CountItemListBeanX> countItemListBeanXList) {
        this.context = context;
        this.countItemListBeanXList = countItemListBeanXList;
    }

    public void setCountItemListBeanXList(List<DateDetail.CountItemListBeanX> countItemListBeanXList) {
        this.countItemListBeanXList = countItemListBeanXList;
        // notifyDataSetChanged rebinds every row; no finer update is attempted.
        notifyDataSetChanged();
    }

    @Override
    public ParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParentHolder(LayoutInflater.from(context).inflate(R.layout.date_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ParentHolder holder, int position) {
        DateDetail.CountItemListBeanX item = countItemListBeanXList.get(position);
        holder.name.setText(item.getName());
        // String.valueOf turns the count into text before it is displayed.
        holder.count.setText(String.valueOf(item.getCount()));
        // A recycled holder still holds the child rows of its previous row. Without this clear, a
        // row with 3 children reused for one with 2 would show 5.
        holder.childLayout.removeAllViews();
        if (item.getCountItemList() != null) {
            for (DateDetail.CountItemListBean child : item.getCountItemList()) {
                // The child row is inflated against childLayout without being attached, so its
                // layout params apply, and addView then attaches it once.
                View row = LayoutInflater.from(context).inflate(R.layout.count_child_item, holder.childLayout, false);
                ((TextView) row.findViewById(R.id.name)).setText(child.getName());
                ((TextView) row.findViewById(R.id.count)).setText(String.valueOf(child.getCount()));
                holder.childLayout.addView(row);
            }
        }
    }

    @Override
    public int getItemCount() {
        return countItemListBeanXList.size();
    }

    /**
     * Keeps the three views found at creation, so binding does not repeat findViewById for them.
     */
    static class ParentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final LinearLayout childLayout;

        ParentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            childLayout = itemView.findViewById(R.id.child_layout);
        }
    }
}
