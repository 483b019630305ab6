/*
 * Connects SelectWorkStageActivity's view fields and its onViewClicked handler to the views in its
 * layout. The constructor finds back, title, recycler and bt under a root view and writes them
 * into the activity. It then sends clicks on back and bt into onViewClicked through
 * DebouncingOnClickListener. unbind reverses this once: it nulls the fields, detaches both
 * listeners, and throws if it is called again. view2131296303 and view2131296311 are kept only so
 * unbind can reach those two views.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectWorkStageActivity_ViewBinding implements Unbinder {
  private SelectWorkStageActivity target;

  private View view2131296303;

  private View view2131296311;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before ButterKnife.bind.
   */
  @UiThread
  public SelectWorkStageActivity_ViewBinding(SelectWorkStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWorkStageActivity_ViewBinding(final SelectWorkStageActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception ButterKnife throws when the id is not found
    // in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296303 = view;
    // The anonymous listener captures target, which is why unbind must remove it to stop the view
    // from holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and recycler get no click handler, so no view reference is kept for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWorkStageActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the guard above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycler = null;
    target.bt = null;

    // Detaching the listeners drops their reference to the activity before the stored views are
    // released.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
