/*
 * Shows a full-width popup listing storage entries in a vertical RecyclerView driven by a
 * StorageAdapter. Clicks reported by the adapter reach onItemClick here and are forwarded as
 * positions to the caller's OnItemClickListener. The list is supplied after construction through
 * setStorageList.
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
import obbedor.intelligentfactory.adapter.StorageAdapter;
import obbedor.intelligentfactory.entity.Storage;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import java.util.List;

public class SelectStorageWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener{
    private Activity activity;
    private RecyclerView recyclerView;
    private StorageAdapter storageAdapter;
    /**
     * Null at construction, so the adapter is created with a null list until setStorageList passes
     * a real one.
     */
    private List<Storage> storageList;
    private OnItemClickListener onItemClickListener;
    /**
     * The context must be an Activity, or the cast fails.
     */
    public SelectStorageWindow(Context context) {
        super(context);
        this.activity= (Activity) context;
        init();
    }

    /**
     * Stores the list and hands it to the adapter, which handles refreshing the rows.
     */
    public void setStorageList(List<Storage> storageList){
        this.storageList=storageList;
        storageAdapter.setStorageList(storageList);
    }
    /**
     * Must be called before any row is clicked, because onItemClick calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    private void init(){
        View view = LayoutInflater.from(activity).inflate(R.layout.select_window, null);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background plus outside touch lets a tap outside close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView =view.findViewById(R.id.select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        recyclerView.addItemDecoration(new RecycleViewDivider(activity,LinearLayoutManager.VERTICAL, DensityUtil.dip2px(activity,1), ContextCompat.getColor(activity,R.color.color_DFDFDF)));
        storageAdapter=new StorageAdapter(activity,storageList);
        // The popup registers itself as the adapter's click listener, making onItemClick the
        // single relay point.
        storageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(storageAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position is passed through as the adapter reports it, and the popup stays open.
        onItemClickListener.onStorageItemClick(position);
    }

    public interface OnItemClickListener{
        void onStorageItemClick(int position);
    }
}
