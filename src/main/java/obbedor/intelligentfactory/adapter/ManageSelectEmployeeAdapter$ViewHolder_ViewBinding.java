/*
 * Fills a ManageSelectEmployeeAdapter.ViewHolder's itemName and childRecycler fields from a row
 * view, and clears them again on unbind. Binding must happen before those fields are used. unbind
 * works only once: it nulls the stored target, and a second call throws IllegalStateException.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManageSelectEmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageSelectEmployeeAdapter.ViewHolder target;

  @UiThread
  public ManageSelectEmployeeAdapter$ViewHolder_ViewBinding(ManageSelectEmployeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is not a TextView.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.childRecycler = Utils.findRequiredViewAsType(source, R.id.child_recycler, "field 'childRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageSelectEmployeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.childRecycler = null;
  }
}
