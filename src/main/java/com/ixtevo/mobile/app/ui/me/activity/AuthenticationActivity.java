/*
 * Drives an identity-certification form. It reads the stored identity value and picks an auth type
 * ("0", "1" or "2"), which decides which rows are shown, validated and sent. It loads any earlier
 * submission through the presenter and then fills or locks the form according to its review
 * status. Photos from the camera or gallery, and certificate images chosen on an upload screen,
 * are compressed with Luban and uploaded through OssUploader; the returned URL replaces the local
 * path before submitAuth builds a UserLawyerCertifyBean for the presenter. Child-screen results
 * all come back through onActivityResult, and every handler reads and writes shared fields such as
 * authType, editable, newIdentity and the image paths. After the submission callback the screen
 * either finishes with an EventBus notice or, if the identity changed, stores the new identity and
 * restarts the home screen.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentityActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.dialog.AuthDialogFragment;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The calls run in this order: initView binds views and applies initIdentityState, initData asks
 * the presenter for the saved certification, and showCertifySubmitted fills and possibly locks the
 * form. A commit tap then validates, uploads at most one local image and submits. Fields declared
 * further down the class (authType, editable, uploadFailCount, request codes and bound views) are
 * read from the first call onward, so their initial values matter.
 */
public class AuthenticationActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView {
    /**
     * Request code for SelectIdentityActivity, whose "type" extra is handled in onActivityResult.
     * It must stay distinct from the picker codes 0 and 1 and from 24, 28, 29, 1003 and 1004,
     * because every result goes through one switch.
     */
    private static final int REQUEST_IDENTITY = 30;
    private static final int IDENTITY_TYPE_NONE = 0;
    private static final int IDENTITY_TYPE_LAWYER = 1;
    /**
     * Request code for the company licence upload screen. On return its "filepath" extra is stored
     * in companyLicensePicPath.
     */
    private static final int REQUEST_FAWU_PIC = 29;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    private CustomPopupWindow pickerPopup;
    /**
     * Trimmed name captured by validateInput. showCertifyError later compares it with the session
     * user name to decide whether the NIM profile name needs an update.
     */
    private String nameText;
    /**
     * Holds either a local file path returned by the upload screen or, after uploadLawyerNoPic
     * succeeds, the uploaded URL. The commit handler tells the two apart by the "http" prefix.
     */
    private String lawyerNoPicPath;
    /**
     * Plays the same two roles as lawyerNoPicPath, but for the company licence. submitAuth sends
     * it in the bean's lawyerNoPic field when authType is "2".
     */
    private String companyLicensePicPath;
    /**
     * Set only from an upload result or from the fetched certification, so it always holds a
     * remote URL. validateInput requires it for auth types "1" and "2", and tapping the avatar
     * image previews it.
     */
    private String avatarUrl;
    /**
     * province and city are always set together, either by the area picker or by fillCertifyInfo.
     * validateInput rejects the form when either one is empty.
     */
    private String province;
    private String city;
    private RegionDataLoader addressLoader;
    /**
     * Identity read from LocalConfig at start-up. newIdentity holds a later choice from
     * SelectIdentityActivity; when it is non-empty it wins in submitAuth, when reopening the
     * selector and in the post-submit branch of showCertifyError.
     */
    private String identityValue;
    private String newIdentity;
    /**
     * Certification loaded in showCertifySubmitted. The industry/field edit tap does nothing while
     * it is null, tag edits are written into it, and its tag lists and email are copied into each
     * new submission.
     */
    private UserLawyerCertifyBean certifyInfo;
    /**
     * authCancelled is set when the user confirms re-editing from the commit dialog; authFailed is
     * set when the server reported a rejection with a note. When both are set, authFailed decides
     * the title text after an identity change.
     */
    private boolean authCancelled;
    private boolean authFailed;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.companyTv)
    TextView companyTv;
    // 申请职业身份证件照片
    @BindView(R.id.tv_lawyerNoPicTv)
    TextView tvLawyerNoPicTv;
    // 上传公司营业执照地方
    @BindView(R.id.tv_fawuNoPicTv)
    TextView tvFawuNoPicTv;

    @BindView(R.id.identityName)
    TextView identityName;

    /**
     * Runtime permissions passed to checkPermission before the avatar picker opens on API levels
     * above 22.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Rejection panel: clFaile holds tvFailed, which shows the review note, and tvFailedSure,
     * which hides the panel again.
     */
    @BindView(R.id.tv_failed_sure)
    TextView tvFailedSure;
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.cl_faile)
    ConstraintLayout clFaile;
    /**
     * Divider that showAuthFieldsByType hides for the non-lawyer auth types.
     */
    @BindView(R.id.view10)
    View viewLine;

    /**
     * Layout resource the base activity inflates for this screen.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_authentication;
    }

    /**
     * Maps the stored identity to authType and the matching layout, with "2" as the default when
     * nothing is stored. For example, "3" gives authType "2" and the company layout, "1" or "4"
     * give authType "0", and "2" or any other value gives authType "1" with the lawyer rows. It
     * writes to bound views, so it must run after ButterKnife binding.
     */
    private void initIdentityState() {
        identityValue = com.minevan.base.LocalConfig.getString("key_identity_value", "2");
        if ("1".equals(identityValue) || "3".equals(identityValue) || "4".equals(identityValue)) {
            // "0" is assigned for all three values first, and only "3" overrides it with "2"
            // below.
            authType = "0";
            if ("1".equals(identityValue)) {
                identityName.setText("");
            } else if ("3".equals(identityValue)) {
                authType = "2";
                commit.setText("");
                identityName.setText("");
            } else {
                identityName.setText("");
            }
            showAuthFieldsByType();
        } else {
            authType = "1";
            showLawyerFields();
            commit.setText("");
            if ("2".equals(identityValue)) {
                identityName.setText("");
            }
        }
    }

    /**
     * Applies row visibility for the non-lawyer types. Type "2" shows the avatar, company licence
     * and industry rows; type "0" hides the avatar and licence rows but leaves the industry row as
     * it was. The lawyer number rows and the divider are hidden for both types.
     */
    private void showAuthFieldsByType() {
        if ("2".equals(authType)) {
            rlAvatar.setVisibility(View.VISIBLE);
            rlFawuNoPic.setVisibility(View.VISIBLE);
            rlIndustry.setVisibility(View.VISIBLE);
            tvIndustry.setText("");
            etIndustry.setHint("请选择您熟悉的行业");
        } else {
            rlAvatar.setVisibility(View.GONE);
            rlFawuNoPic.setVisibility(View.GONE);
        }
        rlLawyerNo.setVisibility(View.GONE);
        rlLawyerNoPic.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        companyTv.setText("");
        lawyerAreaTv.setText("");
    }

    /**
     * Layout for authType "1": the lawyer number, certificate, avatar and expertise rows are
     * visible, and the company licence row is hidden.
     */
    private void showLawyerFields() {
        rlLawyerNo.setVisibility(View.VISIBLE);
        rlLawyerNoPic.setVisibility(View.VISIBLE);
        rlFawuNoPic.setVisibility(View.GONE);
        companyTv.setText("");
        lawyerAreaTv.setText("");
        rlAvatar.setVisibility(View.VISIBLE);
        rlIndustry.setVisibility(View.VISIBLE);
        tvIndustry.setText("");
        etIndustry.setHint("请选择您擅长的领域");
    }

    /**
     * Copied into industryList in initData; the picker reads industryList, not this array.
     */
    private static final String[] industryChoices = new String[]{"", "", "","", ""};

    private com.bigkoo.pickerview.view.OptionsPickerView industryPicker;
    private ArrayList<String> industryList = new ArrayList<>();

    /**
     * Builds the options picker on the first call and only shows it on later calls. Changes made
     * to industryList after that first call are therefore not passed to setPicker again.
     */
    private void showIndustryPicker() {
        if (industryPicker == null) {
            industryPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, option3, v) -> {
                // 返回的分别是三个级别的选中位置
                if (industryList.size() > 0) {
                    String industry = industryList.get(options1);
                }
            })
                    .setTitleText("")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            industryPicker.setPicker(industryList);
            industryPicker.show();
        } else {
            industryPicker.show();
        }
    }


    /**
     * Supplies the certification query, the submission and the OSS token calls. The base activity
     * keeps it as mPresenter.
     */
    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        return new com.ixtevo.mobile.app.ui.pay.UserInfoPresenter(this, this);
    }


    /**
     * Starts the initial load. It creates the region loader used by the area row, shows a loading
     * indicator, fills the industry list and asks the presenter for the current user's
     * certification, whose reply arrives in showCertifySubmitted. getUserInfo() is dereferenced
     * with no null check, so a logged-in session is assumed here.
     */
    @Override
    protected void initData() {
        super.initData();
        addressLoader = new com.ixtevo.mobile.app.utils.RegionDataLoader(this);
        com.minevan.base.dialog2.ProgressHelper.showLoading(this);
        industryList.addAll(Arrays.asList(industryChoices));
        mPresenter.queryCertificationInfo(com.minevan.base.session.UserSessionManager.getInstance().getUserInfo().userId);
    }

    /**
     * Shown whenever an editable row is tapped while editable is false.
     */
    private void showNoEditToast() {
        com.minevan.base.util.ToastHelper2
                .showToast("");
    }

    private void showAuthTipDialog() {
        new com.ixtevo.mobile.app.widget.dialog.AuthTipDialog(this)
                .show();
    }

    /**
     * Binds views, registers with EventBus and wires the top bar. The registration is what lets a
     * posted LocalUserInfo event close this screen through onMessageEvent; onDestroy undoes it.
     * initIdentityState runs last because it writes to the bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        topBar.setTopBarCallback(new ViewEventHandler() {
            // When the top bar reports its view hidden, lawyer identities get the auth tip dialog.
            // Other users get a transparent dialog whose confirm button closes it and starts the
            // intent from IntentUtils.createIntent().
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                if (UserStatusHelper.isLawyerIdentity()) {
                    showAuthTipDialog();
                } else {
                    DialogUtils.showTransparentDialog(
                            AuthenticationActivity.this,
                            "",
                            "",
                            "", "",
                            false,
                            false, new DialogUtils.OnTransparentDialogButtonClickListener() {
                                @Override
                                public void onConfirmButtonClick() {
                                    DialogUtils.dismissDialog();

                                    startActivity(IntentUtils.createIntent());
                                }
                            });
                }
            }
        });

        initIdentityState();
    }


    /**
     * Routes every child-screen result. The settings return code 16061 is only logged, and it is
     * checked before the result code. All other cases need RESULT_OK and a non-null Intent, so a
     * cancelled child screen leaves all state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置页返回
        if (requestCode == 16061) {
            com.minevan.base.util.Logger2.error("");
        }
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                switch (requestCode) {
                    // 拍照或相册选图返回
                    case 0:
                    case 1:
                        String filepath = data.getStringExtra("file_path");
                        com.minevan.base.util.Logger2.error(filepath);
                        ProgressHelper.showLoading(this);

                        // Luban leaves files below the ignoreBy size as they are and writes its
                        // output into getCompressDir(). The filter keeps empty paths and GIF files
                        // out of compression.
                        Luban
                                .with(this)
                                .load(filepath)
                                .ignoreBy(5000)
                                .setTargetDir(getCompressDir())
                                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        com.minevan.base.util.Logger2.error("" + file.length());
                                        // The compressed copy, not the picked original, is what
                                        // gets uploaded.
                                        uploadAvatar(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastHelper3.show("");
                                    }
                                }).launch();
                        break;
                    // The company name chosen on MatchCompanyActivity goes into the companyName
                    // view, which validateInput and submitAuth read back.
                    case REQUEST_COMPANY:
                        String companyName = data.getStringExtra("companyName");
                        this.companyName.setText(companyName);
                        break;
                    // A result without a path keeps the previous certificate. A new path stays
                    // local until the commit tap uploads it.
                    case REQUEST_LAWYER_PIC:
                        String path = data.getStringExtra("filepath");
                        if (!TextUtils.isEmpty(path)) {
                            tvLawyerNoPicTv.setText("已上传，查看证件");
                            lawyerNoPicPath = path;

                            tvLawyerNoPicTv.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                        }
                        break;
                    // Only the local path is stored; it is compressed and uploaded when commit is
                    // pressed, not here.
                    case REQUEST_FAWU_PIC:
                        String fawuPath = data.getStringExtra("filepath");
                        if (!TextUtils.isEmpty(fawuPath)) {
                            tvFawuNoPicTv.setText("已上传，查看证件");
                            companyLicensePicPath = fawuPath;
                        }
                        break;
                    // A new identity unlocks the form and the commit button, then repeats
                    // initIdentityState's mapping with newIdentity and also sets the title and
                    // banner image. For example, newIdentity "3" gives authType "2" with the
                    // company banner, and "2" gives authType "1", shows the change-identity link
                    // and uses the lawyer banner.
                    case REQUEST_IDENTITY:
                        newIdentity = data.getStringExtra("type");
                        setEditable(true);
                        commit.setClickable(true);
                        if ("1".equals(newIdentity) || "3".equals(newIdentity) || "4".equals(newIdentity)) {
                            authType = "0";
                            if ("1".equals(newIdentity)) {
                                commit.setText("");
                                identityName.setText("");
                                // authFailed is checked before authCancelled, so after a rejection
                                // the title does not depend on whether the user confirmed
                                // re-editing.
                                if (authFailed) {
                                    tvTittle.setText("完成认证，即可获得高级权益");
                                } else {
                                    if (authCancelled) {
                                        tvTittle.setText("");
                                    } else {
                                        tvTittle.setText("完成认证，即可获得高级权益");
                                    }
                                }
                                lawyerDescIv.setVisibility(View.GONE);
                            } else if ("3".equals(newIdentity)) {
                                authType = "2";
                                commit.setText("");
                                identityName.setText("");
                                tvTittle.setText("");
                                lawyerDescIv.setImageResource(R.drawable.ic_f_user_auth_bg);
                                lawyerDescIv.setVisibility(View.VISIBLE);

                            } else {
                                commit.setText("");
                                identityName.setText("");
                                if (authFailed) {
                                    tvTittle.setText("完成认证，即可获得高级权益");
                                } else {
                                    if (authCancelled) {
                                        tvTittle.setText("");
                                    } else {
                                        tvTittle.setText("完成认证，即可获得高级权益");
                                    }
                                }
                                lawyerDescIv.setVisibility(View.GONE);
                            }
                            showAuthFieldsByType();
                        } else {
                            //律师
                            authType = "1";
                            tvChangeIdentity.setVisibility(View.VISIBLE);
                            showLawyerFields();
                            if ("2".equals(newIdentity)) {
                                identityName.setText("");
                            }
                            commit.setText("");
                            tvTittle.setText("");
                            lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
                            lawyerDescIv.setVisibility(View.VISIBLE);
                        }
                        break;

                    // The selection screen returns AdvFiledName items, of which only the names are
                    // kept; they are stored on certifyInfo and shown as blue tags. An empty or
                    // missing list leaves the previous tags. certifyInfo is non-null here because
                    // this selector is launched only when it is set.
                    case REQUEST_INDUSTRY_VAL://身份总认证中行业选择
                        ArrayList<AdvFiledReps.AdvFiledName> result = (ArrayList<com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps.AdvFiledName>) data.getSerializableExtra("selectData");
                        if (!StringUtils.isEmptyList(result)) {
                            ArrayList<String> newList = new ArrayList<>();
                            for (com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps.AdvFiledName item : result) {
                                newList.add(item.getName());
                            }
                            certifyInfo.setAdvIndustryList(newList);
                            tagFlowLayout.setAdapter(new TagAdapter<String>(newList) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    com.ruffian.library.widget.RTextView tv = (com.ruffian.library.widget.RTextView) LayoutInflater.from(AuthenticationActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                                    tv.setText(s);
                                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                                    tv.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                                    return tv;
                                }
                            });
                        }
                        break;
                    // The field selector returns plain strings. They are stored as the advFiled
                    // list and shown as tags in the layout's default colours.
                    case REQUEST_LAWYER_VAL://身份总认证中律师选择
                        ArrayList<String> results = (ArrayList<String>) data.getSerializableExtra("selectData");
                        if (!StringUtils.isEmptyList(results)) {
                            certifyInfo.setAdvFiledNewList(results);
                            tagFlowLayout.setAdapter(new TagAdapter<String>(results) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    com.ruffian.library.widget.RTextView tv = (com.ruffian.library.widget.RTextView) LayoutInflater.from(AuthenticationActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    /**
     * Asks for confirmation only while a lawyer-type form (authType "1") is still editable.
     * Leaving through the dialog finishes the activity, and continuing just closes the dialog. In
     * every other state the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (editable && "1".equals(authType)) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            AuthDialogFragment fragmentDialog = new AuthDialogFragment(new AuthDialogFragment.AuthDialogListener() {
                @Override
                public void onRemainClick(DialogFragment dialog) {
                    dialog.dismiss();
                    AuthenticationActivity.this.finish();
                }

                @Override
                public void onContinueClick(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });

            fragmentDialog.show(mFragmentManager, "authD");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Matches the registration in initView and stops any region load still in progress.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (addressLoader != null) {
            addressLoader.cancel();
        }
    }

    /**
     * Any LocalUserInfo event closes the screen, including the one showCertifyError posts itself
     * just before calling finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        finish();
    }

    /**
     * One handler serves every tappable row. ClickThrottle drops rapid repeat taps before any
     * branch runs, and most branches check editable first and show a toast instead when the form
     * is locked.
     */
    @OnClick({R.id.commit, R.id.lawyerArea_Tv, R.id.rl_avatar, R.id.tv_lawyerNoPicTv, R.id.tvChangeIdentity, R.id.tv_fawuNoPicTv, R.id.rl_company, R.id.iv_avatar, R.id.auth_tv_industry_edit})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.commit:
                // Confirming this dialog puts the form back into edit mode. authCancelled is set,
                // the title and banner follow identityValue ("2" gets the lawyer banner, "3" the
                // company banner, any other value no banner), and setEditable(true) restores the
                // editable labels and icons.
                if ("".equals(commit.getText().toString()) || "".equals(commit.getText().toString())) {
                    DialogUtils.showTransparentColorDialog(
                            AuthenticationActivity.this,
                            "",
                            "",
                            "", "",
                            getResources().getColor(R.color.app_text_color_6),
                            getResources().getColor(R.color.color_1775),
                            false,
                            false, new DialogUtils.OnTransparentDialogButtonClickListener() {
                                @Override
                                public void onConfirmButtonClick() {
                                    DialogUtils.dismissDialog();
                                    authCancelled = true;

                                    if ("2".equals(identityValue)) {
                                        tvTittle.setText("");
                                        lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
                                        lawyerDescIv.setVisibility(View.VISIBLE);
                                    } else if ("3".equals(identityValue)) {
                                        tvTittle.setText("");
                                        lawyerDescIv.setImageResource(R.drawable.ic_f_user_auth_bg);
                                        lawyerDescIv.setVisibility(View.VISIBLE);
                                    } else {
                                        tvTittle.setText("");
                                        lawyerDescIv.setVisibility(View.GONE);
                                    }
                                    commit.setText("");
                                    setEditable(true);
                                }
                            });
                } else {
                    // After validation, at most one local image is uploaded per tap. A local
                    // certificate path is handled first, and the company licence only when the
                    // certificate path is empty or already a URL. The upload callbacks call
                    // submitAuth once the URL has replaced the path; with no local image,
                    // submitAuth runs at once. For example, a value starting with "https" also
                    // matches the "http" prefix and skips straight to submission.
                    if (validateInput()) {
                        if (!TextUtils.isEmpty(lawyerNoPicPath) && !lawyerNoPicPath.startsWith("http")) {
                            Luban
                                    .with(this)
                                    .load(lawyerNoPicPath)
                                    .ignoreBy(5000)
                                    .setTargetDir(getCompressDir())
                                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            com.minevan.base.util.Logger2.error("" + file.length());
                                            uploadLawyerNoPic(file.getAbsolutePath());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastHelper3.show("");
                                        }
                                    }).launch();
                        } else if (!TextUtils.isEmpty(companyLicensePicPath) && !companyLicensePicPath.startsWith("http")) {
                            Luban
                                    .with(this)
                                    .load(companyLicensePicPath)
                                    .ignoreBy(5000)
                                    .setTargetDir(getCompressDir())
                                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            com.minevan.base.util.Logger2.error("" + file.length());
                                            uploadCompanyPic(file.getAbsolutePath());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastHelper3.show("");
                                        }
                                    }).launch();
                        } else {
                            submitAuth();
                        }
                    }
                }
                break;
            // Tapping the image previews the uploaded avatar at index 0. With no avatar URL there
            // is no break, so control falls into the rl_avatar case and opens the picker instead.
            case R.id.iv_avatar:

                if (!StringUtils.isEmpty(avatarUrl)) {
                    List<String> imglist = new ArrayList<>();
                    imglist.add(avatarUrl);
                    PreviewImageActivity.start(this, imglist, 0);
                    return;
                }
            case R.id.rl_avatar:
                if (editable) {
                    if (NetworkUtil.isNetAvailable(this)) {
                        // Runtime permissions exist from API 23, so older devices open the picker
                        // directly. Newer devices pass the picker to checkPermission as a
                        // callback, along with the explanation text and the permissions array.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            checkPermission(() -> showPickPopup(), "上传更换头像，需允许星河APP获取相机、文件媒体使用权限", permissions);
                        } else {
                            showPickPopup();
                        }
                    } else {
                        com.minevan.base.util.ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                } else {
                    showNoEditToast();
                }

                break;
            case R.id.rl_company:
                if (editable) {
                    Intent intent = new Intent(this, MatchCompanyActivity.class);
                    startActivityForResult(intent, REQUEST_COMPANY);
                } else {
                    showNoEditToast();
                }
                break;
            // A verified lawyer identity cannot be changed here. Otherwise the current identity
            // goes out as the "type" extra, with newIdentity winning over identityValue, but only
            // while the identity label shows text. The answer returns under REQUEST_IDENTITY.
            case R.id.tvChangeIdentity:
                if (UserStatusHelper.isLawyerIdentityVerified()) {
                    return;
                }
                Intent intent = new Intent(this, SelectIdentityActivity.class);
                if (!TextUtils.isEmpty(identityName.getText().toString())) {
                    if (TextUtils.isEmpty(newIdentity)) {
                        intent.putExtra("type", identityValue);
                    } else {
                        intent.putExtra("type", newIdentity);
                    }
                }
                startActivityForResult(intent, REQUEST_IDENTITY);
                break;
            // Any existing path or URL is passed along so the upload screen can show the current
            // certificate. The new one returns under REQUEST_LAWYER_PIC.
            case R.id.tv_lawyerNoPicTv:
                if (editable) {
                    intent = new Intent(this, AuthenticationUploadActivity.class);
                    if (!TextUtils.isEmpty(lawyerNoPicPath)) {
                        intent.putExtra("filepath", lawyerNoPicPath);
                    }
                    startActivityForResult(intent, REQUEST_LAWYER_PIC);
                } else {
                    showNoEditToast();
                }

                break;
            case R.id.tv_fawuNoPicTv:
                // Same pattern as the certificate row, but it opens AuthenticationUploadAcy and
                // returns under REQUEST_FAWU_PIC.
                if (editable) {
                    intent = new Intent(this, com.ixtevo.mobile.app.ui.me.activity.AuthenticationUploadAcy.class);
                    if (!TextUtils.isEmpty(companyLicensePicPath)) {
                        intent.putExtra("filepath", companyLicensePicPath);
                    }
                    startActivityForResult(intent, REQUEST_FAWU_PIC);
                } else {
                    showNoEditToast();
                }

                break;
            // Shows a loading indicator and starts the region loader created in initData; the
            // region lists are presented through showAreaPicker.
            case R.id.lawyerArea_Tv:
                if (editable) {
                    com.minevan.base.dialog2.ProgressHelper.showLoading(this);
                    addressLoader.startLoad();
                } else {
                    showNoEditToast();
                }
                break;
            // The choice of selector depends on the saved certification's authType, not on the
            // local authType. "1" opens the field selector with the current list, and "2" opens
            // the industry selector with the current names wrapped in AdvFiledName items whose
            // flag is true. With no certifyInfo, or any other type, the tap does nothing.
            case R.id.auth_tv_industry_edit:
                if (editable) {
                    if (certifyInfo != null) {
                        if ("1".equals(certifyInfo.authType)) {
                            //律师选择页面
                            intent = new Intent(this, com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity.class);
                            intent.putExtra("selectData", certifyInfo.getAdvFiledNewList());
                            startActivityForResult(intent, REQUEST_LAWYER_VAL);
                        } else if ("2".equals(certifyInfo.authType)) {
                            //行业选择页面
                            ArrayList<AdvFiledReps.AdvFiledName> selectData = new ArrayList<>();
                            if (!StringUtils.isEmptyList(certifyInfo.getAdvIndustryList())) {
                                for (String item : certifyInfo.getAdvIndustryList()) {
                                    selectData.add(new AdvFiledReps.AdvFiledName(
                                            "", item, true
                                    ));
                                }
                            }
                            intent = new Intent(this, com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvIndustryActivity.class);
                            intent.putExtra("selectData", selectData);
                            startActivityForResult(intent, REQUEST_INDUSTRY_VAL);
                        }
                    }
                } else {
                    showNoEditToast();
                }
                break;
        }

    }

    /**
     * Checks the fields in a fixed order for each authType and stops at the first gap with a
     * toast, so each tap shows only one message. Type "1" needs avatar, name, company, a lawyer
     * number that passes isValidLawyerNo, and a certificate. Type "2" needs avatar, name, company
     * and licence. Type "0" needs name and company. Every type then needs both province and city.
     * As a side effect it stores the trimmed name in nameText for showCertifyError.
     */
    private boolean validateInput() {
        nameText = this.nameEt.getText().toString().trim();
        String licenceText = this.lawyerNoEt.getText().toString().trim();
        String provinceText = this.province;
        String cityText = this.city;
        String companyNameText = companyName.getText().toString().trim();
        if ("1".equals(authType)) {
            if (StringUtils.isEmpty(avatarUrl)) {
                ToastHelper2.showToast("请上传真实头像照片");
                return false;
            }
            if (StringUtils.isEmpty(nameText)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
            if (StringUtils.isEmpty(companyNameText)) {
                com.minevan.base.util.ToastHelper2.showToast("请输入公司或律所名称");
                return false;
            }
            if (StringUtils.isEmpty(licenceText)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
            if (!StringUtils.isValidLawyerNo(licenceText)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
            if (StringUtils.isEmpty(lawyerNoPicPath)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
        } else if ("2".equals(authType)) {
            if (StringUtils.isEmpty(avatarUrl)) {
                ToastHelper2.showToast("请上传真实头像照片");
                return false;
            }
            if (StringUtils.isEmpty(nameText)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
            if (StringUtils.isEmpty(companyNameText)) {
                com.minevan.base.util.ToastHelper2.showToast("请输入公司或律所名称");
                return false;
            }
            if (StringUtils.isEmpty(companyLicensePicPath)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(nameText)) {
                com.minevan.base.util.ToastHelper2.showToast("");
                return false;
            }
            if (StringUtils.isEmpty(companyNameText)) {
                com.minevan.base.util.ToastHelper2.showToast("请输入公司名称");
                return false;
            }
        }
        // The region check comes after the type-specific checks, so a missing region is reported
        // only once every other field passes.
        if (StringUtils.isEmpty(provinceText) || StringUtils.isEmpty(cityText)) {
            com.minevan.base.util.ToastHelper2.showToast("请选择所在地区");
            return false;
        }
        return true;
    }

    /**
     * Builds a new bean from the form instead of editing certifyInfo. The identity is attached
     * only when the identity label has text, with newIdentity preferred. Type "1" sends lawyer
     * number, region, certificate and avatar; type "2" sends the company licence in the
     * lawyerNoPic field plus the avatar; types "0" and "2" both send region and their own
     * authType. Callers must have replaced local image paths with uploaded URLs first.
     */
    private void submitAuth() {
        UserLawyerCertifyBean certifyBean = new UserLawyerCertifyBean();
        if (!TextUtils.isEmpty(identityName.getText().toString())) {
            if (TextUtils.isEmpty(newIdentity)) {
                certifyBean.setIdentity(identityValue);
            } else {
                certifyBean.setIdentity(newIdentity);
            }
        }
        certifyBean.userName = nameEt.getText().toString().trim();
        certifyBean.compName = companyName.getText().toString().trim();
        certifyBean.userDuty = "";
        if ("1".equals(authType)) {
            certifyBean.lawyerNo = lawyerNoEt.getText().toString().trim();
            certifyBean.province = province;
            certifyBean.city = city;
            certifyBean.lawyerNoPic = lawyerNoPicPath;
            certifyBean.avatar = avatarUrl;
            certifyBean.userDuty = "";
            certifyBean.authType = "1";
        } else {
            if ("2".equals(authType)) {
                certifyBean.lawyerNoPic = companyLicensePicPath;
                certifyBean.avatar = avatarUrl;
            }
            certifyBean.authType = authType;

            certifyBean.province = province;
            certifyBean.city = city;
        }
        if (TextUtils.isEmpty(newIdentity)) {
            if ("1".equals(identityValue) || "2".equals(identityValue) || "3".equals(identityValue)) {
            } else if ("4".equals(identityValue)) {
            }
        } else {
            if ("1".equals(newIdentity) || "2".equals(newIdentity) || "3".equals(newIdentity)) {
            } else if ("4".equals(newIdentity)) {
            }
        }
        // Types "1" and "2" keep the tag lists and email stored on certifyInfo. This includes tags
        // edited on this screen, because onActivityResult writes those edits into certifyInfo.
        if (!"0".equals(authType)) {
            if (certifyInfo != null) {
                certifyBean.setAdvFiledNewList(certifyInfo.getAdvFiledNewList());
                certifyBean.setAdvIndustryList(certifyInfo.getAdvIndustryList());
                certifyBean.setEmail(certifyInfo.email);
            }
        }
        com.minevan.base.dialog2.ProgressHelper.showLoading(this);
        mPresenter.userAuth(certifyBean);
    }

    /**
     * Returns the directory path, with a trailing slash, that Luban writes into. The folder under
     * external storage is created when it does not exist yet.
     */
    private String getCompressDir() {
        String dir = Environment.getExternalStorageDirectory() + "/xinghe/image/";
        File filedir = new File(dir);
        if (filedir.mkdirs()) {
        }
        return dir;
    }

    // 上传头像
    private void uploadAvatar(String avatar) {
        // Uploads under a random 10-character object name. On success the URL becomes avatarUrl
        // and the preview and label are updated on the UI thread; credential errors are handled
        // the same way as in the two certificate uploads.
        com.ixtevo.mobile.app.utils.OssUploader.getInstance().uploadFile(this, "" + StringUtils.randomString(10), new File(avatar), new com.ixtevo.mobile.app.utils.OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int code) {
                com.minevan.base.dialog2.ProgressHelper.dismissProgressHud();
                com.minevan.base.util.Logger2.error("url:" + url);
                avatarUrl = url;
                // The view work and the counter reset go through runOnUiThread, so the preview
                // updates on the main thread.
                runOnUiThread(() -> {
                    uploadFailCount = 0;
                    Glide.with(AuthenticationActivity.this).load(avatarUrl)
                            .into(ivAvatar);
                    tvAvatar.setText("已上传，重新上传");
                    tvAvatar.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_1775));
                    tvAvatar.setClickable(true);
                    tvAvatar.setEnabled(true);
                });
            }

            @Override
            public void onFailure2(String errorCode, String message, int code) {
                com.minevan.base.dialog2.ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    com.minevan.base.util.ToastHelper2.showToast(message);
                    // Only the first credential failure since the last success asks the presenter
                    // for a new OSS token (when logged in) and resets the uploader; a successful
                    // upload sets uploadFailCount back to 0. For example, two failures in a row
                    // produce one token request, while a success followed by another failure
                    // produces a second.
                    if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) {
                        if (++uploadFailCount == 1) {
                            if (UserSessionManager.getInstance().isLoggedIn()) {
                                UserAuthContract.UserAuthPresenter presenter = mPresenter;
                                presenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                            }
                            com.ixtevo.mobile.app.utils.OssUploader.reset();
                        }
                    }
                });
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }
        });
    }

    // 上传职业身份证件
    private void uploadLawyerNoPic(String avatar) {
        // On success the URL replaces lawyerNoPicPath and submission follows at once. The loading
        // indicator is not dismissed on this path because submitAuth shows it again. A failure
        // dismisses it, shows the message and applies the one-time token refresh.
        com.ixtevo.mobile.app.utils.OssUploader.getInstance().uploadFile(this, "" + StringUtils.randomString(10), new File(avatar), new com.ixtevo.mobile.app.utils.OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int code) {
                com.minevan.base.util.Logger2.error("url:" + url);
                lawyerNoPicPath = url;
                runOnUiThread(() -> uploadFailCount = 0);
                submitAuth();
            }

            @Override
            public void onFailure2(String errorCode, String message, int code) {
                com.minevan.base.dialog2.ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    com.minevan.base.util.ToastHelper2.showToast(message);
                    if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode))
                        if (++uploadFailCount == 1) {
                            if (UserSessionManager.getInstance().isLoggedIn()) {
                                UserAuthContract.UserAuthPresenter presenter = mPresenter;
                                presenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                            }
                            com.ixtevo.mobile.app.utils.OssUploader.reset();
                        }
                });
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }
        });
    }

    // 上传公司营业照片路径
    private void uploadCompanyPic(String avatar) {
        // Runs the same sequence as uploadLawyerNoPic for the company licence: the URL replaces
        // companyLicensePicPath before submitAuth runs.
        com.ixtevo.mobile.app.utils.OssUploader.getInstance().uploadFile(this, "" + StringUtils.randomString(10), new File(avatar), new com.ixtevo.mobile.app.utils.OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int code) {
                com.minevan.base.util.Logger2.error("url:" + url);
                companyLicensePicPath = url;
                runOnUiThread(() -> uploadFailCount = 0);
                submitAuth();
            }

            @Override
            public void onFailure2(String errorCode, String message, int code) {
                com.minevan.base.dialog2.ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    com.minevan.base.util.ToastHelper2.showToast(message);
                    if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode))
                        if (++uploadFailCount == 1) {
                            if (UserSessionManager.getInstance().isLoggedIn()) {
                                UserAuthContract.UserAuthPresenter presenter = mPresenter;
                                presenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                            }
                            com.ixtevo.mobile.app.utils.OssUploader.reset();
                        }
                });
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }
        });
    }

    private com.bigkoo.pickerview.view.OptionsPickerView areaPicker;

    /**
     * Receives province names and, for each province, a list of city names. It returns without a
     * picker when either list is empty. The picker is built once and reused, so later calls show
     * the lists from the first call. Only two levels are passed to setPicker.
     */
    public void showAreaPicker(List<com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean> proinceList, ArrayList<ArrayList<String>> cityList,
                               ArrayList<ArrayList<ArrayList<String>>> districtList) {
        if (StringUtils.isEmptyList(proinceList) || StringUtils.isEmptyList(cityList)) {
            return;
        }
        if (areaPicker == null) {
            areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String proinceStr = "";//省
                    if (proinceList.size() > 0) {
                        com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean article = proinceList.get(options1);
                        proinceStr = article.getPickerViewText();
                    }
                    String cityStr = "";//市
                    if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                        cityStr = cityList.get(options1).get(options2);
                    }
                    String developStr = proinceStr + " " + cityStr;
                    province = proinceStr;
                    city = cityStr;
                    lawyerArea_Tv.setText(developStr);
                    lawyerArea_Tv.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.app_text_color_6));
                }
            })
                    .setTitleText("")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            areaPicker.setPicker(proinceList, cityList);//二级选择器
            areaPicker.show();
        } else {
            areaPicker.show();
        }
    }

    /**
     * Builds a new popup on every call. The rl_lawyer row is shown for a lawyer identity,
     * according to UserStatusHelper, or when the identity label matches the compared text.
     * pickerPopup keeps the newest popup so the click listener can dismiss it.
     */
    private void showPickPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null);
        if (UserStatusHelper.isLawyerIdentity() || "".equals(identityName.getText().toString())) {
            RelativeLayout layout = view.findViewById(R.id.rl_lawyer);
            layout.setVisibility(View.VISIBLE);
        }
        bindPopupListeners(view);
        pickerPopup = new CustomPopupWindow.Builder(this)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
    }

    private static final int REQUEST_LAWYER_PIC = 28;
    private static final int REQUEST_COMPANY = 24;


    /**
     * One listener serves all three rows and dismisses the popup first. Camera starts
     * PickImageActivity with from=2 and request code 0, and gallery with from=1 and request code
     * 1; both results reach the avatar case in onActivityResult.
     */
    private void bindPopupListeners(View contentView) {
        View.OnClickListener onClickListener = view -> {
            if (pickerPopup != null) {
                pickerPopup.dismiss();
            }
            switch (view.getId()) {
                case R.id.rl_camera:
                    pickerPopup.dismiss();
                    startPickImage(2, 0);
                    break;
                case R.id.rl_gallery:
                    pickerPopup.dismiss();
                    startPickImage(1, 1);
                    break;
                case R.id.dismiss:
                    pickerPopup.dismiss();
                    break;
            }
        };
        RelativeLayout rl_camera = (RelativeLayout) contentView.findViewById(R.id.rl_camera);
        RelativeLayout rl_gallery = (RelativeLayout) contentView.findViewById(R.id.rl_gallery);
        TextView dismiss = (TextView) contentView.findViewById(R.id.dismiss);
        rl_camera.setOnClickListener(onClickListener);
        rl_gallery.setOnClickListener(onClickListener);
        dismiss.setOnClickListener(onClickListener);
    }

    /**
     * requestType becomes the "from" extra and type becomes the request code. The picker is asked
     * for a single image, cropped to 720 by 720, without originals, and written to the output path
     * of a new PickImageOption; onActivityResult reads the result back from "file_path".
     */
    private void startPickImage(int requestType, int type) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent intent = new Intent(this, PickImageActivity.class);

        intent.putExtra("from", requestType);
        intent.putExtra("file_path", option.outputPath);
        intent.putExtra("muti_select_mode", false);
        intent.putExtra("muti_select_size_limit", 1);
        intent.putExtra("support_original", false);
        intent.putExtra("need-crop", true);
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 720);
        startActivityForResult(intent, type);
    }

    @BindView(R.id.lawyerDescIv)
    ImageView lawyerDescIv;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_fawuNoPic)
    RelativeLayout rlFawuNoPic;
    @BindView(R.id.rl_identity)
    RelativeLayout rl_identity;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;

    //头部标题
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.lawyerNoPicTv)
    TextView lawyerNoPicTv;
    @BindView(R.id.rl_lawyerNoPic)
    RelativeLayout rlLawyerNoPic;
    @BindView(R.id.tv_avatar)
    TextView tvAvatar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tvChangeIdentity)
    TextView tvChangeIdentity;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.lawyerNo_et)
    EditText lawyerNoEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.lawyerArea_Tv)
    TextView lawyerArea_Tv;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.lawyerNoTv)
    TextView lawyerNoTv;
    @BindView(R.id.rl_lawyerNo)
    RelativeLayout rlLawyerNo;
    @BindView(R.id.lawyerAreaLine)
    View lawyerAreaLine;
    @BindView(R.id.lawyerAreaTv)
    TextView lawyerAreaTv;
    @BindView(R.id.rl_lawyerAreaTv)
    RelativeLayout rlLawyerAreaTv;
    @BindView(R.id.tvAvatarDesc)
    TextView tvAvatarDesc;

    /**
     * 是否允许编辑认证信息
     */
    private boolean editable = true;

    /**
     * Counts consecutive upload failures so that only the first credential error triggers a token
     * refresh. Each successful upload resets it to 0 on the UI thread.
     */
    private int uploadFailCount = 0;

    /**
     * Holds "0", "1" or "2". It is set by initIdentityState and by identity selection, and read by
     * the layout methods, validateInput, onBackPressed and submitAuth. It stays "0" until
     * initIdentityState runs.
     */
    private String authType = "0";

    @BindView(R.id.auth_et_industry)
    TextView etIndustry;
    @BindView(R.id.auth_tv_industry)
    TextView tvIndustry;
    @BindView(R.id.auth_tv_industry_edit)
    TextView auth_tv_industry_edit;
    @BindView(R.id.auth_tag_industry)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.auth_rl_industry)
    RelativeLayout rlIndustry;

    /**
     * Request codes for the two tag selectors, routed in onActivityResult together with the
     * smaller codes.
     */
    private static final int REQUEST_INDUSTRY_VAL = 1004;//选择行业标签
    private static final int REQUEST_LAWYER_VAL = 1003;//选择专业领域标签


    /**
     * Presenter callbacks this screen does not use are left empty to satisfy UserAuthView.
     */
    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showAuthResult(Object obj) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean balanceBean) {

    }

    /**
     * Copies a loaded certification into the form. The shared fields (name with the cursor at its
     * end, company, lawyer number, region) are always filled. Avatar and certificate are restored
     * only for authType "1", and avatar and company licence only for "2". Tags come from the field
     * list when identityValue is "2", from the industry list when it is "3", otherwise none; the
     * tag row replaces the input hint only when that list is non-empty.
     */
    private void fillCertifyInfo(UserLawyerCertifyBean bean) {
        if (!com.ixtevo.mobile.app.utils.StringUtils.isNull(bean)) {

            nameEt.setText(bean.getUserName());
            if (!TextUtils.isEmpty(bean.getUserName())) {
                nameEt.setSelection(bean.getUserName().length());
            }
            companyName.setText(bean.compName);
            lawyerNoEt.setText(bean.getLawyerNo());
            // With no saved province the region label shows a hint in the lighter text colour;
            // otherwise it shows province and city joined by a space.
            if (TextUtils.isEmpty(bean.getProvince())) {
                lawyerArea_Tv.setText("请填写您的所在地区");
                lawyerArea_Tv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
            } else {
                lawyerArea_Tv.setText(bean.getProvince() + " " + bean.getCity());
                lawyerArea_Tv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_6));
            }
            // The region is taken straight from the bean, so validateInput accepts an unchanged
            // region on resubmission.
            province = bean.province;
            city = bean.city;
            if ("1".equals(bean.authType)) {
                avatarUrl = bean.getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    Glide.with(this).load(avatarUrl)
                            .into(ivAvatar);
                    tvAvatar.setText("");
                    tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                    tvAvatar.setClickable(true);
                    tvAvatar.setEnabled(true);
                } else {
                    ivAvatar.setImageResource(R.drawable.icon_select_pic);
                    tvAvatar.setText("请上传您的职业照片");
                    tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
                    tvAvatar.setClickable(false);
                    tvAvatar.setEnabled(false);
                }
                // The saved certificate is already a URL, so the commit tap's "http" check sends
                // it without uploading it again.
                lawyerNoPicPath = bean.lawyerNoPic;
                if (!TextUtils.isEmpty(lawyerNoPicPath)) {
                    tvLawyerNoPicTv.setText("");
                    tvLawyerNoPicTv.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                } else {
                    tvLawyerNoPicTv.setText("请上传您的职业证书");
                    tvLawyerNoPicTv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
                }
            } else if ("2".equals(bean.authType)) {
                avatarUrl = bean.getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    Glide.with(this).load(avatarUrl)
                            .into(ivAvatar);
                    tvAvatar.setText("");
                    tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                    tvAvatar.setClickable(true);
                    tvAvatar.setEnabled(true);
                } else {
                    ivAvatar.setImageResource(R.drawable.icon_select_pic);
                    tvAvatar.setText("请上传您的真实头像");
                    tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
                    tvAvatar.setClickable(false);
                    tvAvatar.setEnabled(false);
                }
                // For company certifications the licence comes back in the lawyerNoPic field, the
                // same field submitAuth uses to send it.
                companyLicensePicPath = bean.lawyerNoPic;
                if (!TextUtils.isEmpty(companyLicensePicPath)) {
                    tvFawuNoPicTv.setText("已上传，查看证件");
                } else {
                    tvFawuNoPicTv.setText("");
                }
            }
            ArrayList certifyItemList = null;
            if ("2".equals(identityValue)) {
                certifyItemList = bean.getAdvFiledNewList();
            } else if ("3".equals(identityValue)) {
                certifyItemList = bean.getAdvIndustryList();
            }
            if (!StringUtils.isEmptyList(certifyItemList)) {
                etIndustry.setVisibility(View.INVISIBLE);
                auth_tv_industry_edit.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<String>(certifyItemList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        com.ruffian.library.widget.RTextView tv = (com.ruffian.library.widget.RTextView) LayoutInflater.from(AuthenticationActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                        tv.setText(s);
                        // The blue tag colours are applied only to company-type certifications,
                        // matching the tags built after an industry selection.
                        if ("2".equals(bean.authType)) {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                            tv.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                        }
                        return tv;
                    }
                });
            } else {
                etIndustry.setVisibility(View.VISIBLE);
                auth_tv_industry_edit.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.GONE);
            }
        } else {
            com.minevan.base.util.Logger2.error("");
        }
    }


    @Override
    public void showCertifyResult(UserLawyerCertifyBean userLawyerCertifyBean) {
    }

    @Override
    public void showAuthStatus(String realNameStatus, String lawyerCertStatus, String realNameVerifyBadge, String username, String companyName) {
    }

    @Override
    public void showAuthDetail(String userName, String compName, String authStatus, String userDuty, String lawyerNO, String auditDemo, String province, String city) {

    }

    // 请求身份认证详情
    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean bean) {
        // Stores and shows the loaded certification, then sets the form state from authStatus. "3"
        // with a review note shows the rejection panel and locks the fields; "1" locks the fields
        // and makes commit unclickable; "2" locks the fields, sets the completed title and decides
        // whether identity changes are offered. Any other value, including "3" without a note,
        // leaves the form editable. A null bean changes nothing.
        if (bean != null) {
            certifyInfo = bean;
            fillCertifyInfo(bean);
            if ("2".equals(identityValue)) {
                tvTittle.setText("");
                t4.setText("填写真实信息有助于为您获得更多的免费推荐");
                lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
                lawyerDescIv.setVisibility(View.VISIBLE);
            } else {
                lawyerDescIv.setVisibility(View.GONE);
            }
            // After a rejection the fields are locked but commit stays clickable, so its confirm
            // dialog can switch the form back to editing.
            if (!TextUtils.isEmpty(bean.authStatus) && bean.authStatus.equals("3") && !TextUtils.isEmpty(bean.auditDemo)) {
                clFaile.setVisibility(View.VISIBLE);
                tvFailedSure.setOnClickListener(v -> clFaile.setVisibility(View.GONE));
                tvFailed.setText("" + bean.auditDemo);
                //show faild info
                commit.setText("");
                commit.setClickable(true);
                setEditable(false);
                authFailed = true;
                // The tip dialog is posted 800 ms later, and only when
                // UserStatusHelper.shouldShowKefuDialog() allows it.
                if (UserStatusHelper.shouldShowKefuDialog()) {
                    ToastHelper2.postDelayed2(() -> showAuthTipDialog(), 800);
                }
            } else {
                if (!TextUtils.isEmpty(bean.authStatus) && bean.authStatus.equals("1")) {
                    commit.setText("");
                    commit.setClickable(false);
                    setEditable(false);
                } else if (!TextUtils.isEmpty(bean.authStatus) && bean.authStatus.equals("2")) {
                    //认证成功以后
                    tvTittle.setText("您当前已完成身份认证");
                    if (UserStatusHelper.shouldShowKefuDialog()) {
                        ToastHelper2.postDelayed2(() -> showAuthTipDialog(), 800);
                    }
                    if ("1".equals(bean.authType)) {
                        tvChangeIdentity.setVisibility(View.GONE);
                    } else {
                        // For non-lawyer certifications the change-identity link is hidden only
                        // when LocalConfig.isRaoShen() returns true.
                        if (com.minevan.base.LocalConfig.isRaoShen()) {
                            tvChangeIdentity.setVisibility(View.GONE);
                        } else {
                            tvChangeIdentity.setVisibility(View.VISIBLE);
                        }
                    }
                    setEditable(false);

                    commit.setText("");
                } else {
                    //没有认证过的客户端
                    editable = true;
                    commit.setClickable(true);
                }
            }
        }
    }

    /**
     * Presenter callback after a submission. It shows a toast, pushes a changed name to the NIM
     * profile and the local session, then leaves the screen. An unchanged or missing new identity
     * posts LocalUserInfo("1") and finishes; a different one is stored as key_identity_value and
     * the home screen is started. For example, identityValue "2" with newIdentity "3" stores "3"
     * and opens HomeActivity.
     */
    @Override
    public void showCertifyError(UserLawyerCertifyBean bean) {
        com.minevan.base.util.ToastHelper3.makeToast("认证信息已提交").show();
        LocalUserInfo info = com.minevan.base.session.UserSessionManager.getInstance().getUserInfo();
        // update nickname
        if (!info.userName.equals(nameText)) {
            info.userName = nameText;
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);

            fields.put(UserInfoFieldEnum.Name, nameText);
            // The NIM update is asynchronous and its result is only logged; the local session
            // below is updated whatever that result is.
            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(
                    new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                com.minevan.base.util.Logger2.info("update userInfo success, update fields count=" + fields
                                        .size());
                            } else {
                                if (exception != null) {
                                    com.minevan.base.util.Logger2.error(
                                            "update userInfo failed, exception=" + exception.getMessage());
                                }
                            }
                        }
                    });
        }
        com.minevan.base.session.UserSessionManager.getInstance().setUserInfo(info);
        if (TextUtils.isEmpty(newIdentity)) {
            EventBus.getDefault().post(new LocalUserInfo("1"));
            finish();
        } else {
            if (newIdentity.equals(identityValue)) {
                EventBus.getDefault().post(new LocalUserInfo("1"));
                finish();
            } else {
                com.minevan.base.LocalConfig.putString("key_identity_value",
                        newIdentity);
                com.ixtevo.mobile.app.ui.home.activity.HomeActivity.startHome(this);
                finish();
            }
        }
    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo info) {
    }

    // 获取阿里云token
    @Override
    public void showOssToken(AliOssResponse data) {
        // Saves the OSS credentials requested after an upload credential failure into AppPrefs. A
        // null response leaves the stored values as they were.
        if (data != null) {
            com.minevan.base.util.Logger2.error("-----------save AliOssResponse data-------------");
            com.ixtevo.mobile.app.AppPrefs.setOssAccessKey(data.getAccessKeyId());
            com.ixtevo.mobile.app.AppPrefs.setOssSecretKey(data.getAccessKeySecret());
            com.ixtevo.mobile.app.AppPrefs.setOssEndPoint(data.getEndPoint());
            com.ixtevo.mobile.app.AppPrefs.setOssBucketName(data.getBucketName());
            com.ixtevo.mobile.app.AppPrefs.setOssSecurityToken(data.getSecurityToken());
        }
    }

    /**
     * Offers the app's system settings page after a permission denial. The 16061 request code is
     * the one onActivityResult logs when the user returns.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    // Go to app details settings
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void showAuthLoaded() {
    }

    /**
     * The one method that switches between edit and locked modes. Edit mode restores the avatar
     * and certificate labels from avatarUrl and lawyerNoPicPath and adds the chevron icons; locked
     * mode shows the re-certification hint for the avatar and removes the chevrons. In both modes
     * the two text inputs follow the flag, while tappable rows rely on onViewClicked checking
     * editable.
     */
    private void setEditable(boolean editable) {
        this.editable = editable;
        if (editable) {
            tvAvatar.setText("已上传，重新上传");
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(this).load(avatarUrl)
                        .into(ivAvatar);
                tvAvatar.setText("已上传，重新上传");
                tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
            } else {
                ivAvatar.setImageResource(R.drawable.icon_select_pic);
                tvAvatar.setText("请上传您的职业照片");
                tvAvatar.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
            }
            if (!TextUtils.isEmpty(lawyerNoPicPath)) {
                tvLawyerNoPicTv.setText("已上传，查看证件");
                tvLawyerNoPicTv.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
            } else {
                tvLawyerNoPicTv.setText("请上传您的职业证书");
                tvLawyerNoPicTv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
            }
            tvAvatarDesc.setText("");
            companyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_mine_more_grey), null);
            lawyerArea_Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_mine_more_grey), null);
            tvLawyerNoPicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_mine_more_grey), null);
        } else {
            tvAvatar.setText("");
            tvAvatarDesc.setText("*修改头像,需要重新认证");
            tvLawyerNoPicTv.setText("");
            companyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            lawyerArea_Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tvLawyerNoPicTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        lawyerNoEt.setEnabled(editable);
        nameEt.setEnabled(editable);
    }
}
