/*
 * Presents a bottom dialog for choosing ascending or descending project sort and announces changes
 * over EventBus. The sort field holds the current order, 1 for ascending and 2 for descending. A
 * BusMessage keyed "projectAsc" or "projectDesc" is posted only when a tap actually changes that
 * order. ButterKnife binds the views and routes clicks to onViewClicked once onCreate has run.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class ProjectSortDialog extends Dialog {
    @BindView(R.id.select_asc)
    ImageView selectAsc;
    @BindView(R.id.sort_asc)
    RelativeLayout sortAsc;
    @BindView(R.id.select_desc)
    ImageView selectDesc;
    @BindView(R.id.sort_desc)
    RelativeLayout sortDesc;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.text)
    TextView text;

    private Context context;
    /**
     * Starts at 1, so tapping ascending first posts nothing.
     */
    private int sort = 1;
    /**
     * One message object is reused for every post; only its key changes between posts.
     */
    private BusMessage bus = new BusMessage();

    public ProjectSortDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The text view is bound in onCreate, so this needs the dialog to have been created first.
     */
    public void setText(String text) {
        this.text.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_sort_dialog);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.getScreenSize(context).x;
        window.setAttributes(lp);
    }

    @OnClick({R.id.cancel, R.id.sort_asc, R.id.sort_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            // The icons are updated after dismiss, so they show the choice the next time the
            // dialog is shown.
            case R.id.sort_asc:
                this.dismiss();
                selectAsc.setImageResource(R.mipmap.select);
                selectDesc.setImageResource(R.mipmap.unselect);
                // Example: from sort 1, tapping descending sets 2 and posts projectDesc. Tapping
                // descending again posts nothing. Tapping ascending then sets 1 and posts
                // projectAsc.
                if (sort == 2) {
                    sort = 1;
                    bus.setKey("projectAsc");
                    EventBus.getDefault().post(bus);
                }
                break;
            case R.id.sort_desc:
                this.dismiss();
                selectAsc.setImageResource(R.mipmap.unselect);
                selectDesc.setImageResource(R.mipmap.select);
                if (sort == 1) {
                    sort = 2;
                    bus.setKey("projectDesc");
                    EventBus.getDefault().post(bus);
                }
                break;
        }
    }
}
