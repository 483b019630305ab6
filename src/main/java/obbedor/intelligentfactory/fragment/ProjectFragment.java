/*
 * Fetches and shows one page of the project list, driven by EventBus messages rather than by its
 * own lifecycle. It registers in onCreate and unregisters only in onDestroy, so messages still
 * arrive after its view is gone; onDestroyView nulls recycler so that late answers are dropped.
 * Each "project", "projectAsc" or "projectDesc" message updates category or sort and, once a
 * category is known, calls request. On the first answer, request swaps the loading adapter for the
 * real one, and on every answer it posts the counts back as a TaskCountBus.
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
import obbedor.intelligentfactory.adapter.ProjectListAdapter;
import obbedor.intelligentfactory.adapter.ProjectLoadingAdapter;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ProjectList;
import obbedor.intelligentfactory.entity.ProjectListResponseVO;
import obbedor.intelligentfactory.entity.TaskCountBus;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the product list: page 0 the unfinished projects, page 1 the finished ones, of the
 * category of the last "project" message, by end date ("projectAsc" / "projectDesc").
 */
public class ProjectFragment extends Fragment {
    private RecyclerView recycler;
    private ProjectListAdapter projectListAdapter;
    /**
     * Page index from the arguments, 0 when there are none; it is sent as the status parameter, so
     * page 0 asks for status 0 and page 1 for status 1.
     */
    private int position;
    /**
     * Null until the first "project" message, and no request is sent while it is null.
     */
    private String category;
    /** 1 ascending, 2 descending. */
    private int sort = 1;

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
        recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh adapter for each view, so a recreated view starts again from the loading rows.
        projectListAdapter = new ProjectListAdapter(getActivity(), new ArrayList<>());
        // No screen shows one project, so a tap opens nothing.
        projectListAdapter.setOnItemClickListener(item -> { });
        // Shown until the first answer arrives.
        recycler.setAdapter(new ProjectLoadingAdapter(getActivity()));
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusMessage message) {
        // A sort message that arrives before any "project" message only stores sort; the next
        // category message then sends it along.
        if ("project".equals(message.getKey())) {
            category = message.getValue();
        } else if ("projectAsc".equals(message.getKey())) {
            sort = 1;
        } else if ("projectDesc".equals(message.getKey())) {
            sort = 2;
        } else {
            // Every page receives every message on the bus, so unrelated keys must not send a
            // request.
            return;
        }
        if (category != null) {
            request();
        }
    }

    private void request() {
        // Captured now so the posted counts name the category this request was sent for, even if a
        // newer message has changed category before the answer arrives.
        String requested = category;
        HttpManager.get("/factory_api/project/app/list")
                .params("category", requested)
                .params("status", String.valueOf(position))
                .params("sort", String.valueOf(sort))
                .execute(new SimpleCallBack<ProjectListResponseVO>() {
                    @Override
                    public void onError(ApiException e) {
                        // There is no activity once the fragment is detached, and the error is
                        // then not shown.
                        if (getActivity() != null) {
                            FactoryUtil.throwException(getActivity(), e);
                        }
                    }

                    @Override
                    public void onSuccess(ProjectListResponseVO result) {
                        // recycler is null after onDestroyView, so an answer that arrives then is
                        // dropped, because the view it would fill is gone.
                        if (recycler == null || result == null) {
                            return;
                        }
                        // Only the first answer swaps out the loading adapter; later answers just
                        // refill the list.
                        if (recycler.getAdapter() != projectListAdapter) {
                            recycler.setAdapter(projectListAdapter);
                        }
                        // A null list becomes an empty one, so the adapter always gets a list.
                        projectListAdapter.setProjectLists(result.getList() == null ? new ArrayList<ProjectList>() : result.getList());
                        // Posted only on success; a failed request posts no counts.
                        EventBus.getDefault().post(new TaskCountBus("projectList", position, result.getUnStartCount(), result.getCompleteCount(), requested));
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter ends the loading rows' animation chain.
        recycler.setAdapter(null);
        // Nulled so that onSuccess can tell the view is gone.
        recycler = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the single register in onCreate, so each instance is registered exactly once
        // during its life.
        EventBus.getDefault().unregister(this);
    }
}
