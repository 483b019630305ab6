/*
 * Requests the trouble record by id once, when the screen is created. When the reply arrives, show
 * writes each field into its TextView through the small setText helper, mapping the numeric level
 * to a string resource and counting the attached files.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.HiddenTroubleResponseVO;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.util.FactoryUtil;

/**
 * A reported hidden trouble (extra "id"), as the server has stored it.
 */
public class TroubleDetailActivity extends BaseActivity {
    /**
     * Levels 1, 2 and 3 map to indexes 0, 1 and 2; for example, level 2 shows
     * trouble_level_middle.
     */
    private static final int[] LEVELS = {R.string.trouble_level_low, R.string.trouble_level_middle, R.string.trouble_level_high};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trouble_detail);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("隐患详情");
        // A missing "id" extra requests id 0.
        HttpManager.get("/factory_api/hidden_trouble/" + getIntent().getIntExtra("id", 0))
                .execute(new SimpleCallBack<HiddenTroubleResponseVO>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the fields keep the text from the layout.
                        FactoryUtil.throwException(TroubleDetailActivity.this, e);
                    }

                    @Override
                    public void onSuccess(HiddenTroubleResponseVO trouble) {
                        show(trouble);
                    }
                });
    }

    private void show(HiddenTroubleResponseVO trouble) {
        int level = trouble.getLevel();
        setText(R.id.remark, trouble.getRemark());
        setText(R.id.place, trouble.getPlace());
        setText(R.id.type, trouble.getTypeDesc());
        // Out-of-range levels, such as 0 or 4, show an empty string instead of reading past the
        // array.
        setText(R.id.level, level >= 1 && level <= LEVELS.length ? getString(LEVELS[level - 1]) : "");
        setText(R.id.manager, trouble.getEmployeeName());
        setText(R.id.measure, trouble.getMeasures());
        setText(R.id.time, trouble.getDate());
        // A null file list counts as 0 photos, and the count fills the format argument of
        // trouble_photo_count.
        setText(R.id.count, getString(R.string.trouble_photo_count,
                trouble.getFileList() == null ? 0 : trouble.getFileList().size()));
    }

    /**
     * Each id passed in must name a TextView in the trouble_detail layout.
     */
    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
    }
}
