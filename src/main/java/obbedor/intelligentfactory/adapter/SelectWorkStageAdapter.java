/*
 * Renders WorkStage entries with a name and a select mark driven by each stage's isSelect flag.
 * The caller owns the selection and rebinds through setStageList. Taps go to the item listener of
 * BaseRecyclerViewAdapter and are dropped while none is set.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.WorkStage;

import java.util.List;

/**
 * A row per work stage: its name and a mark when selected. A tap reports the row's position.
 */
public class SelectWorkStageAdapter extends BaseRecyclerViewAdapter<SelectWorkStageAdapter.StageHolder> {

    private Context context;
    private List<WorkStage> stageList;

    public SelectWorkStageAdapter(Context context, List<WorkStage> stageList) {
        this.context = context;
        this.stageList = stageList;
    }

    /**
     * The list is kept by reference and every row is rebound, so this serves both a new list and
     * flags changed in place.
     */
    public void setStageList(List<WorkStage> stageList) {
        this.stageList = stageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stageList.size();
    }

    @Override
    public StageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StageHolder(LayoutInflater.from(context).inflate(R.layout.work_stage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StageHolder holder, int position) {
        WorkStage workStage = stageList.get(position);
        holder.name.setText(workStage.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the flag changes.
        holder.select.setVisibility(workStage.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when tapped, not captured at bind time, so it stays correct
                // after rows move.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    class StageHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView select;

        StageHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            select = itemView.findViewById(R.id.select);
        }
    }
}
