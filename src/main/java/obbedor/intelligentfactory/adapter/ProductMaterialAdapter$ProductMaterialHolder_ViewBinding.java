/*
 * Wires a product-material row holder to its text and remark views, and clears them again. The
 * constructor finds each view by id inside the row and stores it on the holder. unbind nulls those
 * fields and the stored holder.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductMaterialAdapter$ProductMaterialHolder_ViewBinding implements Unbinder {
  private ProductMaterialAdapter.ProductMaterialHolder target;

  @UiThread
  public ProductMaterialAdapter$ProductMaterialHolder_ViewBinding(
      ProductMaterialAdapter.ProductMaterialHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is not a TextView, so the row layout
    // must contain both.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMaterialAdapter.ProductMaterialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.remark = null;
  }
}
