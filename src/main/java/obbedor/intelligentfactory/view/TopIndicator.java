/*
 * Builds a horizontal strip of equally wide text tabs from a list of labels and keeps one of them
 * highlighted. setData rebuilds every tab and reapplies the stored selection, refreshTab only
 * swaps texts, and setTabsDisplay recolors. A tap highlights nothing by itself: it only reports
 * its index to the listener, which must call setTabsDisplay to move the highlight.
 */
package obbedor.intelligentfactory.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import java.util.List;

// A row of tab labels; the selected one is blue and bold, a tap reports its position.
public class TopIndicator extends LinearLayout {
    private OnTopIndicatorListener onTopIndicatorListener;
    /**
     * Index of the highlighted tab, 0 until set; kept so that setData can reapply it after
     * rebuilding the tabs.
     */
    private int selected;

    public TopIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each tab gets width / labels.size() pixels by integer division, so 1080 over 2 labels gives
     * 540 each; an empty list adds no tabs and never divides.
     */
    public void setData(Context context, List<String> labels, int width, int height) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setText(labels.get(i));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTopIndicatorListener != null) {
                    onTopIndicatorListener.onIndicatorSelected(position);
                }
            });
            addView(tab, new LayoutParams(width / labels.size(), height));
        }
        setTabsDisplay(selected);
    }

    public void setOnTopIndicatorListener(OnTopIndicatorListener onTopIndicatorListener) {
        this.onTopIndicatorListener = onTopIndicatorListener;
    }

    /**
     * Pairs labels and existing tabs by index up to the shorter of the two; extra labels are
     * ignored and no tab is added.
     */
    public void refreshTab(List<String> labels) {
        for (int i = 0; i < labels.size() && i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(labels.get(i));
        }
    }

    /**
     * A position outside the tab range leaves every tab unselected, gray and normal weight.
     */
    public void setTabsDisplay(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.factory_blue : R.color.color_999999));
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface OnTopIndicatorListener {
        void onIndicatorSelected(int position);
    }
}
