/*
 * Looks up CalendarActivity's views by id under a root view and assigns them to its fields. Clicks
 * on back, last and next go to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the activity's decor view as the root. The three clickable views are kept so
 * unbind can detach their listeners. unbind then nulls every bound field, and calling it a second
 * time throws IllegalStateException.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.calendar.EmuiCalendar;

public class CalendarActivity_ViewBinding implements Unbinder {
	private CalendarActivity target;

	/**
	 * These are held only so unbind can remove their click listeners.
	 */
	private View view7f09002f;
	private View view7f09013e;
	private View view7f0901aa;

	@UiThread
	public CalendarActivity_ViewBinding(CalendarActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent under source. The description string names
		// the field and method for that error.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
		view7f09002f = view;
		// The debouncing listener filters rapid repeated clicks before forwarding to the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without click handlers are found and cast in one step.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", EmuiCalendar.class);
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
		target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
		view7f09013e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.currentMonth = Utils.findRequiredViewAsType(source, R.id.current_month, "field 'currentMonth'", TextView.class);
		view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
		target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
		view7f0901aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CalendarActivity target = this.target;
		// Guards against a second unbind after target was cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.calendar = null;
		target.recycler = null;
		target.last = null;
		target.currentMonth = null;
		target.next = null;

		// Removes the listeners so the views no longer call into the activity.
		view7f09002f.setOnClickListener(null);
		view7f09002f = null;
		view7f09013e.setOnClickListener(null);
		view7f09013e = null;
		view7f0901aa.setOnClickListener(null);
		view7f0901aa = null;
	}
}
