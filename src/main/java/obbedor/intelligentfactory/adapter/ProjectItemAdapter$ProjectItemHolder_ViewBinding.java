/*
 * Wires a project image row holder to its single SmartImageView and clears it again. The lookup
 * throws if the row lacks the image id or the view is of another type, and unbind throws if it is
 * called a second time.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.view.SmartImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectItemAdapter$ProjectItemHolder_ViewBinding implements Unbinder {
  private ProjectItemAdapter.ProjectItemHolder target;

  @UiThread
  public ProjectItemAdapter$ProjectItemHolder_ViewBinding(ProjectItemAdapter.ProjectItemHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SmartImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectItemAdapter.ProjectItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
