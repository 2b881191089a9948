/*
 * Shows a lawyer identity card, and lets the user save it to the gallery or share it as an image.
 * It runs in one of two modes, chosen in initView: another lawyer's card filled from intent
 * extras, with the share controls hidden, or the signed-in user's own card filled from the
 * session. initData then fetches the description text, and falls back to a fixed line when the
 * request fails or returns no data. The share buttons go through a storage permission check,
 * capture rl_content as a bitmap, save it, then pass it to the Umeng share targets. An EventBus
 * subscription closes the screen whenever a LocalUserInfo event is posted.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.model.LocalUserInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的身份，律师证
 */

public class MyLawyerCardAcy extends BaseActivity {

    /**
     * The card area whose drawing is captured as the saved or shared image.
     */
    @BindView(com.ixtevo.mobile.app.R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(com.ixtevo.mobile.app.R.id.lawyerName)
    TextView lawyerName;
    @BindView(com.ixtevo.mobile.app.R.id.desc)
    TextView desc;
    @BindView(com.ixtevo.mobile.app.R.id.idNo)
    TextView idNo;
    @BindView(com.ixtevo.mobile.app.R.id.tv1)
    TextView tv1;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tv_center;
    @BindView(com.ixtevo.mobile.app.R.id.ll_share)
    LinearLayout ll_share;
    @BindView(com.ixtevo.mobile.app.R.id.ll_title_right)
    RelativeLayout ll_title_right;

    /**
     * Non-empty only when the screen shows another lawyer, and that choice drives both the layout
     * mode and the description request.
     */
    private String lawyerId;
    /**
     * Holds the text last shown in desc, either the server copy or the fixed fallback line.
     */
    private String description;
    /**
     * The most recent captured card image, kept for the share calls and cleared in onDestroy.
     */
    private Bitmap shareBitmap;


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_my_lawyer_card;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override

    protected void initView() {
        // Binding must come before anything below touches the view fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscription lasts for the life of
        // the screen.
        EventBus.getDefault().register(this);
        lawyerId = getIntent().getStringExtra("lawyerId");
        String lawyerNo = getIntent().getStringExtra("lawyerNo");
        String img = getIntent().getStringExtra("img");
        String name = getIntent().getStringExtra("lawyerName");
        // An extra named lawyerId selects viewing mode, which hides tv1, the share row and the
        // title-right control so only the card is shown.
        if (!StringUtils.isStringEmpty(lawyerId)) {
            tv1.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
            ll_title_right.setVisibility(View.GONE);
            ImageLoader2.loadImage(avatar.getContext(), img, avatar, com.ixtevo.mobile.app.R.drawable.icon_default_lawyer);
            lawyerName.setText(name);
            // The number is appended as given, so a missing lawyerNo extra shows the label
            // followed by the text null.
            idNo.setText("执业证号：" + lawyerNo);
            tv_center.setText("律师信息");
        } else {
            // Own-card mode: with no session user the card fields keep their layout defaults, and
            // only the title is set.
            LocalUserInfo userInfo = UserSessionManager.getInstance().getLocalUserInfo();
            if (userInfo != null) {
                ImageLoader2.loadImage(avatar.getContext(), userInfo.avatar, avatar, com.ixtevo.mobile.app.R.drawable.icon_default_lawyer);
                lawyerName.setText(userInfo.userName);
                idNo.setText("证书编号：" + userInfo.userExt.winhcCertNo);
            }
            tv_center.setText("身份认证");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // In own-card mode lawyerId is null here, so the request asks for the signed-in user's
        // copy rather than a specific lawyer's.
        loadCopywriting(com.minevan.base.util.StringUtils.orDefault(lawyerId, null));
    }

    private void loadCopywriting(String lawyerId) {
        HttpClientManager.getInstance().getService(UserInfoService.class)
                .getUserCopyWriting(lawyerId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String copywriting) {
                        description = copywriting;
                        desc.setText(description);
                    }

                    // Only this error path calls the base handler; the failure and empty-data
                    // paths below just apply the fallback text.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        description = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(description);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        description = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(description);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        description = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(description);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        shareBitmap = null;
    }

    /**
     * Any LocalUserInfo posted on the bus, whatever its content, closes this screen on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(LocalUserInfo event) {
        finish();
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, com.ixtevo.mobile.app.R.id.tv_title_right,
            com.ixtevo.mobile.app.R.id.pyq, com.ixtevo.mobile.app.R.id.download, com.ixtevo.mobile.app.R.id.wx})
    public void onViewClicked(View view) {
        // Taps that arrive too soon after the previous one are dropped before the switch, for
        // every bound control.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.tv_title_right:
                // Opens the certification flow with the current certify status and a tracking
                // label.
                UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "我的_当前身份");
                break;
            case com.ixtevo.mobile.app.R.id.pyq://分享图片
                checkPermissionAndShare(rl_content,"pyq");
                break;
            case com.ixtevo.mobile.app.R.id.download://下载图片
                checkPermissionAndShare(rl_content,"download");
                break;
            case com.ixtevo.mobile.app.R.id.wx://分享到微信
                checkPermissionAndShare(rl_content,"wx");
                break;
        }
    }

    /**
     * Runtime permissions exist from API 23, so on API 22 and below the capture runs straight
     * away. On newer versions it runs only after checkPermission grants the storage permissions.
     */
    public void checkPermissionAndShare(RelativeLayout rl_content, String type) {
        /**
         * 检查读取相册的权限
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(() -> shareLayoutImage(rl_content,type),"保存图片，需允许星河APP获取文件存储使用权限"
                    , UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            shareLayoutImage(rl_content,type);
        }
    }

    /**
     * Shown when storage permission is refused; the positive button opens this app's system
     * details page, where the user can grant it by hand.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        new AlertDialog.Builder(this, com.ixtevo.mobile.app.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(com.ixtevo.mobile.app.R.string.perm_tip)
                .setPositiveButton(com.ixtevo.mobile.app.R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(com.ixtevo.mobile.app.R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();


    }


    /**
     * The image is always written to the gallery first, and only a successful save leads to
     * sharing. For example, type wx saves and then shares to WEIXIN, while download saves and only
     * shows a toast. A failed save shows nothing.
     */
    private void shareLayoutImage(RelativeLayout rl_content,String type) {
        shareBitmap = getViewBitmap(rl_content);
        if (shareBitmap != null) {
            boolean isSuccess = ImageUtils.saveImageToGallery(MyLawyerCardAcy.this, shareBitmap, "lawyerCertify_");
            if (isSuccess) {
                if ("wx".equals(type)) {//分享到微信
                    ShareUtils.shareBitmap(MyLawyerCardAcy.this, SHARE_MEDIA.WEIXIN, new ShareListener(MyLawyerCardAcy.this), shareBitmap);
                } else if ("pyq".equals(type)) {//分享到微信圈
                    ShareUtils.shareBitmap(MyLawyerCardAcy.this, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareListener(MyLawyerCardAcy.this), shareBitmap);
                } else {
                    ToastHelper2.showToast("图片已保存至相册");
                }
            }
        } else {
            ToastHelper2.showToast("图片生成失败");
        }
    }

    /**
     * Renders the view through its drawing cache and returns an independent copy of the result.
     * Temporary cache settings are applied first and put back afterwards.
     */
    private Bitmap getViewBitmap(View v) {

        // Clearing focus and pressed state keeps highlight drawables out of the captured image.
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        // A zero background colour makes the cache keep the view's own transparency instead of
        // filling with a solid colour.
        v.setDrawingCacheBackgroundColor(0);

        // A cache built under a non-zero background colour would be stale, so it is dropped and
        // rebuilt under the new setting.
        if (color != 0) {
            v.destroyDrawingCache();
        }

        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The copy is needed because destroyDrawingCache below releases the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }
}
