/*
 * Connects FeedbackActivity's five @BindView fields and its onViewClicked handler to views in the
 * layout, and releases them in unbind. The constructor finds each required view by id; back and
 * complete also get a debouncing click listener that forwards to onViewClicked. Both are held in
 * fields so unbind can detach them.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to reject a second unbind.
     */
    private FeedbackActivity target;

    private View view2131296303;
    private View view2131296366;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Lookups start from the window's decor view, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296303 = view;
        // Rapid repeat taps are filtered before reaching onViewClicked, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
        target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
        view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count view is bound to editCount, whose name differs from its id.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.editCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'editCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.complete = null;
        target.edit = null;
        target.editCount = null;

        // Detaching the listeners drops the views' references back to the activity.
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}
