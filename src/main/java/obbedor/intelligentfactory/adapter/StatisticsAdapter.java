/*
 * Feeds an ExpandableListView from a list of StatisticParent, where each parent's getCountItemList
 * gives its children. Group and child views are both built by the shared row helper, which fills a
 * name and a count into the given layout. Ids are plain positions declared unstable, and children
 * cannot be selected.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.StatisticParent;

// A month's work items (name, count), each with its sub-items (name, count) as children.
public class StatisticsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<StatisticParent> parentList;

    public StatisticsAdapter(Context context, List<StatisticParent> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    /**
     * Swaps the list by reference and tells the list view to redraw groups and children.
     */
    public void setParentList(List<StatisticParent> parentList) {
        this.parentList = parentList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if a parent's item list is null, so every parent must carry a list, empty if it
        // has no children.
        return parentList.get(groupPosition).getCountItemList().size();
    }

    @Override
    public StatisticParent getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public StatisticParent.CountItemListBean getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getCountItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; with hasStableIds false, the list view does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        StatisticParent group = getGroup(groupPosition);
        return row(R.layout.count_parent_item, convertView, parent, group.getName(), group.getCount());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        StatisticParent.CountItemListBean child = getChild(groupPosition, childPosition);
        return row(R.layout.count_child_item, convertView, parent, child.getName(), child.getCount());
    }

    private View row(int layout, View convertView, ViewGroup parent, String name, int count) {
        // A convertView handed back by the list view is reused as it is, and only its two texts
        // are reset. Otherwise the layout is inflated without attaching, because the list view
        // attaches it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(name);
        ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
