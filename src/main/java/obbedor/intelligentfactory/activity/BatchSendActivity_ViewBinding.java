/*
 * Connects BatchSendActivity's five view fields to views found by id and sends taps on back and
 * commit to onViewClicked. Those two tapped views are also kept here, so unbind can remove their
 * listeners after nulling the activity's fields. A second unbind throws.
 */
package obbedor.intelligentfactory.activity;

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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BatchSendActivity_ViewBinding implements Unbinder {
  private BatchSendActivity target;

  /**
   * Held apart from the activity's back and commit fields, which unbind nulls before the listeners
   * are detached.
   */
  private View backClickView;
  private View commitClickView;

  @UiThread
  public BatchSendActivity_ViewBinding(BatchSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchSendActivity_ViewBinding(final BatchSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The list is bound as a SwipeMenuRecyclerView; if the view at this id is a plain
    // RecyclerView, the cast fails at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchSendActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycler = null;
    target.commit = null;
    target.rootLayout = null;

    // Detached through the saved references, since target.back and target.commit are already null
    // at this point.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
