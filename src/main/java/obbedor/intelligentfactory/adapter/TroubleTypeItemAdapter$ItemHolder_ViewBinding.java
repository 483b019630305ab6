/*
 * Connects the item text view of a trouble-type row to its holder and clears it on unbind; unbind
 * nulls the holder reference first, so a second call throws instead of clearing twice.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TroubleTypeItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TroubleTypeItemAdapter.ItemHolder target;

  @UiThread
  public TroubleTypeItemAdapter$ItemHolder_ViewBinding(TroubleTypeItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TroubleTypeItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
