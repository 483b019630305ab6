/*
 * Shows an explanation page when a scanned product is not in the state an operation needs.
 * onCreate reads the "scanMessage" and "type" extras, puts the scanned QR code number in the title
 * and wires back to finish. Then empty() picks the description and advice texts by comparing type
 * against the message's empty-page code.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.ScanMessage;

public class EmptyActivity extends BaseActivity {

    private ImageView back;
    private TextView empty_description;
    private TextView empty_should;
    private TextView title;
    private ScanMessage scanMessage;
    /**
     * Operation type from the "type" extra; 0 when absent, which makes empty() change nothing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty);
        back = findViewById(R.id.back);
        empty_description = findViewById(R.id.empty_description);
        empty_should = findViewById(R.id.empty_should);
        title = findViewById(R.id.title);
        scanMessage = (ScanMessage) getIntent().getSerializableExtra("scanMessage");
        type = getIntent().getIntExtra("type",0);
        title.setText(scanMessage.getQrcodeNo());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        empty();
    }

    /**
     * Each case sets both texts only when code meets that type's threshold; otherwise, and for
     * types without a case such as 1, 7 or 9, the layout's own texts stay. For example type 4 with
     * code 2 sets the texts, while type 4 with code 5 leaves them as they are.
     */
    private void empty(){
        if (type != 0){
            int code = scanMessage.getEmptyPage();
            switch (type){
                case 2:
                    // Types 2, 8 and 10 match one exact code rather than a range.
                    if (code == 1){
                        empty_description.setText("产品尚未投产，无法执行当前操作");
                        empty_should.setText("请先返回任务扫码投产");
                    }
                    break;
                case 3:
                    if (code <= 2){
                        empty_description.setText("产品还未产出");
                        empty_should.setText("无法执行当前操作");
                    }
                    break;
                case 4:
                    if (code <= 3){
                        empty_description.setText("产品尚未开始质检，无法执行当前操作");
                        empty_should.setText("请先返回任务扫码开始质检");
                    }
                    break;
                case 5:
                    if (code <= 4){
                        empty_description.setText("产品未通过质检");
                        empty_should.setText("无法执行当前操作");
                    }
                    break;
                case 6:
                    if (code <= 5){
                        empty_description.setText("产品尚未开始入库，无法执行当前操作");
                        empty_should.setText("请先返回任务扫码开始入库");
                    }
                    break;
                case 8:
                    if (code == 6){
                        empty_description.setText("产品尚未开始出库，无法执行当前操作");
                        empty_should.setText("请先返回任务扫码开始出库");
                    }
                    break;
                // Type 10 at code 5 shows the same texts as type 6.
                case 10:
                    if (code == 5){
                        empty_description.setText("产品尚未开始入库，无法执行当前操作");
                        empty_should.setText("请先返回任务扫码开始入库");
                    }
                    break;
            }
        }
    }
}
