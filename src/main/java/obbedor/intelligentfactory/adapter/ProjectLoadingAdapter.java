/*
 * Shows ten placeholder rows while projects load, each pulsing its four image blocks and then its
 * two text blocks in turn. Every bind builds six alpha animators on the row's views and links
 * them. The start of each animator schedules the next one 300 ms later on the shared handler, and
 * the bind then starts the first. Recycling a row removes that row's pending starts, and detaching
 * from the RecyclerView removes all of them, so the chain stops at its next step.
 */
package obbedor.intelligentfactory.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 条目加载中(共十条)
 */
public class ProjectLoadingAdapter extends BaseRecyclerViewAdapter<ProjectLoadingAdapter.ProjectLoadingHolder> {
    /**
     * One handler is shared by every row for the delayed starts, each posted with its holder as
     * the token, so one row's chain can be removed alone.
     */
    private Context context;
    private Handler handler = new Handler();
    public ProjectLoadingAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ProjectLoadingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.project_loading_item,parent,false);
        return new ProjectLoadingHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectLoadingHolder holder, int position) {
        //图片动画集
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(holder.iv1, "alpha", 1f, 0.3f, 1f);
        // Each pulse goes from 1 to 0.3 and back to 1 over 600 ms, twice the 300 ms gap between
        // starts. Neighbouring blocks therefore overlap: the next block begins fading just as this
        // one reaches 0.3.
        alpha1.setDuration(600);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(holder.iv2, "alpha", 1f, 0.3f, 1f);
        alpha2.setDuration(600);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(holder.iv3, "alpha", 1f, 0.3f, 1f);
        alpha3.setDuration(600);
        ObjectAnimator alpha4 = ObjectAnimator.ofFloat(holder.iv4, "alpha", 1f, 0.3f, 1f);
        alpha4.setDuration(600);

        //文字动画集
        ObjectAnimator alpha_text1 = ObjectAnimator.ofFloat(holder.text1, "alpha", 1f, 0.3f, 1f);
        alpha_text1.setDuration(600);
        ObjectAnimator alpha_text2 = ObjectAnimator.ofFloat(holder.text2, "alpha", 1f, 0.3f, 1f);
        alpha_text2.setDuration(600);

        // The next start is tied to this animator's start, not its end, so the 300 ms spacing
        // holds whatever the duration.
        alpha1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Posting at uptime plus 300 ms acts as a 300 ms delay, and this form also carries
                // the holder as a token, which onViewRecycled uses to remove the post.
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha2.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });

        alpha2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha3.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });


        alpha3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha4.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });

        alpha4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha_text1.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });

        alpha_text1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha_text2.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });

        // The last text restarts the first image, closing the loop. The cycle keeps going until
        // the row is recycled or the adapter leaves its list.
        alpha_text2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        alpha1.start();
                    }
                }, holder, SystemClock.uptimeMillis() + 300);

            }
        });
        // One full cycle is six starts 300 ms apart, so alpha1 starts again 1800 ms after its
        // previous start.
        alpha1.start();

    }

    @Override
    public void onViewRecycled(ProjectLoadingHolder holder) {
        // Only runnables posted with this holder as token are dropped. An animator already running
        // finishes its pulse, but the start it queued is gone, so the loop ends; a later bind
        // builds a new chain.
        handler.removeCallbacksAndMessages(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // A null token removes every pending callback on the handler, so chains in rows that were
        // never recycled stop as well.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ProjectLoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv1)
        View iv1;
        @BindView(R.id.iv2)
        View iv2;
        @BindView(R.id.iv3)
        View iv3;
        @BindView(R.id.iv4)
        View iv4;
        @BindView(R.id.text1)
        View text1;
        @BindView(R.id.text2)
        View text2;

        public ProjectLoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Uses the same width rule as the image grid, but with a 6dp gap. On a 1080 px screen
            // where 30dp is 90 px and 6dp is 18 px, parentWidth = 495 and imageSize = (495 - 18) /
            // 2 = 238.
            int parentWidth=(DensityUtil.getScreenSize(context).x-DensityUtil.dip2px(context,30))/2;
            int imageSize= (parentWidth-DensityUtil.dip2px(context,6))/2;
            iv1.setLayoutParams(new LinearLayout.LayoutParams(imageSize,imageSize));
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(imageSize,imageSize);
            // The 6dp subtracted above becomes the left margin of iv2 and iv4. Two blocks plus one
            // margin (238 + 238 + 18 = 494) then fill parentWidth, short by at most the pixel lost
            // to rounding.
            params2.leftMargin = DensityUtil.dip2px(context, 6);
            iv2.setLayoutParams(params2);
            iv3.setLayoutParams(new LinearLayout.LayoutParams(imageSize,imageSize));
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(imageSize,imageSize);
            params4.leftMargin = DensityUtil.dip2px(context, 6);
            iv4.setLayoutParams(params4);
        }
    }
}
