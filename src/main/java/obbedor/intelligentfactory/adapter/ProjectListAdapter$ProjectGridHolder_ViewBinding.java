/*
 * Wires a project card holder to its image grid, name, product count, status, plan date and outer
 * layout views, and clears them again. Each lookup checks the view's class as it stores it. A
 * missing id or a wrong widget type in the card layout therefore fails while the holder is being
 * built.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectListAdapter$ProjectGridHolder_ViewBinding implements Unbinder {
  private ProjectListAdapter.ProjectGridHolder target;

  @UiThread
  public ProjectListAdapter$ProjectGridHolder_ViewBinding(
      ProjectListAdapter.ProjectGridHolder target, View source) {
    this.target = target;

    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.planDate = Utils.findRequiredViewAsType(source, R.id.plan_date, "field 'planDate'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListAdapter.ProjectGridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws instead of clearing twice.
    // After unbind, every view field on the holder is null.
    this.target = null;

    target.imageRecycler = null;
    target.projectName = null;
    target.productCount = null;
    target.status = null;
    target.planDate = null;
    target.layout = null;
  }
}
