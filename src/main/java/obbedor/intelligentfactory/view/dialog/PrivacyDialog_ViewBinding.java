/*
 * Connects PrivacyDialog's three TextView fields to views found under a root view, and routes
 * clicks on disagree and agree to onViewClicked. unbind undoes this wiring. Every lookup is
 * required and fails with the quoted description when the id is absent, so binding must happen
 * after the dialog's content view is set.
 */
package obbedor.intelligentfactory.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View view2131296448;

  private View view2131296291;

  @UiThread
  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // Uses the dialog window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'privacyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disagree, "field 'disagree' and method 'onViewClicked'");
    target.disagree = Utils.castView(view, R.id.disagree, "field 'disagree'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    view2131296448 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
    view2131296291 = view;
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
    PrivacyDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyText = null;
    target.disagree = null;
    target.agree = null;

    // Removing the listeners drops their references to the dialog.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
  }
}
