/*
 * Connects the five views of a trouble-notice row to a holder's fields and disconnects them again.
 * The constructor finds each view by id inside the row view and stores it in the holder. unbind
 * drops the holder reference before nulling every field, so it must follow construction and can
 * succeed only once per binding.
 */
package obbedor.intelligentfactory.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TroubleNoticeAdapter$TroubleNoticeHolder_ViewBinding implements Unbinder {
  private TroubleNoticeAdapter.TroubleNoticeHolder target;

  @UiThread
  public TroubleNoticeAdapter$TroubleNoticeHolder_ViewBinding(TroubleNoticeAdapter.TroubleNoticeHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout has no view with this id or the
    // view there is not a TextView.
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.newest = Utils.findRequiredViewAsType(source, R.id.newest, "field 'newest'", TextView.class);
    target.hasRead = Utils.findRequiredViewAsType(source, R.id.hasRead, "field 'hasRead'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TroubleNoticeAdapter.TroubleNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.desc = null;
    target.newest = null;
    target.hasRead = null;
    target.layout = null;
  }
}
