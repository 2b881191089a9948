/*
 * Collects a case application (creditor name and region, debtor name, amount, description, case
 * stage, case numbers) and sends it through the presenter, or keeps it as a local draft. initData
 * fills the stage list from the "imgStr" extra. initView then restores the first stored draft, or
 * prefills from intent extras, and picks the layout by custId. Clicks go through onViewClicked:
 * the confirm button validates and submits, and the add-attachment row starts a picker chain that
 * ends in onActivityResult and uploadAttachment. Presenter callbacks such as showAliOssToken and
 * the show*Success methods clear the draft, retry uploads or move on to the success page.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请案件入口
 */

public class CaseApplyActivity extends BaseActivity<CaseApplyContract.CaseApplyPresenter> implements CaseApplyContract.CaseApplyView, SimpleAttachmentViewHolder.AttachmentDeleteListener {

    /**
     * Request codes checked in onActivityResult; the local file browser result comes back under
     * the literal 3 instead.
     */
    private final static int REQUEST_FILE_PATH = 0x00;
    private final static int REQUEST_PHOTO_LIST = 0x01;
    private final static int REQUEST_PICK_PHOTO = 0x05;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rl_caseNo)
    RelativeLayout rlCaseNo;
    @BindView(R.id.rl_refeCaseNo)
    RelativeLayout rlRefeCaseNo;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    @BindView(R.id.refeCaseNo)
    EditText refeCaseNo;
    @BindView(R.id.caseNo)
    EditText caseNo;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;

    @BindView(R.id.multiTv)
    TextView multiTv;

    @BindView(R.id.ll_multi)
    LinearLayout ll_multi;

    /**
     * Set from the stage picker, the restored draft or initData's default; 0 when a stage bean has
     * an empty id. Sent as a string on submit and saved with the draft.
     */
    private int caseStageId;//对应的案件阶段
    @BindView(R.id.debtorName)
    EditText debtorName;

    @BindView(R.id.creditorName)
    EditText creditorName;

    @BindView(R.id.creditorArea)
    TextView creditorArea;

    /**
     * Started when the creditor area row is clicked and cancelled in onDestroy.
     */
    private RegionDataLoader addressPicker;
    /**
     * Checked before opening the photo picker, and only on API levels above 22.
     */
    private String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ArrayList<CaseStageBean> caseStages = new ArrayList<>(); //案件阶段

    /**
     * Only ever read from a restored draft, so it is null on a fresh form. Both submit routing and
     * the attachment section depend on it being empty, "11" or "12".
     */
    private String custId;//客户身份

    /**
     * Comes from the restored draft; for custId "11" or "12" it is sent as the request id and
     * written back into any saved draft.
     */
    private int caseId;//案件id

    /**
     * Filled by the showAddressPicker selection callback and sent on submit; exitPage does not put
     * them in the draft.
     */
    private String creditProvince;
    private String creditCity;
    private String creditCounty;

    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.ll_add_attachment)
    LinearLayout ll_add_attachment;
    /**
     * Scratch value for one upload's local file size. It is set just before the attachment is
     * added and reset to 0 afterwards.
     */
    private long totalSize;

    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;

    /**
     * Counts credential failures since the last successful upload. Only the first one triggers a
     * token refresh, and onSuccess2 sets it back to 0.
     */
    private int uploadFailCount = 0;
    /**
     * Path to upload again once showAliOssToken receives fresh credentials.
     */
    private String pendingUploadPath;//待上传文件路径






    /**
     * Some ids in the list are raw resource numbers. Each click is first filtered by
     * ClickThrottle.
     */
    @OnClick({2131298085, 2131299355, R.id.confirm, 2131297395, 2131299542, 2131296789, 2131298328, 2131297155})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            //防止快速点击
            return;
        }
        // The text-field cases only record an analytics event; the field still takes focus and
        // input as usual.
        switch (view.getId()) {
            case R.id.caseNo:
                MobclickAgent.onEvent(CaseApplyActivity.this, "inputLawSuitCaseNoPV");
                break;
            case R.id.ll_add_attachment:
                // Network is checked before permissions, so offline users get a toast and no
                // permission prompt.
                if(NetworkUtil.isNetAvailable(CaseApplyActivity.this)){
                    // 请求权限
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(new PermissionListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, requiredPermissions);
                    } else {
                        //5.1版本以下，直接授权
                        openPhotoPicker();
                    }
                }else {
                    ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                }

                break;


            case R.id.caseDesc:
                MobclickAgent.onEvent(CaseApplyActivity.this, "inputCaseDetailPV");
                break;

            case R.id.creditorArea:
                ProgressHelper.showLoading(CaseApplyActivity.this);
                addressPicker.startLoad();
                break;

            case R.id.refeCaseNo:
                MobclickAgent.onEvent(CaseApplyActivity.this, "inputEnforceCaseNoPV");
                break;
            case R.id.edtAmt:
                MobclickAgent.onEvent(CaseApplyActivity.this, "inputCaseMoneyPV");
                break;

            case R.id.progress:
                //案件阶段
                MobclickAgent.onEvent(CaseApplyActivity.this, "casePhaseClickPV");
                showKeyboard(false);
                // caseStages is only filled in initData. When no imgStr branch matched there, the
                // list is empty and tapping the stage row does nothing.
                if (StringUtils.isListEmpty(caseStages)) {
                    return;
                }
                showStagePicker();
                break;

            case R.id.iv_title_left:
                exitPage();
                break;

            case R.id.confirm:
                // Validation stops at the first failure in this order: creditor name, creditor
                // area, debtor name, empty amount, amount below 1000. For example "999.99" parses
                // to 999.99 and is rejected, while "1000" passes because the check is strictly
                // less than 1000.
                if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
                    ToastHelper2.showToast("");
                    return;
                } else if (TextUtils.isEmpty(creditorArea.getText().toString().trim())){
                    ToastHelper2.showToast("请输入原告所在地");
                    return;
                }   else if (TextUtils.isEmpty(debtorName.getText().toString().trim())) {
                    ToastHelper2.showToast("");
                    return;
                } else if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入标的额");
                    return;
                } else if(Float.valueOf(edtAmt.getText().toString().trim())<1000){
                    ToastHelper2.showToast("标的额必须大于1000元");
                    return;
                }

                MobclickAgent.onEvent(CaseApplyActivity.this, "submitCaseBtnClickPV");
                // Length is taken from the untrimmed text, after the analytics event is already
                // sent.
                if (debtorName.getText().toString().length() > 500) {
                    ToastHelper2.showToast("");
                    return;
                }

                //调用接口申请案件
                CaseApplyRequestbean caseApplyRequest = new CaseApplyRequestbean();
                caseApplyRequest.setAppid("APP");
                caseApplyRequest.setCaseAmt(edtAmt.getText().toString().trim());
                caseApplyRequest.setCaseMemo(caseDesc.getText().toString().trim());
                caseApplyRequest.setCreditorName(creditorName.getText().toString().trim());
                caseApplyRequest.setDebtorName(debtorName.getText().toString().trim());
                caseApplyRequest.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);
                // The int is sent as text, e.g. stage 5 becomes "5".
                caseApplyRequest.setCaseStageId(caseStageId + "");
                caseApplyRequest.setDiagnosisSign(1);
                //强制执行案号
                caseApplyRequest.setEnforceCaseNo(refeCaseNo.getText().toString().trim());
                //诉讼案号
                caseApplyRequest.setLawsuitCaseNo(caseNo.getText().toString().trim());

                caseApplyRequest.setCreditProvince(creditProvince);
                caseApplyRequest.setCreditCity(creditCity);
                caseApplyRequest.setCreditCounty(creditCounty);
                ProgressHelper.showLoading(CaseApplyActivity.this);

                // Three submit routes: no custId uses the old apply call; "11" and "12" also send
                // the case id and the attachment list as JSON, but call different presenter
                // methods.
                if (TextUtils.isEmpty(custId)) {
                    mPresenter.oldApplyCase(caseApplyRequest);
                } else if ("11".equals(custId)) {
                    caseApplyRequest.setId(caseId);
                    caseApplyRequest.setDocJson(JsonUtils.getGson().toJson(attachmentAdapter.getAllData()));
                    mPresenter.applyWholeInfoCase(caseApplyRequest);
                } else if ("12".equals(custId)) {
                    caseApplyRequest.setId(caseId);
                    caseApplyRequest.setDocJson(JsonUtils.getGson().toJson(attachmentAdapter.getAllData()));
                    mPresenter.editCase(caseApplyRequest);
                }
                break;
        }
    }

    /**
     * 阶段选择器
     */
    private void showStagePicker() {
        // The callback receives the chosen row index in options1. That index points into
        // caseStages, the same list handed to setPicker below.
        OptionsPickerView caseStagePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String liftCycle = caseStages.size() > 0 ?
                    caseStages.get(options1).getCaseStageName() : "";

            // An empty stage id maps to 0. No switch case matches 0, so row visibility is left as
            // it was.
            caseStageId = TextUtils.isEmpty(caseStages.get(options1).getCaseStageId()) ? 0 : Integer.parseInt(caseStages.get(options1).getCaseStageId());
            progress.setText(liftCycle);
            progress.setTextColor(getResources().getColor(R.color.app_text_color_1));


            // Stages 1 and 8 hide both case-number rows and the divider, stages 2 to 5 show only
            // the lawsuit number row, and stages 6 and 7 show both rows. Any other id leaves
            // visibility unchanged.
            switch (caseStageId) {
                case 1:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    rlCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.GONE);
                    break;
                case 2:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    rlRefeCaseNo.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    xian1.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    rlRefeCaseNo.setVisibility(View.VISIBLE);
                    rlCaseNo.setVisibility(View.VISIBLE);
                    xian1.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    rlRefeCaseNo.setVisibility(View.GONE);
                    rlCaseNo.setVisibility(View.GONE);
                    xian1.setVisibility(View.GONE);
                    break;
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        caseStagePicker.setPicker(caseStages);
        caseStagePicker.show();
    }

    /**
     * Appends to caseStages without clearing it, so a second call would list each stage twice.
     */
    private void addCaseStages(ArrayList<CaseStageBean> caseStageBeen) {
        ArrayList<CaseStageBean> itemValues = new ArrayList<>();
        itemValues.addAll(caseStageBeen);
        caseStages.addAll(itemValues);

    }

    /**
     * 上传附件
     *
     * @param path
     */
    private void uploadAttachment(final String path) {
        // The object name is a random 10-character string, so repeated uploads of one file get
        // distinct names.
        ProgressHelper.showLoading(CaseApplyActivity.this);
        OssUploader ossUploader = OssUploader.getInstance();
        String fileName = StringUtils.randomString(10);
        ossUploader.uploadFile(CaseApplyActivity.this, "" + fileName, new File(path), new OssUploader.UploadCallback() {
            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure2(String errorCode, String errorMsg, int responseCode) {
                ProgressHelper.dismissProgressHud();
                // Upload callbacks may arrive off the main thread; the view and adapter changes
                // are posted to the UI thread.
                runOnUiThread(() -> {
                    //这里需要判断错误原因
                    if (("InvalidAccessKeyId".equals(errorCode)||"AccessDenied".equals(errorCode)) && ++uploadFailCount == 1) {
                        //token过期的情况
                        if (UserSessionManager.getInstance().isLoggedIn()) {

                            //重新获取token
                            pendingUploadPath = path;
                            // The path is stored first so that showAliOssToken can retry it when
                            // the token request returns.
                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        // The uploader reset runs whether or not the user is logged in.
                        OssUploader.reset();
                    } else {
                        ToastHelper2.showToast(errorMsg);
                    }

                });
            }

            @Override
            public void onSuccess2(String url, int responseCode) {
                ProgressHelper.dismissProgressHud();
                Logger2.info("------upload url--------" + url);
                runOnUiThread(() -> {
                    uploadFailCount = 0;
                    if (attachmentAdapter != null) {
                        try {
                            // The size is read from the local file; if that fails the attachment
                            // is still added with size 0.
                            totalSize = FileUtils.getFileSize(new File(path));
                        } catch (Exception e) {
                            e.printStackTrace();
                            totalSize = 0;
                        }
                        Logger2.error("mTotalSize: " + totalSize);
                        attachmentAdapter.add(new SimpleAttachmentBean(url, totalSize));
                        // The label is the count followed by ")", e.g. three attachments give
                        // "3)".
                        attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
                        totalSize = 0;
                        Logger2.error("-----------------------------------");
                    }

                });
            }
        });

    }

    /**
     * The clickable and coloured range is characters 11 to 23 (end exclusive): the 12 characters
     * of the phone number that follow the 11-character lead-in. Tapping it starts the call intent.
     */
    private void setupMultiText() {

        SpannableStringBuilder builder = new SpannableStringBuilder("批量案件可致电投资经理4000-123-456，也可提交信息后，等待专属投资经理联系您");
        //文本点击事件

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(IntentUtils.getCallIntent());
            }

        }, 11, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is set once, the colour span is added, and the text is set again. The second
        // set applies the colour, and LinkMovementMethod is what makes the ClickableSpan respond
        // to taps.
        multiTv.setText(builder);
        //文本点击事件修改颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0265D9")), 11, 23, 33);
        multiTv.setMovementMethod(LinkMovementMethod.getInstance());
        multiTv.setText(builder);
    }

    private void setupAttachmentList() {
        // Vertical scrolling is turned off in the list itself, so the attachment rows move with
        // the surrounding page.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The field is assigned inside the setAdapter call. The activity is passed to each holder
        // and implements AttachmentDeleteListener, so deletions reach onAttachmentDelete.
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent, CaseApplyActivity.this, CaseApplyActivity.this, true);
            }
        });

        // Tapping an attachment opens the online reader. The file name is the text after the last
        // "/", e.g. "a/b/report.pdf" gives "report.pdf"; items with an empty URL are ignored.
        attachmentAdapter.setOnItemClickListener(position -> {

            //查看附件
            String url = attachmentAdapter.getItem(position).getUrl();
            if (StringUtils.isStringEmpty(url)) {
                return;
            }
            //从url中获取文件名

            String downloadFileName = url.substring(url.lastIndexOf("/") + 1);

            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", url);
            intent.putExtra("fileName", downloadFileName);
            startActivity(intent);
        });

    }
    /**
     * Draft record loaded in initView and reused by exitPage. For custId "11" or "12" its docJson
     * also restores the attachment list.
     */
    private CaseApplyRequestbean caseApplyRequestbean;
    /**
     * Prompts only on a fresh form (empty custId) where a creditor or debtor name has been typed.
     * Cancel deletes every stored draft and closes the page; confirm saves the current fields as
     * the draft. Every other case deletes the drafts and closes without asking.
     */
    private void exitPage() {
        //保存数据
        if (TextUtils.isEmpty(custId) && (!TextUtils.isEmpty(creditorName.getText().toString()) ||!TextUtils.isEmpty(debtorName.getText().toString()) ) ) {
            DialogUtils.showConfirmDialog(this, "", "", "",
                    "", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onCancelListener() {
                            DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
                            finish();
                        }

                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();

                          // Reusing the restored record keeps fields that are not overwritten
                          // below, such as custId.
                          if(caseApplyRequestbean == null){
                               caseApplyRequestbean = new CaseApplyRequestbean();
                          }
                            caseApplyRequestbean.setAppid("APP");
                            // Description and case numbers go into caseContent, caseNo and
                            // referCaseNo, the fields initView reads back. Submit uses caseMemo
                            // and lawsuitCaseNo instead.
                            caseApplyRequestbean.setCaseAmt(edtAmt.getText().toString());
                            caseApplyRequestbean.setCaseContent( caseDesc.getText().toString());
                            caseApplyRequestbean.setCreditorName( creditorName.getText().toString());
                            caseApplyRequestbean.setDebtorName(debtorName.getText().toString());
                            caseApplyRequestbean.setMobileNo( UserSessionManager.getInstance().getUserInfo().mobileNo);
                            caseApplyRequestbean.setCaseStageId(caseStageId + "");
                            caseApplyRequestbean.setCaseNo(caseNo.getText().toString());
                            caseApplyRequestbean.setReferCaseNo(refeCaseNo.getText().toString());
                            caseApplyRequestbean.setId(caseId);
                            if(attachmentAdapter!=null){
                                caseApplyRequestbean.setDocJson(JsonUtils.getGson().toJson(attachmentAdapter.getAllData()));
                            }

                            // Region fields are not saved, so a restored draft needs the area
                            // picked again before it can pass validation.
                            DataManager.getInstance().getCaseApplyRequestbeanDao().save(caseApplyRequestbean);
                            finish();

                        }
                    });

        } else {
            DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
            finish();
        }
    }

    /**
     * The chooser answers under REQUEST_PICK_PHOTO with a "finishAcitity" value that
     * onActivityResult turns into the gallery, camera or file-browser flow.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * Back goes through the same draft prompt as the title back button.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops region loading so it does not keep running once the page is gone.
        if (addressPicker != null) {
            addressPicker.cancel();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_case;
    }

    /**
     * Builds the stage list and preselected stage from the "imgStr" extra. The first branch lists
     * stages 5 to 8 and selects 5. When no branch matches, for example when the extra is absent,
     * the list stays empty and caseStageId stays 0.
     */
    @Override
    protected void initData() {
        super.initData();
        ArrayList<CaseStageBean> caseStageBeen = new ArrayList<>();
        String imgStr = getIntent().getStringExtra("imgStr");
        if ("".equals(imgStr)){
            caseStageBeen.add(new CaseStageBean("5", "已判决尚未执行"));
            caseStageBeen.add(new CaseStageBean("6", ""));
            caseStageBeen.add(new CaseStageBean("7", "终结本次执行"));
            caseStageBeen.add(new CaseStageBean("8", ""));
            caseStageId=5;
            progress.setText("已判决尚未执行");
            progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
        }
        else if ("".equals(imgStr)){
            // This branch would list stages 1, 8, 3, 4 and 9 and preselect stage 1.
            caseStageBeen.add(new CaseStageBean("1", ""));
            caseStageBeen.add(new CaseStageBean("8", ""));
            caseStageBeen.add(new CaseStageBean("3", ""));
            caseStageBeen.add(new CaseStageBean("4", ""));
            caseStageBeen.add(new CaseStageBean("9", ""));
            caseStageId=1;
            progress.setText("");
            progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
        }

        addCaseStages(caseStageBeen);
    }

    /**
     * Order matters: views are bound first, then the amount watcher is attached, then the draft or
     * intent data fills the form. Only after that does the custId-dependent layout choose between
     * the attachment list and the multi-case text.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        addressPicker = new RegionDataLoader(this);
        //限制小数输入
        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change is passed to AppHelper with a decimal limit of 2.
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the first stored draft is used, and all drafts are deleted once it is applied. A
        // draft therefore restores once, unless exitPage saves it again.
        List<CaseApplyRequestbean> data = DataManager.getInstance().getCaseApplyRequestbeanDao().loadAll();
        if (!StringUtils.isListEmpty(data)) {
            caseApplyRequestbean = data.get(0);
            creditorName.setText(caseApplyRequestbean.getCreditorName());
            debtorName.setText(caseApplyRequestbean.getDebtorName());
            if (!TextUtils.isEmpty(caseApplyRequestbean.getCaseAmt())) {
                try {
                    // Normalises the stored amount. For example "1500.00" becomes 1500.0,
                    // stripTrailingZeros gives 1.5E+3, and toPlainString shows "1500". A value
                    // that cannot be parsed is logged and the field stays as it is.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(caseApplyRequestbean.getCaseAmt()));
                    edtAmt.setText(bigDecimal.stripTrailingZeros().toPlainString());
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

            } else {
                edtAmt.setText("");
            }
            caseDesc.setText(caseApplyRequestbean.getCaseContent());
            custId = caseApplyRequestbean.getCustId();//客户身份
            caseId = caseApplyRequestbean.getId();//案件id

            // Restores the stage label, the case-number rows and the banner. Stages 1 to 4 use the
            // _st banner and 5 to 7 the _zx banner. Case numbers are filled only for stages whose
            // rows are shown. Stage 8 has no case here, so its rows keep their layout defaults.
            if (!TextUtils.isEmpty(caseApplyRequestbean.getCaseStageId())) {
                caseStageId = Integer.parseInt(caseApplyRequestbean.getCaseStageId());
                switch (caseStageId) {
                    case 1:
                        progress.setText("");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 2:
                        progress.setText("已起诉尚未判决");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 3:
                        progress.setText("");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 4:
                        progress.setText("");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 5:
                        progress.setText("已判决尚未执行");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                    case 6:
                        progress.setText("正在强制执行阶段");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        refeCaseNo.setText(caseApplyRequestbean.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                    case 7:
                        progress.setText("终结本次执行");
                        caseNo.setText(caseApplyRequestbean.getCaseNo());
                        refeCaseNo.setText(caseApplyRequestbean.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                }
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
            DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();

        } else {

            // Fresh form: the banner and description hint follow "imgStr", and any other value
            // hides the banner.
            String imgStr = getIntent().getStringExtra("imgStr");
            if ("".equals(imgStr)){
                img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                caseDesc.setHint("请简要描述判决结果、财产（已保全、已抵押、已查封）等情况（500字以内）");
            }
            else if ("".equals(imgStr)){
                img.setImageResource(R.drawable.ic_case_apply_banner_st);
                caseDesc.setHint("请简要描述案情、诉求、证据、财产（已保全、已抵押、已查封）等情况（500字以内）");
            }
            else {
                img.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("debtorName"))) {
                debtorName.setText(getIntent().getStringExtra("debtorName"));
                // Places the cursor after the prefilled debtor name.
                debtorName.setSelection(getIntent().getStringExtra("debtorName").length());
            }
            // A zero or missing amount extra leaves the field empty. Otherwise the amount is
            // formatted without trailing zeros, e.g. 2000.0 becomes "2000".
            if (0 != getIntent().getDoubleExtra("edtAmt", 0)) {
                BigDecimal amount = BigDecimal.valueOf(getIntent().getDoubleExtra("edtAmt", 0));
                String stringAmt = amount.stripTrailingZeros().toPlainString();
                edtAmt.setText(stringAmt);
            }
        }

        //判断身份
        if (!"11".equals(custId) && !"12".equals(custId)) {
            ll_multi.setVisibility(View.VISIBLE);
            ll_attachment.setVisibility(View.GONE);
            setupMultiText();
        } else {
            ll_multi.setVisibility(View.GONE);
            ll_attachment.setVisibility(View.VISIBLE);
            setupAttachmentList();

            if (!TextUtils.isEmpty(caseApplyRequestbean.getDocJson())) {
                try {
                    // The TypeToken keeps the generic list type for Gson. Malformed JSON is logged
                    // and the list stays empty.
                    ArrayList<SimpleAttachmentBean> simpleAttachmentBeans = JsonUtils.getGson().fromJson(caseApplyRequestbean.getDocJson(), new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                    }.getType());
                    attachmentAdapter.addAll(simpleAttachmentBeans);
                    attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        }


        //设置标题
        if ("11".equals(custId)) {
            tvCenter.setText("");
        } else if ("12".equals(custId)) {
            tvCenter.setText("");
        } else {
            String imgStr = getIntent().getStringExtra("imgStr");
            if ("".equals(imgStr)){
                tvCenter.setText("申请案件执行");
            }
            else if ("".equals(imgStr)){
                tvCenter.setText("");
            }
            else {
                tvCenter.setText("");
            }


        }

        // While the description can scroll, the parent is asked not to intercept touches so the
        // text scrolls inside the page. The request is released on ACTION_UP, and returning false
        // lets the EditText handle the event normally.
        caseDesc.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.caseDesc) {
                if (StringUtils.canScroll(caseDesc)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }


    /**
     * Clears stored drafts, closes the page and posts an empty SimpleOrdersBean on the default
     * EventBus.
     */
    @Override
    public void showApplyCaseSuccess(Object data) {

        ToastHelper2.showToast("案件重新编辑成功！我们会尽快联系您！");
        DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
        this.finish();
        EventBus.getDefault().post(new SimpleOrdersBean());
    }

    /**
     * These contract callbacks are required by the view interface but do nothing on this page.
     */
    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenterBeans) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStageBeans) {

    }


    /**
     * The result is cast to String and passed as the case id, together with the original "imgStr",
     * to the success page.
     */
    @Override
    public void showEditCaseSuccess(Object data) {
        DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("caseId", (String) data);
        bundle.putString("imgStr",getIntent().getStringExtra("imgStr"));
        readyGo(CaseApplySuccessActivity.class, bundle);
    }

    @Override
    public void showOldApplyCaseSuccess(Object data) {

        ToastHelper2.showToast("");
        DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
        this.finish();
        EventBus.getDefault().post(new SimpleOrdersBean());

    }

    /**
     * The activity serves as both context and view for the presenter.
     */
    @Override
    public CaseApplyContract.CaseApplyPresenter initPresenter() {
        return new CaseCenterPresenterImpl(this, this);
    }

    /**
     * Stores all five credential values from the response, then retries the upload saved in
     * pendingUploadPath, if any. A null response only hides the progress indicator.
     */
    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
        ProgressHelper.dismissProgressHud();
        if (aliOssResponse != null) {
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
            //重新上传file
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadAttachment(pendingUploadPath);
            }
        }
    }

    /**
     * Opens the success page for the returned case and then closes this page.
     */
    @Override
    public void showCaseCenter(CaseCenterBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("caseId", bean.getCaseId());
        bundle.putString("imgStr",getIntent().getStringExtra("imgStr"));
        readyGo(CaseApplySuccessActivity.class,bundle);
        finish();
    }

    /**
     * Removes by object, not by position. The label goes blank once the last attachment is
     * removed.
     */
    @Override
    public void onAttachmentDelete(int position, SimpleAttachmentBean simpleAttachmentBean) {
        if (attachmentAdapter != null) {
            attachmentAdapter.remove(simpleAttachmentBean);
            if (attachmentAdapter.getCount()!=0){
                attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
            }else {
                attachmentCount.setText("");
            }

        }
    }

    /**
     * Results without RESULT_OK or without data are ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_FILE_PATH:
                    String file_path = data.getStringExtra("file_path");
                    Logger2.error(file_path);
                    ProgressHelper.showLoading(CaseApplyActivity.this);
                    uploadAttachment(file_path);
                    break;

                case REQUEST_PHOTO_LIST:
                    // Each selected photo is uploaded separately, and each success appends its own
                    // attachment row. An empty or non-list result returns early.
                    List<PhotoInfo> list = toPhotoList(data.getExtras().getSerializable("photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(list));
                    if (StringUtils.isListEmpty(list)) return;
                    for (PhotoInfo photoInfo : list) {
                        String attachmentPath = photoInfo.getAbsolutePath();
                        ProgressHelper.showLoading(CaseApplyActivity.this);
                        uploadAttachment(attachmentPath);
                    }
                    break;

                // Translates the chooser's choice into the next picker: the gallery allows
                // multi-select, the camera takes a single shot, and "local" opens the file browser
                // under request code 3. Cropping is off in both image options.
                case REQUEST_PICK_PHOTO:
                    String finishAcitity = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishAcitity)) {

                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;

                        PickImageActivity.start(CaseApplyActivity.this, 1, 1,
                                option.outputPath, option.multiSelect, 9, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);

                    } else if ("camera".equals(finishAcitity)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;

                        PickImageActivity.start(CaseApplyActivity.this, 0, 2,
                                option.outputPath, option.multiSelect, 1, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("local".equals(finishAcitity)) {
                        FileBrowserActivity.startActivityForResult(CaseApplyActivity.this, 3);
                    }

                    break;

                // Result from the file browser started with request code 3; the chosen path is
                // read from "EXTRA_DATA_PATH".
                case 3:
                    String path = data.getStringExtra("EXTRA_DATA_PATH");
                    ProgressHelper.showLoading(CaseApplyActivity.this);
                    uploadAttachment(path);
                    break;
            }


        }
    }

    /**
     * Returns the extra as a photo list when it is a List and null otherwise; the caller's empty
     * check covers the null case.
     */
    private List<PhotoInfo> toPhotoList(Serializable data) {
        if (data != null && data instanceof List) {
            return (List<PhotoInfo>) data;
        }
        return null;
    }


    /**
     * Takes three parallel lists of provinces, cities per province and areas per city. Nothing is
     * shown if any of them is empty.
     */
    public void showAddressPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<String>> cities, final ArrayList<ArrayList<ArrayList<String>>> areas) {
        if (StringUtils.isListEmpty(areas) || StringUtils.isListEmpty(provinces) || StringUtils.isListEmpty(cities)) {
            return;
        }
        OptionsPickerView pickerView1 = new OptionsPickerBuilder(CaseApplyActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            String tx = "";
            String tyx = "";
            String txt = "";
            String tOpt1 = "";

            // options1, option2 and options3 are the selected province, city and area indexes.
            // Empty city or area lists fall back to "".
            if (provinces.size() > 0) {
                tx = provinces.get(options1).getPickerViewText();
            }

            if (cities.size() > 0 && cities.get(options1).size() > 0)
                tyx = cities.get(options1).get(option2);
            else
                tyx = "";

            if (cities.size() > 0
                    && areas.get(options1).size() > 0
                    && areas.get(options1).get(option2).size() > 0)
                txt = areas.get(options1).get(option2).get(options3);
            else
                txt = "";
            // The displayed text joins the three names, e.g. "A", "B", "C" gives "ABC". The parts
            // are also kept separately for submit.
            tOpt1 = tx + tyx + txt;

            creditProvince = tx;
            creditCity = tyx;
            creditCounty = txt;

            creditorArea.setText(tOpt1);
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pickerView1.setPicker(provinces, cities, areas);
        pickerView1.show();
    }

}
