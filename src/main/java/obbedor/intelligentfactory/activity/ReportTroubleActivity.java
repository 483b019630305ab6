/*
 * Runs a form screen for reporting a hazard. The user enters a description, a place and measures,
 * picks a severity level, and chooses a type, a responsible employee and a date from popup
 * windows. Up to five photos can be attached: photos from the album or camera come back through
 * onActivityResult, are corrected and converted, and are uploaded by uploadFile. The photo records
 * the server returns are appended to photoList, and onAddImage rebuilds imageIds from them, so the
 * two lists stay aligned by index. Submitting checks the form and posts a HiddenTroubleRequestVO
 * carrying those ids; a non-null id in the reply posts an event and opens the detail screen.
 */
package obbedor.intelligentfactory.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.PictureAdapter;
import obbedor.intelligentfactory.entity.BaseApiResult;
import obbedor.intelligentfactory.entity.HiddenTroubleRequestVO;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.MyInputFilter;
import obbedor.intelligentfactory.entity.MyPhoto;
import obbedor.intelligentfactory.entity.TroubleType;
import obbedor.intelligentfactory.entity.WorkItemEmployee;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.util.GlideEngine;
import obbedor.intelligentfactory.util.PictureUtil;
import obbedor.intelligentfactory.view.GridSpacingItemDecoration;
import obbedor.intelligentfactory.view.dialog.LoadingDialog;
import obbedor.intelligentfactory.view.dialog.MyDialog;
import obbedor.intelligentfactory.view.dialog.PhotoDialog;
import obbedor.intelligentfactory.view.popupwindow.CalendarWindow;
import obbedor.intelligentfactory.view.popupwindow.TroubleEmployeeWindow;
import obbedor.intelligentfactory.view.popupwindow.TroubleTypeWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is itself the listener for every popup, dialog and adapter it creates. Each
 * callback writes into the selection fields below, and the commit branch of onViewClicked reads
 * them.
 */
