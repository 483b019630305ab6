/*
 * Connects SelectWorkerActivity's view fields and click handling to its layout. The constructor
 * finds back, title, recycler, bt and select under a root view and stores them in the activity. It
 * sends clicks on back, bt and select_layout into onViewClicked through DebouncingOnClickListener.
 * select gets a field but no listener, while select_layout gets a listener but no field. unbind
 * runs once: it nulls the five fields, detaches the three listeners, and throws if called again.
 * view2131296303, view2131296311 and view2131296849 exist only so unbind can reach the clickable
 * views.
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

public class SelectWorkerActivity_ViewBinding implements Unbinder {
  private SelectWorkerActivity target;

  private View view2131296303;

  private View view2131296311;

  private View view2131296849;

  /**
   * Uses the window's decor view as the root, so the activity must already have set its content
   * view, as onCreate does before ButterKnife.bind.
   */
  @UiThread
  public SelectWorkerActivity_ViewBinding(SelectWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWorkerActivity_ViewBinding(final SelectWorkerActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296303 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // select is only displayed and toggled from code, so it is bound without a click handler.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    // select_layout is the clickable area for the toggle; the activity has no field for it, so the
    // view is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'onViewClicked'");
    view2131296849 = view;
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
    SelectWorkerActivity target = this.target;
    // A second unbind would find the fields already cleared, so it fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call trip the guard above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycler = null;
    target.bt = null;
    target.select = null;

    // Removing each listener breaks its reference to the activity before the stored view is
    // dropped.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
