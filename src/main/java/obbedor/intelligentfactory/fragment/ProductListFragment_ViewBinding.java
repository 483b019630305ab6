/*
 * Connects a ProductListFragment to its layout. The constructor finds each required view under
 * source and assigns it to the fragment's field. For select, projectSort and search, it also
 * attaches a debouncing listener that calls onViewClicked(View) and keeps the view so unbind() can
 * remove the listener. unbind() may succeed once; it nulls the fragment's fields and detaches the
 * three listeners.
 */
package obbedor.intelligentfactory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.view.TopIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which treats null here as an earlier call and throws.
   */
  private ProductListFragment target;

  /**
   * The three View fields keep the clickable views so unbind() can clear their listeners. Only the
   * constructor sets them.
   */
  private View view2131296843;

  private View view2131296771;

  private View view2131296831;

  /**
   * Must run on the UI thread. Each lookup throws with its description string when the id is
   * absent or the view has another type.
   */
  @UiThread
  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.topIndicator, "field 'topIndicator'", TopIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.position_name, "field 'positionName'", TextView.class);
    // A view that is both a field and a click target is fetched untyped, cast for the field, and
    // stored before its listener is attached.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", LinearLayout.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_sort, "field 'projectSort' and method 'onViewClicked'");
    target.projectSort = Utils.castView(view, R.id.project_sort, "field 'projectSort'", ImageView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // The target is cleared first, so a repeated unbind() fails at once instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIndicator = null;
    target.viewPager = null;
    target.positionName = null;
    target.select = null;
    target.header = null;
    target.title = null;
    target.projectSort = null;
    target.search = null;
    target.tab = null;

    // Listeners are removed because each one captures target; the stored views are then dropped.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
  }
}
