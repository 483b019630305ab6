/*
 * Finds the dialog's title, close and recycler views in its window and stores them in the dialog's
 * fields. unbind clears those fields again.
 */
package obbedor.intelligentfactory.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskChildDialog_ViewBinding implements Unbinder {
    private TaskChildDialog target;

    @UiThread
    public TaskChildDialog_ViewBinding(TaskChildDialog target) {
        // Searches the window's decor view, so the content view must already be set.
        // TaskChildDialog.onCreate does this by binding after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskChildDialog_ViewBinding(TaskChildDialog target, View source) {
        this.target = target;

        // A "required" lookup fails with an exception naming the field if the id is missing or the
        // view has another type.
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskChildDialog target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.close = null;
        target.recycler = null;
    }
}
