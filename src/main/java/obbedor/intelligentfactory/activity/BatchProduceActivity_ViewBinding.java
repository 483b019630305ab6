/*
 * Connects BatchProduceActivity's view fields to views found by id under a given root. Taps on
 * nine of those views are sent to the activity's single onViewClicked handler. For each tappable
 * view the constructor keeps a reference in a matching ClickView field, so unbind can later detach
 * its listener. unbind reverses the binding: it refuses a second call, nulls every view field on
 * the activity, then removes and drops the nine listeners.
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

/**
 * An instance holds the activity until unbind; the target field also marks whether the binding is
 * still live.
 */
public class BatchProduceActivity_ViewBinding implements Unbinder {
  private BatchProduceActivity target;

  /**
   * Each ClickView field keeps the view that got a listener, apart from the activity's own field,
   * so the listener can still be removed after the activity's references are nulled.
   */
  private View backClickView;
  private View ivClickView;
  private View selectProductClickView;
  private View stageLayoutClickView;
  private View employeeLayoutClickView;
  private View btClickView;
  private View passLayoutClickView;
  private View reworkLayoutClickView;
  private View storageLayoutClickView;

  /**
   * Binds against the window's decor view, which must already contain the activity's layout, or
   * the required lookups below throw.
   */
  @UiThread
  public BatchProduceActivity_ViewBinding(BatchProduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source, putting the quoted description
   * in its message, so a layout missing any of these ids fails here rather than later at use.
   */
  @UiThread
  public BatchProduceActivity_ViewBinding(final BatchProduceActivity target, View source) {
    this.target = target;

    // view is reused for every tappable lookup; each result is copied into its ClickView field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Clicks pass through a debouncing listener and reach onViewClicked with the tapped view, so
    // the activity tells the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use one call that finds and casts in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.allName = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'allName'", TextView.class);
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.productLayout, "field 'productLayout'", RelativeLayout.class);
    // selectProduct is bound as a LinearLayout; castView fails at bind time if the view at this id
    // has another type.
    view = Utils.findRequiredView(source, R.id.select_product, "field 'selectProduct' and method 'onViewClicked'");
    target.selectProduct = Utils.castView(view, R.id.select_product, "field 'selectProduct'", LinearLayout.class);
    selectProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workStage = Utils.findRequiredViewAsType(source, R.id.work_stage, "field 'workStage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stageLayout, "field 'stageLayout' and method 'onViewClicked'");
    target.stageLayout = Utils.castView(view, R.id.stageLayout, "field 'stageLayout'", RelativeLayout.class);
    stageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectWork and itemName are bound for display only and get no listener.
    target.selectWork = Utils.findRequiredViewAsType(source, R.id.select_work, "field 'selectWork'", LinearLayout.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.employeeLayout, "field 'employeeLayout' and method 'onViewClicked'");
    target.employeeLayout = Utils.castView(view, R.id.employeeLayout, "field 'employeeLayout'", RelativeLayout.class);
    employeeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt is a TextView that takes taps like the layout rows and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_layout, "field 'passLayout' and method 'onViewClicked'");
    target.passLayout = Utils.castView(view, R.id.pass_layout, "field 'passLayout'", LinearLayout.class);
    passLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reworkName = Utils.findRequiredViewAsType(source, R.id.rework_name, "field 'reworkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rework_layout, "field 'reworkLayout' and method 'onViewClicked'");
    target.reworkLayout = Utils.castView(view, R.id.rework_layout, "field 'reworkLayout'", LinearLayout.class);
    reworkLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The run of display-only bindings from checkLayout to description includes the edit field and
    // the photo list; none of them get a listener here.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
    target.desX = Utils.findRequiredViewAsType(source, R.id.desX, "field 'desX'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.photoX = Utils.findRequiredViewAsType(source, R.id.photoX, "field 'photoX'", TextView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'descriptionLayout'", LinearLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
    target.selectEmployeeLayout = Utils.findRequiredViewAsType(source, R.id.select_employee_layout, "field 'selectEmployeeLayout'", LinearLayout.class);
    target.descSize = Utils.findRequiredViewAsType(source, R.id.desc_size, "field 'descSize'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.storageName = Utils.findRequiredViewAsType(source, R.id.storageName, "field 'storageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storageLayout, "field 'storageLayout' and method 'onViewClicked'");
    target.storageLayout = Utils.castView(view, R.id.storageLayout, "field 'storageLayout'", RelativeLayout.class);
    storageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; any new field bound here also needs a matching null in unbind, and any new
    // tappable view needs its own ClickView field and detach step.
    target.selectStorageLayout = Utils.findRequiredViewAsType(source, R.id.select_storage_layout, "field 'selectStorageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchProduceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later step fails.
    this.target = null;

    // All 34 view fields on the activity are nulled so it no longer holds the views once unbound.
    target.back = null;
    target.title = null;
    target.complete = null;
    target.image = null;
    target.iv = null;
    target.productName = null;
    target.count = null;
    target.state = null;
    target.allName = null;
    target.productLayout = null;
    target.selectProduct = null;
    target.workStage = null;
    target.stageLayout = null;
    target.selectWork = null;
    target.itemName = null;
    target.employeeLayout = null;
    target.bt = null;
    target.passLayout = null;
    target.reworkName = null;
    target.reworkLayout = null;
    target.checkLayout = null;
    target.desX = null;
    target.edit = null;
    target.photoX = null;
    target.photoRecycler = null;
    target.descriptionLayout = null;
    target.imageLayout = null;
    target.reminder = null;
    target.selectEmployeeLayout = null;
    target.descSize = null;
    target.description = null;
    target.storageName = null;
    target.storageLayout = null;
    target.selectStorageLayout = null;

    // Listeners are removed through the saved ClickView references because the activity's fields
    // were just nulled; each listener refers to the activity, so leaving it attached would keep
    // the activity reachable from the view.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivClickView.setOnClickListener(null);
    ivClickView = null;
    selectProductClickView.setOnClickListener(null);
    selectProductClickView = null;
    stageLayoutClickView.setOnClickListener(null);
    stageLayoutClickView = null;
    employeeLayoutClickView.setOnClickListener(null);
    employeeLayoutClickView = null;
    btClickView.setOnClickListener(null);
    btClickView = null;
    passLayoutClickView.setOnClickListener(null);
    passLayoutClickView = null;
    reworkLayoutClickView.setOnClickListener(null);
    reworkLayoutClickView = null;
    storageLayoutClickView.setOnClickListener(null);
    storageLayoutClickView = null;
  }
}
