/*
 * Fills a fixed four-cell image grid for one project. Every bind sizes the cell as a square
 * derived from the screen width. It then uses Glide to load the file at that position from the
 * oss_url string resource plus the file's key. When the file list is shorter than four, it shows
 * the default image instead.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.CodeFile;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.SmartImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProjectItemAdapter extends BaseRecyclerViewAdapter<ProjectItemAdapter.ProjectItemHolder> {
    private Context context;
    private List<CodeFile> codeFiles;

    public ProjectItemAdapter(Context context, List<CodeFile> codeFiles) {
        this.context = context;
        this.codeFiles = codeFiles;
    }


    @Override
    public ProjectItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.project_image_item,parent,false);
        return new ProjectItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectItemHolder holder, int position) {
        // Take a 1080 px screen where 30dp is 90 px and 18dp is 54 px. Then parentWidth = (1080 -
        // 90) / 2 = 495 and imageSize = (495 - 54) / 2 = 220, with integer division dropping the
        // half pixel.
        int parentWidth=(DensityUtil.getScreenSize(context).x-DensityUtil.dip2px(context,30))/2;//父布局宽度
        int imageSize=(parentWidth-DensityUtil.dip2px(context,18))/2;
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(imageSize,imageSize);
        holder.image.setLayoutParams(params);
        if (position<codeFiles.size()){
            String url = context.getString(R.string.oss_url)+codeFiles.get(position).getKey();
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().fitCenter())
                    .into(holder.image);
        }else {
            holder.image.setImageResource(R.mipmap.default_img);
        }
    }

    @Override
    public int getItemCount() {
        // Always four cells, whatever the list holds, so files past the fourth are never shown.
        return 4;
    }

    class ProjectItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image)
        SmartImageView image;
        public ProjectItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
