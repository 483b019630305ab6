/*
 * Shows product parts as RecyclerView rows, one for each entry of the held list. Rows are inflated
 * from the product material layout, and ButterKnife binds their two text views in the holder
 * constructor. Each bind fills a part's name-and-count line and its remark line. setList swaps in
 * a whole new list and redraws every row.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.MaterialDetail;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ProductMaterialAdapter extends BaseRecyclerViewAdapter<ProductMaterialAdapter.ProductMaterialHolder> {
    private Context context;
    private List<MaterialDetail.ProductPartsBean> list;

    public ProductMaterialAdapter(Context context, List<MaterialDetail.ProductPartsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MaterialDetail.ProductPartsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ProductMaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_material_item, parent, false);
        return new ProductMaterialHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductMaterialHolder holder, int position) {
        MaterialDetail.ProductPartsBean productPartsBean = list.get(position);
        if (productPartsBean != null) {
            // The line reads name, slash, count and 件, so a part named Board with num 3 gives
            // Board/3件. The same count as a string, 件 and a color resource also go to
            // tvChangeColor.
            holder.text.setText(FactoryUtil.tvChangeColor(context,
                    productPartsBean.getStoreBaseName() + "/" + productPartsBean.getNum() + "件",
                    R.color.color_6A96CB, productPartsBean.getNum()+"","件"));

            // Both branches set text, so a row never keeps an earlier binding's remark. Empty
            // remarks still get the 备注： prefix, followed by a dash.
            if (FactoryUtil.isNotStrEmpty(productPartsBean.getRemarks())) {
                holder.remark.setText("备注：" + productPartsBean.getRemarks());
            }else {
                holder.remark.setText("备注：-");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ProductMaterialHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.remark)
        TextView remark;

        public ProductMaterialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
