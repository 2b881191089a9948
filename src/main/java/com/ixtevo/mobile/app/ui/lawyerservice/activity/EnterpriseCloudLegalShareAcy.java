/*
 * Displays a shareable card with the logged-in user's name and a QR code built from the URL passed
 * in the intent, and lets the user send the card as an image to WeChat chat or Moments, or save
 * it. initView reads qrUrl and initData relies on it, picking the display name and then building a
 * 196 dp black QR code. The avatar is laid over the code when it loads, the default lawyer icon
 * when the user has none, and a plain code is used otherwise. Each button goes through
 * checkPermissionAndShare, which asks for storage permission on API levels above 22; shareQrImage
 * then renders the card layout to a bitmap, saves it and hands it to the chosen target.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.QrCodeUtils;
import com.minevan.base.util.ToastHelper2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class EnterpriseCloudLegalShareAcy extends BaseWithDialogActivity {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    @BindView(R.id.rl_qr_layout)
    RelativeLayout rlQrLayout;

    @BindView(R.id.qrCode)
    ImageView qrCode;

    @BindView(R.id.nickName)
    TextView nickName;
    /**
     * Read from the "qrUrlValue" intent extra in initView; while it is empty no QR code is drawn
     * and every share button is ignored.
     */
    private String qrUrl;

    /**
     * The image is always saved first; "wx" then shares to chat, "pyq" to Moments and any other
     * flag, such as "download", only shows the saved toast. If saving fails, nothing is shared and
     * this method shows no message.
     */
    private void shareQrImage(RelativeLayout layout, String flag) {
        Bitmap bitmap = getViewBitmap(layout);
        if (bitmap != null) {
            //把bitmap分享保存下来
            if (ImageUtils.saveImage(this, bitmap, "qiyeyunfawu_")) {
                if ("wx".equals(flag)) {
                    ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN, new ShareListener(this), bitmap);
                } else if ("pyq".equals(flag)) {
                    ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareListener(this), bitmap);
                } else {
                    ToastHelper2.showToast("图片已保存至相册");
                }
            }

        } else {
            ToastHelper2.showToast("图片生成失败");
        }
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap; a view with zero
     * width or height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.clearFocus();
        // Focus and pressed state are cleared first so no highlight is captured in the image.
        addViewContent.setPressed(false);
        Bitmap bitmap = Bitmap.createBitmap(addViewContent.getWidth(), addViewContent.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // The background is painted before the view so transparent parts of the card come out
            // in this color rather than see-through.
            canvas.drawColor(getResources().getColor(R.color.color_f2f3f4));
            addViewContent.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; all work happens in this activity.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_enterprise_clound_legal_share;
    }

    @Override
    protected void initData() {
        super.initData();
        // When no user is logged in, the name and QR code are both left unset.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            //昵称或用户名
            String name = StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userName) ? UserSessionManager.getInstance().getUserInfo().nickName : UserSessionManager.getInstance().getUserInfo().userName;
            nickName.setText(name);
            // Returns after the name is set but before any QR code is built, so the card shows a
            // name without a code.
            if (StringUtils.isStringEmpty(qrUrl)) {
                ToastHelper2.showToast("获取二维码失败~");
                return;
            }
            //用户头像
            String iconUrl = UserSessionManager.getInstance().getUserInfo().avatar;

            if (StringUtils.isStringEmpty(iconUrl)) {
                // The default icon is decoded at roughly 36 dp; if decoding yields null, a plain
                // code without a logo is drawn instead.
                Bitmap icon = BitmapUtil.decodeSampledBitmapFromResource(getResources(), R.drawable.icon_default_lawyer, ScreenUtil.dip2px(36), ScreenUtil.dip2px(36));
                if (icon == null) {
                    Bitmap qr = QrCodeUtils.createColorQrCode(qrUrl, ScreenUtil.dip2px(196), Color.BLACK);
                    qrCode.setImageBitmap(qr);
                } else {
                    Bitmap bitmap = QrCodeUtils.createLogoColorQrCode(qrUrl, ScreenUtil.dip2px(196), icon, Color.BLACK);
                    qrCode.setImageBitmap(bitmap);
                }
            } else {
                // Glide loads the avatar asynchronously, so the QR code appears only when one of
                // these callbacks runs; a failed load falls back to a plain code.
                Glide.with(this).asBitmap().load(iconUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = QrCodeUtils.createLogoColorQrCode(qrUrl, ScreenUtil.dip2px(196), resource, Color.BLACK);
                        qrCode.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Bitmap qr = QrCodeUtils.createColorQrCode(qrUrl, ScreenUtil.dip2px(196), Color.BLACK);
                        qrCode.setImageBitmap(qr);
                    }
                });
            }

        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                finish();
            }
        });
        qrUrl = getIntent().getStringExtra("qrUrlValue");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        // Offers a button that opens this app's system settings page, where the user can grant the
        // denied permission by hand.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip).setPositiveButton(R.string.setting, (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 16061);
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create();
        alertDialog.show();
    }

    @OnClick({R.id.wxIV, R.id.pyqIv, R.id.downloadIv})
    public void onViewClicked(View view) {
        // A click does nothing when throttled or when there is no qrUrl to encode.
        if (!ClickThrottle.isFastClick() && !StringUtils.isStringEmpty(qrUrl)) {
            switch (view.getId()) {
                case R.id.wxIV:
                    checkPermissionAndShare(rlQrLayout, "wx");
                    break;
                case R.id.pyqIv:
                    checkPermissionAndShare(rlQrLayout, "pyq");
                    break;
                case R.id.downloadIv:
                    checkPermissionAndShare(rlQrLayout, "download");
                default:
                    break;

            }
        }
    }

    public void checkPermissionAndShare(RelativeLayout layout, String flag) {
        // Above LOLLIPOP_MR1 the share is passed as a callback to checkPermission together with a
        // rationale and the storage permission set; on older levels it runs at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(() -> {
                        shareQrImage(layout, flag);
                    }, "保存图片，需允许星辰APP获取文件存储使用权限", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            shareQrImage(layout, flag);
        }
    }
}
