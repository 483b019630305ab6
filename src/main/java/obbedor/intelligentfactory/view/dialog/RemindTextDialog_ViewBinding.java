/*
 * Binds RemindTextDialog's content, cancel and commit views by id and routes taps on cancel and
 * commit to onViewClicked through debouncing listeners. unbind reverses this once: it nulls the
 * dialog's fields, clears both listeners, and throws if called again.
 */
package obbedor.intelligentfactory.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemindTextDialog_ViewBinding implements Unbinder {
  private RemindTextDialog target;

  private View cancelClick;
  private View commitClick;

  @UiThread
  public RemindTextDialog_ViewBinding(RemindTextDialog target) {
    // Searches from the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindTextDialog_ViewBinding(final RemindTextDialog target, View source) {
    this.target = target;

    View view;
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    // One lookup feeds both the dialogCancel field and the click source for the same view.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
    target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_commit, "field 'dialogCommit' and method 'onViewClicked'");
    target.dialogCommit = Utils.castView(view, R.id.dialog_commit, "field 'dialogCommit'", TextView.class);
    commitClick = view;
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
    RemindTextDialog target = this.target;
    // target is nulled on the first call, so this guard makes any second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.dialogCancel = null;
    target.dialogCommit = null;

    // Removing the listeners drops their references to the dialog.
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
