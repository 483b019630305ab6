/*
 * Connects StatisticsActivity to its layout. back, image and calendar are found, cast into the
 * target and given debouncing click listeners, and the views are kept here for unbind. title,
 * sign, time and expandable are only found and cast. Binding needs the content view already set,
 * and unbind may run once, clearing every field and listener.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds StatisticsActivity's views and sends back, image and calendar clicks to onViewClicked.
 */
public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private StatisticsActivity target;

    /**
     * These three fields hold the clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296303;
    private View view2131296502;
    private View view2131296338;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        // This form looks in the window's decor view, so it must be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws here, and the description string names
        // the field and method in the message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296303 = view;
        // The debouncing listener ignores a repeat click that arrives before the first has been
        // handled, so one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are cast directly into their fields and kept nowhere else.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
        target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", RelativeLayout.class);
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sign, time and expandable have to match their declared types, or findRequiredViewAsType
        // throws.
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.expandable = Utils.findRequiredViewAsType(source, R.id.expandable, "field 'expandable'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity holds none of its views after unbinding.
        target.back = null;
        target.title = null;
        target.image = null;
        target.calendar = null;
        target.sign = null;
        target.time = null;
        target.expandable = null;

        // Each listener refers to target through its inner class, so removing it drops that
        // reference.
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
    }
}
