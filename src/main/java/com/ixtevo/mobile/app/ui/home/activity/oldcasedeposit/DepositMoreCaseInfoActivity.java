/*
 * Shows one deposited case, loaded through the presenter by the "trustId" intent extra, and lets
 * the user enter an edit mode to pick a court and add or remove attachments, then save both back.
 * showDepositDetail fills the views and the shared attachments list. Each chosen file is uploaded
 * to OSS through UploadCallback: a success appends to that list on the UI thread, and the first
 * auth failure parks the path for showOssToken to retry. Court data is parsed once from an asset
 * file on a worker thread, and the Handler turns its messages into a three-level picker.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.home.adapter.DepositAttachmentAdapter;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.main.adapter.DebItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DepositMoreCaseInfoActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView, DepositAttachmentAdapter.AttachmentDeleteListener {


    /**
     * Asked for together through checkPermission before the photo picker opens, and only on API
     * levels above 22 (see the ll_add_attachment click).
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debCount)
    TextView debCount;
    @BindView(R.id.debRecycler)
    EasyRecyclerView debRecycler;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.tt)
    TextView tt;
    @BindView(R.id.court)
    TextView court;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.ll_add_attachment)
    LinearLayout llAddAttachment;
    @BindView(R.id.haveEnforce)
    TextView haveEnforce;
    @BindView(R.id.rl_haveEnforce)
    RelativeLayout rl_haveEnforce;
    @BindView(R.id.xian)
    View xian;
    
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    /**
     * Last detail returned by the server; onDestroy reads its caseDoc, so attachments added or
     * removed here do not change that check.
     */
    private DepositCaseDetailBean caseDetail;
    
    private String provinceName;
    private String cityName;
    /**
     * Court to save: it starts as the server's court name in showDepositDetail, is replaced by a
     * picker choice, and is sent with the attachments when editing ends.
     */
    private String courtName;
    /**
     * Counts access-key or denied failures since the last successful upload. Only the first one
     * triggers a token refresh; every other failure shows a toast.
     */
    int uploadFailCount = 0;
    /**
     * Local path of the file whose upload hit the first auth failure; showOssToken uploads it
     * again once new credentials are stored.
     */
    String pendingUploadPath;

    @Override
    public void onDeleteDepositSuccess(Object response) {
        // A deletion on the server changes the case, so the detail is fetched again and shown anew
        // through showDepositDetail.
        mPresenter.getDepositDetailInfo(getIntent().getIntExtra("trustId", -1));
    }

    @Override
    public void onAddDepositSuccess(Object response) {
        
    }

    @Override
    public void onEditCourtSuccess(Object response) {
        
    }

    @Override
    public void showDepositTotal(Integer total) {
        
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> list) {
        
    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> list) {
        
    }

    @Override
    public void onDepositAmtSet(Object response) {
        
    }

    @Override
    public void onDepositReportSuccess(Object response) {
        
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnose) {
        
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_deposit_more_case_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the case named by the "trustId" extra, or -1 if it was not passed; the presenter
        // answers through showDepositDetail.
        mPresenter.getDepositDetailInfo(getIntent().getIntExtra("trustId", -1));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件信息");

        initDebtorList();
        initAttachmentList();
        // The court row starts read-only, and only the edit toggle makes it clickable, so the
        // picker cannot open outside edit mode.
        court.setClickable(false);

    }

    private void initDebtorList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//这里用线性显示 类似于listview
        debRecycler.setLayoutManager(layoutManager);
        // the decoration is configured but never attached to the list
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line, 10, 0, 0);
        itemDecoration.setDrawLastItem(true);
        debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every debtor row uses DebItemViewHolder, which is given this activity.
                return new DebItemViewHolder(parent, DepositMoreCaseInfoActivity.this);
            }
        };
        // The list shows its progress state until items are added in showDepositDetail.
        debRecycler.setAdapterWithProgress(debtorAdapter);
    }

    DepositAttachmentAdapter attachmentAdapter;

    private void initAttachmentList() {
        // Vertical scrolling is turned off for this list, so it does not take scroll gestures
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        attachmentRecycler.setLayoutManager(linearLayoutManager);

        // The adapter starts with the still-empty attachments field. Later changes are pushed with
        // setAttachments because showDepositDetail replaces the field with a new list.
        attachmentAdapter = new DepositAttachmentAdapter(this, attachments, this);
        attachmentRecycler.setAdapter(attachmentAdapter);
        attachmentRecycler.setFocusable(false);
    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean caseInfo) {
        // A null detail leaves every view as it was.
        if (caseInfo != null) {
            caseDetail = caseInfo;
            creditorName.setText(caseInfo.getCreditorName());
            // The adapter is cleared before adding, so a reload after a deletion does not
            // duplicate debtors.
            if (!StringUtils.isListEmpty(caseInfo.getDebtorDTOList())) {
                debtorAdapter.clear();
                debtorAdapter.addAll(caseInfo.getDebtorDTOList());
                debCount.setText("共" + caseInfo.getDebtorDTOList().size() + "个被告");
            }else{
                debCount.setText("共0个被告");
            }
            // The amount is cut to two decimals, rounding toward negative infinity rather than to
            // the nearest value: 1234.567 shows as "1234.56元" and -1.005 as "-1.01元".
            amt.setText(new BigDecimal(caseInfo.getCaseAmt()).setScale(2, BigDecimal.ROUND_FLOOR).toString() + "元");
            // An empty enforcement flag hides the row and its divider. Otherwise only "Y" shows
            // the filed text, and any other value shows the not-filed text.
            if(TextUtils.isEmpty(caseInfo.getHaveEnforce())){
                rl_haveEnforce.setVisibility(View.GONE);
                xian.setVisibility(View.GONE);
            }else{
                haveEnforce.setText("Y".equals(caseInfo.getHaveEnforce())?"已执行立案":"未执行立案");
                rl_haveEnforce.setVisibility(View.VISIBLE);
                xian.setVisibility(View.VISIBLE);
            }
            // Trust type 2 labels the material as judgment documents; every other value labels it
            // as case material.
            if(caseInfo.getTrustType() == 2){
                tt.setText("裁判文书");
            }else{
                tt.setText("案件材料");
            }
            // "_ _" is the placeholder for no court, and the edit toggle looks for this exact text
            // to swap in the selection prompt.
            court.setText(TextUtils.isEmpty(caseInfo.getCourtName()) ? "_ _" : caseInfo.getCourtName());
            court.setTextColor(Color.parseColor("#ff333333"));
            courtName = caseInfo.getCourtName();
            // caseDoc is a JSON array of SimpleAttachmentBean that replaces the attachments field
            // as a whole; an empty caseDoc leaves the current list untouched.
            if(!TextUtils.isEmpty(caseInfo.getCaseDoc())) {
                attachments = JsonUtils.getGson().fromJson(caseInfo.getCaseDoc(), new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                }.getType());
                attachmentAdapter.setAttachments(attachments);
            }
        }
    }

    private List<PhotoInfo> toPhotoInfoList(Serializable o) {
        // Returns null when the extra is missing or is not a List; the cast does not check element
        // types.
        if (o != null && (o instanceof List)) {
            return (List<PhotoInfo>) (o);
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {

            switch (requestCode) {

                // Each upload path shows the loading dialog first, and UploadCallback dismisses it
                // on success or failure.
                case REQUEST_CAPTURE_FILE:
                    String filePath = data.getStringExtra("file_path");
                    Logger2.error(filePath);
                    ProgressHelper.showLoading(this);
                    uploadFile(filePath);
                    break;

                case REQUEST_PHOTO_LIST:
                    // REQUEST_PHOTO_LIST shares its value with REQUEST_GALLERY_PICK, the code used
                    // to launch the gallery below, and the selected photos are read from the
                    // "photo_list" extra.
                    List<PhotoInfo> selectedPhotoList = toPhotoInfoList(data.getExtras().getSerializable("photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(selectedPhotoList));

                    if (!StringUtils.isListEmpty(selectedPhotoList)) {
                        ProgressHelper.showLoading(this);
                        // One loading dialog covers all the photos, but each photo is uploaded
                        // separately under its own random object key, and the first callback to
                        // finish dismisses the dialog.
                        for (PhotoInfo photoInfo : selectedPhotoList) {
                            // upload each selected photo
                            String uploadFilePath = photoInfo.getAbsolutePath();
                            uploadFile(uploadFilePath);
                        }
                    }
                    break;

                case REQUEST_FILE_BROWSER:
                    // The file browser returns the chosen file's path under "EXTRA_DATA_PATH".
                    String browsedFilePath = data.getStringExtra("EXTRA_DATA_PATH");
                    ProgressHelper.showLoading(this);
                    uploadFile(browsedFilePath);
                    break;

                case REQUEST_PICK_PHOTO:
                    // PickPhotoActivity reports the source the user chose under the
                    // "finishAcitity" key; a value other than the three handled here starts
                    // nothing.
                    String finishActivity = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishActivity)) {
                        // Gallery source: multi-select of up to 9 images, with no cropping.
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, 1, REQUEST_GALLERY_PICK,
                                option.outputPath, option.multiSelect, 9, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("camera".equals(finishActivity)) {
                        // Camera source: a single uncropped image, launched with
                        // REQUEST_CAMERA_CAPTURE.
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, 0, REQUEST_CAMERA_CAPTURE,
                                option.outputPath, option.multiSelect, 1, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("local".equals(finishActivity)) {
                        // Local files go through the file browser, whose result returns to the
                        // REQUEST_FILE_BROWSER case above.
                        FileBrowserActivity.startActivityForResult(this, REQUEST_FILE_BROWSER);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an empty DepositCaseDetailBean on EventBus when the last loaded case had no
        // attachments, meaning an empty caseDoc or one that parses to an empty list. Nothing is
        // posted if the detail never loaded.
        if(caseDetail != null) {
            if (StringUtils.isStringEmpty(caseDetail.getCaseDoc())) {
                DepositCaseDetailBean updatedCaseInfo = new DepositCaseDetailBean();
                EventBus.getDefault().post(updatedCaseInfo);
            } else {
                attachments = JsonUtils.getGson().fromJson(caseDetail.getCaseDoc(), new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                }.getType());
                if (StringUtils.isListEmpty(attachments)) {
                    DepositCaseDetailBean updatedCaseInfo = new DepositCaseDetailBean();
                    EventBus.getDefault().post(updatedCaseInfo);
                }
            }
        }
    }
    
    /**
     * Request codes for the results handled in onActivityResult.
     */
    private static final int REQUEST_PHOTO_LIST = 1;
    private static final int REQUEST_CAPTURE_FILE = 0;
    private static final int REQUEST_FILE_BROWSER = 3;
    private static final int REQUEST_PICK_PHOTO = 5;
    private static final int REQUEST_GALLERY_PICK = 1;
    private static final int REQUEST_CAMERA_CAPTURE = 2;

    
    
    /**
     * Passes "enterType" "2" to PickPhotoActivity, which returns the chosen source under
     * REQUEST_PICK_PHOTO.
     */
    private void openPhotoPicker(){
        Intent intent  = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType","2");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * The three lists are filled once by loadCourtData and are indexed in parallel: cities.get(p)
     * names the cities of provinces.get(p), and districts.get(p).get(c) holds the courts of that
     * city.
     */
    private List<CourtJsonBean> provinces = new ArrayList<>();//存储解析JSON出来的 实体类的集合 省份
    /*
     * 存储解析JSON出来的 实体类的集合 市级
     * */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    /*
     * 存储解析JSON出来的 实体类的集合 区县级
     * */
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> districts = new ArrayList<>();

    @OnClick({R.id.edit, R.id.court, R.id.ll_add_attachment, R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.edit:
                // The button label holds the mode: "编辑" enters edit mode, and "完成" leaves it and
                // saves.
                if(edit.getText().toString().equals("编辑")){
                    llAddAttachment.setVisibility(View.VISIBLE);
                    court.setClickable(true);
                    edit.setText("完成");
                    // The "_ _" placeholder becomes a grey prompt so that the empty court row asks
                    // for a choice.
                    if(court.getText().toString().equals("_ _")){
                        court.setText("请选择管辖法院 >");
                        court.setTextColor(Color.parseColor("#ff666666"));
                    }
                    attachmentAdapter.setShowDelete(true);
                }else{
                    llAddAttachment.setVisibility(View.GONE);
                    court.setClickable(false);
                    edit.setText("编辑");
                    attachmentAdapter.setShowDelete(false);
                    // Leaving edit mode saves at once: courtName, the current attachments and the
                    // trustId go to editCourtAndFile.
                    ProgressHelper.showLoading(this);
                    AddDepositRequestBean bean = new AddDepositRequestBean(courtName, attachments, getIntent().getIntExtra("trustId", -1));
                    mPresenter.editCourtAndFile(bean);
                }
                break;
            case R.id.court:
                ProgressHelper.showLoading(this);
                // Message 1 either starts the one-time court parse or, when the parse thread
                // already exists, opens the picker directly.
                handler.sendEmptyMessage(1);
                break;
            case R.id.ll_add_attachment:
                // Runtime permissions exist from API 23, so older devices open the picker without
                // asking.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    checkPermission(new PermissionListener() {
                        @Override
                        public void superPermission() {
                            openPhotoPicker();
                        }
                    }, permissions);
                } else {
                    openPhotoPicker();
                }
                break;
        }
    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {
        ProgressHelper.dismissProgressHud();
        // A null token only hides the loading dialog. Otherwise the five OSS settings are stored,
        // and then the pending file, if there is one, is uploaded again.
        if (ossToken != null) {
            AppPrefs.setOssAccessKey(ossToken.getAccessKeyId());
            AppPrefs.setOssSecretKey(ossToken.getAccessKeySecret());
            AppPrefs.setOssEndPoint(ossToken.getEndPoint());
            AppPrefs.setOssBucketName(ossToken.getBucketName());
            AppPrefs.setOssSecurityToken(ossToken.getSecurityToken());

            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadFile(pendingUploadPath);
            }
        }
    }

    ArrayList<SimpleAttachmentBean> attachments = new ArrayList<>();

    @Override
    public void onDeleteClick(int pos, SimpleAttachmentBean attachmentData) {
        // The key is the URL with the fixed prefix removed, and the presenter is queried with it;
        // the row is removed locally right away, without waiting for the server.
        String fileNo = attachmentData.getUrl().replace("https://oss.example/", "");
        mPresenter.queryDepositByNo(fileNo);

        if (attachmentAdapter != null) {
            // pos indexes the attachments field, which is the same list the adapter was last
            // given, so the positions match.
            attachments.remove(pos);

            attachmentAdapter.setAttachments(attachments);
        }
    }

    
    ////////////////    下面是拉去地区数据
    private Thread parseThread;
    /**
     * Runs on the main thread: message 1 asks for the picker, message 2 means the court data
     * parsed, and message 3 means parsing failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // parseThread is set once and never cleared, so the asset is parsed on the
                    // first court tap only and later taps reuse the lists.
                    if (parseThread == null) {  //子线程为空
                        parseThread = new Thread(new Runnable() {  //新建子线程
                            @Override
                            public void run() {
                                //解析JSON数据
                                loadCourtData();
                            }
                        });
                        parseThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showCourtPicker();
                    }
                    break;
                case 2:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showCourtPicker();
                    break;
                case 3:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    private void showCourtPicker(){
        // The three indices are positions in provinces, cities and districts, and each lookup is
        // guarded by a size check so that an empty level yields an empty string. Example: (0,1,2)
        // picks the first province, its second city and that city's third court.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(DepositMoreCaseInfoActivity.this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String pickedProvince = provinces.size()>0 ? provinces.get(options1).getPickerViewText() : "";
                String pickedCity = cities.size()>0 && cities.get(options1).size() > 0 ? cities.get(options1).get(options2) : "";
                String pickedCourt = cities.size()>0 && districts.get(options1).size() > 0
                        && districts.get(options1).get(options2).size() > 0 ? districts.get(options1).get(options2).get(options3).getName() : "";

                // Only the court name is shown and later saved; the province and city are just
                // kept in fields.
                court.setText(pickedCourt);
                cityName = pickedCity;
                provinceName = pickedProvince;
                courtName = pickedCourt;
        })
                .setTitleText("法院选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Uses the lists that loadCourtData filled, so it runs only after message 2 or on a later
        // tap.
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }

    /**
     * Size of the file added last, written by UploadSizeRunnable and passed as both size values of
     * the new attachment.
     */
    long mTotalSize;
    private void uploadFile(String filePath) {
        // compose a random file name
        String ossFileName = "YHC/" + StringUtils.randomString(10);
        OssUploader.getInstance().uploadFile(this, ossFileName, new File(filePath), new UploadCallback(this, filePath));
    }

    /**
     * 加载法院数据
     */
    private void loadCourtData() {
        // Runs on parseThread, not on the UI thread, so it ends by messaging the handler instead
        // of touching views.
        ArrayList<CourtJsonBean> provinces = parseCourts(JsonUtils.readAssetFile(this, "courts.json"));

        try {
            // A sort failure is only logged, and the list keeps the file's order.
            sortCourtsByPriority(provinces);
        } catch (Exception e){
            Logger2.error(e.getMessage());
        }

        this.provinces = provinces;

        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CourtJsonBean>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city adds its name to cityList and a copy of its child courts to
            // provinceAreaList, which keeps the parallel indexing.
            for (int c = 0; c < provinces.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String cityName = provinces.get(i).getChildren().get(c).getName();
                cityList.add(cityName);

                ArrayList<CourtJsonBean> cityAreaList = new ArrayList<>();

                cityAreaList.addAll(provinces.get(i).getChildren().get(c).getChildren());

                provinceAreaList.add(cityAreaList);
            }

            this.cities.add(cityList);
            this.districts.add(provinceAreaList);
        }

        //通知UI刷新Picker
        handler.sendEmptyMessage(2);
    }

    private void sortCourtsByPriority(ArrayList<CourtJsonBean> provinces) {
        // Define the desired priority order
        List<String> priorityOrder = Arrays.asList(
                "北京", "上海", "天津", "重庆",
                "浙江省", "江苏省", "广东省", "安徽省"
        );

        // Listed names come first, in this order. Collections.sort is stable, so unlisted
        // provinces keep their file order after them. Example: [广东省, 河北省, 北京] becomes [北京, 广东省,
        // 河北省].
        Collections.sort(provinces, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean o1, CourtJsonBean o2) {
                int index1 = priorityOrder.indexOf(o1.getName());
                int index2 = priorityOrder.indexOf(o2.getName());

                if (index1 == -1 && index2 == -1) {
                    // Both elements are not in the priority list, maintain original order
                    return 0;
                } else if (index1 == -1) {
                    // o1 is not in the priority list, o2 has higher priority
                    return 1;
                } else if (index2 == -1) {
                    // o2 is not in the priority list, o1 has higher priority
                    return -1;
                } else {
                    // Both elements are in the priority list, compare based on index
                    return index1 - index2;
                }
            }
        });
    }

    private ArrayList<CourtJsonBean> parseCourts(String cityJsonStr) {//解析省级JSON数据
        // Each array element is mapped to CourtJsonBean with Gson. On any failure message 3 is
        // sent and the entries parsed so far are returned, after which loadCourtData still sends
        // message 2.
        ArrayList<CourtJsonBean> data = new ArrayList<>();
        try {
            JSONArray cityArray = new JSONArray(cityJsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < cityArray.length(); i++) {
                JSONObject cityObj = cityArray.optJSONObject(i);

                CourtJsonBean entity = gson.fromJson(cityObj.toString(), CourtJsonBean.class);
                data.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
        return data;
    }
}
