/*
 * Shows the sub-items of one area statistic as tiles of name and count, sized so two tiles fit
 * across the screen. Tapping a tile opens WorkAreaDetailActivity with that sub-item.
 * WorkAreaAdapter creates a new instance for each bind of a row that has sub-items, and the list
 * stays fixed for that instance, since there is no setter.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.WorkAreaDetailActivity;
import obbedor.intelligentfactory.entity.AreaStatistics;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WorkAreaChildAdapter extends BaseRecyclerViewAdapter<WorkAreaChildAdapter.WorkAreaHolder> {
    private Context context;
    private List<AreaStatistics.SubListBean> subListBeans;

    public WorkAreaChildAdapter(Context context, List<AreaStatistics.SubListBean> subListBeans) {
        this.context = context;
        this.subListBeans = subListBeans;
    }

    @Override
    public int getItemCount() {
        return subListBeans.size();
    }

    @Override
    public WorkAreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_area_child, parent, false);
        return new WorkAreaHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkAreaHolder holder, int position) {
        AreaStatistics.SubListBean subListBean = subListBeans.get(position);
        // A null entry gets no text, size or click handler from this bind.
        if (subListBean != null) {
            holder.name.setText(subListBean.getSubItemName());
            holder.count.setText(subListBean.getCount() + "");

            // Tile width is the screen width less dip2px(40), halved; height is the width divided
            // by 1.7 and cut to an int. Example: with a screen x of 1080 and dip2px(40) returning
            // 120, the width is 480 and the height is (int) 282.35 = 282.
            int width = (DensityUtil.getScreenSize(context).x - DensityUtil.dip2px(context, 40)) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width / 1.7));
            // Each side then takes a dip2px(5) margin.
            params.leftMargin = DensityUtil.dip2px(context, 5);
            params.rightMargin = DensityUtil.dip2px(context, 5);
            params.topMargin = DensityUtil.dip2px(context, 5);
            params.bottomMargin = DensityUtil.dip2px(context, 5);
            holder.layout.setLayoutParams(params);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WorkAreaDetailActivity.class);
                    // The tapped sub-item travels under the key subListBean; it is captured per
                    // bind, so each tile opens its own entry.
                    intent.putExtra("subListBean", subListBean);
                    context.startActivity(intent);
                }
            });
        }
    }

    class WorkAreaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.iv)
        ImageView iv;

        public WorkAreaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
