/*
 * Shows one category's monthly work counts in an expandable list. The category comes from the
 * "category" extra, defaults to 1, and picks one of four titles. onCreate builds dateList from a
 * range running from one year back to now, then requests the current month. Choosing a month in
 * the picker clears the list, updates the label and currentMonthOption, and requests that month.
 * The image button passes the shown month and category to CalendarActivity. The first non-empty
 * response builds the adapter, and later ones refill it.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.StatisticsAdapter;
import obbedor.intelligentfactory.entity.FacWorkCountResponseVO;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.StatisticParent;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.calendar)
    RelativeLayout calendar;
    @BindView(R.id.sign)
    ImageView sign;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.expandable)
    ExpandableListView expandable;

    /**
     * Null until a response with at least one group arrives; later responses reuse it.
     */
    private StatisticsAdapter statisticsAdapter;
    private int category;
    /**
     * Picker entries; currentMonthOption stores an index into this list.
     */
    private List<String> dateList = new ArrayList<>();

    /**
     * Formats a date down to year and month only; the range start, the current month and the label
     * all use it.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics);
        ButterKnife.bind(this);
        category = getIntent().getIntExtra("category", 1);

        image.setVisibility(View.VISIBLE);
        image.setImageResource(R.mipmap.rili);
        initData(category);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());

        // Going back one year makes the range start at the same month of the previous year.
        c.add(Calendar.YEAR, -1);
        try {
            List<String> monthBetween = FactoryUtil.getMonthBetween(sf.format(c.getTime()), sf.format(new Date()));
            dateList.addAll(monthBetween);
            // Preselects the last entry, so with 13 entries it is 12. If parsing fails the list
            // stays empty and this stays 0.
            currentMonthOption = dateList.size()-1;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Starts with the current month independently of dateList, so data still loads when
        // building the month range failed.
        request(sf.format(new Date()));
        time.setText(sf.format(new Date()));
    }

    /**
     * Index of the shown month in dateList; setSelectOptions opens the picker on it.
     */
    private int currentMonthOption;
    private void request(String date) {
        // The query is joined by plain concatenation; date is either the current month or a
        // dateList entry.
        HttpManager.get("/factory_api/work_count/app/detail?category=" + category + "&date=" + date)
                .execute(new SimpleCallBack<FacWorkCountResponseVO>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(StatisticsActivity.this, e);
                    }

                    @Override
                    public void onSuccess(FacWorkCountResponseVO response) {
                        if (response != null) {
                            // A null response or empty list leaves the list empty, as the month
                            // picker cleared it.
                            if (CollUtil.isNotEmpty(response.getCountItemList())) {
                                // Groups whose child list is null or empty get an empty list, so
                                // each group handed to the adapter carries a non-null child list.
                                for (StatisticParent statisticParent : response.getCountItemList()) {
                                    if (CollUtil.isEmpty(statisticParent.getCountItemList())) {
                                        statisticParent.setCountItemList(new ArrayList<>());
                                    }
                                }

                                if (statisticsAdapter == null) {
                                    statisticsAdapter = new StatisticsAdapter(StatisticsActivity.this, response.getCountItemList());
                                    expandable.setAdapter(statisticsAdapter);
                                } else {
                                    statisticsAdapter.setParentList(response.getCountItemList());
                                    // Collapsing and then expanding each index leaves every group
                                    // of the new month open, whatever state that index had under
                                    // the previous month.
                                    for (int i = 0; i < response.getCountItemList().size(); i++) {
                                        expandable.collapseGroup(i);
                                        expandable.expandGroup(i);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Categories other than 1 to 4 leave the title as the layout set it.
     */
    private void initData(int category) {
        switch (category) {
            case 1:
                title.setText("生产统计");
            break;
            case 2:
                title.setText("质检统计");
            break;
            case 3:
                title.setText("入库统计");
            break;
            case 4:
                title.setText("发货统计");
            break;
        }
    }

    @OnClick({R.id.back, R.id.image, R.id.calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.calendar:

                // options1 is the chosen index in dateList; the other two options are unused
                // because the picker has one column.
                OptionsPickerView monthPicker = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                    String content = dateList.get(options1);
                    currentMonthOption = options1;
                    time.setText(content);
                    // The shown figures are cleared, so no other month's stay under the label
                    // when this month's list is empty or its request fails.
                    if (statisticsAdapter != null) {
                        statisticsAdapter.setParentList(new ArrayList<>());
                    }
                    request(content);
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setSubCalSize(14)
                        .setOutSideCancelable(true)
                        .setSubmitColor(ContextCompat.getColor(this, R.color.color_1F1F1F))
                        .setCancelColor(ContextCompat.getColor(this, R.color.color_1F1F1F))
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.color_1F1F1F))
                        .setLineSpacingMultiplier(1.6f)
                        .setSelectOptions(currentMonthOption)
                        .isCenterLabel(false)
                        .setCyclic(false, false, false)
                        .build();
                // Passing a single list gives the one column; an empty dateList gives an empty
                // picker.
                monthPicker.setPicker(dateList);
                monthPicker.show();
                break;
            case R.id.image:
                // The label's text is passed as the date, so CalendarActivity gets the month shown
                // here, including any picker choice.
                Intent intent = new Intent(this, CalendarActivity.class);
                intent.putExtra("date", time.getText().toString());
                intent.putExtra("category", category);
                startActivity(intent);
                break;

        }
    }
}
