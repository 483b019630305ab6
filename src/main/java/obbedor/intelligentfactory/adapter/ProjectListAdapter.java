/*
 * Shows projects as cards. Each card has a name, a product count, a coloured status label, a date
 * line and a nested two-column grid of up to four images. The list is held by reference:
 * setProjectLists replaces it and redraws all cards, while setData only re-binds a range of the
 * current list. Each bind creates a fresh ProjectItemAdapter for the card's grid. It also routes
 * taps and grid touches to the card layout, whose click reports the position to the listener given
 * to setOnItemClickListener.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.ProjectList;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends BaseRecyclerViewAdapter<ProjectListAdapter.ProjectGridHolder> {
    private Context context;
    private List<ProjectList> projectLists;
    private OnItemClickListener onItemClickListener;

    public ProjectListAdapter(Context context, List<ProjectList> projectLists) {
        this.context = context;
        this.projectLists = projectLists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setProjectLists(List<ProjectList> projectLists) {
        this.projectLists = projectLists;
        notifyDataSetChanged();
    }

    /**
     * Leaves the list untouched and only asks the view to re-bind the given range. It can
     * therefore show only changes already made to the objects in the held list.
     */
    public void setData(int positionStart, int itemCount){
        notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return projectLists.size();
    }

    @Override
    public ProjectGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.project_grid_list, parent, false);
        return new ProjectGridHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectGridHolder holder, int position) {
        ProjectList projectList = projectLists.get(position);
        if (projectList != null) {
            holder.projectName.setText(projectList.getProjectName());
            // For a count of 12, the label reads 共12件.
            holder.productCount.setText("共" + projectList.getCount() + "件");
            getStatusDisplay(projectList.getStatus(), holder.status);
            holder.planDate.setText(FactoryUtil.formatTime(projectList.getStartDate(), "yyyy-MM-dd") + "-" + FactoryUtil.formatTime(projectList.getEndDate(), "yyyy-MM-dd"));

            holder.planDate.setText(FactoryUtil.matchTime(projectList.getStartDate(), projectList.getEndDate()));

            // Without files, the grid shows only placeholders, not a recycled card's images.
            if (projectList.getProductFileList() != null) {
                holder.imageRecycler.setAdapter(new ProjectItemAdapter(context, projectList.getProductFileList()));
            } else {
                holder.imageRecycler.setAdapter(new ProjectItemAdapter(context, new ArrayList<>()));
            }

            //条目点击事件
            holder.layout.setOnClickListener(v-> onItemClickListener.onItemClick(position));
            // Each touch on the inner grid is handed to the card layout, so a tap on the images
            // also fires the card's click. The layout's return value decides whether the event
            // counts as consumed.
            holder.imageRecycler.setOnTouchListener((v, event) -> holder.layout.onTouchEvent(event));
        }
    }

    /**
     * Maps a status code to label text, text color and background: 200 gives 执行中, 201 gives 已暂停
     * and 300 gives 已完成. Any other code leaves the view as it was.
     */
    private void getStatusDisplay(int status, TextView textView) {
        if (status == 200) {
            textView.setText("执行中");
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_4CADDF));
            textView.setBackgroundResource(R.drawable.project_4caddf);
        } else if (status == 201) {
            textView.setText("已暂停");
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_EF4C4C));
            textView.setBackgroundResource(R.drawable.project_ef4c4c);
        } else if (status == 300) {
            textView.setText("已完成");
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_1DCAA4));
            textView.setBackgroundResource(R.drawable.project_1dcaa4);
        }
    }

    class ProjectGridHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_recycler)
        RecyclerView imageRecycler;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.plan_date)
        TextView planDate;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ProjectGridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, so the two-column layout stays in place across each bind's new
            // adapter. With the image adapter's four cells, this makes a two-by-two grid.
            imageRecycler.setLayoutManager(new GridLayoutManager(context,2));
        }
    }
}
