/*
 * Binds the five views of a ManagerNormalAdapter.ManageListHolder row (iv, name, phone, layout and
 * select) into the holder's fields by id, and nulls them all on unbind. unbind first takes and
 * clears the stored target. It therefore succeeds once, and any later call throws
 * IllegalStateException instead of touching the holder again.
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

public class ManagerNormalAdapter$ManageListHolder_ViewBinding implements Unbinder {
  private ManagerNormalAdapter.ManageListHolder target;

  @UiThread
  public ManagerNormalAdapter$ManageListHolder_ViewBinding(ManagerNormalAdapter.ManageListHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // select is the check image the adapter shows or hides from each employee's select flag; like
    // the others, it must exist in the row and be an ImageView, or the lookup throws.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerNormalAdapter.ManageListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.name = null;
    target.phone = null;
    target.layout = null;
    target.select = null;
  }
}
