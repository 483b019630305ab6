/*
 * Wires a loading-placeholder row holder to four image views and two text views, held as plain
 * View because only their alpha and layout params are used. The lookups throw when an id is
 * missing. unbind clears every field and throws if it is called a second time.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectLoadingAdapter$ProjectLoadingHolder_ViewBinding implements Unbinder {
  private ProjectLoadingAdapter.ProjectLoadingHolder target;

  @UiThread
  public ProjectLoadingAdapter$ProjectLoadingHolder_ViewBinding(
      ProjectLoadingAdapter.ProjectLoadingHolder target, View source) {
    this.target = target;

    // Uses plain findRequiredView with no cast, so any widget type under these ids is accepted.
    target.iv1 = Utils.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv2 = Utils.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv3 = Utils.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv4 = Utils.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.text1 = Utils.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text2 = Utils.findRequiredView(source, R.id.text2, "field 'text2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLoadingAdapter.ProjectLoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.text1 = null;
    target.text2 = null;
  }
}
