/*
 * Collects a legal case application (case stage, creditor, creditor region, debtor, claim amount,
 * description and, for some restored drafts, uploaded attachments) and submits it through the
 * presenter's oldApplyCase call. initView restores a saved draft from the local DAO and then
 * deletes it; confirmExit writes a fresh draft when a new form is left half filled. Attachments
 * flow from openPhotoPicker to PickPhotoActivity, whose returned flag starts a gallery, camera or
 * file browser; each picked path then goes to uploadFile. A rejected upload credential triggers
 * one token refresh through the presenter, and showOssToken retries the stored path.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.HttpBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.CaseContract;
import com.ixtevo.mobile.app.ui.main.presenter.CaseDiagnosePresenterImpl;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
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
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for CaseContract, so the presenter reports results through the show* callbacks
 * below. It also listens for delete taps from attachment rows.
 */
public class DiagnoseCaseApplyActivity extends BaseActivity<CaseContract.CasePresenter> implements CaseContract.CaseView, SimpleAttachmentViewHolder.AttachmentDeleteListener {

    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    /**
     * Created only in initAttachmentList, which runs only for custId "11" or "12". In every other
     * mode it stays null, so each use checks it first.
     */
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.rl_refeCaseNo)
    RelativeLayout rlRefeCaseNo;
    @BindView(R.id.rl_caseNo)
    RelativeLayout rlCaseNo;
    @BindView(R.id.refeCaseNo)
    EditText refeCaseNo;
    @BindView(R.id.caseNo)
    EditText caseNo;
    //案件阶段
    private int caseStage;
    @BindView(R.id.ll_add_attachment)
    LinearLayout ll_add_attachment;
    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;
    @BindView(R.id.ll_multi)
    LinearLayout ll_multi;
    @BindView(R.id.multiTv)
    TextView multiTv;
    /**
     * Draft restored from the DAO in initView, or null when none was saved. confirmExit reuses it,
     * or creates a new one, when saving the form again.
     */
    private DiagnoseCaseApplyRequestbean diagnoseRequest;
    /**
     * Assigned only from a restored draft, so it is null for a fresh form. The values "11" and
     * "12" switch the screen to attachment mode.
     */
    private String custId;
    /**
     * Record id of the restored draft, 0 otherwise. It is sent with attachment-mode submissions
     * and written back into a saved draft.
     */
    private int caseRecordId;

    /**
     * Request code shared by the camera picker launched from REQUEST_PICK_PHOTO; its result
     * carries a single path under "file_path".
     */
    private static final int REQUEST_FILE_PATH = 0;
    /**
     * Request code for multi-select gallery picking; its result carries a serialized PhotoInfo
     * list under "photo_list".
     */
    private static final int REQUEST_GALLERY_PHOTOS = 1;
    /**
     * Request code for PickPhotoActivity, whose result only says which source to open next.
     */
    private static final int REQUEST_PICK_PHOTO = 5;

    /**
     * Built on the first showAreaPicker call with non-empty data and then reused.
     */
    private OptionsPickerView areaPickerView;


    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.creditorName)
    EditText creditorName;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.debtorName)
    EditText debtorName;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Region loader started from the creditor-area click and cancelled in onDestroy.
     */
    private RegionDataLoader addressPicker;

    /**
     * Requested through checkPermission before the photo picker opens, only on API levels above 22
     * where runtime permissions apply.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //案件阶段选择
    private ArrayList<CaseStageBean> caseStages = new ArrayList<>();

    /**
     * Builds a new one-column picker over caseStages on every call. The selection does three
     * things: it writes the stage name into the progress text, stores the numeric stage id in the
     * caseStage field, and toggles the case-number rows for that stage.
     */
    private void showCaseStagePicker() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // Display name of the selected stage, or an empty string when the list is empty.
                // This local shadows the field, which is why the field is written through
                // DiagnoseCaseApplyActivity.this.
                String caseStage = caseStages.size() > 0 ? caseStages.get(options1).getCaseStageName() : "";
                //返回的分别是三个级别的选中位置

                DiagnoseCaseApplyActivity.this.caseStage = TextUtils.isEmpty(caseStages.get(options1).getCaseStageId()) ? 0 : Integer.parseInt(caseStages.get(options1).getCaseStageId());
                progress.setText(caseStage);
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
                // Stages 1 and 8 hide both case-number rows and dividers. Stages 2 to 5 show only
                // the lawsuit number row. Stages 6 and 7 show both rows. Stage 9 is offered by
                // initData but matches no case, so the rows keep their previous visibility. An
                // empty id gives stage 0, which is handled the same way.
                switch (DiagnoseCaseApplyActivity.this.caseStage) {
                    case 1:
                    case 8:
                        rlRefeCaseNo.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        xian2.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                    case 7:
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        break;
                }

            }
        }).setTitleText("")
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .build();


        // Uses the CaseStageBean list directly as picker items.
        pvOptions.setPicker(caseStages);
        pvOptions.show();
    }

    /**
     * Appends to the existing list without filtering duplicates. initData calls it once.
     */
    private void addCaseStages(ArrayList<CaseStageBean> caseStages) {
        this.caseStages.addAll(caseStages);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_diagnose_case;
    }

    /**
     * Counts credential failures in a row. It is reset to 0 on every successful upload, so only
     * the first auth error after a success triggers a token refresh.
     */
    private int uploadFailCount = 0;


    /**
     * Shows a progress dialog and uploads the file. On success the returned URL and the recorded
     * size become a new attachment row. Only the progress callback updates uploadTotalSize before
     * that.
     */
    private void uploadFile(final String filePath) {
        ProgressHelper.show(this);
        // The object key is a random 10-character string, not the local file name.
        OssUploader.getInstance().uploadFile(this, "" + StringUtils.randomString(10), new File(filePath), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int posotion) {
                ProgressHelper.dismiss();
                Logger2.info("------upload url--------" + url);
                // Adapter and TextView changes are posted to the UI thread because the success
                // callback may arrive on another thread.
                runOnUiThread(() -> {
                    uploadFailCount = 0;
                    if (attachmentAdapter != null) {
                        // Pairs the URL with the total size taken from the first progress
                        // callback. The size is then zeroed so the next upload records its own
                        // value.
                        attachmentAdapter.add(new SimpleAttachmentBean(url, uploadTotalSize));
                        attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
                        uploadTotalSize = 0;
                        Logger2.error("-----------------------------------");
                    }
                });
            }

            @Override
            public void onFailure2(String errorCode, String errMsg, int request) {
                ProgressHelper.dismiss();
                runOnUiThread(() -> {
                    // Pre-increment short-circuit: the counter rises only for the two auth error
                    // codes. It is 1 only for the first such failure, so 0→1 refreshes the token
                    // and 1→2 falls through to the toast. Any other error code shows a toast
                    // without touching the counter.
                    if (("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) && ++uploadFailCount == 1) {
                        //第一次上传因InvalidAccessKeyId或AccessDenied失败时，重新获取token
                        if (UserSessionManager.getInstance().isLogin()) {
                            // Remembered so showOssToken can retry the same file after new
                            // credentials arrive. No refresh is requested when the user is not
                            // logged in.
                            pendingUploadPath = filePath;
                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUser().userId, "android");
                        }
                        OssUploader.reset();
                    } else {
                        ToastHelper2.showToast(errMsg);
                    }
                });

            }

            @Override
            public void onProgress2(String objectKey, long byteCount, long totalSize) {
                Logger2.error("mTotalSize: " + uploadTotalSize + " totalSize:  " + totalSize);
                // Later progress callbacks report the same total, so only the first non-zero value
                // is kept until the success handler clears it.
                if (uploadTotalSize == 0) {  //只记录第一次回调的总大小
                    uploadTotalSize = totalSize;
                }
            }
        });
    }

    /**
     * Path of the upload waiting for a token refresh; showOssToken uploads it again when it is not
     * empty.
     */
    private String pendingUploadPath;
    /**
     * Written by the progress callback and read by the success callback of the current upload. All
     * uploads share it.
     */
    private long uploadTotalSize;

    /**
     * Opens the success screen with the returned case id and an empty image string, then closes
     * this form.
     */
    @Override
    public void showCaseCenter(CaseCenterBean centerBean) {
        Bundle bundle = new Bundle();
        bundle.putString("caseId", centerBean.getCaseId());
        bundle.putString("imgStr", "");
        readyGo(CaseApplySuccessActivity.class, bundle);
        finish();

    }

    @Override
    public void showDiagnoseApply(DiagnoseCaseApplyRequestbean diagnoseCaseApplyRequestbean) {

    }

    /**
     * Clears any stored draft, closes the form and posts an empty request bean on the event bus
     * for subscribers.
     */
    @Override
    public void showUpdateResult(Object o) {
        DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
        finish();
        EventBus.getDefault().post(new DiagnoseCaseApplyRequestbean());
    }

    @Override
    public void showApplyResult(HttpBodyBean httpBodyBean) {

    }

    /**
     * The presenter's result object is cast to String and passed on as the case id. Drafts are
     * cleared before the success screen opens.
     */
    @Override
    public void showSubmitResult(Object o) {
        ToastHelper2.showToast("我们已经收到您的申请，我们会尽快联系您！");
        DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("caseId", (String) o);
        bundle.putString("imgStr", "");
        readyGo(CaseApplySuccessActivity.class, bundle);
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorList) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStages) {

    }

    /**
     * Removes the row by its bean, so the position argument is not needed. The count label shows
     * the count followed by ')' while rows remain and becomes empty at zero.
     */
    @Override
    public void onAttachmentDelete(int position, SimpleAttachmentBean attachmentBean) {
        if (attachmentAdapter != null) {
            attachmentAdapter.remove(attachmentBean);
            if (attachmentAdapter.getCount() != 0) {
                attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
            } else {
                attachmentCount.setText("");
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();

        // Picker order of stage ids: 1, 8, 3, 4, 5, 6, 7, 9. Id 2 is not offered here, but the
        // draft-restore switch in initView handles it.
        ArrayList<CaseStageBean> caseStageLists = new ArrayList<>();
        caseStageLists.add(new CaseStageBean("1", ""));
        caseStageLists.add(new CaseStageBean("8", ""));
        caseStageLists.add(new CaseStageBean("3", ""));
        caseStageLists.add(new CaseStageBean("4", ""));
        caseStageLists.add(new CaseStageBean("5", "已判决尚未执行"));
        caseStageLists.add(new CaseStageBean("6", ""));
        caseStageLists.add(new CaseStageBean("7", "终结本次执行"));
        caseStageLists.add(new CaseStageBean("9", ""));

        addCaseStages(caseStageLists);

        // Default stage before any selection; a restored draft overwrites it in initView.
        caseStage = 1;
        progress.setText("");
        progress.setTextColor(getResources().getColor(R.color.app_text_color_1));

    }

    @Override
    protected void initView() {
        // Binds the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("");
        addressPicker = new RegionDataLoader(this);

        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //标的额最多保留两位小数
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Loads at most one saved draft. It is deleted right after restoring, so a draft is used
        // once and only rewritten if the user saves it again in confirmExit.
        diagnoseRequest = DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().queryBuilder().unique();
        if (diagnoseRequest != null) {
            creditorName.setText(diagnoseRequest.getCreditor());
            debtorName.setText(diagnoseRequest.getDebitor());
            if (!TextUtils.isEmpty(diagnoseRequest.getCaseAmt())) {
                try {
                    // Normalises the stored amount for display. For example, "1500.00" becomes
                    // 1500.0 as a double, then stripTrailingZeros gives 1.5E+3, and toPlainString
                    // shows "1500". A value that does not parse is logged and the field stays
                    // empty.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(diagnoseRequest.getCaseAmt()));
                    String caseAmt = bigDecimal.stripTrailingZeros().toPlainString();
                    edtAmt.setText(caseAmt);
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            } else {
                edtAmt.setText("");
            }
            caseDesc.setText(diagnoseRequest.getCaseContent());
            custId = diagnoseRequest.getCustId();
            caseRecordId = diagnoseRequest.getId();
            // Restores the stage id and shows the matching case-number rows and stored numbers.
            // Ids outside 1 to 7 leave the rows as laid out.
            if (diagnoseRequest.getCaseStage() != null) {
                caseStage = diagnoseRequest.getCaseStage();
                switch (caseStage) {
                    case 1:
                        progress.setText("");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        break;
                    case 2:
                        progress.setText("已起诉尚未判决");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        progress.setText("");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        progress.setText("");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        progress.setText("已判决尚未执行");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        progress.setText("正在强制执行阶段");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        refeCaseNo.setText(diagnoseRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        progress.setText("终结本次执行");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        refeCaseNo.setText(diagnoseRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                }
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
            DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
        } else {
            // Without a draft, the form can be prefilled from intent extras. The cursor is placed
            // after the debtor name.
            String temptePhoneName = getIntent().getStringExtra("debtorName");
            if (!TextUtils.isEmpty(temptePhoneName)) {
                debtorName.setText(temptePhoneName);
                debtorName.setSelection(temptePhoneName.length());
            }
            double tempteAmount = getIntent().getDoubleExtra("edtAmt", 0d);
            // An amount of 0, including a missing extra, is treated as absent. A value such as
            // 2000.5 is shown as "2000.5" after trailing zeros are stripped.
            if (0 != tempteAmount) {
                BigDecimal bigDecimal = BigDecimal.valueOf(getIntent().getDoubleExtra("edtAmt", 0d));
                bigDecimal = bigDecimal.stripTrailingZeros();
                String caseAmt = bigDecimal.toPlainString();
                edtAmt.setText(caseAmt);
            }
        }

        // custId comes only from the restored draft, so in this branch diagnoseRequest is
        // non-null. Attachments saved as JSON are parsed back into the list; a parse failure is
        // logged and the list stays empty.
        if ("11".equals(custId) || "12".equals(custId)) {
            ll_multi.setVisibility(View.GONE);
            ll_attachment.setVisibility(View.VISIBLE);
            initAttachmentList();
            if (!TextUtils.isEmpty(diagnoseRequest.getDocJson())) {
                try {
                    Type type = new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                    }.getType();
                    ArrayList<SimpleAttachmentBean> datas = JsonUtils.getGson().fromJson(diagnoseRequest.getDocJson(), type);
                    attachmentAdapter.addAll(datas);
                    attachmentCount.setText("" + attachmentAdapter.getCount() + ")");
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        } else {
            // Other customers see the call-or-wait text with a tappable phone number instead of
            // attachments.
            ll_multi.setVisibility(View.VISIBLE);
            ll_attachment.setVisibility(View.GONE);
            initMultiLinkText();
        }

        if ("11".equals(custId)) {
            tvCenter.setText("");
        } else if ("12".equals(custId)) {
            tvCenter.setText("");
        } else {
            tvCenter.setText("“能胜诉”诊断");
        }

        // While the description box can scroll, the parent is told not to intercept touches so the
        // text scrolls inside the box. Interception is allowed again on ACTION_UP. Returning false
        // lets the EditText handle the event normally.
        caseDesc.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.caseDesc) {
                if (StringUtils.canVerticalScroll(caseDesc)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            //相当于onTouch事件的return false，既不拦截事件
            return false;
        });


    }

    /**
     * The string has 11 characters before the phone number and the number is 12 characters long,
     * so indices 11 to 23 (end exclusive) cover exactly the number. LinkMovementMethod is required
     * for the ClickableSpan to receive taps.
     */
    private void initMultiLinkText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("批量案件可致电投资经理4000-000-000，也可提交信息后，等待专属投资经理联系您");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View arg0) {
                startActivity(IntentUtils.callIntent());
            }

        }, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        multiTv.setText(builder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0265D9"));
        builder.setSpan(colorSpan, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        multiTv.setMovementMethod(LinkMovementMethod.getInstance());
        multiTv.setText(builder);
    }

    private void initAttachmentList() {
        // The recycler never scrolls vertically by itself.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // This activity is passed as the delete listener, which routes row deletions to
                // onAttachmentDelete.
                return new SimpleAttachmentViewHolder(parent, DiagnoseCaseApplyActivity.this, DiagnoseCaseApplyActivity.this, true);
            }
        });
        attachmentAdapter.setOnItemClickListener(position -> {
            SimpleAttachmentBean attachmentBean = attachmentAdapter.getItem(position);
            String raw = attachmentBean.getUrl();
            if (StringUtils.isEmpty(raw)) {
                return;
            }
            String fileName = raw.substring(raw.lastIndexOf("/") + 1);
            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", raw);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        });
    }

    @OnClick({2131298085, 2131299355, R.id.confirm, 2131297395, 2131299542, 2131296789, 2131298328, 2131298685, 2131297155})
    public void onViewClicked(View view) {
        // Taps arriving in quick succession are ignored by ClickThrottle.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.progress:
                    MobclickAgent.onEvent(this, "casePhaseClickPV");

                    showKeyboard(false);
                    // The picker opens only when stage entries exist; the keyboard is hidden
                    // first.
                    if (!StringUtils.isEmptyList(caseStages)) {
                        showCaseStagePicker();
                    }
                    break;
                case R.id.creditorArea:
                    // Shows a progress dialog and starts region loading. showAreaPicker accepts
                    // the province, city and area lists for the picker.
                    ProgressHelper.show(this);
                    addressPicker.startLoad();
                    break;

                case R.id.ll_add_attachment:
                    // Attachments need the network for upload, so the picker is not opened
                    // offline.
                    if (NetworkUtil.isNetAvailable(this)) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            checkPermission(new BaseActivity.PermissionListener() {
                                @Override
                                public void superPermission() {
                                    openPhotoPicker();
                                }
                            }, requiredPermissions);
                        } else {
                            openPhotoPicker();
                        }
                    } else {
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                    break;
                case com.cretin.tools.cityselect.R.id.iv_title_left:
                    confirmExit();
                    break;
                case R.id.ll_title_right:
                    if (UserSessionManager.getInstance().isLogin()) {
                        readyGo(MyDiagnosisCaseActivity.class);
                    } else {
                        LoginActivity.start(this);
                    }
                    break;

                case R.id.edtAmt:
                    MobclickAgent.onEvent(this, "inputCaseMoneyPV");

                    break;
                case R.id.caseNo:
                    MobclickAgent.onEvent(this, "inputLawSuitCaseNoPV");
                    break;
                case R.id.refeCaseNo:
                    MobclickAgent.onEvent(this, "inputEnforceCaseNoPV");
                    break;
                case R.id.caseDesc:
                    MobclickAgent.onEvent(this, "inputCaseDetailPV");

                    break;
                // 提交
                case R.id.confirm:
                    // Validation runs in order and stops at the first failure with a toast. The
                    // checks are: stage text, creditor, creditor area, debtor, then amount.
                    if (progress.getText().toString().equals("请选择当前案件阶段")) {
                        ToastHelper2.showToast("请选择当前案件阶段");
                        return;
                    }
                    if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
                        ToastHelper2.showToast("");
                        return;
                    }
                    if (TextUtils.isEmpty(creditorArea.getText().toString().trim())) {
                        ToastHelper2.showToast("请填写原告所在地");
                        return;
                    }
                    if (TextUtils.isEmpty(debtorName.getText().toString().trim())) {
                        ToastHelper2.showToast("");
                        return;
                    }
                    if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                        ToastHelper2.showToast("请输入标的额");
                        return;
                    }
                    // The amount has already been checked as non-empty. Values below 1000 are
                    // rejected, so 1000 passes and 999.99 fails.
                    float amount = Float.valueOf(edtAmt.getText().toString().trim());
                    if (amount < 1000) {
                        ToastHelper2.showToast("标的额必须大于1000元");
                        return;
                    }

                    MobclickAgent.onEvent(this, "submitCaseBtnClickPV");
                    // Checks the untrimmed debtor text length; more than 500 characters is
                    // rejected.
                    if (debtorName.getText().toString().length() > 500) {
                        ToastHelper2.showToast("");
                        return;
                    }
                    // Region fields come from the last area picker selection and are null if the
                    // picker was never used.
                    CaseApplyRequestbean requestbean = new CaseApplyRequestbean();
                    requestbean.setAppid("APP");
                    requestbean.setCaseAmt(edtAmt.getText().toString());
                    requestbean.setCaseMemo(caseDesc.getText().toString().trim());
                    requestbean.setCreditorName(creditorName.getText().toString().trim());
                    requestbean.setDebtorName(debtorName.getText().toString().trim());
                    requestbean.setMobileNo(UserSessionManager.getInstance().getUser().mobileNo);
                    requestbean.setCaseStageId(caseStage + "");
                    requestbean.setDiagnosisSign(2);
                    requestbean.setEnforceCaseNo(refeCaseNo.getText().toString().trim());
                    requestbean.setLawsuitCaseNo(caseNo.getText().toString().trim());
                    requestbean.setCreditCity(creditCity);
                    requestbean.setCreditCounty(creditCounty);
                    requestbean.setCreditProvince(creditProvince);
                    ProgressHelper.show(this);
                    if (TextUtils.isEmpty(custId)) {
                        mPresenter.oldApplyCase(requestbean);
                    } else {
                        // Attachment-mode customers also send the draft record id and the
                        // attachment list as JSON. attachmentAdapter exists here because initView
                        // built it for these custIds.
                        if ("11".equals(custId) || "12".equals(custId)) {
                            requestbean.setId(caseRecordId);
                            requestbean.setDocJson(JsonUtils.getGson().toJson(attachmentAdapter.getAllData()));
                        }
                        mPresenter.oldApplyCase(requestbean);
                    }
                    break;
            }
        }
    }

    /**
     * Offers to save a draft only for a new application (empty custId) with a creditor or debtor
     * entered. Every other exit clears stored drafts and finishes.
     */
    private void confirmExit() throws WindowManager.BadTokenException {
        if (TextUtils.isEmpty(custId) && (!TextUtils.isEmpty(creditorName.getText().toString()) || !TextUtils.isEmpty(debtorName.getText().toString()))) {
            DialogUtils.showConfirmDialog(DiagnoseCaseApplyActivity.this, "", "", "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onCancelListener() {
                    // Declining discards any stored draft before closing.
                    DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
                    finish();
                }

                @Override
                public void onConfirmListener() {
                    // Copies the current form, including stage, case numbers and attachments when
                    // present, into the draft bean. It is inserted so initView can restore it next
                    // time.
                    DialogUtils.dismissDialog();
                    if (diagnoseRequest == null) {
                        diagnoseRequest = new DiagnoseCaseApplyRequestbean();
                    }
                    diagnoseRequest.setAppid("APP");

                    diagnoseRequest.setCaseAmt(edtAmt.getText().toString());
                    diagnoseRequest.setCaseContent(caseDesc.getText().toString());
                    diagnoseRequest.setCreditor(creditorName.getText().toString());
                    diagnoseRequest.setDebitor(debtorName.getText().toString());
                    diagnoseRequest.setMobileNo(UserSessionManager.getInstance().getUser().mobileNo);
                    diagnoseRequest.setUserName(UserSessionManager.getInstance().getUser().userName);
                    diagnoseRequest.setCaseStage(caseStage);
                    diagnoseRequest.setCaseNo(caseNo.getText().toString());
                    diagnoseRequest.setReferCaseNo(refeCaseNo.getText().toString());
                    diagnoseRequest.setId(caseRecordId);
                    if (attachmentAdapter != null) {
                        diagnoseRequest.setDocJson(JsonUtils.getGson().toJson(attachmentAdapter.getAllData()));
                    }
                    DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().insert(diagnoseRequest);
                    finish();
                }
            });
        } else {
            DataManager.getInstance().getDiagnoseCaseApplyRequestbeanDao().deleteAll();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FILE_PATH:
                String filePath = data.getStringExtra("file_path");
                Logger2.error(filePath);
                ProgressHelper.show(this);
                uploadFile(filePath);
                break;
            case REQUEST_GALLERY_PHOTOS:
                // Each picked photo starts its own upload, one after another, and they share
                // uploadTotalSize.
                List<PhotoInfo> mPhotoList = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(mPhotoList));
                if(!StringUtils.isEmptyList(mPhotoList)){
                    for (PhotoInfo photoInfo : mPhotoList) {
                        String filePath1 = photoInfo.getAbsolutePath();
                        ProgressHelper.show(this);
                        uploadFile(filePath1);
                    }

                }
                break;
            // Result of the file browser started with request code 3; the chosen path is under
            // "EXTRA_DATA_PATH".
            case 3:
                ProgressHelper.show(this);
                String path = data.getStringExtra("EXTRA_DATA_PATH");
                uploadFile(path);
                break;
            case REQUEST_PICK_PHOTO:
                // PickPhotoActivity only returns which source the user chose. Its result starts
                // the matching picker, and that picker's result comes back through the cases
                // above.
                String flag = data.getStringExtra("finishAcitity");
                if ("gallery".equals(flag)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    // Multi-select gallery picking with cropping disabled; results return under
                    // REQUEST_GALLERY_PHOTOS.
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(DiagnoseCaseApplyActivity.this, REQUEST_GALLERY_PHOTOS, 1, option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("camera".equals(flag)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    // Single-shot camera picking; its result returns under REQUEST_FILE_PATH.
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(DiagnoseCaseApplyActivity.this, REQUEST_FILE_PATH, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("local".equals(flag)) {
                    FileBrowserActivity.startActivityForResult(DiagnoseCaseApplyActivity.this, 3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The "enterType" extra is set to "2" before PickPhotoActivity opens.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(DiagnoseCaseApplyActivity.this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * Returns null for a missing extra or a non-List value. The cast does not check element types.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        if (serializable == null || !(serializable instanceof List)) {
            return null;
        }
        return (List<PhotoInfo>) serializable;
    }

    @Override
    public CaseContract.CasePresenter initPresenter() {
        return new CaseDiagnosePresenterImpl(this, this);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Does nothing unless all three lists are non-empty. The picker and its listener are built
     * once, so later calls show the first picker with the lists captured then.
     */
    public void showAreaPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<String>> cities, final ArrayList<ArrayList<ArrayList<String>>> areas) {
        if (!StringUtils.isEmptyList(provinces) && !StringUtils.isEmptyList(cities) && !StringUtils.isEmptyList(areas)) {
            if (areaPickerView == null) {
                areaPickerView = new OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        //返回的分别是三个级别的选中位置
                        String province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                        String city = cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(option2) : "";
                        String area = cities.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(option2).size() > 0 ? areas.get(options1).get(option2).get(options3) : "";
                        String tx = province + city + area;
                        creditProvince = province;
                        creditCity = city;
                        creditCounty = area;
                        creditorArea.setText(tx);
                    }
                }).setTitleText("")
                        .setDividerColor(0xFF000000)
                        .setTextColorCenter(0xFF000000)
                        .setContentTextSize(20)
                        .build();
                // 三级联动
                areaPickerView.setPicker(provinces, cities, areas);
                areaPickerView.show();
            } else {
                areaPickerView.show();
            }
        }

    }

    /**
     * Region parts last chosen in the area picker, sent with the application.
     */
    private String creditProvince;
    private String creditCity;
    private String creditCounty;

    /**
     * Stores the returned credentials in AppPrefs and retries the upload that failed on
     * credentials. A null response only dismisses the progress dialog.
     */
    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        ProgressHelper.dismiss();
        if (aliOssResponse != null) {
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadFile(pendingUploadPath);
            }

        }
    }

    /**
     * Stops region loading if the activity is destroyed while it is still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addressPicker != null) {
            addressPicker.cancel();
        }
    }
}
