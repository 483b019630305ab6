/*
 * Connects a SendMessageWindow to the views in its inflated layout and later undoes that link. The
 * constructor looks up each required view by id, casts it, stores it in the matching target field,
 * and sends clicks on the close view to the target's onViewClicked. unbind may run only once; it
 * clears every stored field and removes that click listener.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendMessageWindow_ViewBinding implements Unbinder {
  private SendMessageWindow target;

  /**
   * Holds the close view so unbind can still remove its click listener after the target's own
   * field has been set to null.
   */
  private View view7f090164;

  @UiThread
  public SendMessageWindow_ViewBinding(SendMessageWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description text, when the
    // layout has no view with this id, so a missing view shows up at bind time instead of as a
    // later null.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f090164 = view;
    // The debouncing listener drops extra taps that arrive before the first click has been
    // handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logisticType = Utils.findRequiredViewAsType(source, R.id.logistic_type, "field 'logisticType'", TextView.class);
    target.senderLoc = Utils.findRequiredViewAsType(source, R.id.sender_loc, "field 'senderLoc'", LinearLayout.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.senderPhone = Utils.findRequiredViewAsType(source, R.id.sender_phone, "field 'senderPhone'", TextView.class);
    target.senderAddress = Utils.findRequiredViewAsType(source, R.id.sender_address, "field 'senderAddress'", TextView.class);
    target.deliverLoc = Utils.findRequiredViewAsType(source, R.id.deliver_loc, "field 'deliverLoc'", LinearLayout.class);
    target.deliver = Utils.findRequiredViewAsType(source, R.id.deliver, "field 'deliver'", TextView.class);
    target.deliverPhone = Utils.findRequiredViewAsType(source, R.id.deliver_phone, "field 'deliverPhone'", TextView.class);
    target.deliverAddress = Utils.findRequiredViewAsType(source, R.id.deliver_address, "field 'deliverAddress'", TextView.class);
    target.logisticsLayout = Utils.findRequiredViewAsType(source, R.id.logistics_layout, "field 'logisticsLayout'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.storageLocation = Utils.findRequiredViewAsType(source, R.id.storage_location, "field 'storageLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageWindow target = this.target;
    // A second unbind reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.logisticType = null;
    target.senderLoc = null;
    target.sender = null;
    target.senderPhone = null;
    target.senderAddress = null;
    target.deliverLoc = null;
    target.deliver = null;
    target.deliverPhone = null;
    target.deliverAddress = null;
    target.logisticsLayout = null;
    target.remark = null;
    target.storageLocation = null;

    // The anonymous listener captured the old target, so it is removed here along with the stored
    // view.
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
