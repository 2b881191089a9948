/*
 * A full-screen WebView screen for logged-in users that loads a web page, or raw HTML, and
 * exchanges calls with it through a JavaScript bridge named "winhc". The URL and a mode flag are
 * handed over in static fields: the start methods set them, a deep link can override them,
 * initWebView consumes them, and onDestroy resets them. When the page asks for a picture, the
 * pick-photo screen leads to an image picker, and each chosen file is uploaded to OSS. The
 * resulting URL is passed to a JS callback, and a rejected access key triggers one token refresh
 * and a retry. EventBus messages and onResume push further JS calls into the page.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.request.LoginService;
import com.ixtevo.mobile.app.ui.main.bean.TuiWuJunRenBean2;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.other.SoftInputResizer;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.model.EventMessage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 全屏的web
 */
public class FullScreenWebViewActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    private static final int REQUEST_PICK_PHOTO = 5;
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Name of the page's JS function that receives uploaded image URLs; uploadPicture sets it and
     * each upload success calls it.
     */
    private String jsCallbackName;
    private static final int REQUEST_FILE_PATH = 0;
    private static final int REQUEST_PHOTO_LIST = 1;
    /**
     * Counts failures since the last success or toast; only the first auth failure of a batch, or
     * one arriving while a refresh is pending, starts a token refresh.
     */
    private int uploadFailureCount = 0; //上传失败的次数
    /**
     * Paths whose upload was rejected for credentials; the first entry triggers requestOssToken,
     * and every exit of that request clears the list.
     */
    private final List<String> pendingUploadPaths = new ArrayList<>(); //等待刷新Token后重新上传的文件路径

    /**
     * Static, so one value is shared by every instance: the start methods write it before
     * startActivity, and the newest writer wins until onDestroy clears it.
     */
    private static String pendingWebUrl="";//等待打开的H5 链接

    /**
     * 0 makes onResume call signNativeAppCall and saveAddressAppNativeCall; any other value makes
     * it call callBackRefreshGiftBag. Deep links and the "webUrl" extra force 1.
     */
    private static int webViewMode = 0; // WebView 类型，决定 onResume 时调用的 JS 方法

    /**
     * 启动WebView
     * @param context
     * @param webUrl
     */
    public static void start(Context context, String webUrl) {
        Logger2.info("webUrl: " + webUrl);
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        // A non-Activity context has no task to join, so NEW_TASK is added only in that case.
        if (context instanceof Activity) {
            Logger2.info("FullScreenWebViewActivity start!! context instanceof Activity");
        } else {
            Logger2.info("FullScreenWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pendingWebUrl = webUrl;
        context.startActivity(intent);
    }

    /**
     * 启动WebView(可以指定不同的显示类型)
     * @param context
     * @param webUrl
     * @param webViewType 决定 onResume 时调用的 JS 方法
     */
    public static void startWithType(Context context, String webUrl, int webViewType) {
        Logger2.info("webUrl: " + webUrl);
        // Written before the intent is sent, so the new instance reads it in initView and
        // onResume.
        webViewMode = webViewType;
        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        if (context instanceof Activity) {
            Logger2.info("FullScreenWebViewActivity start!! context instanceof Activity");
        } else {
            Logger2.info("FullScreenWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pendingWebUrl = webUrl;
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_full_webview;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered before the login check; a logged-out user reaches finish, and onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        boolean isLogin = UserSessionManager.getInstance().isLoggedIn();
        if (isLogin) {
            // 窗口透明
            getWindow().setFormat(PixelFormat.TRANSLUCENT);

            //解析链接拦截，初始化加载的URL
            Uri uri = getIntent().getData();
            if (uri != null) {
                String base64Str = uri.toString();
                Logger2.debug(base64Str);
                if (!StringUtils.isEmpty(base64Str)) {
                    try {
                        // Everything after the first "webUrl=" becomes the target. With no such
                        // marker, fields[1] throws, the catch logs it, and pendingWebUrl keeps the
                        // value from start.
                        String[] fields = base64Str.split("webUrl=");
                        String decodeWebUrl = fields[1];
                        Logger2.debug(decodeWebUrl);
                        webViewMode = 1;
                        // Session and user parameters are appended with "&" when the link already
                        // has a query, else "?". For example, "a?id=3" becomes
                        // "a?id=3&sessionId=...&identity=...&version=...&isVip=Y", with N when the
                        // VIP sign is not valid.
                        pendingWebUrl = decodeWebUrl + (decodeWebUrl.contains("?") ? "&" : "?") + "sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                                + "&identity=" + UserStatusHelper.getIdentity()
                                + "&version=" + AndroidUtils.getVersionName()
                                + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N");
                    } catch (Exception e) {
                        Logger2.debug(e.getMessage());
                    }
                }
            }

            SoftInputResizer.attach(this);
            initWebView();

        } else {
            // Without a session the page is never built; the user is sent to login and this screen
            // closes.
            LoginActivity.start(this);
            finish();
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        //设置 缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        webView.getSettings().setDatabaseEnabled(true);
        // 自适应屏幕，根据屏幕宽度调整自身
        webView.getSettings().setUseWideViewPort(true);
        /* 设置文本缩放倍数（1-100 整型数字），默认为100 */
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自适应屏幕
        // 自适应屏幕2
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);

        // The bar tracks load progress and hides only when progress reaches exactly 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.debug("newProgress: " + newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // Installing a client keeps navigation inside this WebView; every override in it defers to
        // the default behaviour.
        webView.setWebViewClient(new FullScreenWebViewClient());
        // 下载交给系统处理
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Pages call the bridge's @JavascriptInterface methods as window.winhc.*. Those calls
        // arrive off the UI thread, which is why the bridge posts its WebView work.
        webView.addJavascriptInterface(new FullScreenJsBridge(this, ""), "winhc");

        DisplayMetrics metrics = new DisplayMetrics();
        final int dpi = metrics.densityDpi;
        // The density value picks a default zoom: HIGH, XHIGH and TV use FAR, LOW uses CLOSE, and
        // MEDIUM or any unlisted value uses MEDIUM.
        if (dpi == DisplayMetrics.DENSITY_HIGH) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (dpi == DisplayMetrics.DENSITY_MEDIUM) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (dpi == DisplayMetrics.DENSITY_LOW) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (dpi == DisplayMetrics.DENSITY_XHIGH) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (dpi == DisplayMetrics.DENSITY_TV) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // This fallback runs only when neither start nor a deep link supplied a URL. A missing
        // extra ends as "", which then loads as empty HTML.
        if (StringUtils.isEmpty(pendingWebUrl)){
            pendingWebUrl = getIntent().getStringExtra("webUrl");
            webViewMode = 1;
            if (StringUtils.isEmpty(pendingWebUrl)) {
                pendingWebUrl = "";
            }
        }
        //非链接内容按HTML加载，添加自适应的meta
        if (!pendingWebUrl.startsWith("http")){
            webView.loadDataWithBaseURL("", "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" + "<meta name='apple-mobile-web-app-capable' content='yes'>" + "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" + "<meta name='format-detection' content='telephone=no'>" + "<script type='text/javascript'>var _s=document.createElement('style');_s.innerHTML='img{max-width:'+(window.innerWidth-20)+'px;height:auto;}';document.querySelector('html').appendChild(_s);</script>" + pendingWebUrl, "text/html", "utf-8",null);
        }else {
            // Real URLs go through AppHelper.buildUrlWithParams before loading.
            webView.loadUrl(AppHelper.buildUrlWithParams(pendingWebUrl, this));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and leaves the screen only when no earlier page
        // exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 接收到通知刷新H5页面
     *
     * @param refreshH5changeUI 刷新H5
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean refreshH5changeUI) {
        Logger2.debug("刷新H5方法");
        // Posted to the WebView so the JS runs after any pending view work; the page's
        // callBackOpenVipPopup result is ignored.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:callBackOpenVipPopup()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });

    }


    /**
     * 打开图片来源选择页
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "1");
        // The pick-photo screen reports "gallery" or "camera" back under REQUEST_PICK_PHOTO, and
        // onActivityResult then opens the matching picker.
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Shown whenever permissions are refused. The positive button opens this app's system
        // settings page under request code 16061, which onActivityResult only logs.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip).setPositiveButton(R.string.setting, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(settingsIntent, 16061);
        }).setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            Logger2.debug("权限设置返回");
        }
        // Every branch below needs RESULT_OK and a non-null Intent; cancelled pickers do nothing.
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_FILE_PATH://拍照
                    String path = data.getStringExtra("file_path");
                    Logger2.debug(path);
                    // One progress dialog covers the whole batch; the first success or failure
                    // callback dismisses it.
                    ProgressHelper.show(this);
                    uploadFile(path);
                    break;
                case REQUEST_PHOTO_LIST:
                    String photoListSerializable = "photo_list";
                    // A missing or non-List extra gives null, and isEmptyList then ends the case
                    // without showing progress.
                    List<PhotoInfo> pathList = parsePhotoList(data.getExtras().getSerializable(photoListSerializable));
                    Logger2.debug(JsonUtils.getGson().toJson(pathList));
                    if (StringUtils.isEmptyList(pathList)) return;
                    ProgressHelper.show(this);
                    // Each photo is uploaded separately, so the page's callback runs once per URL.
                    for (PhotoInfo photoInfo : pathList) {
                        uploadFile(photoInfo.getAbsolutePath());
                    }
                    break;
                case REQUEST_PICK_PHOTO:
                    String finishType = data.getStringExtra("finishAcitity");
                    // Gallery opens the picker in multi-select mode and returns under
                    // REQUEST_PHOTO_LIST; camera opens it single-select and returns under
                    // REQUEST_FILE_PATH. Cropping is off in both, so the 720 sizes are only passed
                    // along.
                    if ("gallery".equals(finishType)) {
                        PickImageHelper.PickImageOption pickImageOption1 = new PickImageHelper.PickImageOption();
                        pickImageOption1.crop = false;
                        pickImageOption1.multiSelect = true;
                        pickImageOption1.cropOutputImageWidth = 720;
                        pickImageOption1.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, REQUEST_PHOTO_LIST, 1, pickImageOption1.outputPath, pickImageOption1.multiSelect, 1, false, pickImageOption1.crop, pickImageOption1.cropOutputImageWidth, pickImageOption1.cropOutputImageHeight);
                    } else if ("camera".equals(finishType)) {
                        PickImageHelper.PickImageOption pickImageOption = new PickImageHelper.PickImageOption();
                        pickImageOption.crop = false;
                        pickImageOption.multiSelect = false;
                        pickImageOption.cropOutputImageWidth = 720;
                        pickImageOption.cropOutputImageHeight = 720;
                        PickImageActivity.start(this, REQUEST_FILE_PATH, 2, pickImageOption.outputPath, pickImageOption.multiSelect, 1, false, pickImageOption.crop, pickImageOption.cropOutputImageWidth, pickImageOption.cropOutputImageHeight);
                    }

                    break;
            }
        }
    }

    /**
     * 解析图片列表
     */
    private List<PhotoInfo> parsePhotoList(Serializable photoListSerializable) {
        // The cast is unchecked: a List is returned as is, without checking its elements.
        if (photoListSerializable == null) return null;
        return (photoListSerializable instanceof List) ? (List<PhotoInfo>) photoListSerializable : null;
    }

    private void uploadFile(String path) {
        // Each file gets the object key "YHC/" plus 10 random characters, so repeated uploads of
        // one path get different keys.
        OssUploader.getInstance().uploadFile(this, "YHC/" + StringUtils.randomString(10), new File(path), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int index) {
                ProgressHelper.dismiss();
                Logger2.debug("url:" + url);
                // The URL is wrapped in single quotes as one string argument. For a callback
                // "onPic" and URL "a.png", this builds javascript:onPic('a.png').
                String js = "javascript:" + jsCallbackName + "(" + "'" + url + "'" + ")";
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A success clears the failure count, so a later credential error can
                        // again start a refresh.
                        uploadFailureCount = 0;
                        webView.evaluateJavascript(js, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure2(String code, String message, int index) {
                ProgressHelper.dismiss();
                // Counter and pending-list changes run on the UI thread, the same thread
                // requestOssToken's callbacks touch them from.
                runOnUiThread(() -> {
                    uploadFailureCount++;
                    // Example: two uploads both get AccessDenied. The first makes the count 1,
                    // queues its path and requests a token. The second makes it 2, finds the list
                    // non-empty, queues its path and does not request again. If a retried upload
                    // fails again after the list was cleared, the count is 3 with an empty list,
                    // so the toast shows.
                    if (("InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code)) &&
                            (uploadFailureCount == 1 || !pendingUploadPaths.isEmpty())) {
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            pendingUploadPaths.add(path);
                            if (pendingUploadPaths.size() == 1)
                                requestOssToken();//重新刷新Token
                        }
                        // The uploader is reset even when logged out, so the next upload starts
                        // from fresh state.
                        OssUploader.reset();
                    } else {
                        ToastHelper2.showToast(message);
                        uploadFailureCount = 0;
                    }
                });
            }
        });
    }

    private void requestOssToken() {
        // Fetches new OSS credentials for the current user and, on success, re-runs the uploads
        // queued while the old key was rejected.
        HttpClientManager.getInstance().create(LoginService.class).getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android")
                .compose(RxTransformers.applySchedulers()).subscribe(new HttpObserver<AliOssResponse>() {
            @Override
            public void onDataCallback(AliOssResponse data) {
                // The list is copied and cleared before re-uploading, so failures from the retries
                // start a new queue.
                List<String> paths = new ArrayList<>(pendingUploadPaths);
                pendingUploadPaths.clear();
                if (data != null) {
                    Logger2.debug("-----------save AliOssResponse data-------------");
                    // The new credentials are stored in AppPrefs before the uploads retry.
                    AppPrefs.setOssAccessKey(data.getAccessKeyId());
                    AppPrefs.setOssSecretKey(data.getAccessKeySecret());
                    AppPrefs.setOssEndPoint(data.getEndPoint());
                    AppPrefs.setOssBucketName(data.getBucketName());
                    AppPrefs.setOssSecurityToken(data.getSecurityToken());

                    for (String p : paths)
                        uploadFile(p);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go through onFailure, so the pending list is cleared on every
                // unsuccessful path.
                onFailure(e, "");
            }

            @Override
            public void onFailure(Throwable e, String errorKey) {
                pendingUploadPaths.clear();
            }

            @Override
            public void onNullDataCallBack() {
                pendingUploadPaths.clear();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Leaving this screen also closes an ImmerseWebViewActivity still in the stack.
        if(ActivityManageUtil.getInstance().hasActivity(ImmerseWebViewActivity.class)){
            ActivityManageUtil.getInstance().finishActivity(ImmerseWebViewActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static URL and mode, so the next launch without a URL does not reuse
        // them.
        pendingWebUrl = "";
        EventBus.getDefault().unregister(this);
        webViewMode = 0;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean msg) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TuiWuJunRenBean2 bean) {
        // Runs only when both the callback name and the picture URL are non-empty. The call is
        // delayed 500 ms through ToastHelper2.postDelayed.
        if (!StringUtils.isEmpty(bean.getCallBackName()) && !StringUtils.isEmpty(bean.getPicUrl())) {
            String js = "javascript:" + bean.getCallBackName() + "(" + "'" + bean.getPicUrl() + "')";
            ToastHelper2.postDelayed((Runnable) () -> {
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }, 500L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message == null) return;
        // Only code 7 asks the page to refresh itself through appGlobalRefreshH5; other codes are
        // ignored.
        if (message.getCode() == 7) {//H5是否需要全局刷新 通知
            Logger2.debug("信息服务费H5重新刷新，开始");
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:appGlobalRefreshH5()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (0 == webViewMode){
            // The first resume follows creation while the page is still loading, so the JS calls
            // happen only on later resumes, such as returning from another screen.
            if (isFirstLaunch == false){
                webView.post(() -> {
                    webView.evaluateJavascript("javascript:signNativeAppCall()", new FullScreenNoopCallbackA(FullScreenWebViewActivity.this));
                    webView.evaluateJavascript("javascript:saveAddressAppNativeCall()", new FullScreenNoopCallbackB(FullScreenWebViewActivity.this));
                });
            }
        } else {
            if (isFirstLaunch == false){
                webView.post(() -> {
                    Logger2.debug("调用callBackRefreshGiftBag方法");
                    webView.evaluateJavascript("javascript:callBackRefreshGiftBag()", new RefreshGiftBagCallback(FullScreenWebViewActivity.this));
                });
            }
        }
        isFirstLaunch = false;
    }
    /**
     * Starts true for every instance and is set false at the end of the first onResume.
     */
    private boolean isFirstLaunch = true;

    class FullScreenJsBridge extends JsBridgeBase{
        public FullScreenJsBridge(Activity activity, String source) {
            super(activity, source);
        }

        @JavascriptInterface
        public void TuiWuGoBack(String jsName, String uploadUrl) {
            // Same quoting as the upload callback: uploadUrl becomes one single-quoted argument to
            // jsName.
            final String js = "javascript:" + jsName + "(" + "'" + uploadUrl + "')";
            FullScreenWebViewActivity.this.webView.post(new Runnable() {
                @Override
                public void run() {
                    FullScreenWebViewActivity.this.webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // The screen closes only after the page has run the callback.
                            FullScreenWebViewActivity.this.finish();
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void goSignUpPage(String type) {
            // "home" also closes any ImmerseWebViewActivity below this screen; every other value
            // closes only this one.
            if ("home".equals(type)) {
                FullScreenWebViewActivity.this.finish();
                if(ActivityManageUtil.getInstance().hasActivity(ImmerseWebViewActivity.class)){
                    ActivityManageUtil.getInstance().finishActivity(ImmerseWebViewActivity.class);
                }
            } else {
                FullScreenWebViewActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void openTuiWuWebPage(String url, String isNoName) {
            // "N" opens JunRenImmerseWebViewActivity with options; any other value opens another
            // full-screen instance in mode 1, which rewrites the shared static URL and mode.
            if ("N".equals(isNoName))
                JunRenImmerseWebViewActivity.startWithOptions(FullScreenWebViewActivity.this, url, "", View.GONE, false);
            else {
                FullScreenWebViewActivity.startWithType(FullScreenWebViewActivity.this, url, 1);
            }
        }

        @JavascriptInterface
        public void uploadPicture(String jsName) {
            jsCallbackName = jsName;
            // Runtime permission checks apply above API 22; older versions open the picker
            // directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                FullScreenWebViewActivity activity = FullScreenWebViewActivity.this;
                activity.checkPermission(() -> activity.openPhotoPicker(), activity.permissions);
            } else {
                FullScreenWebViewActivity.this.openPhotoPicker();
            }
        }

    }

    /**
     * WebViewClient 实现
     */
    private class FullScreenWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.debug("onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.debug("onLoadResource");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
