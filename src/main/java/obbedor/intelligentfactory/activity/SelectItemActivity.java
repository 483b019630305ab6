/*
 * One list object, workItems, is shared by the adapter, the request callback and the confirm
 * handler. The callback fills it in place, and confirm returns that same object, so whatever state
 * it holds at that moment becomes the result. Selection flags come only from comparing the loaded
 * items with the "items" extra.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.ManageSelectEmployeeAdapter;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.WorkItem;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sub-items (work sections) of an executor. Lists every work item with its sub-items
 * from the server, marks those passed as "items" (by item id and sub-item id), and returns the
 * whole list with the select flags as "workItems".
 */
public class SelectItemActivity extends BaseActivity {

    /**
     * The caller's earlier selection. It is null when no extra is passed, and isPassed treats that
     * as nothing selected.
     */
    private List<WorkItem> items;
    /**
     * Never reassigned: it is cleared and refilled in place, so the adapter and the confirm
     * handler keep seeing the same list.
     */
    private List<WorkItem> workItems = new ArrayList<>();
    private ManageSelectEmployeeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_work_item);
        TextView title = findViewById(R.id.title);
        title.setText("选择工段");
        // The cast is unchecked; wrong element types only surface when isPassed reads them.
        items = (List<WorkItem>) getIntent().getSerializableExtra("items");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ManageSelectEmployeeAdapter(this, workItems);
        recycler.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Confirming before the reply arrives returns an empty list. Back finishes without
        // setResult, so the caller receives RESULT_CANCELED.
        findViewById(R.id.confirm).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The cast holds because workItems is always the ArrayList created in its declaration.
            intent.putExtra("workItems", (Serializable) workItems);
            setResult(RESULT_OK, intent);
            finish();
        });
        request();
    }

    private void request() {
        HttpManager.get("/factory_api/work_item/app/list").execute(new SimpleCallBack<List<WorkItem>>() {
            @Override
            public void onError(ApiException e) {
                FactoryUtil.throwException(SelectItemActivity.this, e);
            }

            @Override
            public void onSuccess(List<WorkItem> list) {
                // The list is cleared before it is filled, so a repeated request does not add
                // duplicates; a null reply leaves it empty.
                workItems.clear();
                if (list != null) {
                    workItems.addAll(list);
                }
                for (WorkItem workItem : workItems) {
                    if (workItem.getSubItemList() != null) {
                        for (WorkItem.SubItemListVO vo : workItem.getSubItemList()) {
                            // Every sub-item's flag is overwritten, so any select value sent by
                            // the server is discarded. For example, passing item 5 with sub-item 2
                            // selected marks sub-item 2 only under item 5, while sub-item 2 under
                            // item 6 stays unselected.
                            vo.setSelect(isPassed(workItem.getId(), vo.getId()));
                        }
                    }
                }
                adapter.setManageResponseVOList(workItems);
            }
        });
    }

    /** Whether "items" holds that sub-item of that work item, selected. */
    private boolean isPassed(int itemId, int subItemId) {
        // A linear scan of every passed item and its sub-items for each loaded sub-item. A passed
        // sub-item whose flag is false does not count as chosen.
        if (items != null) {
            for (WorkItem item : items) {
                if (item.getId() == itemId && item.getSubItemList() != null) {
                    for (WorkItem.SubItemListVO vo : item.getSubItemList()) {
                        if (vo.getId() == subItemId && vo.isSelect()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
