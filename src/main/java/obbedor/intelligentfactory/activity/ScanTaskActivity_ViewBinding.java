/*
 * Connects the views of a ScanTaskActivity layout to the activity's fields and sends clicks on
 * eleven of them to its one onViewClicked method. The two-argument constructor looks up every view
 * under the given root and throws if one is absent or of an incompatible type. Each clickable view
 * is also kept in a private field of its own. The layout holds two pairs of similarly named views
 * under distinct ids, and both members of each pair are required. unbind nulls everything it set
 * and detaches the listeners, and it may be called only once.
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
import obbedor.intelligentfactory.view.SmartImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets this to null, and that null is how a second unbind is
     * detected.
     */
    private ScanTaskActivity target;

    /**
     * These eleven fields exist only so unbind can clear the click listeners. The matching
     * activity fields are already null by the time the listeners are removed.
     */
    private View view7f080075;

    private View view7f080517;

    private View view7f080257;

    private View view7f080310;

    private View view7f0804e1;

    private View view7f080176;

    private View view7f080382;

    private View view7f0802c5;

    private View view7f080158;

    private View view7f0804fd;

    private View view7f080086;

    @UiThread
    public ScanTaskActivity_ViewBinding(ScanTaskActivity target) {
        // Uses the window's decor view as the lookup root. The layout must already be set on the
        // window, or the first required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanTaskActivity_ViewBinding(final ScanTaskActivity target, View source) {
        this.target = target;

        View view;
        // The untyped lookup throws if the id is missing, and its message quotes the text passed
        // here. The same view is then cast for the activity field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f080075 = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // removes the listener. The debouncing base class skips a repeat click that comes in
        // before the earlier one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eleven clickable views land in this one method, so per-view handling has to
                // be chosen by clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", SmartImageView.class);
        view7f080517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are fetched and cast in a single call and are not kept in
        // a local field.
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
        target.expired = Utils.findRequiredViewAsType(source, R.id.expired, "field 'expired'", TextView.class);
        // statusLayout is bound as a LinearLayout. If the layout declares another class under this
        // id, findRequiredViewAsType throws when the binding is created.
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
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
        // itemText and itemName use ids written in camel case. item_text and item_name further
        // down use underscore ids. All four ids must exist in the layout, because each lookup is
        // required.
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        // This is the camel-case employeeLayout id, kept in view7f080176. The underscore
        // employee_layout below is a separate view with its own listener field, view7f080382. Both
        // must be present, and both report to onViewClicked.
        view = Utils.findRequiredView(source, R.id.employeeLayout, "field 'employeeLayout' and method 'onViewClicked'");
        target.employeeLayout = Utils.castView(view, R.id.employeeLayout, "field 'employeeLayout'", RelativeLayout.class);
        view7f080176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.employee_layout, "field 'employee_layout' and method 'onViewClicked'");
        target.employee_layout = Utils.castView(view, R.id.employee_layout, "field 'employee_layout'", RelativeLayout.class);
        view7f080382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // passLayout and reworkLayout are clickable containers. Each gets its own kept field, so
        // unbind can detach them separately.
        view = Utils.findRequiredView(source, R.id.pass_layout, "field 'passLayout' and method 'onViewClicked'");
        target.passLayout = Utils.castView(view, R.id.pass_layout, "field 'passLayout'", LinearLayout.class);
        view7f0802c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // reworkName is only displayed and has no handler, unlike the reworkLayout bound right
        // after it.
        target.reworkName = Utils.findRequiredViewAsType(source, R.id.rework_name, "field 'reworkName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rework_layout, "field 'reworkLayout' and method 'onViewClicked'");
        target.reworkLayout = Utils.castView(view, R.id.rework_layout, "field 'reworkLayout'", LinearLayout.class);
        view7f080158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
        // storage is bound as a TextView yet still gets a click listener. A layout change must
        // keep it clickable and text-capable, or the cast fails.
        view = Utils.findRequiredView(source, R.id.storage, "field 'storage' and method 'onViewClicked'");
        target.storage = Utils.castView(view, R.id.storage, "field 'storage'", TextView.class);
        view7f0804fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.storageLayout = Utils.findRequiredViewAsType(source, R.id.storage_layout, "field 'storageLayout'", LinearLayout.class);
        target.desX = Utils.findRequiredViewAsType(source, R.id.desX, "field 'desX'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.photoX = Utils.findRequiredViewAsType(source, R.id.photoX, "field 'photoX'", TextView.class);
        target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", RecyclerView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // bt is bound last among the clickable views. Its reference goes into view7f080086, and
        // unbind detaches it last.
        view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
        target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
        view7f080086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // descSize is the final required view. If it is missing, the constructor throws after the
        // listeners above have already been attached.
        target.descSize = Utils.findRequiredViewAsType(source, R.id.desc_size, "field 'descSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanTaskActivity target = this.target;
        // A second unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the check above stops any later call
        // even if a step below fails.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled, including both members
        // of each similarly named pair.
        target.back = null;
        target.title = null;
        target.iv = null;
        target.productName = null;
        target.productCount = null;
        target.expired = null;
        target.statusLayout = null;
        target.projectName = null;
        target.projectCode = null;
        target.productData = null;
        target.productRecord = null;
        target.process = null;
        target.itemText = null;
        target.itemName = null;
        target.employeeLayout = null;
        target.itemLayout = null;
        target.description = null;
        target.item_text = null;
        target.item_name = null;
        target.employee_layout = null;
        target.passLayout = null;
        target.reworkName = null;
        target.reworkLayout = null;
        target.checkLayout = null;
        target.storage = null;
        target.storageLayout = null;
        target.desX = null;
        target.edit = null;
        target.photoX = null;
        target.photoRecycler = null;
        target.contentLayout = null;
        target.bt = null;
        target.descSize = null;

        // Clearing each listener drops the anonymous instance that captured target, and nulling
        // the field then releases the view itself.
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
        view7f080382.setOnClickListener(null);
        view7f080382 = null;
        view7f0802c5.setOnClickListener(null);
        view7f0802c5 = null;
        view7f080158.setOnClickListener(null);
        view7f080158 = null;
        view7f0804fd.setOnClickListener(null);
        view7f0804fd = null;
        view7f080086.setOnClickListener(null);
        view7f080086 = null;
    }
}
