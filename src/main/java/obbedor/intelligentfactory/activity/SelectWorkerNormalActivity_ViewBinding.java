/*
 * Connects SelectWorkerNormalActivity to its layout. Each view is looked up in source and cast
 * into the target's field, and five of them get a debouncing listener that passes the tapped view
 * to onViewClicked, so the activity must tell them apart by id. The clickable views are also kept
 * here so that unbind can detach their listeners. Binding must happen after the layout is set, and
 * unbind may run only once.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SelectWorkerNormalActivity's fields and routes the back, select_layout, bt, select and add
 * clicks to onViewClicked; unbind undoes both.
 */
public class SelectWorkerNormalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SelectWorkerNormalActivity target;

  /**
   * Each View field holds one clickable view and is used only so unbind can remove its listener;
   * this one is assigned the view found for R.id.back.
   */
  private View view2131296303;

  private View view2131296311;

  private View view2131296849;

  private View view2131296846;

  private View view2131296294;

  @UiThread
  public SelectWorkerNormalActivity_ViewBinding(SelectWorkerNormalActivity target) {
    // This form searches the window's decor view, so it only finds the views once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWorkerNormalActivity_ViewBinding(final SelectWorkerNormalActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string names the field
    // and method in the message. castView fails in the same way on a wrong view type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296303 = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and recycler take no clicks, so they are only found and cast, not kept for unbind.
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
    view = Utils.findRequiredView(source, R.id.select_layout, "field 'selectLayout' and method 'onViewClicked'");
    target.selectLayout = Utils.castView(view, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    view2131296294 = view;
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
    SelectWorkerNormalActivity target = this.target;
    // A second unbind throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views once unbound.
    target.back = null;
    target.title = null;
    target.recycler = null;
    target.bt = null;
    target.selectLayout = null;
    target.select = null;
    target.add = null;

    // The listeners are removed because each one keeps a reference to target through its inner
    // class.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
  }
}
