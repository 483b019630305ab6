/*
 * Connects the name and count text views and the nested RecyclerView of a work-area row to its
 * holder, and clears them on unbind. unbind drops the holder reference before nulling the fields,
 * so a second call throws.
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

public class WorkAreaAdapter$WorkHolder_ViewBinding implements Unbinder {
  private WorkAreaAdapter.WorkHolder target;

  @UiThread
  public WorkAreaAdapter$WorkHolder_ViewBinding(WorkAreaAdapter.WorkHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The nested list must be found here, because the holder constructor sets its layout manager
    // right after binding.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAreaAdapter.WorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.count = null;
    target.recycler = null;
  }
}
