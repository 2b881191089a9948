/*
 * Lets a lawyer view and edit their profile: avatar, introduction, phone numbers, practice fields,
 * industries, education, social posts, honours and certificates. initData fetches the profile,
 * either directly through LawyerServiceBuild when a userId extra is present or through the
 * presenter otherwise, and showLawyerMatchDetail redraws every section from it. Each section opens
 * its editor with startActivityForResult, and onActivityResult turns the returned extras into a
 * partial add or edit request on the presenter. The showLawyerMatchStatus and showLawyerMatchOther
 * callbacks then call initData again and set dataChanged, which onBackPressed reads to post an
 * event. Avatar changes run through an image picker and an object-storage upload that refreshes
 * its token once on access-key errors.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.HistoryLawFirmActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EducationItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchView;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view interface, but only showLawyerMatchDetail,
 * showLawyerMatchStatus, showLawyerMatchOther, showOssToken and showNetWorkError do any work here;
 * the remaining callbacks have empty bodies.
 */
public class EditLawyerHomePageActivity extends BaseActivity<LawyerMatchPresenter> implements LawyerMatchView {
    @BindView(R.id.certificateTv)
    TextView certificateTv;
    @BindView(R.id.certificateRecycler)
    RecyclerView certificateRecycler;
    @BindView(R.id.editHangYe)
    TextView editHangYe;
    @BindView(R.id.hangYeTagFlow)
    TagFlowLayout hangYeTagFlow;
    @BindView(R.id.personInfoTv)
    TextView personInfoTv;
    @BindView(R.id.editShanChang)
    TextView editShanChang;
    @BindView(R.id.shanChangTagFlow)
    TagFlowLayout shanChangTagFlow;
    @BindView(R.id.hangYeTv)
    TextView hangYeTv;
    @BindView(R.id.shanChangTv)
    TextView shanChangTv;
    /**
     * The history-firm row, the current-firm block, the phone row and the three divider views
     * xian, xian1 and pxian are shown or hidden together in initView, depending on whether a
     * userId extra was supplied.
     */
    @BindView(R.id.rl_historyFirm)
    RelativeLayout rl_historyFirm;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.pxian)
    View pxian;
    @BindView(R.id.ll_current_firm)
    LinearLayout ll_current_firm;

    /**
     * Read from the launch intent and only forwarded to HistoryLawFirmActivity when the
     * history-firm link is tapped.
     */
    private String lawyerName;
    /**
     * Both picker request codes lead to the same upload branch in onActivityResult. The editor
     * screens use 1001 to 1009, so these two values must stay outside that range or results would
     * be routed to the wrong branch.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    @BindView(com.netease.nim.uikit.R.id.avatar)
    CircleImageView avatar;
    /**
     * Last profile passed to showLawyerMatchDetail. It is null before the first response or after
     * a null one; in that state the count limits in onViewClicked are skipped and the field and
     * industry edit links do nothing.
     */
    private LawyerMatchDetailReps lawyerDetail;
    private String lawyerId;
    /**
     * Replaced each time showAvatarPicker runs; the shared click listener dismisses whichever
     * window this field currently holds.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Path kept across an OSS token refresh so showOssToken can start the same upload again. It is
     * set only when a logged-in user hits the first access-key failure.
     */
    private String pendingFilePath;
    /**
     * Read from the "isAuthen" extra. initData uses it to decide whether lawyerId is sent a second
     * time to the presenter or whether null is sent in that position.
     */
    private boolean isAuthen;
    /**
     * The four adapters are created by the init*List methods called from initView, so they exist
     * before showLawyerMatchDetail calls clear and addAll on them.
     */
    private RecyclerArrayAdapter<LawyerMatchDetailReps.EducationExperienceListBean> educationAdapter;
    private RecyclerArrayAdapter<LawyerMatchDetailReps.SocialDutyListBean> socialDutyAdapter;
    private RecyclerArrayAdapter<LawyerMatchDetailReps.HonorListBean> honorAdapter;
    private RecyclerArrayAdapter<LawyerMatchDetailReps.CertificateListBean> certificateAdapter;
    /**
     * Created lazily by loadLawyerDetail on its first call and reused for every later reload.
     */
    private LawyerServiceBuild lawyerService;
    @BindView(R.id.lawfirmName)
    TextView lawfirmName;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.educationRecycler)
    RecyclerView educationRecycler;
    @BindView(R.id.socialDutyTv)
    TextView socialDutyTv;
    @BindView(R.id.socialDutyRecycler)
    RecyclerView socialDutyRecycler;
    @BindView(R.id.honorTv)
    TextView honorTv;
    @BindView(R.id.honorRecycler)
    RecyclerView honorRecycler;
    @BindView(R.id.addEducation)
    TextView addEducation;
    @BindView(R.id.addSocialDuty)
    TextView addSocialDuty;
    @BindView(R.id.addHonor)
    TextView addHonor;
    @BindView(R.id.addCertificate)
    TextView addCertificate;
    @BindView(R.id.historyFirmTv)
    TextView historyFirmTv;
    @BindView(R.id.historyFirmValue)
    TextView historyFirmValue;
    @BindView(R.id.addHistoryFirm)
    TextView addHistoryFirm;
    @BindView(R.id.rl_phoneNumber)
    RelativeLayout rl_phoneNumber;

    /**
     * When non-empty, initData loads the profile directly for this user, and initView hides the
     * phone and firm rows. When empty, initData goes through the presenter using lawyerId instead.
     */
    private String userId;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;

    /**
     * Requested together before the avatar picker opens, but only on API levels above
     * LOLLIPOP_MR1, where Android grants these permissions at run time rather than at install.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Inflates the pick-image layout into a full-screen popup shown at the bottom of ll_container.
     * The popup's camera, gallery and dismiss rows are wired up first by bindPickerClicks, so they
     * respond as soon as it appears.
     */
    private void showAvatarPicker() {
        View mCollectView = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null);
        bindPickerClicks(mCollectView);
        popupWindow = new CustomPopupWindow.Builder(this).setView(mCollectView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build().showAtLocation(ll_container, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A single listener serves all three rows and dispatches on the clicked view's id. Both the
     * camera and gallery rows dismiss the popup before launching the picker activity.
     */
    private void bindPickerClicks(View mCollectView) {
        View.OnClickListener fragmentOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_camera:
                        popupWindow.dismiss();
                        // The first argument fills the picker's "from" extra: 2 for the camera row
                        // and 1 for the gallery row. The request code only has to reach the shared
                        // upload branch of onActivityResult.
                        startPickImage(2, REQUEST_CAMERA);
                        break;
                    case R.id.rl_gallery:
                        popupWindow.dismiss();
                        startPickImage(1, REQUEST_GALLERY);
                        break;
                    case R.id.dismiss:
                        popupWindow.dismiss();
                        break;
                }

            }
        };
        RelativeLayout rl_camera = mCollectView.findViewById(R.id.rl_camera);
        RelativeLayout rl_gallery = mCollectView.findViewById(R.id.rl_gallery);
        TextView dismiss = mCollectView.findViewById(R.id.dismiss);
        rl_camera.setOnClickListener(fragmentOnClickListener);
        rl_gallery.setOnClickListener(fragmentOnClickListener);
        dismiss.setOnClickListener(fragmentOnClickListener);
    }


    /**
     * Builds the PickImageActivity intent directly and takes only the default outputPath from a
     * fresh PickImageOption. It asks for a single image, no original-image option and a forced 720
     * by 720 crop. The chosen file path comes back in the same "file_path" extra that
     * onActivityResult reads.
     */
    private void startPickImage(int fromType, int requestCode) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent intent = new Intent(this, PickImageActivity.class);
        intent.putExtra("from", fromType);
        intent.putExtra("file_path", option.outputPath);
        intent.putExtra("muti_select_mode", false);
        intent.putExtra("muti_select_size_limit", 1); // 多选数量限制
        intent.putExtra("support_original", false); // 是否显示原图选项
        intent.putExtra("need-crop", true);
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 720);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uploads the file under the prefix plus StringUtils.randomString(10) as its object key, then
     * saves only the returned URL as the avatar through addLawyerInfo. onActivityResult calls it
     * after showing the loading HUD, and showOssToken calls it again for a retry after a token
     * refresh.
     */
    private void uploadAvatarFile(final String filePath) {
        final File file = new File(filePath);
        final String key = "YHC/" + StringUtils.randomString(10);
        OssUploader.getInstance().uploadFile(this, key, file, new OssUploader.UploadCallback() {
            @Override
            public void onProgress2(String key, long current, long max) {
            }

            @Override
            public void onSuccess2(String url, int code) {
                Logger2.error("url:" + url);
                // The request carries nothing but the avatar URL. This is the same partial-update
                // shape that onActivityResult builds for every other section.
                LawyerMatchDetailReps request = new LawyerMatchDetailReps();
                request.setAvatar(url);
                // The counter is reset on the main thread because the failure branch also reads
                // and increments it inside runOnUiThread. A successful upload therefore re-arms
                // the single token refresh for the next failure.
                runOnUiThread(() -> uploadFailCount = 0);
                mPresenter.addLawyerInfo(request);
            }

            @Override
            public void onFailure2(String errorCode, String ossErrorMsg, int code) {
                // The HUD that onActivityResult showed is dismissed on every failure, including
                // the one that leads to a token refresh and retry.
                ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    // 针对OSS token问题，重新生成OSS实例，再次上传
                    // Only the first access-key or denied failure since the last successful upload
                    // triggers a token refresh.
                    if (("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) && ++uploadFailCount == 1) {
                        // Example: the first InvalidAccessKeyId raises the count to 1 and requests
                        // a new token. If the retried upload fails the same way, the count becomes
                        // 2 and the message is shown, so repeated key errors cannot keep
                        // requesting tokens. When no user is logged in, no token is requested and
                        // pendingFilePath is left as it was, but the uploader is still reset.
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            pendingFilePath = filePath;
                            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        OssUploader.reset();
                    } else {
                        // Every other failure shows the OSS message; the retried one stays silent.
                        ToastHelper2.showToast(ossErrorMsg);
                    }
                });
            }
        });
    }

    /**
     * Counts OSS access-key failures since the last successful avatar upload.
     */
    private int uploadFailCount = 0;

    /**
     * Gives the education list a LinearLayoutManager whose canScrollVertically returns false, so
     * the list itself never scrolls vertically. Rows are built by EducationItemViewHolder, which
     * receives this activity and true.
     */
    private void initEducationList() {
        LinearLayoutManager gridLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        educationRecycler.setLayoutManager(gridLayoutManager2);
        educationAdapter = new RecyclerArrayAdapter<LawyerMatchDetailReps.EducationExperienceListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EducationItemViewHolder(parent, EditLawyerHomePageActivity.this, true);
            }
        };
        educationRecycler.setAdapter(educationAdapter);
    }

    /**
     * Same non-scrolling setup as the education list. LawyerInfoItemViewHolder is shared by social
     * posts, honours and certificates, and each list passes it a different number: 1 here, 2 for
     * honours and 3 for certificates.
     */
    private void initSocialDutyList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        socialDutyRecycler.setLayoutManager(layoutManager);
        socialDutyAdapter = new RecyclerArrayAdapter<LawyerMatchDetailReps.SocialDutyListBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerInfoItemViewHolder(parent, EditLawyerHomePageActivity.this, 1, true);
            }
        };
        socialDutyRecycler.setAdapter(socialDutyAdapter);
    }

    /**
     * Honour rows use the shared holder with 2 and the same non-scrolling layout manager.
     */
    private void initHonorList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        honorRecycler.setLayoutManager(layoutManager);
        honorAdapter = new RecyclerArrayAdapter<LawyerMatchDetailReps.HonorListBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerInfoItemViewHolder(parent, EditLawyerHomePageActivity.this, 2, true);
            }
        };
        honorRecycler.setAdapter(honorAdapter);
    }

    /**
     * Certificate rows use the shared holder with 3 and the same non-scrolling layout manager.
     */
    private void initCertificateList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        certificateRecycler.setLayoutManager(layoutManager);
        certificateAdapter = new RecyclerArrayAdapter<LawyerMatchDetailReps.CertificateListBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerInfoItemViewHolder(parent, EditLawyerHomePageActivity.this, 3, true);
            }
        };
        certificateRecycler.setAdapter(certificateAdapter);
    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> data) {

    }

    /**
     * Stores data before the null check, so onViewClicked always sees the latest response, even a
     * null one. A null response leaves every view unchanged. Each list section follows one
     * pattern: with items, hide the placeholder text, show the add link and the list, and replace
     * the adapter contents; with none, show only the placeholder, which onViewClicked also routes
     * to that section's editor.
     */
    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps data) {
        lawyerDetail = data;
        if (data != null) {
            // Falls back to the bundled default drawable when no avatar URL is set, so an earlier
            // image is not left on screen.
            if (!TextUtils.isEmpty(data.getAvatar())) {
                Glide.with(avatar.getContext())
                        .load(data.getAvatar())
                        .into(avatar);
            } else {
                Glide.with(avatar.getContext())
                        .load(R.drawable.icon_default_lawyer)
                        .into(avatar);
            }

            // The intro is only overwritten when the profile contains text. An empty profile keeps
            // whatever personInfoTv already shows, including its layout text.
            if (data.getPersonProfile() != null && !TextUtils.isEmpty(data.getPersonProfile().getPersonProfile())) {
                personInfoTv.setText(data.getPersonProfile().getPersonProfile());
            }
            // Builds the text from the registered number and the extra number list. Example:
            // registered "A" with list ["B", "C"] shows "A、B"; "A" with an empty list shows "A";
            // an empty registered number with ["B"] shows "B"; neither shows the no-phone text.
            // Only the first list entry is ever displayed.
            if (TextUtils.isEmpty(data.getLawyerMobileNo()) && StringUtils.isListEmpty(data.getPhoneNumList())) {
                phoneNumber.setText("暂无电话");
            } else if (!TextUtils.isEmpty(data.getLawyerMobileNo()) && !StringUtils.isListEmpty(data.getPhoneNumList())) {
                phoneNumber.setText(data.getLawyerMobileNo() + "、" + data.getPhoneNumList().get(0));
            } else if (!TextUtils.isEmpty(data.getLawyerMobileNo())) {
                phoneNumber.setText(data.getLawyerMobileNo());
            } else {
                phoneNumber.setText(data.getPhoneNumList().get(0));
            }
            // A new TagAdapter is set on each refresh. Each tag is inflated with attachToRoot
            // false so that the flow layout, not the inflater, adds it to the parent.
            if (!StringUtils.isListEmpty(data.getAdvFiledNewList())) {
                shanChangTv.setVisibility(View.GONE);
                editShanChang.setVisibility(View.VISIBLE);
                shanChangTagFlow.setVisibility(View.VISIBLE);
                shanChangTagFlow.setAdapter(new TagAdapter<String>(data.getAdvFiledNewList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        RTextView mTVItem = (RTextView) LayoutInflater.from(EditLawyerHomePageActivity.this)
                                .inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                        mTVItem.setText(item);
                        return mTVItem;
                    }
                });
            } else {
                shanChangTv.setVisibility(View.VISIBLE);
                editShanChang.setVisibility(View.GONE);
                shanChangTagFlow.setVisibility(View.GONE);
            }

            if (!StringUtils.isListEmpty(data.getAdvIndustryList())) {
                hangYeTv.setVisibility(View.GONE);
                editHangYe.setVisibility(View.VISIBLE);
                hangYeTagFlow.setVisibility(View.VISIBLE);
                hangYeTagFlow.setAdapter(new TagAdapter<String>(data.getAdvIndustryList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        RTextView mTVItem = (RTextView) LayoutInflater.from(EditLawyerHomePageActivity.this)
                                .inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                        mTVItem.setText(item);
                        // Industry tags share the field tags' layout but get their own background
                        // and text colours through the RTextView helper.
                        mTVItem.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                        mTVItem.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                        return mTVItem;
                    }
                });
            } else {
                hangYeTv.setVisibility(View.VISIBLE);
                editHangYe.setVisibility(View.GONE);
                hangYeTagFlow.setVisibility(View.GONE);
            }
            // The current firm shows "--" when empty. The duty text is set as received.
            lawfirmName.setText(TextUtils.isEmpty(data.getCurrLawFirm()) ? "--" : data.getCurrLawFirm());
            duty.setText(data.getUserDuty());
            if (!StringUtils.isListEmpty(data.getOnceLawFirmList())) {
                historyFirmTv.setVisibility(View.GONE);
                addHistoryFirm.setVisibility(View.VISIBLE);
                historyFirmValue.setVisibility(View.VISIBLE);
                // Joins the names with a trailing separator and then cuts at the last one.
                // Example: ["X", "Y"] builds "X、Y、", and substring up to lastIndexOf gives "X、Y".
                StringBuilder stringBuilder = new StringBuilder();
                for (String str : data.getOnceLawFirmList()) {
                    stringBuilder.append(str + "、");
                }
                historyFirmValue.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf("、")));
            } else {
                historyFirmTv.setVisibility(View.VISIBLE);
                addHistoryFirm.setVisibility(View.GONE);
                historyFirmValue.setVisibility(View.GONE);
            }
            if (!StringUtils.isListEmpty(data.getEducationExperienceList())) {
                educationTv.setVisibility(View.GONE);
                addEducation.setVisibility(View.VISIBLE);
                educationRecycler.setVisibility(View.VISIBLE);
                // Clearing before addAll makes a reload replace the rows instead of appending
                // them. In the empty branch the adapter is not cleared, but the list is hidden.
                educationAdapter.clear();
                educationAdapter.addAll(data.getEducationExperienceList());
                // Tapping a row reopens the same editor with that row's bean in the "bean" extra
                // and the same request code used for adding. onActivityResult tells add, update
                // and delete apart only by the editor's returned "type" extra.
                educationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(activityContext, EditEducationActivity.class);
                        LawyerMatchDetailReps.EducationExperienceListBean bean = educationAdapter.getItem(position);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1006);
                    }
                });
            } else {
                educationTv.setVisibility(View.VISIBLE);
                addEducation.setVisibility(View.GONE);
                educationRecycler.setVisibility(View.GONE);
            }
            // Social posts follow the education pattern, with EditJobActivity as the editor and
            // request code 1007.
            if (!StringUtils.isListEmpty(data.getSocialDutyList())) {
                socialDutyTv.setVisibility(View.GONE);
                addSocialDuty.setVisibility(View.VISIBLE);
                socialDutyRecycler.setVisibility(View.VISIBLE);
                socialDutyAdapter.clear();
                socialDutyAdapter.addAll(data.getSocialDutyList());
                socialDutyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(activityContext, EditJobActivity.class);
                        LawyerMatchDetailReps.SocialDutyListBean bean = socialDutyAdapter.getItem(position);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1007);
                    }
                });
            } else {
                socialDutyTv.setVisibility(View.VISIBLE);
                addSocialDuty.setVisibility(View.GONE);
                socialDutyRecycler.setVisibility(View.GONE);
            }
            // Honours follow the same pattern, with EditHonorActivity and request code 1008.
            if (!StringUtils.isListEmpty(data.getHonorList())) {
                honorTv.setVisibility(View.GONE);
                addHonor.setVisibility(View.VISIBLE);
                honorRecycler.setVisibility(View.VISIBLE);
                honorAdapter.clear();
                honorAdapter.addAll(data.getHonorList());
                honorAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(activityContext, EditHonorActivity.class);
                        LawyerMatchDetailReps.HonorListBean bean = honorAdapter.getItem(position);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1008);
                    }
                });
            } else {
                honorTv.setVisibility(View.VISIBLE);
                addHonor.setVisibility(View.GONE);
                honorRecycler.setVisibility(View.GONE);
            }
            // Certificates follow the same pattern, with EditCertificateActivity and request code
            // 1009.
            if (!StringUtils.isListEmpty(data.getCertificateList())) {
                certificateTv.setVisibility(View.GONE);
                addCertificate.setVisibility(View.VISIBLE);
                certificateRecycler.setVisibility(View.VISIBLE);
                certificateAdapter.clear();
                certificateAdapter.addAll(data.getCertificateList());
                certificateAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(activityContext, EditCertificateActivity.class);
                        LawyerMatchDetailReps.CertificateListBean bean = certificateAdapter.getItem(position);
                        intent.putExtra("bean", bean);
                        startActivityForResult(intent, 1009);
                    }
                });
            } else {
                certificateTv.setVisibility(View.VISIBLE);
                addCertificate.setVisibility(View.GONE);
                certificateRecycler.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_edit_lawyer_home_page;
    }

    /**
     * Reloads through initData and sets dataChanged, so leaving the screen afterwards posts the
     * change event from onBackPressed.
     */
    @Override
    public void showLawyerMatchStatus(Object data) {
        initData();
        dataChanged = true;
    }

    /**
     * Also called by the presenter callbacks and the bus subscriber after each change. With a
     * userId, the profile comes straight from LawyerServiceBuild with an empty lawyerId. Without
     * one, addLawyerMatchWithFiles is called with five empty strings, lawyerId, null and "N", then
     * lawyerId again only when isAuthen is true, and finally "app".
     */
    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(userId)) {
            loadLawyerDetail(userId, "");
        } else {
            mPresenter.addLawyerMatchWithFiles("", "", "", "", "", lawyerId, null, "N", isAuthen ? lawyerId : null, "app");
        }
    }

    /**
     * Holds the last intent built by onViewClicked; each branch assigns a new one before launching
     * it.
     */
    Intent launchIntent;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        userId = getIntent().getStringExtra("userId");
        isAuthen = getIntent().getBooleanExtra("isAuthen", false);
        initEducationList();
        initSocialDutyList();
        initHonorList();
        initCertificateList();
        // With a userId, the phone row, both firm blocks and their dividers are hidden. Otherwise
        // all of them are shown.
        if (!TextUtils.isEmpty(userId)) {
            xian.setVisibility(View.GONE);
            xian1.setVisibility(View.GONE);
            pxian.setVisibility(View.GONE);
            rl_phoneNumber.setVisibility(View.GONE);
            rl_historyFirm.setVisibility(View.GONE);
            ll_current_firm.setVisibility(View.GONE);
        } else {
            xian.setVisibility(View.VISIBLE);
            xian1.setVisibility(View.VISIBLE);
            pxian.setVisibility(View.VISIBLE);
            rl_historyFirm.setVisibility(View.VISIBLE);
            ll_current_firm.setVisibility(View.VISIBLE);
            rl_phoneNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Activity.RESULT_OK == resultCode && intent != null) {
            switch (requestCode) {
                // The camera and gallery codes share one branch. The cropped file path comes back
                // in "file_path", and the HUD shown here is dismissed by uploadAvatarFile on
                // failure.
                case REQUEST_CAMERA:
                case REQUEST_GALLERY:
                    final String filePath = intent.getStringExtra("file_path");
                    Logger2.error(filePath);
                    ProgressHelper.showLoading(this);
                    uploadAvatarFile(filePath);
                    break;
                // The edited introduction arrives in the "personalInfo" extra and is sent as the
                // profile description only.
                case 1001:
                    AnalyticsEvents.trackLawyerDetailsSave("个人简介");
                    LawyerMatchDetailReps personInfo = new LawyerMatchDetailReps();
                    personInfo.setPersonProfileDesc(intent.getStringExtra("personalInfo"));
                    ProgressHelper.showLoading(this);
                    mPresenter.addLawyerInfo(personInfo);
                    break;
                // Only the single number from the editor's "addNumEt" extra is sent, as a
                // one-element phone list.
                case 1002:
                    AnalyticsEvents.trackLawyerDetailsSave("电话号码");
                    LawyerMatchDetailReps numData = new LawyerMatchDetailReps();
                    ArrayList<String> phones = new ArrayList<>();
                    phones.add(intent.getStringExtra("addNumEt"));
                    numData.setPhoneNumList(phones);
                    ProgressHelper.showLoading(this);
                    mPresenter.addLawyerInfo(numData);
                    break;
                // The selector returns a raw ArrayList that is passed straight through as the
                // field list, tagged with info type 5.
                case 1003:
                    AnalyticsEvents.trackLawyerDetailsSave("擅长领域");
                    ArrayList filedList = (ArrayList) intent.getSerializableExtra("selectData");
                    LawyerMatchDetailReps data = new LawyerMatchDetailReps();
                    data.setAdvFiledNewList(filedList);
                    data.setInfoType(5);
                    ProgressHelper.showLoading(this);
                    mPresenter.addLawyerInfo(data);
                    break;
                case 1004:
                    AnalyticsEvents.trackLawyerDetailsSave("熟悉行业");
                    // Selected industries come back as AdvFiledName objects and are reduced to
                    // their names. For example, items named "P" and "Q" become ["P", "Q"]. An
                    // empty or missing selection still sends an empty list with info type 6, so
                    // clearing every industry is saved too.
                    ArrayList<AdvFiledReps.AdvFiledName> industryList = (ArrayList<AdvFiledReps.AdvFiledName>) intent.getSerializableExtra("selectData");
                    if (!StringUtils.isListEmpty(industryList)) {
                        ArrayList<String> datas = new ArrayList<>();
                        for (AdvFiledReps.AdvFiledName str : industryList) {
                            datas.add(str.getName());
                        }
                        LawyerMatchDetailReps industry = new LawyerMatchDetailReps();
                        industry.setAdvIndustryList(datas);
                        industry.setInfoType(6);
                        ProgressHelper.showLoading(this);
                        mPresenter.addLawyerInfo(industry);
                    } else {
                        ArrayList<String> datas = new ArrayList<>();
                        LawyerMatchDetailReps industry = new LawyerMatchDetailReps();
                        industry.setAdvIndustryList(datas);
                        industry.setInfoType(6);
                        ProgressHelper.showLoading(this);
                        mPresenter.addLawyerInfo(industry);
                    }
                    break;
                case 1006:
                    AnalyticsEvents.trackLawyerDetailsSave("教育经历");
                    // The editor reports the action in "type". 0, which is also the default when
                    // the extra is missing, adds the bean as a one-item list through
                    // addLawyerInfo. 1 and 2 wrap it in a LawyerMatchEditBean with operType
                    // "update" or "delete" and pass the bean's id to editLawyerInfo. Any other
                    // value, or a missing bean, sends nothing.
                    int type = intent.getIntExtra("type", 0);
                    LawyerMatchDetailReps.EducationExperienceListBean educationData;
                    switch (type) {
                        case 0:
                            educationData = (LawyerMatchDetailReps.EducationExperienceListBean) intent.getSerializableExtra("bean");
                            if (educationData != null) {
                                LawyerMatchDetailReps educationAddData = new LawyerMatchDetailReps();
                                List<LawyerMatchDetailReps.EducationExperienceListBean> educationExperienceListBeans = new ArrayList<>();
                                educationExperienceListBeans.add(educationData);
                                educationAddData.setEducationExperienceList(educationExperienceListBeans);
                                ProgressHelper.showLoading(this);
                                mPresenter.addLawyerInfo(educationAddData);
                            }
                            break;
                        case 1:
                            educationData = (LawyerMatchDetailReps.EducationExperienceListBean) intent.getSerializableExtra("bean");
                            if (educationData != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setEducationExperience(educationData);
                                body.setOperType("update");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, educationData.getId());
                            }
                            break;
                        case 2:
                            educationData = (LawyerMatchDetailReps.EducationExperienceListBean) intent.getSerializableExtra("bean");
                            if (educationData != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setEducationExperience(educationData);
                                body.setOperType("delete");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, educationData.getId());
                            }
                            break;
                    }
                    break;
                case 1007:
                    AnalyticsEvents.trackLawyerDetailsSave("社会职务");
                    // Same add, update and delete dispatch as education, with the bean placed in
                    // the social-duty slot of LawyerMatchEditBean.
                    int type1 = intent.getIntExtra("type", 0);
                    LawyerMatchDetailReps.SocialDutyListBean socialData;
                    switch (type1) {
                        case 0:
                            socialData = (LawyerMatchDetailReps.SocialDutyListBean) intent.getSerializableExtra("bean");
                            if (socialData != null) {
                                LawyerMatchDetailReps socialAddData = new LawyerMatchDetailReps();
                                List<LawyerMatchDetailReps.SocialDutyListBean> socialDutyListBeans = new ArrayList<>();
                                socialDutyListBeans.add(socialData);
                                socialAddData.setSocialDutyList(socialDutyListBeans);
                                ProgressHelper.showLoading(this);
                                mPresenter.addLawyerInfo(socialAddData);
                            }
                            break;
                        case 1:
                            socialData = (LawyerMatchDetailReps.SocialDutyListBean) intent.getSerializableExtra("bean");
                            if (socialData != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setSocialDutyBO(socialData);
                                body.setOperType("update");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, socialData.getId());
                            }
                            break;
                        case 2:
                            socialData = (LawyerMatchDetailReps.SocialDutyListBean) intent.getSerializableExtra("bean");
                            if (socialData != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setSocialDutyBO(socialData);
                                body.setOperType("delete");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, socialData.getId());
                            }
                            break;
                    }
                    break;
                case 1008:
                    AnalyticsEvents.trackLawyerDetailsSave("所获荣誉");
                    // Same dispatch again, using the honour slot of LawyerMatchEditBean.
                    int type2 = intent.getIntExtra("type", 0);
                    LawyerMatchDetailReps.HonorListBean honorListBean;
                    switch (type2) {
                        case 0:
                            honorListBean = (LawyerMatchDetailReps.HonorListBean) intent.getSerializableExtra("bean");
                            if (honorListBean != null) {
                                LawyerMatchDetailReps honorAddData = new LawyerMatchDetailReps();
                                List<LawyerMatchDetailReps.HonorListBean> datas = new ArrayList<>();
                                datas.add(honorListBean);
                                honorAddData.setHonorList(datas);
                                ProgressHelper.showLoading(this);
                                mPresenter.addLawyerInfo(honorAddData);
                            }
                            break;
                        case 1:
                            honorListBean = (LawyerMatchDetailReps.HonorListBean) intent.getSerializableExtra("bean");
                            if (honorListBean != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setHonorBO(honorListBean);
                                body.setOperType("update");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, honorListBean.getId());
                            }
                            break;
                        case 2:
                            honorListBean = (LawyerMatchDetailReps.HonorListBean) intent.getSerializableExtra("bean");
                            if (honorListBean != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setHonorBO(honorListBean);
                                body.setOperType("delete");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, honorListBean.getId());
                            }
                            break;
                    }
                    break;
                case 1009:
                    AnalyticsEvents.trackLawyerDetailsSave("资格证书");
                    // Same dispatch again, using the certificate slot of LawyerMatchEditBean.
                    int type3 = intent.getIntExtra("type", 0);
                    LawyerMatchDetailReps.CertificateListBean certificateListBean;
                    switch (type3) {
                        case 0:
                            certificateListBean = (LawyerMatchDetailReps.CertificateListBean) intent.getSerializableExtra("bean");
                            if (certificateListBean != null) {
                                LawyerMatchDetailReps certificateAddData = new LawyerMatchDetailReps();
                                List<LawyerMatchDetailReps.CertificateListBean> certificateListBeans = new ArrayList<>();
                                certificateListBeans.add(certificateListBean);
                                certificateAddData.setCertificateList(certificateListBeans);
                                ProgressHelper.showLoading(this);
                                mPresenter.addLawyerInfo(certificateAddData);
                            }
                            break;
                        case 1:
                            certificateListBean = (LawyerMatchDetailReps.CertificateListBean) intent.getSerializableExtra("bean");
                            if (certificateListBean != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setCertificateBO(certificateListBean);
                                body.setOperType("update");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, certificateListBean.getId());
                            }
                            break;
                        case 2:
                            certificateListBean = (LawyerMatchDetailReps.CertificateListBean) intent.getSerializableExtra("bean");
                            if (certificateListBean != null) {
                                LawyerMatchEditBean body = new LawyerMatchEditBean();
                                body.setCertificateBO(certificateListBean);
                                body.setOperType("delete");
                                ProgressHelper.showLoading(this);
                                mPresenter.editLawyerInfo(body, certificateListBean.getId());
                            }
                            break;
                    }
                    break;
            }
        }
    }


    /**
     * Used by the anonymous item-click listeners in showLawyerMatchDetail, where this would refer
     * to the listener rather than the activity.
     */
    private Context activityContext = this;
    /**
     * Set whenever a save response or an insert event triggers a reload, and read only by
     * onBackPressed.
     */
    private boolean dataChanged = false;

    /**
     * super runs first, then, if anything was saved during this visit, a default-constructed
     * AdvFiledReps is posted on the bus. That object carries no profile data and serves only as
     * the notification.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger2.error("--------------------onBackPressed-------------------" + dataChanged);
        if (dataChanged) {
            EventBus.getDefault().post(new AdvFiledReps());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because initData and the view updates it triggers must run
     * there. Any LawyerMatchInsertBean posted on the default bus reloads the profile and marks it
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean message) {
        dataChanged = true;
        initData();
    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> data) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> data) {

    }

    @Override
    public void showLawyerMatchResult(Object data) {
    }

    @Override
    public void showLawyerMatchMessage(String message) {
    }

    /**
     * Same reload-and-mark step as showLawyerMatchStatus.
     */
    @Override
    public void showLawyerMatchOther(Object data) {
        initData();
        dataChanged = true;
    }


    @Override
    public void showLawyerMatchError(String error) {
    }

    @OnClick({R.id.rl_avatar, R.id.geRenJianJieTv, R.id.editHangYe, R.id.editShanChang, R.id.personInfoTv, R.id.addEducation, R.id.addSocialDuty, R.id.addHonor, R.id.addCertificate,
            R.id.educationTv, R.id.socialDutyTv, R.id.honorTv, R.id.certificateTv, R.id.rl_phoneNumber, R.id.addHistoryFirm, R.id.shanChangTv, R.id.hangYeTv})
    public void onViewClicked(View view) {
        // Placeholder texts and add links start their editor without a bean, while item clicks in
        // showLawyerMatchDetail pass the selected bean. Both use the same request code, so results
        // flow through one onActivityResult branch per section.
        switch (view.getId()) {
            case R.id.rl_phoneNumber:
                // Gives the phone editor the registered number and the existing extra numbers, but
                // only once a profile has loaded.
                launchIntent = new Intent(this, EditPhoneNumberActivity.class);
                if (lawyerDetail != null) {
                    launchIntent.putExtra("registerNum", lawyerDetail.getLawyerMobileNo());
                }
                if (lawyerDetail != null) {
                    launchIntent.putStringArrayListExtra("bNum", lawyerDetail.getPhoneNumList());
                }
                startActivityForResult(launchIntent, 1002);
                break;
            case R.id.certificateTv:
            case R.id.addCertificate:
                // Adding is refused once the loaded profile already holds 10 items, or 5 for
                // education. For example, 9 certificates still opens the editor, while 10 shows
                // the limit toast and returns. Before the first load, no limit is checked.
                if (lawyerDetail != null && lawyerDetail.getCertificateList() != null && lawyerDetail.getCertificateList().size() >= 10) {
                    ToastHelper2.showToast("资格证书至多可以添加10个~");
                    return;
                }
                launchIntent = new Intent(this, EditCertificateActivity.class);
                startActivityForResult(launchIntent, 1009);
                break;
            case R.id.honorTv:
            case R.id.addHonor:
                if (lawyerDetail != null && lawyerDetail.getHonorList() != null && lawyerDetail.getHonorList().size() >= 10) {
                    ToastHelper2.showToast("所获荣誉至多可以添加10个~");
                    return;
                }
                launchIntent = new Intent(this, EditHonorActivity.class);
                startActivityForResult(launchIntent, 1008);
                break;
            case R.id.socialDutyTv:
            case R.id.addSocialDuty:
                if (lawyerDetail != null && lawyerDetail.getSocialDutyList() != null && lawyerDetail.getSocialDutyList().size() >= 10) {
                    ToastHelper2.showToast("社会职务至多可以添加10个~");
                    return;
                }
                launchIntent = new Intent(this, EditJobActivity.class);
                startActivityForResult(launchIntent, 1007);
                break;
            case R.id.educationTv:
            case R.id.addEducation:
                if (lawyerDetail != null && lawyerDetail.getEducationExperienceList() != null && lawyerDetail.getEducationExperienceList().size() >= 5) {
                    ToastHelper2.showToast("教育经历至多可以添加5个~");
                    return;
                }
                launchIntent = new Intent(this, EditEducationActivity.class);
                startActivityForResult(launchIntent, 1006);
                break;
            case R.id.addHistoryFirm:
                // Opens the firm list in showType 1 with lawyerId, lawyerName and, once loaded,
                // the current history firms as "selectedData".
                launchIntent = new Intent(this, HistoryLawFirmActivity.class);
                launchIntent.putExtra("showType", 1);
                launchIntent.putExtra("lawyerId", lawyerId);
                launchIntent.putExtra("lawyerName", lawyerName);
                if (lawyerDetail != null) {
                    launchIntent.putStringArrayListExtra("selectedData", lawyerDetail.getOnceLawFirmList());
                }
                startActivityForResult(launchIntent, 1005);
                break;
            case R.id.personInfoTv:
                launchIntent = new Intent(this, EditPersonalInfoActivity.class);
                if (lawyerDetail != null && lawyerDetail.getPersonProfile() != null) {
                    launchIntent.putExtra("data", lawyerDetail.getPersonProfile().getPersonProfile());
                }
                startActivityForResult(launchIntent, 1001);
                break;
            case R.id.editHangYe:
                // Wraps each current industry name in an AdvFiledName built with an empty first
                // argument and true, so the selector receives the existing choices. Nothing
                // happens before the profile has loaded.
                if (lawyerDetail != null) {
                    ArrayList<AdvFiledReps.AdvFiledName> nameArrayList = new ArrayList<>();
                    if (!StringUtils.isListEmpty(lawyerDetail.getAdvIndustryList())) {
                        for (String str : lawyerDetail.getAdvIndustryList()) {
                            nameArrayList.add(new AdvFiledReps.AdvFiledName("", str, true));
                        }
                    }
                    launchIntent = new Intent(this, SelectAdvIndustryActivity.class);
                    launchIntent.putExtra("selectData", nameArrayList);
                    startActivityForResult(launchIntent, 1004);
                }
                break;
            case R.id.editShanChang:
                if (lawyerDetail != null) {
                    // Passes the current field names to the selector as they are. Nothing happens
                    // before the profile has loaded.
                    launchIntent = new Intent(this, SelectAdvFiledActivity.class);
                    launchIntent.putExtra("selectData", lawyerDetail.getAdvFiledNewList());
                    startActivityForResult(launchIntent, 1003);
                }
                break;
            // The empty-state placeholders open the same selectors without any prior selection.
            case R.id.hangYeTv:
                launchIntent = new Intent(this, SelectAdvIndustryActivity.class);
                startActivityForResult(launchIntent, 1004);
                break;
            case R.id.shanChangTv:
                launchIntent = new Intent(this, SelectAdvFiledActivity.class);
                startActivityForResult(launchIntent, 1003);
                break;
            case R.id.rl_avatar:
                // Checks the network before anything else, because picking an image leads straight
                // to an upload. Example: on API 23 the permission check runs first with a
                // rationale message; on API 22 the picker opens directly.
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(
                                () -> showAvatarPicker(),
                                "更换头像，需允许律行APP获取相机、文件存储使用权限",
                                permissions);
                    } else {
                        showAvatarPicker();
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
        }
    }

    /**
     * Closes the loading HUD that onActivityResult opened, so a network error does not leave it on
     * screen.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        ProgressHelper.dismissProgressHud();
    }

    /**
     * Stores the five credentials from the token response in AppPrefs, then starts the pending
     * avatar upload again if a path was kept. A null response does nothing.
     */
    @Override
    public void showOssToken(AliOssResponse data) {
        if (data != null) {
            Logger2.error("-----------save AliOssResponse data-------------");
            AppPrefs.setOssAccessKey(data.getAccessKeyId());
            AppPrefs.setOssSecretKey(data.getAccessKeySecret());
            AppPrefs.setOssEndPoint(data.getEndPoint());
            AppPrefs.setOssBucketName(data.getBucketName());
            AppPrefs.setOssSecurityToken(data.getSecurityToken());
            if (!TextUtils.isEmpty(pendingFilePath)) {
                uploadAvatarFile(pendingFilePath);
            }
        }
    }

    /**
     * The fully qualified name is needed because the imported LawyerMatchPresenter is the
     * contract's interface, which has the same simple name.
     */
    @Override
    public LawyerMatchPresenter initPresenter() {
        return new com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter(this, this);
    }

    /**
     * 加载律师信息
     */
    private void loadLawyerDetail(String userId, String lawyerId) {
        // Created on the first call and reused for every later reload.
        if (lawyerService == null) {
            lawyerService = new LawyerServiceBuild();
        }
        // Runs the request on an IO thread and delivers results on the main thread. A data
        // response redraws the page through showLawyerMatchDetail; null data and failures leave
        // the screen unchanged.
        lawyerService.queryFawuDetailInfo(userId, lawyerId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerMatchDetailReps>() {
                    @Override
                    public void onDataCallback(LawyerMatchDetailReps data) {
                        showLawyerMatchDetail(data);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed to HttpObserver's own handling without any extra work
                        // here.
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable failure, String reason) {

                    }
                });
    }
}
