/*
 * Shows a 95 dp wide popup listing WorkItemStatistics rows with a single-selection mark. A row
 * click closes the popup, reports the position to OnSelectWorkItemListener, then moves the
 * selected flag to that row and hands the list back to WorkAdapter. The list reference passed in
 * is kept as is, so the flag changes land on the caller's own objects.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.WorkAdapter;
import obbedor.intelligentfactory.entity.WorkItemStatistics;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import java.util.List;

public class SelectWorkItemWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Holds the host Activity despite the name.
     */
    private Activity context;
    private RecyclerView recyclerView;
    private WorkAdapter workAdapter;
    private List<WorkItemStatistics> workItemStatistics;
    private OnSelectWorkItemListener onSelectWorkItemListener;

    /**
     * The list is kept both for the adapter and for updating selection flags on click.
     */
    public SelectWorkItemWindow(Context context, List<WorkItemStatistics> workItemStatistics) {
        super(context);
        this.context = (Activity) context;
        this.workItemStatistics = workItemStatistics;
        init(workItemStatistics);
    }

    public void setOnSelectWorkItemListener(OnSelectWorkItemListener onSelectWorkItemListener) {
        this.onSelectWorkItemListener = onSelectWorkItemListener;
    }

    private void init(List<WorkItemStatistics> workItemStatistics) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_work_statistics, null);
        setContentView(view);
        // Width is fixed at 95 dp; the height wraps the rows.
        setWidth(DensityUtil.dip2px(context, 95));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background plus outside touch makes outside taps close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 1), ContextCompat.getColor(context, R.color.bg)));
        workAdapter = new WorkAdapter(context, workItemStatistics);
        recyclerView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Dismiss and notify come before the flag update, so the listener still sees the previous
        // selection state.
        dismiss();
        onSelectWorkItemListener.onSelect(position);
        // Clears every flag, then marks only the clicked row: with rows A (selected), B and C and
        // position 2, A and B end false and C true.
        for (WorkItemStatistics wi : workItemStatistics) {
            wi.setSelect(false);
        }
        workItemStatistics.get(position).setSelect(true);
        // Pushing the list back lets the adapter redraw with the new mark.
        workAdapter.setWorkItemStatistics(workItemStatistics);
    }

    public interface OnSelectWorkItemListener {
        void onSelect(int position);
    }
}
