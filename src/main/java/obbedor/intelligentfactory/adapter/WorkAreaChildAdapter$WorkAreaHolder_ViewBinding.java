/*
 * Connects the name and count text views, the tile layout and the image view of a work-area
 * sub-item tile to its holder, and clears them on unbind. unbind takes the stored holder reference
 * and nulls it before nulling each field, so a second call throws.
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

public class WorkAreaChildAdapter$WorkAreaHolder_ViewBinding implements Unbinder {
  private WorkAreaChildAdapter.WorkAreaHolder target;

  @UiThread
  public WorkAreaChildAdapter$WorkAreaHolder_ViewBinding(WorkAreaChildAdapter.WorkAreaHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The layout is bound as a RelativeLayout because the adapter later gives it
    // RelativeLayout.LayoutParams.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAreaChildAdapter.WorkAreaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.count = null;
    target.layout = null;
    target.iv = null;
  }
}
