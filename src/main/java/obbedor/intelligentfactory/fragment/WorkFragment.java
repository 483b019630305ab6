/*
 * Fetches and shows one page of the task list whenever a "request" or "requestTab" message arrives
 * on EventBus. Unlike the project page, it stores no category or sort: each message carries its
 * category and sends a request at once, with position as the status. Every answer refills
 * taskItemAdapter and posts its counts as a TaskCountBus keyed "taskList". Registration lasts from
 * onCreate to onDestroy, so answers can arrive while the view is gone; they then fill an adapter
 * that the next onCreateView replaces.
 */
package obbedor.intelligentfactory.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.TaskItemAdapter;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.TaskCountBus;
import obbedor.intelligentfactory.entity.TaskItem;
import obbedor.intelligentfactory.entity.TaskListResponseVO;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the task list: page 0 the unfinished tasks, page 1 the finished ones, of the category
 * of the last "request" or "requestTab" message.
 */
public class WorkFragment extends Fragment {
    private TaskItemAdapter taskItemAdapter;
    /**
     * Page index from the arguments, 0 by default; it is sent as the status parameter.
     */
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments() == null ? 0 : getArguments().getInt("position");
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_page, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created anew with each view, so a recreated view stays empty until the next request
        // message.
        taskItemAdapter = new TaskItemAdapter(getActivity(), new ArrayList<TaskItem>());
        recycler.setAdapter(taskItemAdapter);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusMessage message) {
        // Both keys behave the same here; the category comes straight from the message value.
        if ("request".equals(message.getKey()) || "requestTab".equals(message.getKey())) {
            request(message.getValue());
        }
    }

    private void request(String category) {
        // Each message sends its own request, so two quick messages give two answers and the one
        // that arrives last fills the list.
        HttpManager.get("/factory_api/task/app/list")
                .params("category", category)
                .params("status", String.valueOf(position))
                .execute(new SimpleCallBack<TaskListResponseVO>() {
                    @Override
                    public void onError(ApiException e) {
                        // There is no activity once the fragment is detached, and the error is
                        // then not shown.
                        if (getActivity() != null) {
                            FactoryUtil.throwException(getActivity(), e);
                        }
                    }

                    @Override
                    public void onSuccess(TaskListResponseVO result) {
                        // A null answer leaves both the list and the counts as they were.
                        if (result == null) {
                            return;
                        }
                        taskItemAdapter.setTaskItems(result.getList() == null ? new ArrayList<TaskItem>() : result.getList());
                        // category is this request's own parameter, so the counts are tagged with
                        // what was asked for.
                        EventBus.getDefault().post(new TaskCountBus("taskList", position, result.getUnStartCount(), result.getCompleteCount(), category));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
