/*
 * Connects CreateEmployeeActivity's @BindView fields and its onViewClicked handler to views in the
 * layout, and undoes that in unbind. The constructor looks up each view by id and casts it to the
 * field's type; the three clickable views also get a debouncing listener and are kept in fields so
 * unbind can detach the listeners. Must run after setContentView, since lookups go through the
 * activity's decor view.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateEmployeeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private CreateEmployeeActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131296303;
    private View view2131296676;
    private View view2131296362;

    @UiThread
    public CreateEmployeeActivity_ViewBinding(CreateEmployeeActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateEmployeeActivity_ViewBinding(final CreateEmployeeActivity target, View source) {
        this.target = target;

        View view;
        // Lookups are required; the description text names the field and method in the error
        // raised when the id is missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296303 = view;
        // DebouncingOnClickListener ignores clicks arriving too close together, then forwards to
        // onViewClicked, so all three views share one handler that switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onViewClicked'");
        target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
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
        CreateEmployeeActivity target = this.target;
        // A second call throws rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.itemName = null;
        target.nameLayout = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.commit = null;

        // Listeners are cleared so the views no longer hold a reference back to the activity.
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
    }
}
