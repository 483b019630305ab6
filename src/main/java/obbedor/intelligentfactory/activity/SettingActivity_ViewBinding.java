/*
 * Connects SettingActivity's view fields to the views in a layout and routes their clicks to its
 * onViewClicked. The constructor looks up each field's view by id and checks its type. For the
 * eight clickable views (back, setName, setPassword, my_group, info, protocol, feedback and
 * policy) it also attaches a DebouncingOnClickListener and keeps the view in a field of its own.
 * unbind later nulls every target field and detaches those listeners, and it can run only once per
 * binding.
 */
package obbedor.intelligentfactory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each of the eight View fields here holds one clickable view, so unbind can still detach its
   * listener after the matching target field is nulled.
   */
  private View view7f090029;

  private View view7f0900a3;

  private View view7f0900a8;

  private View view7f0900be;

  private View view7f0900cc;

  private View view7f0900e9;

  private View view7f0900f3;

  private View view7f0900f8;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content, that is, after setContentView.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views with a click handler go through findRequiredView and then castView, so one lookup serves
   * both the stored field and the listener; views without one use findRequiredViewAsType.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and ButterKnife puts it in the error
    // raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090029 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap opens one screen instead of two. Every
    // listener forwards the tapped view, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as title, complete, image and myName get no listener and need no extra
    // View field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setName, "field 'setName' and method 'onViewClicked'");
    target.setName = Utils.castView(view, R.id.setName, "field 'setName'", RelativeLayout.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myPhone = Utils.findRequiredViewAsType(source, R.id.myPhone, "field 'myPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setPassword, "field 'setPassword' and method 'onViewClicked'");
    target.setPassword = Utils.castView(view, R.id.setPassword, "field 'setPassword'", RelativeLayout.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_group, "field 'myGroup' and method 'onViewClicked'");
    target.myGroup = Utils.castView(view, R.id.my_group, "field 'myGroup'", RelativeLayout.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", RelativeLayout.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onViewClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", RelativeLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "field 'policy' and method 'onViewClicked'");
    target.policy = Utils.castView(view, R.id.policy, "field 'policy'", TextView.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this, so the target fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws here instead of failing later on the already-nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.complete = null;
    target.image = null;
    target.myName = null;
    target.setName = null;
    target.myPhone = null;
    target.setPassword = null;
    target.group = null;
    target.companyName = null;
    target.right = null;
    target.myGroup = null;
    target.info = null;
    target.protocol = null;
    target.point = null;
    target.feedback = null;
    target.policy = null;

    // Detaching the listeners releases the anonymous classes, which hold the final target captured
    // by the constructor.
    view7f090029.setOnClickListener(null);
    view7f090029 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
