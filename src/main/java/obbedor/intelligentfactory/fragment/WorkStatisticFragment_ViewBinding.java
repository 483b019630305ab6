/*
 * Binds a WorkStatisticFragment's widget fields to views found in a source view hierarchy, and
 * routes clicks from nine of those views to the fragment's single onViewClicked method. The
 * constructor looks up each required view by id and casts it to the field's type. For each
 * clickable view, it also keeps its own reference and installs a DebouncingOnClickListener. unbind
 * reverses this: it nulls every field it set on the fragment, clears the listeners through the
 * kept references, and drops its link to the target. The constructor runs first, and unbind
 * succeeds only once per instance.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkStatisticFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set once in the constructor and cleared by
   * unbind, where null means the bindings were already released.
   */
  private WorkStatisticFragment target;

  /**
   * The search view, held here so unbind can still reach it to remove its click listener after the
   * fragment's own search field has been nulled.
   */
  private View view2131296831;

  /**
   * The sao view, kept for the same listener cleanup as the search view.
   */
  private View view2131296818;

  /**
   * Kept reference to the statistic_produce_layout view for listener removal in unbind.
   */
  private View view2131296930;

  /**
   * Kept reference to the statistic_check_layout view for listener removal in unbind.
   */
  private View view2131296928;

  /**
   * Kept reference to the statistic_storage_layout view; the numeric suffixes do not follow the
   * produce/check/storage/shipment order of the layout.
   */
  private View view2131296933;

  /**
   * Kept reference to the statistic_shipment_layout view for listener removal in unbind.
   */
  private View view2131296932;

  /**
   * Kept reference to the text view for listener removal in unbind.
   */
  private View view2131296968;

  /**
   * Kept reference to the trouble view for listener removal in unbind.
   */
  private View view2131297015;

  /**
   * Kept reference to the statistic_trouble_layout view for listener removal in unbind.
   */
  private View view2131296934;

  @UiThread
  public WorkStatisticFragment_ViewBinding(final WorkStatisticFragment target, View source) {
    this.target = target;

    View view;
    // search is both a field and a click source, so the raw View is fetched once. The same object
    // is then cast for the field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageView, and its error message names the
    // field from the description.
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131296831 = view;
    // The debouncing listener ignores a further click that arrives while an earlier one is still
    // being dispatched, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked View. The fragment must
        // tell the sources apart from that argument, for example by its id. The anonymous class
        // captures the final target parameter, not this.target, so it keeps the fragment reachable
        // until the listener is removed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sao, "field 'sao' and method 'onViewClicked'");
    target.sao = Utils.castView(view, R.id.sao, "field 'sao'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step with findRequiredViewAsType. No reference
    // is kept here because they have no listener to remove later.
    target.pBaseText = Utils.findRequiredViewAsType(source, R.id.pBase_text, "field 'pBaseText'", TextView.class);
    target.produceComplete = Utils.findRequiredViewAsType(source, R.id.produce_complete, "field 'produceComplete'", TextView.class);
    target.produceRatio = Utils.findRequiredViewAsType(source, R.id.produce_ratio, "field 'produceRatio'", TextView.class);
    target.waitProduce = Utils.findRequiredViewAsType(source, R.id.wait_produce, "field 'waitProduce'", TextView.class);
    target.todayProduce = Utils.findRequiredViewAsType(source, R.id.today_produce, "field 'todayProduce'", TextView.class);
    target.todayRework = Utils.findRequiredViewAsType(source, R.id.today_rework, "field 'todayRework'", TextView.class);
    // produceLine is taken as a plain View with no cast, so any view class at produce_line is
    // accepted; checkLine, storageLine, shipmentLine, troubleLine, view1 and view2 work the same
    // way.
    target.produceLine = Utils.findRequiredView(source, R.id.produce_line, "field 'produceLine'");
    target.producing = Utils.findRequiredViewAsType(source, R.id.producing, "field 'producing'", TextView.class);
    target.todayProducing = Utils.findRequiredViewAsType(source, R.id.today_producing, "field 'todayProducing'", TextView.class);
    target.produceLayout = Utils.findRequiredViewAsType(source, R.id.produce_layout, "field 'produceLayout'", LinearLayout.class);
    // The produce summary block is clickable as a whole. Its RelativeLayout field and its listener
    // come from the same lookup, as with search.
    view = Utils.findRequiredView(source, R.id.statistic_produce_layout, "field 'statisticProduceLayout' and method 'onViewClicked'");
    target.statisticProduceLayout = Utils.castView(view, R.id.statistic_produce_layout, "field 'statisticProduceLayout'", RelativeLayout.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cBaseText = Utils.findRequiredViewAsType(source, R.id.cBase_text, "field 'cBaseText'", TextView.class);
    target.checkRework = Utils.findRequiredViewAsType(source, R.id.check_rework, "field 'checkRework'", TextView.class);
    target.checkRatio = Utils.findRequiredViewAsType(source, R.id.check_ratio, "field 'checkRatio'", TextView.class);
    target.waitCheck = Utils.findRequiredViewAsType(source, R.id.wait_check, "field 'waitCheck'", TextView.class);
    target.todayCheck = Utils.findRequiredViewAsType(source, R.id.today_check, "field 'todayCheck'", TextView.class);
    target.todayCheckRework = Utils.findRequiredViewAsType(source, R.id.today_check_rework, "field 'todayCheckRework'", TextView.class);
    target.checkLine = Utils.findRequiredView(source, R.id.check_line, "field 'checkLine'");
    target.checkComplete = Utils.findRequiredViewAsType(source, R.id.check_complete, "field 'checkComplete'", TextView.class);
    target.todayCheckComplete = Utils.findRequiredViewAsType(source, R.id.today_check_complete, "field 'todayCheckComplete'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
    // The check summary block follows the same field-plus-listener pattern as the produce block.
    view = Utils.findRequiredView(source, R.id.statistic_check_layout, "field 'statisticCheckLayout' and method 'onViewClicked'");
    target.statisticCheckLayout = Utils.castView(view, R.id.statistic_check_layout, "field 'statisticCheckLayout'", RelativeLayout.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitStorage = Utils.findRequiredViewAsType(source, R.id.wait_storage, "field 'waitStorage'", TextView.class);
    target.todayStorage = Utils.findRequiredViewAsType(source, R.id.today_storage, "field 'todayStorage'", TextView.class);
    target.storageLine = Utils.findRequiredView(source, R.id.storage_line, "field 'storageLine'");
    target.storageComplete = Utils.findRequiredViewAsType(source, R.id.storage_complete, "field 'storageComplete'", TextView.class);
    target.todayStorageComplete = Utils.findRequiredViewAsType(source, R.id.today_storage_complete, "field 'todayStorageComplete'", TextView.class);
    target.storageLayout = Utils.findRequiredViewAsType(source, R.id.storage_layout, "field 'storageLayout'", LinearLayout.class);
    // The storage summary block is stored in view2131296933, the higher-numbered field, while the
    // shipment block below uses view2131296932.
    view = Utils.findRequiredView(source, R.id.statistic_storage_layout, "field 'statisticStorageLayout' and method 'onViewClicked'");
    target.statisticStorageLayout = Utils.castView(view, R.id.statistic_storage_layout, "field 'statisticStorageLayout'", RelativeLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitShipment = Utils.findRequiredViewAsType(source, R.id.wait_shipment, "field 'waitShipment'", TextView.class);
    target.todayShipment = Utils.findRequiredViewAsType(source, R.id.today_shipment, "field 'todayShipment'", TextView.class);
    target.shipmentLine = Utils.findRequiredView(source, R.id.shipment_line, "field 'shipmentLine'");
    target.shipmentComplete = Utils.findRequiredViewAsType(source, R.id.shipment_complete, "field 'shipmentComplete'", TextView.class);
    target.todayShipmentComplete = Utils.findRequiredViewAsType(source, R.id.today_shipment_complete, "field 'todayShipmentComplete'", TextView.class);
    target.shipmentLayout = Utils.findRequiredViewAsType(source, R.id.shipment_layout, "field 'shipmentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.statistic_shipment_layout, "field 'statisticShipmentLayout' and method 'onViewClicked'");
    target.statisticShipmentLayout = Utils.castView(view, R.id.statistic_shipment_layout, "field 'statisticShipmentLayout'", RelativeLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler is only bound here; its adapter and layout manager are not set in this class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.statisticLayout = Utils.findRequiredViewAsType(source, R.id.statistic_layout, "field 'statisticLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // The text view is both a field and a click source, so the same lookup feeds its TextView
    // field, view2131296968 and a listener.
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onViewClicked'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.welcomeLayout = Utils.findRequiredViewAsType(source, R.id.welcome_layout, "field 'welcomeLayout'", RelativeLayout.class);
    // The cast targets SmartRefreshLayout itself, so the refreshLayout id must hold that class or
    // a subclass, or castView throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The trouble icon is the ninth listener attached through the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.trouble, "field 'trouble' and method 'onViewClicked'");
    target.trouble = Utils.castView(view, R.id.trouble, "field 'trouble'", ImageView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitTrouble = Utils.findRequiredViewAsType(source, R.id.wait_trouble, "field 'waitTrouble'", TextView.class);
    target.troubleLine = Utils.findRequiredView(source, R.id.trouble_line, "field 'troubleLine'");
    target.troubleComplete = Utils.findRequiredViewAsType(source, R.id.trouble_complete, "field 'troubleComplete'", TextView.class);
    target.troubleLayout = Utils.findRequiredViewAsType(source, R.id.trouble_layout, "field 'troubleLayout'", LinearLayout.class);
    // The last clickable block. Its reference, view2131296934, is the final one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.statistic_trouble_layout, "field 'statisticTroubleLayout' and method 'onViewClicked'");
    target.statisticTroubleLayout = Utils.castView(view, R.id.statistic_trouble_layout, "field 'statisticTroubleLayout'", RelativeLayout.class);
    view2131296934 = view;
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
    // The target is copied to a local and this.target is cleared before any field is touched, so
    // the null check above catches every later call.
    WorkStatisticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fragment fields the constructor assigned, in the same order, so the fragment
    // no longer holds views from this hierarchy. A field added to the constructor needs a matching
    // line here.
    target.search = null;
    target.sao = null;
    target.pBaseText = null;
    target.produceComplete = null;
    target.produceRatio = null;
    target.waitProduce = null;
    target.todayProduce = null;
    target.todayRework = null;
    target.produceLine = null;
    target.producing = null;
    target.todayProducing = null;
    target.produceLayout = null;
    target.statisticProduceLayout = null;
    target.cBaseText = null;
    target.checkRework = null;
    target.checkRatio = null;
    target.waitCheck = null;
    target.todayCheck = null;
    target.todayCheckRework = null;
    target.checkLine = null;
    target.checkComplete = null;
    target.todayCheckComplete = null;
    target.checkLayout = null;
    target.statisticCheckLayout = null;
    target.waitStorage = null;
    target.todayStorage = null;
    target.storageLine = null;
    target.storageComplete = null;
    target.todayStorageComplete = null;
    target.storageLayout = null;
    target.statisticStorageLayout = null;
    target.waitShipment = null;
    target.todayShipment = null;
    target.shipmentLine = null;
    target.shipmentComplete = null;
    target.todayShipmentComplete = null;
    target.shipmentLayout = null;
    target.statisticShipmentLayout = null;
    target.recycler = null;
    target.areaLayout = null;
    target.statisticLayout = null;
    target.banner = null;
    target.text = null;
    target.welcomeLayout = null;
    target.refreshLayout = null;
    target.view1 = null;
    target.view2 = null;
    target.trouble = null;
    target.waitTrouble = null;
    target.troubleLine = null;
    target.troubleComplete = null;
    target.troubleLayout = null;
    target.statisticTroubleLayout = null;

    // Listeners are removed through the saved references, because the fragment's fields are
    // already null at this point. Dropping each listener also drops its captured reference to the
    // fragment.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
  }
}
