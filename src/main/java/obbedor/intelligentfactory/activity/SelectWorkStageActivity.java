/*
 * Shows a list of WorkStage items passed in under the "workStageLine" extra, lets the user mark
 * one of them as selected, and hands the whole list back to the caller under "workStage". onCreate
 * builds the list and adapter. onItemClick changes the select flags on the same list the adapter
 * displays. The bt button returns that list with RESULT_OK, and back closes the screen without
 * setting a result.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.SelectWorkStageAdapter;
import obbedor.intelligentfactory.entity.WorkStage;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectWorkStageActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Replaced in onCreate by the intent extra or a fresh list, so the initializer here only
     * matters before onCreate runs.
     */
    private List<WorkStage> workStageList = new ArrayList<>();
    private SelectWorkStageAdapter selectWorkStageAdapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt)
    TextView bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_stage);
        ButterKnife.bind(this);
        // Unchecked cast. The extra is null when the caller did not put "workStageLine", which the
        // next check covers.
        workStageList = (List<WorkStage>) getIntent().getSerializableExtra("workStageLine");
        // Falling back to an empty list keeps the adapter and the loop in onItemClick from ever
        // receiving null.
        if(workStageList == null) {
            workStageList = new ArrayList<>();
        }
        title.setText("选择工段路线");
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is 1dp converted to pixels for the current screen density and drawn in the
        // R.color.bg color.
        recycler.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 1.0f), ContextCompat.getColor(this, R.color.bg)));
        // The adapter is given the same list instance that onItemClick mutates and that bt
        // returns.
        selectWorkStageAdapter = new SelectWorkStageAdapter(this, workStageList);
        selectWorkStageAdapter.setOnItemClickListener(this);
        recycler.setAdapter(selectWorkStageAdapter);
    }

    @OnClick({R.id.back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt:
                Intent i = new Intent();
                // The whole list goes back with every stage's select flag, not just the chosen
                // stage, so the caller must look for the flagged entry.
                i.putExtra("workStage", (Serializable) workStageList);
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        for (WorkStage workStage :
                workStageList) {
            workStage.setSelect(false);
        }
        workStageList.get(position).setSelect(true);
        // The list is handed back to the adapter so it redraws with the new flags.
        selectWorkStageAdapter.setStageList(workStageList);
    }


}
