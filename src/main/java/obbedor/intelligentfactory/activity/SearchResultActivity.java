/*
 * Reads the chosen work position from the intent and shows an empty task list. Each press of the
 * search button queries the task list endpoint with that category and the trimmed keyword, and the
 * reply replaces the list. Unlike the project search, no sort is sent and no row click listener is
 * set.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.TaskItemAdapter;
import obbedor.intelligentfactory.entity.Category;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.TaskItem;
import obbedor.intelligentfactory.entity.TaskListResponseVO;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the tasks of the selected work position ("workPositions") by name, both statuses.
 */
public class SearchResultActivity extends BaseActivity {
    private EditText edit;
    private TaskItemAdapter taskItemAdapter;
    /**
     * Used when no positions are passed or none is selected; the selection loop overwrites it.
     */
    private String category = "3";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list);
        ((TextView) findViewById(R.id.title)).setText("搜索");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        edit = findViewById(R.id.edit);
        // The cast is unchecked: a non-List extra throws here, and elements that are not Category
        // throw while iterating.
        List<Category> workPositions = (List<Category>) getIntent().getSerializableExtra("workPositions");
        if (workPositions != null) {
            // When several positions are selected, the last one in list order wins. For example,
            // selected entries with categories "1" and then "2" give "2".
            for (Category workPosition : workPositions) {
                if (workPosition.isSelect()) {
                    category = workPosition.getCategory();
                }
            }
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled only by setTaskItems.
        taskItemAdapter = new TaskItemAdapter(this, new ArrayList<TaskItem>());
        recycler.setAdapter(taskItemAdapter);
        findViewById(R.id.search).setOnClickListener(v -> search());
    }

    private void search() {
        // The keyword is trimmed, so input of only spaces is refused with a toast and nothing is
        // requested.
        String keyword = edit.getText().toString().trim();
        if (keyword.isEmpty()) {
            FactoryUtil.showToast(this, "请输入搜索内容");
            return;
        }
        HttpManager.get("/factory_api/task/app/list")
                .params("category", category)
                .params("keyword", keyword)
                .execute(new SimpleCallBack<TaskListResponseVO>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the task rows from the previous search stay on screen.
                        FactoryUtil.throwException(SearchResultActivity.this, e);
                    }

                    @Override
                    public void onSuccess(TaskListResponseVO result) {
                        // A null list becomes an empty one, so a search with no hits clears the
                        // rows left from the last search.
                        taskItemAdapter.setTaskItems(result.getList() == null ? new ArrayList<TaskItem>() : result.getList());
                    }
                });
    }
}
