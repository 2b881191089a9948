/*
 * Shows a QR code fetched from the server and lets the user save it to the device, then open the
 * WeChat scanner. initData requests the code string from LoginService and hands it to the image
 * loader on the main thread. The save button waits 200 ms and checks storage permission on Android
 * 6.0 and later. It then copies the rendered QR ImageView into a bitmap through its drawing cache
 * and saves it with ImageUtils; a successful save offers to launch the scanner.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.login.request.LoginService;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class WXBindActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar        topBar;
    @BindView(R.id.bind_qrCode)
    ImageView     qrCode;
    /**
     * Latest snapshot of the QR view, overwritten on every save.
     */
    private Bitmap qrBitmap;

    @Override
    protected int initContentView() {
        return R.layout.activity_wx_bind;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter: this screen calls the HTTP service directly.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        ActivityManageUtil.getInstance().addActivity(this);
        // The singleIoToMain transformer is applied so the observer's callbacks can touch the
        // ImageView.
        HttpClientManager.getInstance()
                .getService(LoginService.class)
                .qrcode()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String qrCode_) {
                        Logger2.error("qrCode: " + qrCode_);
                        // An empty result is skipped, leaving the ImageView unchanged.
                        if (!StringUtils.isStringEmpty(qrCode_)) {
                            ImageLoader2.loadImageWithDefaultPlaceholder(WXBindActivity.this, qrCode_, qrCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String errorMsg) {

                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        // Explains the denial and offers to open this app's system details page, where the
        // permission can be granted by hand; the settings screen is started with request code
        // 16061.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri    uri    = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // The Handler is created on the click thread, the main thread, so the save runs there 200
        // ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> saveQrCodeWithPermission(qrCode), 200);
    }

    private void saveQrCode(ImageView bg) {
        // A null bitmap means the view could not be drawn into a cache, for instance before it has
        // a size, and it gets the same toast as a failed write.
        qrBitmap = getViewBitmap(bg);
        if (qrBitmap != null) {
            if (ImageUtils.saveImage(this, qrBitmap, "wxQrCode_")) {
                // The confirm button closes the dialog and launches the scanner; cancel runs an
                // empty handler.
                DialogUtils.dialog(this
                        , "保存成功，立即打开微信"
                        , ""
                        , "立即打开微信"
                        , "取消"
                        , false
                        , false
                        , new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                AndroidUtils.openWeChatScanner(WXBindActivity.this);
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
            } else {
                ToastHelper2.showToast("图片保存失败");
            }
        } else {
            ToastHelper2.showToast("图片保存失败");
        }

    }

    public void saveQrCodeWithPermission(ImageView bg) {
        // API 23 and above need a runtime grant, so the save is passed to checkPermission with a
        // rationale text; older versions save directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(() -> saveQrCode(bg)
                    , "保存图片，需允许赢火虫APP获取文件存储使用权限"
                    , UserStatusHelper.STORAGE_PERMISSIONS
            );
        } else {
            saveQrCode(bg);
        }
    }

    /**
     * 通过view获取bitmap
     */
    private Bitmap getViewBitmap(View v) {
        // Clearing focus and pressed state keeps highlight drawing out of the snapshot.
        v.clearFocus();
        v.setPressed(false);
        // The view's original caching flag and background colour are saved so they can be put back
        // once the copy is made.
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            // An existing cache drawn over a coloured background is discarded so the new one is
            // drawn on transparency.
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The cache bitmap belongs to the view and is destroyed just below, so an independent copy
        // is returned.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // Restore the view
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }
}
