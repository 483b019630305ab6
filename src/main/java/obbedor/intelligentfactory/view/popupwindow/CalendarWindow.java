/*
 * A full-width popup holds a calendar with a month title and previous/next buttons. It sends each
 * calendar date change to a listener as "yyyy-MM-dd". While shown, it dims and fades the host
 * activity's window, and dismissing restores it. The first change after construction keeps the
 * popup open, and each later change closes it.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.CustomPainter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

public class CalendarWindow extends PopupWindow implements OnCalendarChangedListener {
    private Activity activity;
    @BindView(R.id.calendar)
    EmuiCalendar calendar;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.current_month)
    TextView currentMonth;
    @BindView(R.id.next)
    ImageView next;
    private CustomPainter customPainter;
    private OnCalendarSelectListener onCalendarSelectListener;
    /**
     * Counts date changes until the first dismissal. It stops at 1 and is never reset, so after
     * the first change every change dismisses.
     */
    private int count = 0;

    public CalendarWindow(Context context) {
        super(context);
        // The context must be an Activity; otherwise this cast throws. The activity's window is
        // the one dimmed.
        activity = (Activity) context;
        init();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener onCalendarSelectListener) {
        this.onCalendarSelectListener = onCalendarSelectListener;
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.calendar_window, null);
        // Binds views from the inflated layout rather than a window, using the generated
        // two-argument binding.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showDialog);
        // The title starts at the current month, formatted with a zero-padded month.
        currentMonth.setText(FactoryUtil.formatTime(System.currentTimeMillis(), "yyyy年MM月"));
        customPainter = new CustomPainter(activity);
        calendar.setCalendarPainter(customPainter);
        calendar.setOnCalendarChangedListener(this);
        // Any dismissal, whether by touching outside, the back key or dismiss(), returns the
        // activity window to full alpha with no dim flag.
        setOnDismissListener(() -> setAlpha(1.0f));
    }

    public void showPop(View view, int gravity, int x, int y) {
        // Dimming is applied before showing, so the window is already faded when the popup
        // appears.
        setAlpha(0.4f);
        showAtLocation(view, gravity, x, y);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An alpha of exactly 1.0 clears the dim flag. Any other value adds it. The attributes are
     * then written back.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
        // The month here is not zero-padded. For example, March shows 3 rather than the 03 in the
        // initial title.
        currentMonth.setText("" + year + "年" + month + "月");
        // The listener is called without a null check, so it must be set before the calendar
        // reports a change.
        onCalendarSelectListener.onSelectCalendar(localDate.toString("yyyy-MM-dd"));
        // With count at 0, the change only raises count to 1. With count at 1, the change closes
        // the popup.
        if (count > 0) {
            dismiss();
        } else {
            count++;
        }
    }

    @OnClick({R.id.last, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last:
                calendar.toLastPager();
                break;
            case R.id.next:
                calendar.toNextPager();
                break;
        }
    }

    public interface OnCalendarSelectListener {
        void onSelectCalendar(String date);
    }
}
