/*
 * Looks up the iv, name, phone and layout views of a ManagerListAdapter.ManageListHolder row by id
 * and stores them in the holder's fields. unbind nulls them so the holder no longer refers to the
 * row. The target is cleared first, so unbind works once and a second call throws
 * IllegalStateException.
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

public class ManagerListAdapter$ManageListHolder_ViewBinding implements Unbinder {
  private ManagerListAdapter.ManageListHolder target;

  @UiThread
  public ManagerListAdapter$ManageListHolder_ViewBinding(ManagerListAdapter.ManageListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, and the
    // message names the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerListAdapter.ManageListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.name = null;
    target.phone = null;
    target.layout = null;
  }
}
