/*
 * Lists a product's materials with name, spec, usage amount with unit, and remark, showing only
 * the first two until setShowMoreData(true) expands the list. Both setters trigger a full redraw.
 * getItemCount decides how many list entries are bound, so collapsing hides the rest without
 * removing them from the list.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.FacProductMaterialDetailResponseVO;
import obbedor.intelligentfactory.view.SmartImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MaterialAdapter extends BaseRecyclerViewAdapter<MaterialAdapter.MaterialHolder> {

    private Context context;
    private List<FacProductMaterialDetailResponseVO> materialDetailResponseVOList;
    /**
     * Defaults to false, so a new adapter starts collapsed.
     */
    private boolean showMoreData;

    public MaterialAdapter(Context context, List<FacProductMaterialDetailResponseVO> materialDetailResponseVOList) {
        this.context = context;
        this.materialDetailResponseVOList = materialDetailResponseVOList;
    }

    /**
     * Only changes how many rows getItemCount reports; the list itself is untouched.
     */
    public void setShowMoreData(boolean showMoreData) {
        this.showMoreData = showMoreData;
        notifyDataSetChanged();
    }

    public void setMaterialDetailResponseVOList(List<FacProductMaterialDetailResponseVO> materialDetailResponseVOList) {
        this.materialDetailResponseVOList = materialDetailResponseVOList;
        notifyDataSetChanged();
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.material_item, parent, false);
        return new MaterialHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        FacProductMaterialDetailResponseVO materialDetailResponseVO = materialDetailResponseVOList.get(position);
        if (materialDetailResponseVO != null){
            holder.name.setText(materialDetailResponseVO.getMaterialName());
            // Each value is prefixed with its label in the row text.
            holder.spec.setText("规格："+materialDetailResponseVO.getSize());
            // The number and unit are joined with no space; for example, a num of 3 and a unit of
            // kg show as 用量：3kg.
            holder.useCount.setText("用量：" + materialDetailResponseVO.getNum() + materialDetailResponseVO.getUnit());
            // A null remark leaves only the label, instead of the label followed by the text null
            // that string concatenation would produce.
            if (materialDetailResponseVO.getRemarks() != null) {
                holder.remark.setText("备注：" + materialDetailResponseVO.getRemarks());
            } else {
                holder.remark.setText("备注：");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed, the adapter shows at most two rows: five materials give 2 and one gives 1.
        // Expanded, it shows the full size, so five materials give 5.
        if (!showMoreData) {
            if (materialDetailResponseVOList.size() > 2) {
                return 2;
            } else {
                return materialDetailResponseVOList.size();
            }
        }
        return materialDetailResponseVOList.size();
    }

    class MaterialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        SmartImageView iv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.spec)
        TextView spec;
        @BindView(R.id.use_count)
        TextView useCount;
        @BindView(R.id.remark)
        TextView remark;


        public MaterialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
