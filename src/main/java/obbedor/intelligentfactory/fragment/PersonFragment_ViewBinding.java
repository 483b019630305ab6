/*
 * Connects a PersonFragment to the views of its inflated layout and later lets them go. The
 * constructor looks up each required view under source and assigns it to the matching field on the
 * fragment. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that forwards to the fragment's single onViewClicked(View). unbind()
 * reverses this: it nulls every assigned field on the fragment, then detaches each stored
 * listener. The constructor runs before unbind(), and unbind() may succeed only once per binding.
 */
package obbedor.intelligentfactory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.view.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads null here as proof of an earlier
   * call and throws.
   */
  private PersonFragment target;

  /**
   * The ten View fields below keep each view that received a click listener, so unbind() can
   * remove that listener. Only the constructor sets them.
   */
  private View view2131296578;

  private View view2131296364;

  private View view2131296424;

  private View view2131296634;

  private View view2131296935;

  private View view2131296605;

  private View view2131296608;

  private View view2131297074;

  private View view2131296480;

  private View view2131296874;

  /**
   * Must run on the UI thread with the fragment's root view as source. Each lookup throws with its
   * description string, naming the field or method, when the id is absent or the view has another
   * type. The layout and the fragment's fields therefore have to stay in step.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", TextView.class);
    // Views that are both a field and a click target are fetched once untyped, cast for the field,
    // and then stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayout' and method 'onViewClicked'");
    target.levelLayout = Utils.castView(view, R.id.level_layout, "field 'levelLayout'", RelativeLayout.class);
    view2131296578 = view;
    // Every click listener here calls the same onViewClicked(View), so that method has to tell the
    // views apart by id. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout' and method 'onViewClicked'");
    target.companyLayout = Utils.castView(view, R.id.company_layout, "field 'companyLayout'", LinearLayout.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dept_layout, "field 'deptLayout' and method 'onViewClicked'");
    target.deptLayout = Utils.castView(view, R.id.dept_layout, "field 'deptLayout'", LinearLayout.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as this one get no listener and no stored view, so unbind() only has to
    // null them.
    target.levelScore = Utils.findRequiredViewAsType(source, R.id.level_score, "field 'levelScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_worker, "field 'manageWorker' and method 'onViewClicked'");
    target.manageWorker = Utils.castView(view, R.id.manage_worker, "field 'manageWorker'", ShadowLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_work, "field 'statisticsWork' and method 'onViewClicked'");
    target.statisticsWork = Utils.castView(view, R.id.statistics_work, "field 'statisticsWork'", ShadowLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_statistics, "field 'locationStatistics' and method 'onViewClicked'");
    target.locationStatistics = Utils.castView(view, R.id.location_statistics, "field 'locationStatistics'", ShadowLayout.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statisticRecycler = Utils.findRequiredViewAsType(source, R.id.statistic_recycler, "field 'statisticRecycler'", RecyclerView.class);
    target.statisticLayout = Utils.findRequiredViewAsType(source, R.id.statistic_layout, "field 'statisticLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_off, "field 'loginOff' and method 'onViewClicked'");
    target.loginOff = Utils.castView(view, R.id.login_off, "field 'loginOff'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.workPlace = Utils.findRequiredViewAsType(source, R.id.work_place, "field 'workPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_layout, "field 'workLayout' and method 'onViewClicked'");
    target.workLayout = Utils.castView(view, R.id.work_layout, "field 'workLayout'", LinearLayout.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workManage = Utils.findRequiredViewAsType(source, R.id.work_manage, "field 'workManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exp_layout, "field 'expLayout' and method 'onViewClicked'");
    target.expLayout = Utils.castView(view, R.id.exp_layout, "field 'expLayout'", LinearLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deptIv = Utils.findRequiredViewAsType(source, R.id.dept_iv, "field 'deptIv'", ImageView.class);
    target.deptText = Utils.findRequiredViewAsType(source, R.id.dept_text, "field 'deptText'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    target.loadingRecycler = Utils.findRequiredViewAsType(source, R.id.loading_recycler, "field 'loadingRecycler'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    // The setting view has no field on the fragment. It is bound only for its click, so the
    // fragment reaches it solely through onViewClicked.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of working on a released
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment must not touch these views
    // after unbind().
    target.name = null;
    target.levelName = null;
    target.levelLayout = null;
    target.nameLayout = null;
    target.avatar = null;
    target.logo = null;
    target.companyLayout = null;
    target.deptLayout = null;
    target.levelScore = null;
    target.manageWorker = null;
    target.statisticsWork = null;
    target.locationStatistics = null;
    target.statisticRecycler = null;
    target.statisticLayout = null;
    target.loginOff = null;
    target.refreshLayout = null;
    target.workPlace = null;
    target.workLayout = null;
    target.workManage = null;
    target.expLayout = null;
    target.deptIv = null;
    target.deptText = null;
    target.point = null;
    target.loadingRecycler = null;
    target.rootLayout = null;
    target.companyName = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // captures target and would otherwise keep a path back to the fragment.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
