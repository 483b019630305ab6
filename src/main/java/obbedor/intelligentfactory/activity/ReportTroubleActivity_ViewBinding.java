/*
 * Connects ReportTroubleActivity to its layout. Each bound field is looked up by id in the decor
 * view or a given root and cast to its declared type. The eight clickable views get listeners that
 * forward to the activity's onViewClicked. References to those eight views are kept so that unbind
 * can detach their listeners and clear every bound field on the activity.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportTroubleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ReportTroubleActivity target;

  /**
   * Each view field in this group is kept only so that unbind can remove that view's click
   * listener.
   */
  private View view2131296303;

  private View view2131297043;

  private View view2131296619;

  private View view2131296656;

  private View view2131296520;

  private View view2131296636;

  private View view2131296853;

  private View view2131296362;

  @UiThread
  public ReportTroubleActivity_ViewBinding(ReportTroubleActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportTroubleActivity_ViewBinding(final ReportTroubleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception
    // thrown if the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296303 = view;
    // The debouncing listener drops a click that follows too closely after another. It then passes
    // the view to onViewClicked, which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference to them
    // is kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", RelativeLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low, "field 'low' and method 'onViewClicked'");
    target.low = Utils.castView(view, R.id.low, "field 'low'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle, "field 'middle' and method 'onViewClicked'");
    target.middle = Utils.castView(view, R.id.middle, "field 'middle'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.high, "field 'high' and method 'onViewClicked'");
    target.high = Utils.castView(view, R.id.high, "field 'high'", TextView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mananger = Utils.findRequiredViewAsType(source, R.id.mananger, "field 'mananger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_layout, "field 'managerLayout' and method 'onViewClicked'");
    target.managerLayout = Utils.castView(view, R.id.manager_layout, "field 'managerLayout'", RelativeLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.measure = Utils.findRequiredViewAsType(source, R.id.measure, "field 'measure'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", RelativeLayout.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296362 = view;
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
    ReportTroubleActivity target = this.target;
    // A second call throws here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references. Removing the listeners afterwards
    // stops the views from calling back into the activity.
    target.back = null;
    target.title = null;
    target.remark = null;
    target.recycler = null;
    target.place = null;
    target.type = null;
    target.typeLayout = null;
    target.low = null;
    target.middle = null;
    target.high = null;
    target.mananger = null;
    target.managerLayout = null;
    target.measure = null;
    target.time = null;
    target.selectTime = null;
    target.commit = null;

    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
