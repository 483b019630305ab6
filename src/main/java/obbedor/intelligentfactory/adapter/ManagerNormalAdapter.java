/*
 * Shows employees by name and phone with single selection. A check image is visible only on
 * employees whose select flag is true, and tapping a row makes it the only selected one. The flag
 * lives on the ManageEmployeeVO objects in the list, so callers read the choice from that list.
 * setEmployeeVOList swaps the list and redraws.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ManagerNormalAdapter extends BaseRecyclerViewAdapter<ManagerNormalAdapter.ManageListHolder> {

    private Context context;
    private List<ManageEmployeeVO> employeeVOList;

    public ManagerNormalAdapter(Context context, List<ManageEmployeeVO> employeeVOList) {
        this.context = context;
        this.employeeVOList = employeeVOList;
    }

    public void setEmployeeVOList(List<ManageEmployeeVO> employeeVOList) {
        this.employeeVOList = employeeVOList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeVOList.size();
    }

    @Override
    public ManageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.manage_list_item, parent, false);
        return new ManageListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ManageListHolder holder, final int position) {
        final ManageEmployeeVO manageResponseVO = employeeVOList.get(position);
        if (manageResponseVO != null){
            holder.name.setText(manageResponseVO.getName());
            holder.phone.setText(manageResponseVO.getPhone());
            if (manageResponseVO.isSelect()){
                holder.select.setVisibility(View.VISIBLE);
            }else{
                // GONE removes the check image from the layout entirely for unselected rows.
                holder.select.setVisibility(View.GONE);
            }
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every flag is cleared and then the tapped one is set, so only the tapped
                    // employee stays selected. For example, with three employees where the first
                    // was selected, tapping the second leaves false, true, false.
                    for (ManageEmployeeVO manageEmployeeVO : employeeVOList) {
                        manageEmployeeVO.setSelect(false);
                    }
                    // Uses the position captured when the row was bound and reads it from the list
                    // held at tap time.
                    employeeVOList.get(position).setSelect(true);
                    // Rebinds all rows, so the old check disappears and the new one shows.
                    notifyDataSetChanged();
                }
            });
        }
    }

    class ManageListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.select)
        ImageView select;

        public ManageListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
