/*
 * Flattens a list of sub-item groups into rows for a two-type RecyclerView: a group row, then its
 * executors while the group is open. refresh rebuilds the rows from voList and rebinds everything;
 * it runs on setVoList and after every header tap. The open state and select flags are stored on
 * the entity objects themselves, so the caller reads selections back from the same
 * FlowWorkflowEmployeeResponseVO and ManageEmployeeVO instances.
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
import obbedor.intelligentfactory.entity.FlowWorkflowEmployeeResponseVO;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * One group per sub-item (a header with its name) followed, while the group is open, by its
 * executors (name, phone, a mark when selected). A tap on a header opens or closes the group; a tap
 * on an executor flips its select flag on the shared object. The shown groups may be filtered
 * copies of the full ones (same order), so the open state is set on both.
 */
public class SelectWorkerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int GROUP = 0;
    private static final int EMPLOYEE = 1;

    private Context context;
    private List<FlowWorkflowEmployeeResponseVO> voList;
    /**
     * The unfiltered groups. This may be the very same list as voList, in which case only one
     * setOpen is needed.
     */
    private List<FlowWorkflowEmployeeResponseVO> fullList;
    /** The rows as shown: a group or one of its executors. */
    private final List<Object> rows = new ArrayList<>();

    public SelectWorkerAdapter(Context context, List<FlowWorkflowEmployeeResponseVO> voList,
                               List<FlowWorkflowEmployeeResponseVO> fullList) {
        this.context = context;
        setVoList(voList, fullList);
    }

    public void setVoList(List<FlowWorkflowEmployeeResponseVO> voList, List<FlowWorkflowEmployeeResponseVO> fullList) {
        this.voList = voList;
        this.fullList = fullList;
        refresh();
    }

    /**
     * Example: voList [A open with executors e1 and e2, B closed] gives rows [A, e1, e2, B], four
     * items. A group with a null executor list shows only its header, even when open.
     */
    private void refresh() {
        rows.clear();
        for (FlowWorkflowEmployeeResponseVO vo : voList) {
            rows.add(vo);
            if (vo.isOpen() && vo.getEmployeeList() != null) {
                rows.addAll(vo.getEmployeeList());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows hold either type, so the row's class decides the view type; anything that is not a
        // group is treated as an executor.
        return rows.get(position) instanceof FlowWorkflowEmployeeResponseVO ? GROUP : EMPLOYEE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.select_worker_group, parent, false));
        }
        return new EmployeeHolder(inflater.inflate(R.layout.manage_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (holder instanceof GroupHolder) {
            FlowWorkflowEmployeeResponseVO vo = (FlowWorkflowEmployeeResponseVO) row;
            ((GroupHolder) holder).name.setText(vo.getSubName());
            holder.itemView.setOnClickListener(v -> {
                boolean open = !vo.isOpen();
                vo.setOpen(open);
                // indexOf finds the group by equals. The shown class defines no equals, so this is
                // the tapped object's own index in voList, and -1 is guarded below.
                int index = voList.indexOf(vo);
                // The reference check skips the copy when both lists are one and the same. The
                // bounds check keeps a shorter fullList from throwing.
                if (fullList != voList && index >= 0 && index < fullList.size()) {
                    fullList.get(index).setOpen(open);
                }
                // The rows after the header change in number, so the whole list is rebuilt and
                // rebound rather than notifying single items.
                refresh();
            });
        } else {
            ManageEmployeeVO employee = (ManageEmployeeVO) row;
            EmployeeHolder employeeHolder = (EmployeeHolder) holder;
            employeeHolder.name.setText(employee.getName());
            employeeHolder.phone.setText(employee.getPhone());
            employeeHolder.select.setVisibility(employee.isSelect() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                employee.setSelect(!employee.isSelect());
                // Only this row's mark changes, so only this row is rebound; the adapter position
                // is read at tap time.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        TextView name;

        GroupHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
        }
    }

    class EmployeeHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        ImageView select;

        EmployeeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            select = itemView.findViewById(R.id.select);
        }
    }
}
