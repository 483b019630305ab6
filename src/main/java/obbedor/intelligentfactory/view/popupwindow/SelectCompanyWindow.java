/*
 * Shows a full-width popup that lists companies through a caller-supplied SelectCompanyAdapter in
 * a vertical RecyclerView with 1 dp dividers. ButterKnife binds recycler and cancel and routes
 * cancel clicks to onViewClicked, which dismisses. showPop dims the host activity and hides the
 * keyboard, and dismissal restores the window through setAlpha.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.SelectCompanyAdapter;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SelectCompanyWindow extends PopupWindow {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cancel)
    TextView cancel;
    private Activity activity;


    private SelectCompanyAdapter selectCompanyAdapter;

    /**
     * The context must be an Activity. The adapter is stored before init, since init attaches it
     * to the list.
     */
    public SelectCompanyWindow(Context context, SelectCompanyAdapter selectCompanyAdapter, int type) {
        super(context);
        activity = (Activity) context;
        this.selectCompanyAdapter = selectCompanyAdapter;
        init();
    }

    /**
     * Replaces the adapter after construction; recycler is already bound by then, so it can be set
     * directly.
     */
    public void setSelectCompanyAdapter(SelectCompanyAdapter selectCompanyAdapter) {
        this.selectCompanyAdapter = selectCompanyAdapter;
        recycler.setAdapter(selectCompanyAdapter);
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.select_company, null);
        // Binding must come first: recycler is null until ButterKnife fills it, and the layout
        // manager and adapter calls below depend on it.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside touch lets taps outside close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showDialog);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(activity, 1), ContextCompat.getColor(activity, R.color.bg)));
        recycler.setAdapter(selectCompanyAdapter);


        // Undoes the dimming applied in showPop whenever the popup closes, however it was closed.
        setOnDismissListener(() -> {
            setAlpha(1f);
        });
    }

    /**
     * Alpha is lowered before showing; then the soft keyboard, if the service is present, is
     * hidden for the anchor's window.
     */
    public void showPop(View v, int gravity, int x, int y) {
        setAlpha(0.4f);
        showAtLocation(v, gravity, x, y);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Alpha 1 clears FLAG_DIM_BEHIND and any other value adds it; the attributes are written back
     * in one setAttributes call.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Only the cancel id is handled, and it closes the popup.
     */
    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
