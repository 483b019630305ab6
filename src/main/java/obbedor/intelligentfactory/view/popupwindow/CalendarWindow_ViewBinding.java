/*
 * Binds the calendar window's calendar, month title and previous/next buttons in the view passed
 * in, which CalendarWindow.init supplies as its inflated layout. Both buttons go through
 * debouncing listeners to onViewClicked. unbind clears the four fields and removes both listeners.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.calendar.EmuiCalendar;

public class CalendarWindow_ViewBinding implements Unbinder {
    private CalendarWindow target;

    /**
     * The two button views are kept only so unbind can remove their click listeners.
     */
    private View view2131296574;
    private View view2131296682;

    @UiThread
    public CalendarWindow_ViewBinding(CalendarWindow target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field name if the id is missing from the layout or
        // the view has the wrong type.
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", EmuiCalendar.class);
        view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
        target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
        view2131296574 = view;
        // Debouncing drops a repeat tap that arrives before the previous one has been handled, so
        // a burst of taps cannot page the calendar several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.currentMonth = Utils.findRequiredViewAsType(source, R.id.current_month, "field 'currentMonth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
        view2131296682 = view;
        // The next button shares onViewClicked with last; the method tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarWindow target = this.target;
        // unbind can run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendar = null;
        target.last = null;
        target.currentMonth = null;
        target.next = null;

        // Removing the listeners stops the buttons from calling into the window after its fields
        // are cleared.
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
    }
}
