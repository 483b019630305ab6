/*
 * Shows a month calendar that marks days with a positive work count and lists per-day count
 * details below it, all for the category passed in the intent. On create it fetches marks for the
 * month given by the "date" extra and details for today. Each calendar change then fetches details
 * for the selected day, and fetches marks again only when the selected month differs from
 * lastMonth. pointList is never cleared, so each month's fetch appends to it and earlier marks
 * stay drawn. Server errors go to FactoryUtil.throwException.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.DateDetailParentAdapter;
import obbedor.intelligentfactory.entity.DateDetail;
import obbedor.intelligentfactory.entity.DateList;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.CustomPainter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.listener.OnCalendarChangedListener;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarActivity extends BaseActivity implements OnCalendarChangedListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.calendar)
    EmuiCalendar calendar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.current_month)
    TextView currentMonth;
    @BindView(R.id.next)
    ImageView next;
    private CustomPainter customPainter;
    /**
     * Days whose count is above zero. The list is handed whole to the painter after every month
     * fetch.
     */
    private List<String> pointList = new ArrayList<>();
    private DateDetailParentAdapter dateDetailParentAdapter;
    /**
     * Month whose marks were last fetched. It starts as the "date" extra and is compared with the
     * selected day formatted "yyyy-MM", so marks are refetched only when that text differs.
     */
    private String lastMonth;
    /**
     * Produces today's yyyy-MM-dd string for the first detail request.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Sent with both requests. It is 1 when the intent has no "category" extra.
     */
    private int category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        ButterKnife.bind(this);
        title.setText("月历");
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        customPainter = new CustomPainter(this);
        calendar.setCalendarPainter(customPainter);
        // After this, page and day changes arrive in onCalendarChange.
        calendar.setOnCalendarChangedListener(this);
        category = getIntent().getIntExtra("category", 1);
        lastMonth = getIntent().getStringExtra("date");
        request(lastMonth, category);
        requestDetail(simpleDateFormat.format(new Date()), category);
        // The label starts at the device's current month, independent of the month whose marks
        // were just requested.
        currentMonth.setText(FactoryUtil.formatTime(System.currentTimeMillis(), "yyyy年MM月"));
    }

    /**
     * Fetches per-day counts for a month and marks the days whose count exceeds zero. A null or
     * empty day list changes nothing, so earlier marks stay.
     */
    private void request(String date, int category) {
        HttpManager.get("/factory_api/work_count/app/day/count?date=" + date + "&category=" + category)
                .execute(new SimpleCallBack<DateList>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(CalendarActivity.this, e);
                    }

                    @Override
                    public void onSuccess(DateList dateList) {
                        if (dateList != null && CollUtil.isNotEmpty(dateList.getDayList())) {
                            for (DateList.DayListBean dayListBean : dateList.getDayList()) {
                                if (dayListBean.getCount() > 0) {
                                    pointList.add(dayListBean.getDay());
                                }
                            }
                            // Passes the accumulated list, not just this month's days.
                            // notifyCalendar redraws so the new marks appear.
                            customPainter.addPointList(pointList);
                            calendar.notifyCalendar();
                        }
                    }
                });

    }

    /**
     * Fetches the count items for one day and shows them in the recycler.
     */
    private void requestDetail(String date, int category) {
        HttpManager.get("/factory_api/work_count/app/day/detail?date=" + date + "&category=" + category)
                .execute(new SimpleCallBack<DateDetail>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(CalendarActivity.this, e);
                    }

                    @Override
                    public void onSuccess(DateDetail dateDetail) {
                        // On a null or empty item list the rows shown are cleared, so no other
                        // day's rows stay under the selected day.
                        if (dateDetail != null && CollUtil.isNotEmpty(dateDetail.getCountItemList())) {
                            // The adapter is built on the first non-empty response. Later
                            // responses only replace its list.
                            if (dateDetailParentAdapter == null) {
                                dateDetailParentAdapter = new DateDetailParentAdapter(CalendarActivity.this, dateDetail.getCountItemList());
                                recycler.setAdapter(dateDetailParentAdapter);
                            } else {
                                dateDetailParentAdapter.setCountItemListBeanXList(dateDetail.getCountItemList());
                            }
                        } else if (dateDetailParentAdapter != null) {
                            dateDetailParentAdapter.setCountItemListBeanXList(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Last and next only page the calendar. The label and requests are updated from
     * onCalendarChange, not here.
     */
    @OnClick({R.id.back, R.id.last, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.last:
                calendar.toLastPager();
                break;
            case R.id.next:
                calendar.toNextPager();
                break;
        }
    }

    /**
     * Example: picking a day in a month other than lastMonth requests details for that day
     * (yyyy-MM-dd) and marks for its month (yyyy-MM), then stores that month. Picking another day
     * in the same month requests details only.
     */
    @Override
    public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
        currentMonth.setText(year + "年" + month + "月");
        // With no selected date, only the month label changes.
        if (localDate != null) {
            requestDetail(localDate.toString(), category);
            if (!localDate.toString("yyyy-MM").equals(lastMonth)) {
                request(localDate.toString("yyyy-MM"), category);
                lastMonth = localDate.toString("yyyy-MM");
            }
        }
    }
}
