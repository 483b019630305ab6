/*
 * Binds the dialog's close and recycler views and routes clicks on close through a debouncing
 * listener to onViewClicked. It keeps the close view so unbind can detach that listener.
 */
package obbedor.intelligentfactory.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskListDialog_ViewBinding implements Unbinder {
    private TaskListDialog target;

    /**
     * Holds the close view only so unbind can remove its click listener.
     */
    private View view2131296356;

    @UiThread
    public TaskListDialog_ViewBinding(TaskListDialog target) {
        // The decor view must already hold the content, so this runs after setContentView in the
        // dialog's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskListDialog_ViewBinding(final TaskListDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view2131296356 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous click
        // has been handled, so close is not processed twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskListDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.recycler = null;

        // Detaching the listener stops the view from calling back into a dialog that is no longer
        // bound.
        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
