/*
 * Fills the three view fields of a ManageSelectChildAdapter.ChildHolder from a row view and clears
 * them again. The constructor must run before unbind, and unbind may run only once.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Finds each field of a ChildHolder by its view id and assigns it. A missing id or a view
 * of the wrong type throws during bind.
 */
public class ManageSelectChildAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is what marks the bindings as cleared.
   */
  private ManageSelectChildAdapter.ChildHolder target;

  @UiThread
  public ManageSelectChildAdapter$ChildHolder_ViewBinding(ManageSelectChildAdapter.ChildHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class;
    // the quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.child_layout, "field 'childLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageSelectChildAdapter.ChildHolder target = this.target;
    // Unbinding a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then its view fields are nulled, so the holder keeps no view
    // references.
    this.target = null;

    target.name = null;
    target.select = null;
    target.childLayout = null;
  }
}
