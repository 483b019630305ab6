/*
 * Supplies a list of strings to a flow layout as text tags, each inflated from the textview layout
 * and filled from the held list by position.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class QrCodeAdapter extends TagAdapter<String> {
    private LayoutInflater layoutInflater;
    private List<String> datas;
    public QrCodeAdapter(List<String> datas, Context context) {
        super(datas);
        this.datas=datas;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view=layoutInflater.inflate(R.layout.textview,parent,false);
        TextView tv= view.findViewById(R.id.tv);
            // Every tag but the last gets a trailing comma, so for A, B and C the tags read "A,",
            // "B," and "C".
            if (position<datas.size()-1){
                tv.setText(datas.get(position)+",");
            }else{
                tv.setText(datas.get(position));
            }
        return view;
    }
}
