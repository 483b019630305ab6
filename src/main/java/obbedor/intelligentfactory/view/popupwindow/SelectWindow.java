/*
 * Shows a narrow popup, 100 dp wide, listing Category entries for selection. The list is given at
 * construction and can be replaced with setList, and a SelectAdapter renders it with 1 dp
 * dividers. Row clicks come back through onItemClick and are passed as positions to the
 * OnSelectListener.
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
import android.widget.PopupWindow;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.SelectAdapter;
import obbedor.intelligentfactory.entity.Category;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import java.util.List;

public class SelectWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Activity activity;
    private RecyclerView select_recycler;
    private SelectAdapter selectAdapter;
    private List<Category> categoryList;
    private OnSelectListener onSelectListener;

    /**
     * The list is stored before init because init builds the adapter from it. The context must be
     * an Activity.
     */
    public SelectWindow(Context context, List<Category> categoryList) {
        super(context);
        this.activity = (Activity) context;
        this.categoryList = categoryList;
        init();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces the list and forwards it to the adapter through setWorkPositionList.
     */
    public void setList(List<Category> categoryList) {
        this.categoryList = categoryList;
        selectAdapter.setWorkPositionList(categoryList);
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.select_work_window, null);
        setContentView(view);
        // Fixed width of 100 dp, converted to pixels; the height follows the content.
        setWidth(DensityUtil.dip2px(activity, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With outside touch enabled, the non-null background lets taps outside dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        select_recycler = view.findViewById(R.id.select_recycler);
        select_recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        select_recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(activity, 1), ContextCompat.getColor(activity, R.color.color_EEEEEE)));
        selectAdapter = new SelectAdapter(activity, categoryList);
        // Registering the popup as listener is what routes row clicks to onItemClick.
        selectAdapter.setOnItemClickListener(this);
        select_recycler.setAdapter(selectAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // The listener must be set before a row is clicked, since it is called without a null
        // check. The popup does not dismiss itself here.
        onSelectListener.onSelect(position);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
