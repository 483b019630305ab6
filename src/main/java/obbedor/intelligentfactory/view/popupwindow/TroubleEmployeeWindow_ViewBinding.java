/*
 * Binds a TroubleEmployeeWindow's recycler and text fields to the views with those ids inside the
 * given source view, and clears both fields again on unbind.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the list and the empty-list message of the popup content.
 */
public class TroubleEmployeeWindow_ViewBinding implements Unbinder {
    private TroubleEmployeeWindow target;

    @UiThread
    public TroubleEmployeeWindow_ViewBinding(TroubleEmployeeWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the source or the view has
        // another type, so a layout mismatch shows up when the binding is constructed.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TroubleEmployeeWindow target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.text = null;
    }
}
