/*
 * Runs a form that files a debt case into custody. The trustType extra from the launching intent
 * (1 or 2) sets the title, whether the enforcement Y/N row appears, which optional sections are
 * shown and which fields are required. Debtors are edited in AddDebtorActivity and shared through
 * AppCache.debtorList, which onResume copies into the list and onDestroy clears. Attachments go
 * from PickPhotoActivity through onActivityResult to uploadAttachment, which sends each file to
 * OSS. A successful upload adds a row; a key error asks the presenter for new OSS credentials, and
 * showOssToken stores them and retries the pending file. Courts are parsed once from an asset on a
 * worker thread and shown through a Handler in a three-level picker, and on confirm the checked
 * fields go to the presenter as one AddDepositRequestBean.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.main.activity.AddDebtorActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DebtorItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the view of the deposit presenter and as the delete listener of every attachment row.
 */
public class ApplyDepositCaseActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView, SimpleAttachmentViewHolder.AttachmentDeleteListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    /**
     * Mirrors AppCache.debtorList, and is rebuilt from it in each onResume rather than edited in
     * place.
     */
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    /**
     * Holds one SimpleAttachmentBean per successful upload; on confirm, getAllData() of this
     * adapter goes into the request.
     */
    RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
    @BindView(R.id.ll_add_debtor)
    LinearLayout ll_add_debtor;
    @BindView(R.id.rl_add_debtor)
    RelativeLayout rl_add_debtor;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Created in initView, started by a tap on the creditor area and cancelled in onDestroy.
     */
    private RegionDataLoader addressPicker;

    @BindView(R.id.showMoreInfo)
    TextView showMoreInfo;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.debtorName)
    TextView debtorName;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.creditorName)
    EditText creditorName;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    @BindView(R.id.selectCourt)
    TextView selectCourt;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.wenshuTips)
    TextView wenshuTips;
    @BindView(R.id.ll_weishu)
    LinearLayout ll_weishu;
    @BindView(R.id.ll_yishu)
    LinearLayout ll_yishu;
    @BindView(R.id.ll_attachment_title)
    LinearLayout ll_attachment_title;
    @BindView(R.id.fileHint)
    TextView fileHint;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.rl_haveEnforce)
    RelativeLayout rl_haveEnforce;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.ck_yes)
    TextView ckYes;
    @BindView(R.id.ck_no)
    TextView ckNo;

    /**
     * REQUEST_CAPTURE, REQUEST_GALLERY, REQUEST_BROWSE_FILE and REQUEST_PICK_PHOTO are the codes
     * onActivityResult switches on.
     */
    private final static int REQUEST_CAPTURE = 0;
    private final static int REQUEST_GALLERY = 1;
    /**
     * Passed to PickImageActivity.start as a second code next to REQUEST_CAPTURE; onActivityResult
     * never matches on it.
     */
    private final static int REQUEST_CAMERA_PICK = 2;
    private final static int REQUEST_BROWSE_FILE = 3;
    private final static int REQUEST_PICK_PHOTO = 5;

    /**
     * Has the same value as REQUEST_GALLERY, and is passed to PickImageActivity.start as the
     * second code of the gallery path.
     */
    private final static int REQUEST_GALLERY_LIST = 0x01;

    /**
     * 用户所选择的地址
     */
    private String areaProvince, areaCity, areaDistrict;

    /**
     * Requested together before the source chooser opens, and only on API levels above 22.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Read and written only inside runOnUiThread blocks. Each success sets it back to 0.
     */
    int errorCount = 0;

    /**
     * Stays "" until one of the two choice views is tapped, then holds "Y" or "N". It is required
     * and sent only when trustType is 2.
     */
    private String enforceFlag = "";
    /**
     * Stays -1 until initView reads the intent extra. Any value other than 2 gets the trustType 1
     * title, but showMoreInfo then reveals neither optional section.
     */
    private int trustType = -1;

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        ProgressHelper.dismissProgressHud();
        if (aliOssResponse != null) {

            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());

            //获取到token后,继续上传之前失败的文件

            if (!TextUtils.isEmpty(pendingFilePath))
                uploadAttachment(pendingFilePath);
        }
    }

    /**
     * Casts without checking element types. It returns null when the extra is null or not a List,
     * and the caller's isListEmpty check turns that into "nothing to upload".
     */
    private List<PhotoInfo> toPhotoList(Serializable serializableExtra) {
        if (serializableExtra != null && serializableExtra instanceof List) {
            return (List<PhotoInfo>) serializableExtra;
        }
        return null;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        // The activity is passed twice, as the context and as the view that receives the
        // callbacks.
        return new DepositPresenter(this, this);
    }


    /**
     * The contract requires this and the other empty callbacks. Of the presenter's answers, this
     * screen reacts only to showDepositTotal and showOssToken.
     */
    @Override
    public void showDepositList(ArrayList<DepositCaseBean> depositCaseBeans) {

    }

    @Override
    public void showDepositTotal(Integer depositCnt) {
        // The event label depends only on whether trustType is 1. The count argument is forwarded
        // as trustId, or -1 when it is null. finish() closes the form so that Back does not return
        // to a case that was already submitted.
        AnalyticsEvents.trackCustodyType("old_case_custody_apply_success", trustType == 1 ? "未诉案件托管" : "已诉案件托管");

        Bundle bundle = new Bundle();
        bundle.putInt("trustType", trustType);
        bundle.putInt("trustId", depositCnt != null ? depositCnt : -1);
        readyGo(ApplyDepositCaseSuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean data) {

    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> claimsDynamicBeans) {

    }

    @Override
    public void onAddDepositSuccess(Object o) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean depositCaseDetailBean) {

    }

    @Override
    public void onEditCourtSuccess(Object o) {

    }

    @Override
    public void onDeleteDepositSuccess(Object o) {

    }

    @Override
    public void onDepositAmtSet(Object o) {

    }

    @Override
    public void onDepositReportSuccess(Object o) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_deposit_case;
    }

    @Override
    protected void initView() {

        // Must run before any bound view below is touched, because the @BindView fields are null
        // until then.
        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        addressPicker = new RegionDataLoader(this);
        initDebtorList();
        initAttachmentList();

        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change and passes 2 as the digit count, so the amount field keeps
                // at most two decimals.
                AppHelper.limitDecimalInput(charSequence, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Read once here. Every later branch on trustType (enforcement row, more-info sections,
        // validation, request fields, analytics label) uses this value.
        trustType = getIntent().getIntExtra("trustType", -1);
        if (trustType == 2) {
            tvCenter.setText("已诉案件托管");
            rl_haveEnforce.setVisibility(View.VISIBLE);
            xian.setVisibility(View.VISIBLE);
            // The two views act as a radio pair. Each tap sets enforceFlag and swaps the selected
            // and unselected drawables, so only one looks checked.
            ckNo.setOnClickListener(view -> {
                enforceFlag = "N";
                ckNo.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                ckYes.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
            });
            ckYes.setOnClickListener(view -> {
                enforceFlag = "Y";
                ckYes.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                ckNo.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
            });
        } else {
            tvCenter.setText("未诉案件托管");
            rl_haveEnforce.setVisibility(View.GONE);
            xian.setVisibility(View.GONE);

        }

    }


    /**
     * Vertical scrolling is turned off so that the list grows with its rows inside the page
     * instead of scrolling by itself. Dividers are 1 px high with 12 dp insets on both sides.
     */
    private void initDebtorList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#E7E7E7"), 1, ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
        recycler.addItemDecoration(itemDecoration);
        debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebtorItemViewHolder(parent, ApplyDepositCaseActivity.this);
            }
        };
        recycler.setAdapterWithProgress(debtorAdapter);

        debtorAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens AddDebtorActivity with the bean and its position. Changes made there come
                // back through AppCache.debtorList, which onResume reloads.
                DebtorInfoBean debtorInfoBean = debtorAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", debtorInfoBean);
                bundle.putInt("pos", position);
                readyGo(AddDebtorActivity.class, bundle);
            }
        });

    }


    /**
     * Stays null until the first court request, then holds the loader thread. The handler treats
     * any non-null value as "courts already loaded".
     */
    private Thread courtLoadThread;

    /**
     * Builds a new three-column picker from courtList, cityNames and courtTree each time it is
     * called. Indices (0, 1, 2), for example, give courtList[0], cityNames[0][1] and
     * courtTree[0][1][2]. The size checks turn empty levels into "" instead of an index error.
     */
    private void showCourtPicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ApplyDepositCaseActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String court = "";//法院
                String provice = courtList.size() > 0 ? courtList.get(options1).getPickerViewText() : "";
                String city = cityNames.size() > 0 && cityNames.get(options1).size() > 0 ? cityNames.get(options1).get(options2) : "";//市

                if (cityNames.size() > 0 && courtTree.get(options1).size() > 0 && courtTree.get(options1).get(options2).size() > 0)
                    court = courtTree.get(options1).get(options2).get(options3).getName();

                selectCourt.setText(court);
                // Switching to the normal text colour marks the field as chosen.
                selectCourt.setTextColor(getResources().getColor(R.color.app_text_color_1));

                // These three values are stored only here and are sent as the court fields of the
                // request. They stay null if the picker is never confirmed.
                selectedCity = city;
                selectedProvince = provice;
                selectedCourt = court;

            }
        }).setTitleText("法院选择")
                .setDividerColor(0xFF000000)//设置分割线颜色
                .setTextColorCenter(0xFF000000)//设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(courtList, cityNames, courtTree);
        pvOptions.show();
    }

    private String selectedCity, selectedProvince, selectedCourt;

    /**
     * Listed names come first, in list order, ahead of all other entries. When either name is
     * unlisted, index2 - index1 decides. With A listed at 0 and B unlisted (-1), compare(A, B) =
     * -1 - 0 = -1 and compare(B, A) = 0 - (-1) = 1, so A goes first. Two unlisted names compare as
     * 0, and because Collections.sort is stable they keep their asset order.
     */
    private void sortCourtsByProvince(ArrayList<CourtJsonBean> courtList) {
        List<String> provinces = Arrays.asList(new String[]{"北京", "上海", "天津", "重庆", "浙江省", "江苏省", "广东省", "安徽省"});

        Collections.sort(courtList, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean bean1, CourtJsonBean bean2) {
                int index1 = provinces.indexOf(bean1.getName());
                int index2 = provinces.indexOf(bean2.getName());
                if (index1 == -1 || index2 == -1) {
                    return index2 - index1;
                }
                return index1 - index2;
            }
        });
    }

    /**
     * The three lists are parallel. courtList[i] pairs with cityNames[i] and courtTree[i], and
     * cityNames[i][j] pairs with the court list courtTree[i][j].
     */
    private List<CourtJsonBean> courtList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> courtTree = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the UI
     * thread for an activity field. That lets the worker thread post 2 or 3 and have the picker or
     * HUD handled on the UI thread. Code 1 is a user request, 2 means parsed and 3 means failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler courtHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only the first request starts the loader. Later requests reuse the lists
                    // already built and open the picker at once.
                    if (null == courtLoadThread) {
                        courtLoadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCourtData();
                            }
                        });
                        courtLoadThread.start();
                    } else {
                        //无需重复加载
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

    /**
     * 解析法院json数据
     */
    private ArrayList<CourtJsonBean> parseCourtJson(String json) {
        // Turns each element of the top-level JSON array into a CourtJsonBean with Gson. On any
        // exception it posts 3 and returns the beans parsed so far, which may be none.
        ArrayList<CourtJsonBean> courtInfo = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CourtJsonBean provinceJsondata = gson.fromJson(data.optJSONObject(i).toString(), CourtJsonBean.class);

                courtInfo.add(provinceJsondata);
            }
        } catch (Exception e) {
            e.printStackTrace();
            courtHandler.sendEmptyMessage(3);
        }
        return courtInfo;
    }

    /**
     * Runs on the worker thread: read the asset, parse it, sort it, then split each province's
     * children into the city level and the court level. It posts 2 at the end even when parsing
     * posted 3.
     */
    private void loadCourtData() {
        String courtInfoJson = JsonUtils.readAssetFile(this, "courts.json");
        ArrayList<CourtJsonBean> provinceList = this.parseCourtJson(courtInfoJson);
        try {
            // A failed sort is only logged, so the unsorted list is still used.
            sortCourtsByProvince(provinceList);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        // Assigned after sorting and before the nested lists are built, so all three levels follow
        // the same province order.
        courtList = provinceList;

        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<CourtJsonBean>> courtsList = new ArrayList<>();

            for (int j = 0; j < provinceList.get(i).getChildren().size(); j++) {
                cityList.add(provinceList.get(i).getChildren().get(j).getName());
                ArrayList<CourtJsonBean> courts = new ArrayList<>();
                // The courts of each city are copied into a new list rather than the bean's own
                // child list being kept.
                courts.addAll(provinceList.get(i).getChildren().get(j).getChildren());
                courtsList.add(courts);
            }
            cityNames.add(cityList);
            courtTree.add(courtsList);
        }

        courtHandler.sendEmptyMessage(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, is dropped before any request code is checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (data != null) {
                    String path = data.getStringExtra("file_path");
                    Logger2.error(path);
                    ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                    uploadAttachment(path);
                }
                break;
            case REQUEST_GALLERY:
                Bundle extras = data.getExtras();
                // Each photo is uploaded separately under one HUD. Every upload callback dismisses
                // the HUD, so it closes when the first upload finishes.
                List<PhotoInfo> photoList = this.toPhotoList(extras.getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(photoList));
                if (!StringUtils.isListEmpty(photoList)) {
                    ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                    for (PhotoInfo photo : photoList) {
                        String filePath = photo.getAbsolutePath();
                        uploadAttachment(filePath);
                    }

                }
                break;

            case REQUEST_BROWSE_FILE: {
                String filePath = data.getStringExtra("EXTRA_DATA_PATH");
                ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                uploadAttachment(filePath);
                break;
            }
            case REQUEST_PICK_PHOTO:
                // PickPhotoActivity reports the chosen source in this extra. The chosen picker
                // then answers under REQUEST_GALLERY, REQUEST_CAPTURE or REQUEST_BROWSE_FILE, and
                // an unknown value does nothing.
                String from = data.getStringExtra("finishAcitity");
                if ("gallery".equals(from)) {
                    PickImageHelper.PickImageOption option1 = new PickImageHelper.PickImageOption();
                    option1.crop = false;
                    option1.multiSelect = true;
                    option1.cropOutputImageWidth = 720;
                    option1.cropOutputImageHeight = 720;
                    // The gallery allows multi-select up to 9 images. The camera path below allows
                    // 1. Cropping is off on both, so the 720 by 720 crop size has no effect.
                    PickImageActivity.start(this, REQUEST_GALLERY, REQUEST_GALLERY_LIST, option1.outputPath, option1.multiSelect, 9,
                            false, option1.crop, option1.cropOutputImageWidth, option1.cropOutputImageHeight);
                } else if ("camera".equals(from)) {
                    PickImageHelper.PickImageOption option2 = new PickImageHelper.PickImageOption();
                    option2.crop = false;
                    option2.multiSelect = false;
                    option2.cropOutputImageWidth = 720;
                    option2.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, REQUEST_CAPTURE, REQUEST_CAMERA_PICK, option2.outputPath, option2.multiSelect, 1,
                            false, option2.crop, option2.cropOutputImageWidth, option2.cropOutputImageHeight);
                } else if ("local".equals(from)) {
                    FileBrowserActivity.startActivityForResult(ApplyDepositCaseActivity.this, REQUEST_BROWSE_FILE);
                }
                break;
        }
    }

    /**
     * Set only on the first key error after a success and read by showOssToken for the retry.
     * onDestroy clears it.
     */
    String pendingFilePath;

    private void initAttachmentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        attachmentRecycler.setLayoutManager(layoutManager);

        // The activity is passed as both the context and the delete listener, so a row's delete
        // control calls onAttachmentDelete.
        attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent, ApplyDepositCaseActivity.this, ApplyDepositCaseActivity.this, true);
            }
        };
        attachmentRecycler.setAdapter(attachmentAdapter);

        attachmentRecycler.setFocusable(false);

        attachmentAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Rows without a URL open nothing. The preview title is the text after the last
                // "/", so "a/b/c.pdf" is shown as "c.pdf".
                String fileUrl = attachmentAdapter.getItem(i).getUrl();
                if (StringUtils.isStringEmpty(fileUrl)) {
                    return;
                }
                String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                Intent previewIntent = new Intent(ApplyDepositCaseActivity.this, OnlineFileReaderActivity.class);
                previewIntent.putExtra("filePath", fileUrl);// 设置跳转文件路径.
                previewIntent.putExtra("fileName", fileName);// 设置文件标题.
                startActivity(previewIntent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the shared debtor list means the next form starts with no debtors, because
        // AppCache outlives this activity.
        super.onDestroy();
        if (!StringUtils.isListEmpty(AppCache.debtorList)) {
            AppCache.debtorList.clear();
        }
        pendingFilePath = null;
        // Stops a region load that may still be running after the screen is gone.
        if (addressPicker != null) addressPicker.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isListEmpty(AppCache.debtorList)) {

            debtorAdapter.clear();
            debtorAdapter.addAll(AppCache.debtorList);
            ll_add_debtor.setVisibility(View.VISIBLE);
            rl_add_debtor.setVisibility(View.GONE);

        } else {
            debtorAdapter.clear();
            ll_add_debtor.setVisibility(View.GONE);
            rl_add_debtor.setVisibility(View.VISIBLE);


        }

        recycler.setFocusable(false);

    }


    /**
     * Written only by UploadResultTask on the UI thread. It is set to 0 when the file size can't
     * be read.
     */
    long totalSize;

    /**
     * 上传成功后把附件加入列表
     */
    private class UploadResultTask implements Runnable {
        final AttachmentUploadCallback uploadCallback;
        final String filePath;

        UploadResultTask(AttachmentUploadCallback uploadCallback, String filePath) {
            this.uploadCallback = uploadCallback;
            this.filePath = filePath;
        }

        @Override
        public void run() {
            if (attachmentAdapter != null) {
                try {
                    totalSize = FileUtils.getFileSize(new File(this.uploadCallback.filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    totalSize = 0;
                }
                Logger2.error("mTotalSize: " + totalSize);
                attachmentAdapter.add(new SimpleAttachmentBean(filePath, this.uploadCallback.filePath.substring(this.uploadCallback.filePath.lastIndexOf("/") + 1), this.uploadCallback.filePath, totalSize, totalSize));
            }

        }
    }

    /**
     * One instance per upload. It keeps the local path so that a key error can queue that exact
     * file for retry, and it posts all UI work through runOnUiThread.
     */
    private class AttachmentUploadCallback implements OssUploader.UploadCallback {
        final ApplyDepositCaseActivity depositCaseActivity;
        final String filePath;

        AttachmentUploadCallback(ApplyDepositCaseActivity depositCaseActivity, String filePath) {
            this.depositCaseActivity = depositCaseActivity;
            this.filePath = filePath;
        }

        @Override
        public void onProgress2(String objectKey, long currentSize, long totalSize) {
        }

        @Override
        public void onSuccess2(String result, int stage) {
            ProgressHelper.dismissProgressHud();
            Logger2.error("url:" + result);
            depositCaseActivity.runOnUiThread(() -> depositCaseActivity.errorCount = 0);
            depositCaseActivity.runOnUiThread(new UploadResultTask(this, result));

        }

        /**
         * Runs on the UI thread. errorCount counts the key errors since the last successful upload,
         * so only the first of them fetches a new OSS token and retries. Every other failure only
         * shows the message.
         */
        @Override
        public void onFailure2(String error, String message, int stage) {
            ProgressHelper.dismissProgressHud();
            depositCaseActivity.runOnUiThread(() -> {
                if ("InvalidAccessKeyId".equals(error) || "AccessDenied".equals(error)) {
                    // When several gallery uploads fail together, the first one sets the count to
                    // 1 and stores its path, and the rest reach 2, 3 and so on and show toasts, so
                    // only the first file is retried.
                    if (++depositCaseActivity.errorCount == 1) {
                        // 如果accessKeyId或AccessKeySecret失效重新请求后在继续
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            // If the user is not logged in, no token is requested and no path is
                            // kept, yet the toast is still skipped.
                            depositCaseActivity.pendingFilePath = filePath;
                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        OssUploader.reset();
                        // The first key error shows no toast, as a retry follows it.
                        return;
                    }
                }
                // Other errors, and a key error right after a retry, are reported.
                ToastHelper2.showToast(message);
            });

        }
    }

    /**
     * 上传附件
     */
    private void uploadAttachment(String filePath) {
        // The object key is "FFC/" plus 10 random characters, so it never contains the local file
        // name. Each call gets its own callback that holds the path.
        OssUploader.getInstance().uploadFile(ApplyDepositCaseActivity.this, "FFC/" + StringUtils.randomString(10), new File(filePath), new ApplyDepositCaseActivity.AttachmentUploadCallback(this, filePath));
    }

    @OnClick({R.id.showMoreInfo, R.id.ll_add_debtor, R.id.selectCourt, R.id.ll_add_attachment, R.id.creditorArea, R.id.debtorName, R.id.iv_title_left, R.id.lianTips, R.id.wenshuTips, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // A fast repeat tap on any of the bound views is dropped before the switch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.showMoreInfo:
                // The reveal is one-way: the button hides itself. trustType 2 shows the document
                // block with its tip, trustType 1 shows the attachment title and hint, and any
                // other value shows neither.
                showMoreInfo.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);

                if (trustType == 2) {//已诉
                    ll_yishu.setVisibility(View.VISIBLE);
                    wenshuTips.setVisibility(View.VISIBLE);
                    ll_weishu.setVisibility(View.GONE);
                    ll_attachment_title.setVisibility(View.GONE);
                    fileHint.setVisibility(View.GONE);

                } else if (trustType == 1) {//未诉
                    ll_yishu.setVisibility(View.GONE);
                    wenshuTips.setVisibility(View.GONE);
                    ll_weishu.setVisibility(View.VISIBLE);
                    ll_attachment_title.setVisibility(View.VISIBLE);
                    fileHint.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.creditorArea:
                ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                addressPicker.startLoad();
                break;
            case R.id.debtorName:
            case R.id.ll_add_debtor:
                readyGo(AddDebtorActivity.class);
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.btn_confirm:
                // The checks run in this order: creditor name, creditor area, at least one debtor,
                // amount, then the enforcement flag when trustType is 2. The first failure shows a
                // toast and stops. Description and court are optional, and the court fields may
                // still be null.
                if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入原告信息");
                    return;
                }
                if (TextUtils.isEmpty(creditorArea.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入原告所在地");
                    return;
                }

                if (StringUtils.isListEmpty(AppCache.debtorList)) {
                    ToastHelper2.showToast("请添加被告信息");
                    return;
                }

                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入标的额");
                    return;
                }

                if (trustType == 2 && TextUtils.isEmpty(enforceFlag)) {
                    ToastHelper2.showToast("请选择是否已到法院执行立案");
                    return;
                }


                // enforceFlag is sent only when trustType is 2, and null otherwise. The session
                // userId must be a numeric string, because Integer.parseInt throws on anything
                // else.
                AddDepositRequestBean addDepositRequestBean =
                        new AddDepositRequestBean(edtAmt.getText().toString().trim(),
                                caseDesc.getText().toString().trim(),
                                selectedCity,
                                selectedCourt,
                                creditorName.getText().toString().trim(),
                                AppCache.debtorList,
                                trustType == 2 ? enforceFlag : null,
                                selectedProvince,
                                trustType,
                                Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId),
                                attachmentAdapter.getAllData(), areaCity, areaDistrict, areaProvince);

                // The presenter's success answer arrives in showDepositTotal, which opens the
                // success screen.
                ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                mPresenter.addDeposit(addDepositRequestBean);

                break;

            case R.id.selectCourt:
                ProgressHelper.showLoading(ApplyDepositCaseActivity.this);
                // Shows the HUD first; the handler closes it once the picker is ready or parsing
                // fails.
                courtHandler.sendEmptyMessage(1);
                break;

            case R.id.lianTips:
                showTipsPopup("生效法律文书未得履行时，必须及时向法院申请强制执行，否则可能丧失司法保护。");
                break;
            case R.id.wenshuTips:
                showTipsPopup("裁判文书有助于案件分析，请上传。否则，无法进行详细分析。");
                break;

            case R.id.ll_add_attachment:
                // Above API 22 the picker opens only through the superPermission callback of
                // checkPermission; older versions open it directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {//系统版本大于22时动态申请权限
                    checkPermission(new BaseActivity.PermissionListener() {
                        @Override
                        public void superPermission() {
                            openPhotoPicker();
                        }
                    }, permissions);

                } else {
                    openPhotoPicker();
                }


                break;

            default:
                break;
        }
    }

    private void openPhotoPicker() {
        // PickPhotoActivity lets the user choose a source and answers under REQUEST_PICK_PHOTO
        // with that source.
        Intent intent = new Intent(ApplyDepositCaseActivity.this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);

    }

    /**
     * Shows the message in a bottom popup with a dimmed background, and only the confirm button
     * inside it closes the popup. BadTokenException is unchecked; showAtLocation raises it when
     * the activity window has no valid token.
     */
    private void showTipsPopup(String message) throws WindowManager.BadTokenException {


        View viewDialog = LayoutInflater.from(this).inflate(R.layout.pop_deposit_tips_layout, null);
        CustomPopupWindow customPopWin = new CustomPopupWindow.Builder(this)
                .setView(viewDialog)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create();

        View.OnClickListener clickListener = (View view) -> {
            switch (view.getId()) {
                case R.id.btn_confirm:
                    customPopWin.dismiss();
                    break;
                default:
                    break;
            }
        };

        TextView btnCancel = viewDialog.findViewById(R.id.btn_confirm);
        TextView tvMessage = viewDialog.findViewById(R.id.message);
        tvMessage.setText(message);
        btnCancel.setOnClickListener(clickListener);
        customPopWin.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Returns without showing anything when the province or city data is empty. A confirmed choice
     * joins the three names with no separator for the visible text and stores each part on its own
     * for the request. The district is "" when its level is empty.
     */
    public void showAreaPicker(List<ProvinceJsonBean> serverProvinceJson, ArrayList<ArrayList<String>> serverCityJson, ArrayList<ArrayList<ArrayList<String>>> serverDistrictJson) {

        if (StringUtils.isListEmpty(serverProvinceJson) || StringUtils.isListEmpty(serverCityJson)) return;

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ApplyDepositCaseActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String district = "";//区
                String provice = serverProvinceJson.size() > 0 ? serverProvinceJson.get(options1).getPickerViewText() : "";
                String city = serverCityJson.size() > 0 && serverCityJson.get(options1).size() > 0 ? serverCityJson.get(options1).get(options2) : "";//市

                if (serverCityJson.size() > 0 && serverDistrictJson.get(options1).size() > 0 && serverDistrictJson.get(options1).get(options2).size() > 0)
                    district = serverDistrictJson.get(options1).get(options2).get(options3);

                String address = provice + city + district;
                areaProvince = provice;
                areaCity = city;
                areaDistrict = district;
                creditorArea.setText(address);

            }
        }).setTitleText("地区选择")
                .setDividerColor(0xFF000000)//设置分割线颜色
                .setTextColorCenter(0xFF000000)//设置选中项文字颜色
                .setContentTextSize(20).build();

        pvOptions.setPicker(serverProvinceJson, serverCityJson, serverDistrictJson);
        pvOptions.show();
    }


    @Override
    public void onAttachmentDelete(int position, SimpleAttachmentBean attachmentBean) {
        // The presenter receives the URL with its fixed host prefix removed. The row is removed
        // from the adapter by object right away, without waiting for the presenter.
        mPresenter.queryDepositByNo(attachmentBean.getUrl().replace("https://oss.files.example/", ""));
        if (attachmentAdapter != null) {
            attachmentAdapter.remove(attachmentBean);
        }

    }
}
