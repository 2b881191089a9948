/*
 * Drives the screen where a user applies for a reward: choosing clue types from a tag layout,
 * writing a description, attaching photos uploaded to Aliyun OSS, and showing the bank account to
 * be paid. Photos live in photoList, where uploaded entries (judgeTag true) come before one
 * trailing placeholder entry that renders the add cell. A draft is kept in the greenDAO
 * RequestRewardBeanDao, keyed by the reward id. It is restored in initData and saved or deleted
 * when the user leaves. When OSS rejects the credentials, the failed paths wait in
 * pendingUploadPaths while the presenter fetches a new token, and showOssToken uploads them again.
 * Submitting fills requestBean and passes it to the presenter, and showRewardSubmitted clears the
 * draft and moves on.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RequestRewardBeanDao;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CluePhotoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.ui.me.bean.UserBankInfoBean;
import com.ixtevo.mobile.app.ui.contract2.RewardContract;
import com.ixtevo.mobile.app.ui.pay.presenter.RewardPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ApplyRewardActivity extends BaseActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView {

    /**
     * Request code for a single camera shot started from the REQUEST_PICK_PHOTO branch of
     * onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 0;
    /**
     * Request code for a gallery multi-select, also started from the REQUEST_PICK_PHOTO branch.
     */
    private static final int REQUEST_PICK_MULTI = 1;
    /**
     * Request code for PickPhotoActivity, whose result extra "finishAcitity" says whether the
     * gallery or the camera was chosen.
     */
    private static final int REQUEST_PICK_PHOTO = 5;
    /**
     * Request code for BankInfoActivity; on return the bank record is read back from the local
     * UserBankInfoBean table.
     */
    private static final int REQUEST_BANK_INFO = 10086;


    @BindView(R.id.clueType)
    TagFlowLayout clueType;
    @BindView(R.id.bankNo)
    TextView bankNo;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.name_mobile)
    TextView nameMobile;
    @BindView(R.id.rl_editBankInfo)
    RelativeLayout editBankInfo;
    @BindView(R.id.ll_upload1)
    LinearLayout llUpload1;
    @BindView(R.id.gridView)
    WinhcGridView gridView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Set in initView from the "mDetailBean" intent extra; supplies the draft key (rewardId), the
     * title, the tag names and the clueTypes JSON that tag indices are mapped into.
     */
    private RewardDetailResp.DetailBeanBean detailBean;
    /**
     * Holds uploaded photos followed by a placeholder with an empty url and judgeTag false, so a
     * size of 1 or less means no photo has been added; onBackPressed and the back arrow test
     * exactly that.
     */
    private ArrayList<CluePhotoBean> photoList;
    private PhotoAdapter photoAdapter;
    /**
     * Grid index of the last tapped cell; onActivityResult and the upload success callback use it
     * to place new photos, and it stays 0 if no cell was tapped.
     */
    private int clickedPosition;
    private String[] cameraPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Counts OSS credential failures since the last pick or success; only the failure that makes
     * it 1 requests a new token.
     */
    private int uploadFailCount = 0;
    /**
     * Reused for both draft saving and submission; fillRequestBean overwrites its fields each
     * time.
     */
    private RequestRewardBean requestBean = new RequestRewardBean();
    /**
     * Replaced by showBankInfo or the bank-info result, and set to null when no stored account
     * number exists, which fillRequestBean checks.
     */
    private BankInfoBean bankInfo = new BankInfoBean();

    /**
     * Hides the upload button area, shows the grid and uploads one file under a random
     * 10-character object key; the callbacks apply their changes inside runOnUiThread, so
     * photoList and the adapter are changed on the UI thread.
     */
    private void uploadPhoto(String filePath) {
        llUpload1.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        int length = 10;
        String randomStr = StringUtils.randomString(length);
        File resourceFile = new File(filePath);


        OssUploader.getInstance().uploadFile(this, randomStr + "", resourceFile, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(final String url, int index) {
                //成功回调
                ProgressHelper.dismissProgressHud();
                Logger2.error("url:"+url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFailCount = 0;
                        // Keeps the placeholder last: for [A, +] with clickedPosition 1 the entry
                        // is the placeholder, so it is removed, B is appended and a new
                        // placeholder follows, giving [A, B, +]; if the entry at clickedPosition
                        // is a photo, the new one is inserted in front of it.
                        if (photoList.get(clickedPosition).isJudgeTag()) {
                            photoList.add(clickedPosition, new CluePhotoBean(url, "", true));
                        } else {
                            photoList.remove(photoList.size() - 1);
                            photoList.add(new CluePhotoBean(url, "", true));
                            photoList.add(new CluePhotoBean("", "", false));
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {
            }

            @Override
            public void onFailure2(String error, String message, int index) {
                //失败回调
                ProgressHelper.dismissProgressHud();
                runOnUiThread(()->{
                    //凭证失效时重新获取OSS令牌，获取后重新上传; the photos of the same pick that fail while it is awaited go up with it
                    if (("InvalidAccessKeyId".equals(error) || "AccessDenied".equals(error)) && (++uploadFailCount == 1 || !pendingUploadPaths.isEmpty())) {
                        // Paths are queued and the token requested only for a logged-in user;
                        // otherwise the failed path is dropped without a message.
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            pendingUploadPaths.add(filePath);
                            if (uploadFailCount == 1) mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        // Runs for every failure that takes the credential branch, whether or not
                        // a token request was made.
                        OssUploader.reset();
                    } else {
                        ToastHelper2.showToast(message);
                    }
                });
            }
        });

    }

    /**
     * File paths waiting for a fresh OSS token; filled by onFailure2 and drained by showOssToken,
     * and while it is non-empty a refresh counts as being in progress.
     */
    private List<String> pendingUploadPaths = new ArrayList<>();


    /**
     * 将选中的线索类型序列化为JSON
     */
    private String buildClueTypesJson() {
        String json2;
        if (clueType.getSelectedList().size() != 0) {

            List<String> cList = JsonUtils.getGson().fromJson(detailBean.getClueTypes(),
                    new TypeToken<List<String>>() {
                    }.getType());
            //多选状态集合
            Set<Integer> set = clueType.getSelectedList();
            List<String> list = new ArrayList<>();
            Iterator<Integer> iterators = set.iterator();
            while (iterators.hasNext()) {
                Integer value = iterators.next();
                list.add(cList.get(value));
            }
            json2 = JsonUtils.getGson().toJson(list);
        } else {
            json2 = JsonUtils.getGson().toJson(new ArrayList<>());
        }
        return json2;
    }

    /**
     * Collects the non-empty urls, so the placeholder is skipped: [A, B, +] gives ["A","B"] and a
     * list with only the placeholder gives "[]"; initData parses this same JSON when restoring a
     * draft.
     */
    private String buildResultAttachJson() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            if (!TextUtils.isEmpty(photoList.get(i).getImgUrl())) {
                list.add(photoList.get(i).getImgUrl());
            }
        }
        return JsonUtils.getGson().toJson(list);
    }

    /**
     * 包含 文本描述,线索类型,银行卡,附件，相关参数
     */
    private void fillRequestBean() {
        if(bankInfo!=null) {
            requestBean.setAccountName(bankInfo.getAccountName());
            requestBean.setAccountNo(bankInfo.getAccountNo());
            requestBean.setAccountType(bankInfo.getAccountType());
            requestBean.setOpenBankName(bankInfo.getOpenBankName());
            requestBean.setUserName(bankInfo.getUserName());
            requestBean.setMobileNo(bankInfo.getMobileNo());
        }
        try {
            requestBean.setUserName(UserSessionManager.getInstance().getUserInfo().userName);
            requestBean.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
        requestBean.setRewardId(detailBean.getRewardId());
        requestBean.setClueDesc(edit.getText().toString());
        requestBean.setClueTypes(buildClueTypesJson());
        requestBean.setResultAttach(buildResultAttachJson());
    }

    /**
     * Presenter callbacks that this screen leaves empty; the ones that act are
     * showRewardSubmitted, showOssToken and showBankInfo.
     */
    @Override
    public void showSubmitResult(String result) {

    }

    @Override
    public void showRewardList(List<RewardBean> rewards) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp rewardDetailResp) {

    }

    @Override
    public void showRewardDetailUrl(String url) {

    }

    @Override
    public void showRewardError(String message) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_reward;
    }

    @Override
    public void showMyApplys(List<MyApplyResponse> list) {

    }

    /**
     * initData reads detailBean.getRewardId() without a null guard, so this method must have set
     * detailBean from the intent first.
     */
    @Override
    protected void initView() {

        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "cueSubmitPagePV");

        detailBean = (RewardDetailResp.DetailBeanBean) getIntent().getSerializableExtra("mDetailBean");
        tvCenter.setText(detailBean.getRewardTitle());
        // Prefetches OSS credentials when none are stored and a user id exists; the answer arrives
        // in showOssToken.
        if(StringUtils.isStringEmpty(AppPrefs.getOssAccessKey()) && !StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
        }
    }


    /**
     * The chooser's answer comes back under REQUEST_PICK_PHOTO and leads to the gallery or camera
     * picker.
     */
    private void startPickPhoto() {
        Intent intent = new Intent(ApplyRewardActivity.this, PickPhotoActivity.class);
        intent.putExtra("enterType", "1");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * The bank query answers through showBankInfo; the list starts with only the placeholder so
     * the grid shows the add cell.
     */
    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        mPresenter.queryBankAccounts();

        photoList = new ArrayList<>();
        photoList.add(new CluePhotoBean("", "", false));
        photoAdapter = new PhotoAdapter(this, photoList, R.layout.item_reward_photo_layout);
        gridView.setAdapter(photoAdapter);

        // Tags come from getClueTypeNames; their indices are what buildClueTypesJson maps into
        // getClueTypes.
        if (detailBean != null) {
           clueType.setAdapter(new TagAdapter<String>(detailBean.getClueTypeNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ApplyRewardActivity.this).inflate(R.layout.condition_tv,
                            clueType, false);
                    tv.setText(s);
                    return tv;
                }
          });
        }
        // Looks up at most one draft per reward; greenDAO's unique() throws if the query matches
        // more than one row.
        RequestRewardBean rewardBean = DataManager.getInstance().getRequestRewardBeanDao().queryBuilder().where(RequestRewardBeanDao.Properties.rewardId.eq(detailBean.getRewardId())).unique();
        if(rewardBean!=null) {
            edit.setText(rewardBean.getClueDesc());
            // A stored attachment JSON replaces the list with its urls plus a new trailing
            // placeholder and switches the view from the upload button to the grid.
            if (!TextUtils.isEmpty(rewardBean.getResultAttach())) {
                photoList.clear();
                List<String> list = JsonUtils.getGson().fromJson(rewardBean.getResultAttach(), new TypeToken<List<String>>() {
                }.getType());
                for (String url : list) {
                    photoList.add(new CluePhotoBean(url, "", true));
                }
                photoList.add(new CluePhotoBean("", "", false));
                photoAdapter.notifyDataSetChanged();
                gridView.setVisibility(View.VISIBLE);
                llUpload1.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RewardContract.RewardPresenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    /**
     * Taps arriving too soon after the previous one, as decided by ClickThrottle, are ignored.
     */
    @OnClick({R.id.commit, R.id.iv_title_left, R.id.upload, R.id.rl_editBankInfo})
    public void onViewClicked(View view) {
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_title_left:
                    // With no text and only the placeholder, any stored draft for this reward is
                    // deleted; otherwise the dialog's confirm saves the current state with
                    // insertOrReplace under the reward id, and cancel deletes it.
                    if (TextUtils.isEmpty(edit.getText().toString()) && photoList.size() <= 1) {
                        DataManager.getInstance().getRequestRewardBeanDao().deleteByKey((long) detailBean.getRewardId());
                        finish();
                        return;
                    } else {
                        DialogUtils.dialog(this, "", "", "", "",
                                false, false, new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                        fillRequestBean();
                                        DataManager.getInstance().getRequestRewardBeanDao().insertOrReplace(requestBean);
                                        finish();
                                    }


                                    @Override
                                    public void onCancelListener() {
                                        DataManager.getInstance().getRequestRewardBeanDao().deleteByKey((long) detailBean.getRewardId());
                                        finish();
                                    }

                                });
                    }

                    break;
                case R.id.upload://上传附件
                    if (NetworkUtil.isNetAvailable(this)) {
                        MobclickAgent.onEvent(this, "uploadPhotoClickPV");
                        // The permission check is used only above API 22; startPickPhoto then runs
                        // from the superPermission callback.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            checkPermission(new PermissionListener() {
                                @Override
                                public void superPermission() {
                                    startPickPhoto();
                                }
                            }, cameraPermissions);

                        } else {
                            startPickPhoto();
                        }
                    } else {
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                    break;
                case R.id.edit:
                    MobclickAgent.onEvent(this, "inputCueDescriptionPV");
                    break;

                case R.id.commit://提交申请
                    if( NetworkUtil.isNetAvailable(this)) {
                        // Checks run in order photos, clue types, description, and each failure
                        // returns before the analytics event is logged.
                        if("[]".equals(buildResultAttachJson())){
                            ToastHelper2.showToast("请上传相关照片更容易获得赏金哦！");
                            return;
                        }
                        if("[]".equals(buildClueTypesJson())){
                            ToastHelper2.showToast("");
                            return;
                        }
                        else if ("".equals(edit.getText().toString())) {
                            ToastHelper2.showToast("");
                            return;
                        } else {
                            // The bean is filled before the dialog opens, so it holds the values
                            // from the moment Commit was pressed, and confirm sends exactly those.
                            fillRequestBean();
                            DialogUtils.dialog(this, "", "", "", "",
                                    false, false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            mPresenter.addApplyReward(requestBean);
                                        }
                                    });
                        }
                        MobclickAgent.onEvent(this, "cueConfirmBtnClickPV");
                    }else{
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                    break;
                case R.id.rl_editBankInfo:
                    if( NetworkUtil.isNetAvailable(this)) {
                        MobclickAgent.onEvent(this, "bankInfoClickPV");
                        // The result returns under REQUEST_BANK_INFO and is read from the local
                        // bank table.
                        Intent intent = new Intent(this, BankInfoActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, REQUEST_BANK_INFO);
                    }else{
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                    break;
            }
        }
    }

    /**
     * Deletes the draft so the next visit starts empty, posts an empty RequestRewardBean on
     * EventBus for subscribers, and opens ApplySuccessActivity with the reward id before
     * finishing.
     */
    @Override
    public void showRewardSubmitted() {
        requestBean = null;
        DataManager.getInstance().getRequestRewardBeanDao().deleteByKey((long) detailBean.getRewardId());
        EventBus.getDefault().post(new RequestRewardBean());

        Bundle data = new Bundle();
        data.putInt("rewardId", detailBean.getRewardId());
        readyGo(ApplySuccessActivity.class, data);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (RESULT_OK == resultCode && (data != null)) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    // A tapped photo is removed before the new one is uploaded; a tapped
                    // placeholder is kept and later handled by the upload success callback.
                    if (photoList.get(clickedPosition).isJudgeTag()) {
                        photoList.remove(clickedPosition);
                    }
                    String filePath = data.getStringExtra("file_path");
                    Logger2.error(filePath);
                    uploadFailCount = 0;
                    ProgressHelper.showLoading(this);
                    uploadPhoto(filePath);
                    break;
                case REQUEST_PICK_MULTI:
                    if (photoList.get(clickedPosition).isJudgeTag()) {
                        photoList.remove(clickedPosition);
                    }
                    // toPhotoInfoList returns null for a missing or non-list extra, and uploads
                    // run only when isListEmpty reports the list as non-empty.
                    List<PhotoInfo> list = toPhotoInfoList(data.getExtras().getSerializable("photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(list));
                    //多张图片逐张上传
                    if (!StringUtils.isListEmpty(list)) {
                        uploadFailCount = 0;
                        ProgressHelper.showLoading(this);
                        // Each file is uploaded on its own, so the order in the grid follows the
                        // order in which the uploads finish.
                        for (PhotoInfo photoInfo : list) {
                            uploadPhoto(photoInfo.getAbsolutePath());
                        }
                    }
                    break;
                case REQUEST_BANK_INFO:
                    // The mobile label shows characters 0–2, four asterisks and characters 7–10,
                    // e.g. "13812345678" becomes "138****5678"; the account is then passed to the
                    // presenter's saveBankAccounts.
                    bankInfo = DataManager.getInstance().getUserBankInfoBeanDao().queryBuilder().build().unique().getBankInfoBean();
                    if(bankInfo!=null&&!TextUtils.isEmpty(bankInfo.getAccountNo())) {
                        desc.setVisibility(View.GONE);
                        bankNo.setVisibility(View.VISIBLE);
                        bankNo.setText(StringUtils.formatBankCard(bankInfo.getAccountNo(), true));
                        nameMobile.setText(bankInfo.getUserName()+" "+(TextUtils.isEmpty(bankInfo.getMobileNo())?"":bankInfo.getMobileNo().substring(0,3)+"****"+bankInfo.getMobileNo().substring(7,11)));
                        mPresenter.saveBankAccounts(bankInfo);
                    }
                    break;
                case REQUEST_PICK_PHOTO:
                    String finishAit = data.getStringExtra("finishAcitity");
                    // "gallery" opens a multi-select picker for up to 9 images and "camera" a
                    // single-shot picker, with cropping off in both; any other value does nothing.
                    if("gallery".equals(finishAit)){
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, REQUEST_PICK_MULTI,
                                1, option.outputPath, option.multiSelect,
                                9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    }else if("camera".equals(finishAit)){
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, REQUEST_CAPTURE,
                                2, option.outputPath, option.multiSelect,
                                1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    }
                    break;
            }
        }
    }

    /**
     * Returns the extra as a list when it is one; element types are not checked, and anything else
     * gives null.
     */
    @SuppressWarnings("unchecked")
    private List<PhotoInfo> toPhotoInfoList(Serializable photoSerial) {
        if (photoSerial != null && photoSerial instanceof List) {
            return (List<PhotoInfo>) photoSerial;
        }

        return null;
    }

    /**
     * The adapter for photo list.
     */
    public class PhotoAdapter extends PagedListAdapter<CluePhotoBean> {

        public PhotoAdapter(Context context, List<CluePhotoBean> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void convert(final AdapterViewHolder holder, final CluePhotoBean item) {
            final ImageView deleteImg = (ImageView) holder.findView(R.id.delete_img);
            final FrameLayout contentLayout = (FrameLayout) holder.findView(R.id.content_layout);
            final ImageView bgImg = (ImageView) holder.findView(R.id.bg_img);

            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the holder's current position; the placeholder's delete button is
                    // hidden, so only photos can be removed.
                    photoList.remove(holder.getPosition());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

            if (item.isJudgeTag()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(78,78);
                // The query asks OSS for a 100×100 fill-resized image, which Glide shows at 78×78
                // with corners rounded by 6.
                Glide.with(ApplyRewardActivity.this).load(item.getImgUrl()+"?x-oss-process=image/resize,m_fill,h_100,w_100").apply(options).into(bgImg);
                contentLayout.setVisibility(View.GONE);
                bgImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                deleteImg.setVisibility(View.GONE);
                bgImg.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The placeholder opens the picker; a photo opens the preview at its grid position, which
     * equals its index in the url list because the photos come before the placeholder.
     */
    @OnItemClick(R.id.gridView)
    void onItemClick(final int position) {
        if (!ClickThrottle.isFastClick()) {
            clickedPosition = position;
            if (!photoList.get(position).isJudgeTag()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    checkPermission(new PermissionListener() {
                        @Override
                        public void superPermission() {
                            startPickPhoto();
                        }
                    }, cameraPermissions);

                } else {
                    startPickPhoto();
                }
            } else {
                List<String> list = new ArrayList<>();
                for (CluePhotoBean item :
                        photoList) {
                    if (item.isJudgeTag() && !TextUtils.isEmpty(item.getImgUrl())) {
                        list.add(item.getImgUrl());
                    }
                }
                PreviewImageActivity.start(this, list, position);
            }
        }
    }


    /**
     * The five credential values go to AppPrefs before retrying; the queue is copied and cleared
     * first, so failures during these retries find it empty and fall through to the message in
     * onFailure2.
     */
    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        ProgressHelper.dismissProgressHud();
       if(aliOssResponse!=null) {
           AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
           AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
           AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
           AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
           AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
           List<String> paths = new ArrayList<>(pendingUploadPaths);
           pendingUploadPaths.clear();
           for (String path : paths) {
               uploadPhoto(path);
           }
       }
    }

    /**
     * A server account with a number is shown, given the session user's name and mobile, and
     * stored as the only local bank record; otherwise the stored record is used if it has a
     * number; failing that, the prompt is shown, bankInfo becomes null and the local table is
     * cleared.
     */
    @Override
    public void showBankInfo(BankInfoBean newBankInfo) {
        if(newBankInfo!=null&&!TextUtils.isEmpty(newBankInfo.getAccountNo())) {
            desc.setVisibility(View.GONE);
            bankNo.setVisibility(View.VISIBLE);
            bankNo.setText(StringUtils.formatBankCard(newBankInfo.getAccountNo(), true));
            bankInfo = newBankInfo;
            bankInfo.setUserName(UserSessionManager.getInstance().getUserInfo().userName);
            bankInfo.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);
            DataManager.getInstance().getUserBankInfoBeanDao().deleteAll();
            DataManager.getInstance().getUserBankInfoBeanDao().insert(new UserBankInfoBean(bankInfo));
            LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            nameMobile.setText(userInfo.userName + " "  + (TextUtils.isEmpty(userInfo.mobileNo)?"":userInfo.mobileNo.substring(0,3)+"****"+userInfo.mobileNo.substring(7,11)));
        }else {
            UserBankInfoBean userBankInfo = DataManager.getInstance().getUserBankInfoBeanDao().queryBuilder().build().unique();
            if (userBankInfo != null) {
                bankInfo = userBankInfo.getBankInfoBean();
                if (bankInfo != null && !TextUtils.isEmpty(bankInfo.getAccountNo())) {
                    desc.setVisibility(View.GONE);
                    bankNo.setVisibility(View.VISIBLE);
                    bankNo.setText(StringUtils.formatBankCard(bankInfo.getAccountNo(), true));
                    nameMobile.setText(bankInfo.getUserName() + " "  + (TextUtils.isEmpty(bankInfo.getMobileNo())?"":bankInfo.getMobileNo().substring(0,3)+"****"+bankInfo.getMobileNo().substring(7,11)));
                } else {
                    desc.setVisibility(View.VISIBLE);
                    bankNo.setVisibility(View.GONE);
                    bankInfo = null;
                    DataManager.getInstance().getUserBankInfoBeanDao().deleteAll();
                    LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                    nameMobile.setText(userInfo.userName + " "  + (TextUtils.isEmpty(userInfo.mobileNo)?"":userInfo.mobileNo.substring(0,3)+"****"+userInfo.mobileNo.substring(7,11)));
                }

            } else {
                desc.setVisibility(View.VISIBLE);
                bankNo.setVisibility(View.GONE);
                bankInfo = null;
                DataManager.getInstance().getUserBankInfoBeanDao().deleteAll();
                LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                nameMobile.setText(userInfo.userName + " "  + (TextUtils.isEmpty(userInfo.mobileNo)?"":userInfo.mobileNo.substring(0,3)+"****"+userInfo.mobileNo.substring(7,11)));
            }
        }
    }

    /**
     * Same dialog as the title back arrow, except that with nothing entered it leaves through
     * super.onBackPressed without deleting a stored draft.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(edit.getText().toString()) && photoList.size() <= 1) {
            super.onBackPressed();
        } else {
            DialogUtils.dialog(this, "", "",
                    "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onCancelListener() {
                    DataManager.getInstance().getRequestRewardBeanDao().deleteByKey((long) detailBean.getRewardId());
                    finish();
                }

                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    fillRequestBean();
                    DataManager.getInstance().getRequestRewardBeanDao().insertOrReplace(requestBean);
                    finish();
                }
            });
        }
    }
}
