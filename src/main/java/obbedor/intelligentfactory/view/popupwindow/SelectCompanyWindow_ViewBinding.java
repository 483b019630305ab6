/*
 * Connects SelectCompanyWindow's recycler and cancel fields to views in the inflated layout and
 * routes cancel clicks to onViewClicked; unbind reverses all of it.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCompanyWindow_ViewBinding implements Unbinder {
  private SelectCompanyWindow target;

  private View view2131296319;

  /**
   * The lookups throw if either view is missing or has the wrong type, so the layout must contain
   * both ids.
   */
  @UiThread
  public SelectCompanyWindow_ViewBinding(SelectCompanyWindow target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // Kept so that unbind can remove the click listener.
    view2131296319 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then forwards to
    // the target.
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
    SelectCompanyWindow target = this.target;
    // A second unbind fails, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.cancel = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
