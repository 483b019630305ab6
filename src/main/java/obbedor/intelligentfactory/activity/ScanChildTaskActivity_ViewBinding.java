/*
 * Connects the views of a ScanChildTaskActivity layout to the activity's fields and sends clicks
 * on eight of them to its one onViewClicked method. The two-argument constructor looks up each
 * view under the given root and stops with an exception if a view is missing or has the wrong
 * type. It also keeps each clickable view in a private field of its own. unbind may run only once:
 * it nulls every activity field the constructor set, then detaches the kept listeners, and a
 * second call throws.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanChildTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is what exposes a
   * repeated unbind.
   */
  private ScanChildTaskActivity target;

  /**
   * Each view7f… field holds one clickable view only so that unbind can remove its listener later.
   * The activity's own field can't serve, because unbind nulls those fields before it reaches the
   * listeners.
   */
  private View view7f080075;

  private View view7f080517;

  private View view7f080257;

  private View view7f080310;

  private View view7f0804e1;

  private View view7f080176;

  private View view7f080086;

  private View view7f0804d1;

  @UiThread
  public ScanChildTaskActivity_ViewBinding(ScanChildTaskActivity target) {
    // Searches the whole window by passing its decor view as the root. The content must already be
    // set on the window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanChildTaskActivity_ViewBinding(final ScanChildTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and the quoted
    // text names the field and method in that message. The view is fetched untyped first so the
    // same reference can be cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080075 = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind clears the listener. The debouncing base class ignores a repeat click that arrives
    // before the previous one has been let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view calls this same method, so any per-view behaviour has to branch on
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // A view with no click handler is found and type-checked in one call and is not kept here,
    // because unbind has nothing to detach from it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view7f080517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'projectCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_data, "field 'productData' and method 'onViewClicked'");
    target.productData = Utils.castView(view, R.id.product_data, "field 'productData'", LinearLayout.class);
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_record, "field 'productRecord' and method 'onViewClicked'");
    target.productRecord = Utils.castView(view, R.id.product_record, "field 'productRecord'", LinearLayout.class);
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.process, "field 'process' and method 'onViewClicked'");
    target.process = Utils.castView(view, R.id.process, "field 'process'", LinearLayout.class);
    view7f0804e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.currentText = Utils.findRequiredViewAsType(source, R.id.current_text, "field 'currentText'", TextView.class);
    target.workStage = Utils.findRequiredViewAsType(source, R.id.work_stage, "field 'workStage'", TextView.class);
    target.selectWorkStage = Utils.findRequiredViewAsType(source, R.id.select_work_stage, "field 'selectWorkStage'", LinearLayout.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.employee_layout, "field 'employeeLayout' and method 'onViewClicked'");
    target.employeeLayout = Utils.castView(view, R.id.employee_layout, "field 'employeeLayout'", RelativeLayout.class);
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Binding throws if the layout declares a type under this id that cannot be cast to EditText.
    // A layout change must keep the declared class compatible.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.currentStage = Utils.findRequiredViewAsType(source, R.id.current_stage, "field 'currentStage'", TextView.class);
    target.selectEmployeeLayout = Utils.findRequiredViewAsType(source, R.id.select_employee_layout, "field 'selectEmployeeLayout'", LinearLayout.class);
    // This is the last of the eight clickable views. Its reference goes into view7f0804d1 and is
    // detached at the end of unbind.
    view = Utils.findRequiredView(source, R.id.select_work, "field 'selectWork' and method 'onViewClicked'");
    target.selectWork = Utils.castView(view, R.id.select_work, "field 'selectWork'", RelativeLayout.class);
    view7f0804d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanChildTaskActivity target = this.target;
    // A second unbind fails loudly here, after the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if later steps fail, any further call is caught
    // by the check above.
    this.target = null;

    // Nulls each view reference the constructor set on the activity, so the activity no longer
    // keeps its views through these fields.
    target.back = null;
    target.title = null;
    target.iv = null;
    target.productName = null;
    target.qrcode = null;
    target.projectName = null;
    target.projectCode = null;
    target.productData = null;
    target.productRecord = null;
    target.process = null;
    target.description = null;
    target.currentText = null;
    target.workStage = null;
    target.selectWorkStage = null;
    target.itemText = null;
    target.itemName = null;
    target.employeeLayout = null;
    target.edit = null;
    target.photoRecycler = null;
    target.contentLayout = null;
    target.bt = null;
    target.currentStage = null;
    target.selectEmployeeLayout = null;
    target.selectWork = null;
    target.reminder = null;

    // Removing each listener drops the anonymous instance and, with it, the captured target. The
    // kept view reference is then nulled as well.
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080517.setOnClickListener(null);
    view7f080517 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f0804e1.setOnClickListener(null);
    view7f0804e1 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f0804d1.setOnClickListener(null);
    view7f0804d1 = null;
  }
}
