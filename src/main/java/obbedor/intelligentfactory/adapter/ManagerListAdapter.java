/*
 * Lists employees by name and phone for one sub-item whose name is given at construction. Tapping
 * a row packs that single employee into a SubManage and opens CreateEmployeeActivity with it and
 * the employee's item id. It then asks AppManager to finish SearchWorkerActivity. The list can be
 * replaced through setEmployeeVOList, which redraws all rows.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.CreateEmployeeActivity;
import obbedor.intelligentfactory.activity.SearchWorkerActivity;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;
import obbedor.intelligentfactory.entity.SubManage;
import obbedor.intelligentfactory.util.AppManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ManagerListAdapter extends BaseRecyclerViewAdapter<ManagerListAdapter.ManageListHolder> {

    private Context context;
    private List<ManageEmployeeVO> employeeVOList;
    /**
     * Shared by every row; it becomes the sub-item name of each SubManage built on a tap.
     */
    private String subName;

    public ManagerListAdapter(Context context, List<ManageEmployeeVO> employeeVOList, String subName) {
        this.context = context;
        this.employeeVOList = employeeVOList;
        this.subName = subName;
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
    public void onBindViewHolder(ManageListHolder holder, int position) {
        // Declared final so the click lambda below captures this row's employee object.
        final ManageEmployeeVO manageResponseVO = employeeVOList.get(position);
        if (manageResponseVO != null){
            holder.name.setText(manageResponseVO.getName());
            holder.phone.setText(manageResponseVO.getPhone());
            holder.layout.setOnClickListener(view -> {
                // SubManage carries a list, but here that list holds exactly one employee: the
                // tapped one.
                SubManage subManage = new SubManage();
                subManage.setSubItemName(subName);
                List<ManageEmployeeVO> employeeList = new ArrayList<>();
                employeeList.add(manageResponseVO);
                subManage.setEmployeeList(employeeList);
                // The sub-item id comes from the employee's sublineWorkItemId, not from the
                // adapter, so rows in one list may point to different sub-items.
                subManage.setSubItemId(manageResponseVO.getSublineWorkItemId());
                Intent intent = new Intent(context, CreateEmployeeActivity.class);
                // SubManage must be Serializable or Parcelable for this putExtra overload to
                // compile; it is stored under the key subManage, and the item id under itemId.
                intent.putExtra("subManage",subManage);
                intent.putExtra("itemId",manageResponseVO.getItemId());
                context.startActivity(intent);
                // Runs after startActivity, so the new screen is already requested before the
                // search screen is finished.
                AppManager.getAppManager().finishActivity(SearchWorkerActivity.class);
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

        public ManageListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
