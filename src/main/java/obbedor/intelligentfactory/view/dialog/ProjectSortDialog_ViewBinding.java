/*
 * Connects ProjectSortDialog's annotated fields to views in its layout, routes its three clickable
 * views to onViewClicked, and undoes both in unbind. Each required lookup throws an exception
 * naming the field when the id is missing or of the wrong type. The clickable views are kept in
 * their own fields so that unbind can clear their listeners after the dialog's fields are nulled.
 */
package obbedor.intelligentfactory.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProjectSortDialog_ViewBinding implements Unbinder {
  private ProjectSortDialog target;

  private View sortAscClick;
  private View sortDescClick;
  private View cancelClick;

  @UiThread
  public ProjectSortDialog_ViewBinding(ProjectSortDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSortDialog_ViewBinding(final ProjectSortDialog target, View source) {
    this.target = target;

    View view;
    target.selectAsc = Utils.findRequiredViewAsType(source, R.id.select_asc, "field 'selectAsc'", ImageView.class);
    // sortAsc is looked up once and reused both as the dialog field and as the click source.
    view = Utils.findRequiredView(source, R.id.sort_asc, "field 'sortAsc' and method 'onViewClicked'");
    target.sortAsc = Utils.castView(view, R.id.sort_asc, "field 'sortAsc'", RelativeLayout.class);
    sortAscClick = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks in quick succession. Each
    // click is forwarded with the clicked view so onViewClicked can tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectDesc = Utils.findRequiredViewAsType(source, R.id.select_desc, "field 'selectDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_desc, "field 'sortDesc' and method 'onViewClicked'");
    target.sortDesc = Utils.castView(view, R.id.sort_desc, "field 'sortDesc'", RelativeLayout.class);
    sortDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSortDialog target = this.target;
    // target is nulled on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAsc = null;
    target.sortAsc = null;
    target.selectDesc = null;
    target.sortDesc = null;
    target.cancel = null;
    target.text = null;

    // Clearing the listeners drops the anonymous listener objects, which hold references to the
    // dialog.
    sortAscClick.setOnClickListener(null);
    sortAscClick = null;
    sortDescClick.setOnClickListener(null);
    sortDescClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
  }
}