public class ReportTroubleActivity extends BaseActivity implements TroubleTypeWindow.OnSelectTroubleTypeListener, TroubleEmployeeWindow.OnSelectTroubleEmployeeListener, CalendarWindow.OnCalendarSelectListener, MyDialog.OnReminderClickListener, PhotoDialog.OnSelectPhotoListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildItemClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.place)
    EditText place;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type_layout)
    RelativeLayout typeLayout;
    @BindView(R.id.low)
    TextView low;
    @BindView(R.id.middle)
    TextView middle;
    @BindView(R.id.high)
    TextView high;
    @BindView(R.id.mananger)
    TextView mananger;
    @BindView(R.id.manager_layout)
    RelativeLayout managerLayout;
    @BindView(R.id.measure)
    EditText measure;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.select_time)
    RelativeLayout selectTime;
    @BindView(R.id.commit)
    TextView commit;

    private TroubleTypeWindow troubleTypeWindow;
    private TroubleEmployeeWindow troubleEmployeeWindow;
    private CalendarWindow calendarWindow;
    private MyDialog myDialog;
    private PhotoDialog photoDialog;
    /**
     * Index of the photo whose delete control was tapped. It is set in onChildItemClick and read
     * in onReminderCommit after the user confirms, and it indexes both photoList and imageIds.
     */
    private int delete_position;
    private PictureAdapter pictureAdapter;
    private RxPermissions rxPermissions;
    /**
     * Only the low, middle and high buttons assign it, to 1, 2 or 3. changeLevel restyles the
     * buttons from this value, and it is sent unchanged as the request's level.
     */
    private int selectLevel = 1;//1:低，2:中，3:高
    /**
     * Value of the chosen TroubleType. It stays 0 until onSelect runs, and commit refuses to
     * submit while it is 0.
     */
    private int selectType;
    /**
     * Commit refuses to submit while this is still 0.
     */
    private int selectEmployee = 0;//0:无 其他 员工id
    /**
     * Server ids of the uploaded photos, rebuilt from photoList by onAddImage, so position i here
     * matches position i in photoList. Commit checks and sends this list, not the adapter's
     * contents.
     */
    private List<Integer> imageIds = new ArrayList<>();
    /**
     * Photo records returned by the upload endpoint. The same list object is handed to
     * pictureAdapter, whose limit is set to five.
     */
    private List<MyPhoto> photoList = new ArrayList<>();
    /**
     * A single filter instance shared by the remark, measure and place fields.
     */
    private MyInputFilter myInputFilter = new MyInputFilter();
    /**
     * getDialog builds the LoadingDialog once and returns it on every call, so the upload progress
     * writes to the dialog that is shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * Resets the message text and colour every time the dialog is requested. A dialog whose text
     * was changed by a finished upload therefore shows the waiting text again on the next request.
     */
    private IProgressDialog iProgressDialog = () -> {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ReportTroubleActivity.this, R.style.loading_dialog);
        }
        LoadingDialog dialog = loadingDialog;
        dialog.setStr("请稍后...");
        dialog.setStrColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_999999));
        return dialog;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_trouble);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        troubleTypeWindow = new TroubleTypeWindow(this);
        troubleTypeWindow.setOnSelectTroubleTypeListener(this);
        troubleEmployeeWindow = new TroubleEmployeeWindow(this);
        troubleEmployeeWindow.setOnSelectTroubleEmployeeListener(this);
        calendarWindow = new CalendarWindow(this);
        calendarWindow.setOnCalendarSelectListener(this);
        // Confirmation dialog for deleting a photo; its confirm button leads to onReminderCommit.
        myDialog = new MyDialog(this, true, "确定删除图片吗？", null, "取消", "确定");
        myDialog.setOnReminderClickListener(this);
        photoDialog = new PhotoDialog(this, R.style.remind_dialog);
        photoDialog.setOnSelectPhotoListener(this);
        // Five-column grid with 10 dp spacing, converted to pixels for the device's density. The
        // adapter receives photoList itself and a limit of five, which matches the album count
        // computed in onPhoto.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 10), false));
        recycler.setAdapter(pictureAdapter = new PictureAdapter(this, photoList));
        pictureAdapter.setMax(5);
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnChildItemClickListener(this);
        remark.setFilters(new InputFilter[]{myInputFilter});
        measure.setFilters(new InputFilter[]{myInputFilter});
        // Only the place field also caps input, at 50 characters; the other two fields get just
        // the shared filter.
        place.setFilters(new InputFilter[]{myInputFilter,new InputFilter.LengthFilter(50)});
        title.setText("汇报隐患");
    }

    @OnClick({R.id.back, R.id.commit, R.id.high, R.id.low, R.id.manager_layout, R.id.middle, R.id.select_time, R.id.type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Checks run in this order and stop at the first failure with a toast:
                // description, at least one uploaded photo id, place, type, then responsible
                // employee. The date is taken from the time label as displayed and is not checked.
                if(remark.getText().length()==0){
                    FactoryUtil.showToast(ReportTroubleActivity.this,"请填写隐患描述");
                    return;
                }
                if (CollUtil.isEmpty(imageIds)) {
                    FactoryUtil.showToast(ReportTroubleActivity.this, "请上传现场照片");
                    return;
                }
                if(place.getText().length()==0){
                    FactoryUtil.showToast(ReportTroubleActivity.this,"请填写地点");
                    return;
                }
                if (selectType == 0) {
                    FactoryUtil.showToast(ReportTroubleActivity.this, "请选择隐患类型");
                    return;
                }
                if (selectEmployee == 0) {
                    FactoryUtil.showToast(ReportTroubleActivity.this, "请选择整改负责人");
                    return;
                }
                HiddenTroubleRequestVO hiddenTroubleRequestVO = new HiddenTroubleRequestVO();
                hiddenTroubleRequestVO.setType(selectType);
                hiddenTroubleRequestVO.setDate(time.getText().toString());
                hiddenTroubleRequestVO.setEmployeeId(selectEmployee);
                hiddenTroubleRequestVO.setFileList(imageIds);
                hiddenTroubleRequestVO.setLevel(selectLevel);
                hiddenTroubleRequestVO.setMeasures(measure.getText().toString());
                hiddenTroubleRequestVO.setRemark(remark.getText().toString());
                hiddenTroubleRequestVO.setPlace(place.getText().toString());
                // Sends the request object as a JSON body through Gson, with the shared loading
                // dialog as the progress dialog while the call runs.
                HttpManager.post("/factory_api/hidden_trouble")
                        .addConverterFactory(GsonConverterFactory.create())
                        .upObject(hiddenTroubleRequestVO)
                        .execute(new ProgressDialogCallBack<Integer>(iProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                FactoryUtil.throwException(ReportTroubleActivity.this, e);
                            }

                            @Override
                            public void onSuccess(Integer integer) {
                                // A null id is ignored without a message. Otherwise the "trouble"
                                // event is posted on the default EventBus, the detail screen opens
                                // with the new id, and this screen closes.
                                if (integer != null) {
                                    FactoryUtil.showToast(ReportTroubleActivity.this, "提交成功");
                                    EventBus.getDefault().post("trouble");
                                    Intent intent = new Intent(ReportTroubleActivity.this, TroubleDetailActivity.class);
                                    intent.putExtra("id", integer);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                break;
            case R.id.high:
                selectLevel = 3;
                changeLevel();
                break;
            case R.id.low:
                selectLevel = 1;
                changeLevel();
                break;
            case R.id.manager_layout:
                // Each popup is anchored on the parent of its row with bottom gravity. The choice
                // returns through onEmpSelect, onSelectCalendar or onSelect.
                troubleEmployeeWindow.showPop((View) managerLayout.getParent(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.middle:
                selectLevel = 2;
                changeLevel();
                break;
            case R.id.select_time:
                calendarWindow.showPop((View) selectTime.getParent(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.type_layout:
                troubleTypeWindow.showPop((View) typeLayout.getParent(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Gives the button matching selectLevel white text and a filled background, and sets the other
     * two to their outlined style. A value other than 1, 2 or 3 changes nothing.
     */
    private void changeLevel() {
        switch (selectLevel) {
            case 1:
                low.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.white));
                low.setBackgroundResource(R.drawable.round_83cb60_left);
                middle.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_F5B81D));
                middle.setBackgroundResource(R.drawable.round_f5b81d_empty);
                high.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_E6516B));
                high.setBackgroundResource(R.drawable.round_e6516b_empty);
                break;
            case 2:
                middle.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.white));
                middle.setBackgroundResource(R.drawable.round_f5b81d);
                low.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_83CB60));
                low.setBackgroundResource(R.drawable.round_83cb60_left_empty);
                high.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_E6516B));
                high.setBackgroundResource(R.drawable.round_e6516b_empty);
                break;
            case 3:
                high.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.white));
                high.setBackgroundResource(R.drawable.round_e6516b_right);
                middle.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_F5B81D));
                middle.setBackgroundResource(R.drawable.round_f5b81d_empty);
                low.setTextColor(ContextCompat.getColor(ReportTroubleActivity.this, R.color.color_83CB60));
                low.setBackgroundResource(R.drawable.round_83cb60_left_empty);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the album (onPhoto) and 2 from the camera (onCamera), and both
        // are handled the same way. Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ArrayList<String> resultPhotos1 = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (resultPhotos1 != null && resultPhotos1.size() > 0) {
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < resultPhotos1.size(); i++) {
                            // A photo whose correction or conversion throws is skipped with a
                            // message. If every one fails, nothing is uploaded.
                            try {
                                // correctImage runs on the original path first; bitmapToPath then
                                // yields the path of the file that is actually uploaded.
                                PictureUtil.correctImage(resultPhotos1.get(i));
                                String path = PictureUtil.bitmapToPath(resultPhotos1.get(i));
                                files.add(new File(path));
                            } catch (IOException e) {
                                e.printStackTrace();
                                FactoryUtil.showToast(this, "图片处理失败");
                            }
                        }
                        // All files that survived processing go up together in a single call to
                        // uploadFile. For example, three album photos with one failing gives one
                        // upload of two files.
                        if (files.size() > 0) {
                            uploadFile(files);
                        }
                    }
                    break;
                case 2:
                    ArrayList<String> resultPhotos2 = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (resultPhotos2 != null && resultPhotos2.size() > 0) {
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < resultPhotos2.size(); i++) {
                            try {
                                PictureUtil.correctImage(resultPhotos2.get(i));
                                String path = PictureUtil.bitmapToPath(resultPhotos2.get(i));
                                files.add(new File(path));
                            } catch (IOException e) {
                                e.printStackTrace();
                                FactoryUtil.showToast(this, "图片处理失败");
                            }
                        }
                        if (files.size() > 0) {
                            uploadFile(files);
                        }
                    }
                    break;
            }
        }
    }

    private void uploadFile(List<File> files) {
        UIProgressResponseCallBack progressCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Percentage transferred so far; for example, 512 of 2048 bytes gives 51200 / 2048
                // = 25. The multiply is done in long before the cast, and the value is only
                // logged.
                int progress = (int) ((bytesRead * 100) / contentLength);
                HttpLog.i("progress=" + progress);
                // Changing the text here reaches the visible dialog only because getDialog always
                // returns the same LoadingDialog instance.
                if (done) {
                    ((LoadingDialog) iProgressDialog.getDialog()).setStr("上传完整");
                }
            }
        };
        HttpManager.post("/factory_api/files/upload")
                .addFileParams("file", files, progressCallBack)//多文件上传
                .params("type", "30")
                .execute(new ProgressDialogCallBack<String>(iProgressDialog, true, true) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        FactoryUtil.throwException(ReportTroubleActivity.this, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s != null) {
                            // The TypeToken keeps the generic type so the raw response string can
                            // be parsed into a result wrapping a list of photo records.
                            Type type = new TypeToken<BaseApiResult<List<MyPhoto>>>() {
                            }.getType();
                            BaseApiResult<List<MyPhoto>> baseApiResult = FactoryUtil.getInstance().fromJson(s, type);
                            // The status check runs before the null checks. Photos are added only
                            // when both the parsed result and its data are non-null.
                            FactoryUtil.checkStatus_code(baseApiResult, ReportTroubleActivity.this);
                            if (baseApiResult != null) {
                                if (baseApiResult.getData() != null) {
                                    // New records are appended to those already held, so
                                    // successive uploads accumulate. onAddImage then refreshes the
                                    // grid and the id list.
                                    photoList.addAll(baseApiResult.getData());
                                    onAddImage();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onSelect(TroubleType troubleType) {
        // Dismisses the popup, then keeps the type's value for the request and shows its
        // description in the row.
        troubleTypeWindow.dismiss();
        selectType = troubleType.getValue();
        type.setText(troubleType.getDesc());
    }

    @Override
    public void onEmpSelect(WorkItemEmployee.WorkItemListBean.EmployeeListBean employeeListBean) {
        // Dismisses the popup, then keeps the employee id for the request and shows the name in
        // the row.
        troubleEmployeeWindow.dismiss();
        selectEmployee = employeeListBean.getId();
        mananger.setText(employeeListBean.getName());
    }

    @Override
    public void onSelectCalendar(String date) {
        time.setText(date);
    }

    @Override
    public void onReminderCommit() {
        myDialog.dismiss();
        // Both lists lose the entry at the same index. imageIds.remove receives an int, so it
        // removes by position rather than the Integer equal to that number.
        photoList.remove(delete_position);
        imageIds.remove(delete_position);
        pictureAdapter.setList(photoList);
    }

    @Override
    public void onCamera() {
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // Camera capture returns with request code 2 and uses this FileProvider
                        // authority for its output file.
                        EasyPhotos.createCamera(ReportTroubleActivity.this)
                                .setFileProviderAuthority("obbedor.intelligentfactory.fileprovider")
                                .start(2);
                    } else {
                        FactoryUtil.showToast(ReportTroubleActivity.this, "相机权限未被允许");
                    }
                });
    }

    @Override
    public void onPhoto() {
        // The album is gated on the storage permission. It lets the user pick only the slots left
        // out of five; for example, two photos already held allows three more.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        EasyPhotos.createAlbum(ReportTroubleActivity.this, false, GlideEngine.getInstance())
                                .setPuzzleMenu(false)
                                .setCount(5 - photoList.size())
                                .start(1);
                    } else {
                        FactoryUtil.showToast(ReportTroubleActivity.this, "相册权限未被允许");
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Only a click at position photoList.size(), one past the last photo, opens the photo
        // source chooser; taps on existing photos do nothing here.
        if (position == photoList.size()) {
            photoDialog.show();
        }
    }

    @Override
    public void onChildItemClick(int id, int position) {
        // The position is stored before the dialog opens so onReminderCommit knows which entry to
        // remove after confirmation. The id argument is not used.
        delete_position = position;
        myDialog.show();
    }

    private void onAddImage() {
        // Rebuilds the ids from scratch in photoList order rather than appending, which keeps the
        // two lists aligned after each upload.
        imageIds.clear();
        pictureAdapter.setList(photoList);
        for (int i = 0; i < photoList.size(); i++) {
            imageIds.add(photoList.get(i).getId());
        }
    }
}
