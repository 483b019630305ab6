/*
 * Fills a MaterialAdapter.MaterialHolder's image, name, spec, usage and remark fields from a
 * material row by id, and empties them on unbind. The constructor binds all five at once. unbind
 * takes the target, clears it, then nulls each field, so the binding can be released only once and
 * a repeat call throws IllegalStateException.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.view.SmartImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MaterialAdapter$MaterialHolder_ViewBinding implements Unbinder {
  private MaterialAdapter.MaterialHolder target;

  @UiThread
  public MaterialAdapter$MaterialHolder_ViewBinding(MaterialAdapter.MaterialHolder target,
      View source) {
    this.target = target;

    // iv must be a SmartImageView in the row layout; findRequiredViewAsType throws, naming the
    // field, if the id is missing or the type differs.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SmartImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.spec, "field 'spec'", TextView.class);
    target.useCount = Utils.findRequiredViewAsType(source, R.id.use_count, "field 'useCount'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAdapter.MaterialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.name = null;
    target.spec = null;
    target.useCount = null;
    target.remark = null;
  }
}
