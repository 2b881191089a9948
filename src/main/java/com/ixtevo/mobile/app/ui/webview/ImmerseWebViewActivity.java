/*
 * Hosts one WebView page whose URL, title, right-button visibility, immersion flag and share data
 * are passed in static fields rather than intent extras. The static start methods and
 * setShareData/setShareTexts write those fields, and initView and initWebView read them when the
 * activity starts. initView styles the top bar from the fields and then calls initWebView, which
 * configures the WebView, loads the content and exposes a JavaScript bridge named "winhc". A page
 * can ask for a photo upload through the bridge: the photo is chosen via PickPhotoActivity and
 * then PickImageActivity, uploaded through OssUploader, and the resulting URL is passed to the
 * JavaScript callback the page named. onBackPressed resets most of the static fields to their
 * defaults.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.ShareDataBean;
import com.ixtevo.mobile.app.ui.login.request.LoginService;
import com.ixtevo.mobile.app.ui.main.bean.TuiWuJunRenBean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.other.SoftInputResizer;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 沉浸式的头部webview
 */
public class ImmerseWebViewActivity extends BaseActivity {

    /**
     * Request code for the source-choice screen; it differs from REQUEST_CAMERA (0) and
     * REQUEST_GALLERY (1), so onActivityResult can tell the choice step from the actual image
     * result.
     */
    private static final int REQUEST_PICK_PHOTO = 5;
    /**
     * Permissions that uploadPicture checks before opening the picker on API 23 and above.
     */
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 请求拍照
    private static final int REQUEST_CAMERA = 0;
    // 请求相册
    private static final int REQUEST_GALLERY = 1;

    /**
     * ButterKnife fills these fields in initView through the generated binding, which throws if
     * the layout lacks any of these ids.
     */
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.topMargin)
    View topMargin;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The launch parameters are static, so every instance reads whatever the most recent start
     * call or setter wrote, including calls made from another open page.
     */
    private static String sWebUrl = "";
    private static String sTitle = "";
    private static int sRightVisibility = View.GONE;
    // 分享的标题、描述、图片和链接
    private static String sShareTitle, sShareDesc, sShareImgUrl, sShareLink;
    /**
     * When true, the top bar starts transparent and fades in as the page scrolls; when false, it
     * is opaque from the start and topMargin is shown.
     */
    private static boolean sImmersion = true;

    /**
     * Counts consecutive upload failures so the OSS token is refreshed only on the first
     * credential error; a repeated failure after the refresh shows a toast instead of retrying
     * without end.
     */
    private int uploadFailCount = 0;
    /**
     * Path remembered when a credential error triggers a token refresh; refreshOssToken uploads it
     * again once new keys are stored.
     */
    private String pendingUploadPath;
    /**
     * JavaScript function name supplied by the page in uploadPicture; each successful upload calls
     * it with the uploaded URL, and a later uploadPicture call replaces it.
     */
    private String jsCallbackName;

    @Override
    protected int initContentView() {
        return R.layout.activity_immerse_webview;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every line below uses the bound views.
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        topBar.setTv_middle(sTitle);
        // The title is drawn in a transparent colour, so it stays invisible until the bar turns
        // opaque or the layout is non-immersive.
        topBar.getTv_middle().setTextColor(getResources().getColor(R.color.transparent));
        if (sRightVisibility == View.GONE) {
            topBar.setRightVisible(false);
            topBar.getTv_right().setVisibility(View.GONE);
        } else {
            topBar.getTv_right().setVisibility(View.VISIBLE);
        }
        // The back button first steps back through the WebView history and returns false; with no
        // history left, it goes through onBackPressed, which resets the static fields and closes
        // the page.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public Boolean shouldIntercept(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return false;
                }
                onBackPressed();
                return super.shouldIntercept(v);
            }
        });
        if (sImmersion) {
            topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            // The scroll listener needs API 23; on older devices the immersive bar simply stays
            // transparent.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Three bands: at scrollY 0 or less the bar is fully transparent with
                        // light icons; from 1 to 40 only the alpha grows; past 40 the bar is
                        // opaque white with dark icons and the title becomes readable.
                        if (scrollY <= 0) {//获取webview滚动的距离，数值由计算所得
                            topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            topBar.setBtn_left(R.drawable.icon_arrow_fh);
                            topBar.setRightImage(R.drawable.icon_web_share);
                            topBar.getTv_middle().setTextColor(getResources().getColor(R.color.transparent));
                        } else if (scrollY > 0 && scrollY <= 40) {
                            topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                            // Worked example: scrollY 10 gives scale 0.25 and alpha 63.75, which
                            // the int cast makes 63. scrollY 40 gives the full 255.
                            float scale = (float) scrollY / 40;//计算比例
                            float alpha = (255 * scale);
                            // 只是layout背景透明
                            topBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                            topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        } else {
                            // 不透明
                            topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                            topBar.setRightImage(R.drawable.icon_share_black);
                            topBar.getTv_middle().setTextColor(getResources().getColor(R.color.app_main_text_black));
                        }
                    }
                });
            }
        } else {
            // In the non-immersive case the margin view pushes content below the bar, and the dark
            // icons and readable title are set once because no scroll listener is installed.
            topMargin.setVisibility(View.VISIBLE);
            topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
            topBar.setRightImage(R.drawable.icon_share_black);
            topBar.getTv_middle().setTextColor(getResources().getColor(R.color.app_main_text_black));
        }
        SoftInputResizer.assist(this);

        // This runs last because it reads sTitle and sWebUrl, and the callbacks it installs touch
        // topBar and progressBar, which are bound above.
        initWebView();
    }

    private void initWebView() {
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //支持js 弹窗
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件资源
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);

        // 设置缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启Dom Storage功能和 Database 功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100);

        // 設置佈局
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕大小
        webView.getSettings().setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load some http subresources; the setting exists only from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 把滚动条关掉
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);
        // 设置webView 进度加载
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.error("newProgress: " + newProgress);
                // The bar is hidden only at exactly 100; any lower value shows it again, so a new
                // navigation brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new PageWebViewClient());
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; empty URLs are
        // ignored, and if no app handles it the error is only logged.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        // The page reaches the JsBridge methods as window.winhc; sTitle is passed as the
        // activityId argument of JsBridgeBase.
        webView.addJavascriptInterface(new JsBridge(this, sTitle), "winhc");
        //兼容不同手机的分辨率和字体
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        int myWidth = mDisplayMetrics.densityDpi;
        // Density mapping: 120 uses CLOSE, 160 uses MEDIUM, 213, 240 and 320 use FAR, and any
        // other value falls back to MEDIUM.
        if (myWidth == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (myWidth == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (myWidth == 120) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (myWidth == 320) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (myWidth == 213) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // Any value not starting with "http" is treated as an HTML fragment. It is prefixed with
        // viewport meta tags and a script that limits images to the window width minus 20 px, then
        // loaded with an empty base URL; http(s) URLs get the common parameters from AppHelper
        // first.
        if (!sWebUrl.startsWith("http")) {
            webView.loadDataWithBaseURL("", "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                    "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                    "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                    "<meta name='format-detection' content='telephone=no'>" +
                    "<script type='text/javascript'>var _s=document.createElement('style');_s.innerHTML='img" +
                    "{max-width:'+(window.innerWidth-20)+'px;height:auto;}';" +
                    "document.querySelector('html').appendChild(_s);</script>" + sWebUrl, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(AppHelper.appendCommonParams(sWebUrl));
        }
    }

    class JsBridge extends JsBridgeBase {

        public JsBridge(Activity activity, String activityId) {
            super(activity, activityId);
        }

        // 上传图片
        @JavascriptInterface
        public void uploadPicture(String callMethod) {
            // The callback name is stored before the picker opens, because the result comes back
            // later through onActivityResult and uploadImage.
            jsCallbackName = callMethod;
            // On API 23 and above the picker opens only through checkPermission with the camera
            // and storage permissions; on older versions it opens directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermission(() -> {
                    pickPhoto();
                }, permissions);
            } else {
                pickPhoto();
            }
        }

        /**
         * 打开新的网页
         */
        @JavascriptInterface
        public void openTuiWuWebPage(String url, String immersion) {
            // Only the exact string "N" opens another instance of this activity, non-immersive
            // with the right button hidden; this rewrites the shared static fields. Any other
            // value, including null, opens FullScreenWebViewActivity with type 1.
            if ("N".equals(immersion)) {
                ImmerseWebViewActivity.startWithImmersion(ImmerseWebViewActivity.this, url, "", View.GONE, false);
            } else {
                FullScreenWebViewActivity.startWithType(ImmerseWebViewActivity.this, url, 1);
            }
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void goSignUpPage(String page) {
            // Every value of page, including null, ends in finish(); this path does not reset the
            // static fields the way onBackPressed does.
            if ("home".equals(page)) {
                finish();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void faguiShare(String id, String bt) {
            // An empty or null id is ignored. Otherwise the share link is built from the id, the
            // title comes from bt, and a fixed image and description are set. The share icon is
            // then shown on the UI thread.
            if (!TextUtils.isEmpty(id)) {
                sShareLink = "https://m.app-host.example/wx-mobile/fagui/newLawDetail.html?type=share&docid=" + id;
                sShareTitle = bt;
                sShareImgUrl = "https://oss.app-host.example/shareImg/logo256x256.png";
                sShareDesc = "云帆法规检索";
                runOnUiThread(() -> {
                    topBar.setRightVisible(true);
                    topBar.setRightImage(R.drawable.icon_share_black);
                });
            }
        }

        /**
         * 发送返回事件并关闭页面
         */
        @JavascriptInterface
        public void TuiWuGoBack(String titleInfos, String baseTitle) {
            // Subscribers receive both strings in a TuiWuJunRenBean before the page closes.
            EventBus.getDefault().post(new TuiWuJunRenBean(titleInfos, baseTitle));
            finish();
        }
    }

    /**
     * Logs page lifecycle events and, when a page finishes, updates the title and installs the
     * top-bar handler that opens the share board.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.error("onLoadResource");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.error("onPageFinished");
            // The document title replaces the bar title unless it starts with "http", so a page
            // without its own title does not show its URL; a page with the title "执行依据" also hides
            // the share button.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(title)) {
                    if (!title.startsWith("http")) {
                        topBar.setTv_middle(title);
                    }
                }

                if ("执行依据".equals(title)) {
                    topBar.setRightVisible(false);
                }
            }
            // The handler is replaced after every finished page load. It adds share handling: the
            // share board opens only if sShareLink is non-empty. Back handling is the same as in
            // initView.
            topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
                @Override
                public void onViewHidden(View v) {
                    if (!TextUtils.isEmpty(sShareLink)) {
                        ShareUtils.openShareBoard(ImmerseWebViewActivity.this, new ShareListener(ImmerseWebViewActivity.this), "链接", sShareLink, sShareDesc, sShareTitle, sShareImgUrl);
                        ShareUtils.showShareBoard();
                    }
                }

                @Override
                public Boolean shouldIntercept(View v) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return false;
                    }
                    onBackPressed();
                    return super.shouldIntercept(v);
                }
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.error("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    //选择图片来源
    private void pickPhoto() {
        // PickPhotoActivity only chooses the source; it returns "gallery" or "camera" in its
        // result extra, and the real picker starts from onActivityResult.
        Intent intent = new Intent(ImmerseWebViewActivity.this, PickPhotoActivity.class);
        intent.putExtra("enterType", "1");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the request code used when the permission dialog opens the app settings screen;
        // the return is only logged and does not retry the pick.
        if (requestCode == 16061) {
            Logger2.error("权限设置返回");
        }
        // Cancelled results and results without data are ignored, so no loading indicator is left
        // showing for them.
        if (Activity.RESULT_OK == resultCode && null != data) {
            switch (requestCode) {
                //拍照
                case REQUEST_CAMERA:
                    // The loading indicator shown here is dismissed in the upload success or
                    // failure callback.
                    String path = data.getStringExtra("file_path");
                    Logger2.error(path);
                    ProgressHelper.showLoading(this);
                    uploadImage(path);
                    break;
                //图库选择
                case REQUEST_GALLERY:
                    // Each selected photo is uploaded separately, so choosing three photos
                    // triggers three calls to the page callback, one per URL. A missing or
                    // non-list extra becomes null and is skipped.
                    final List<PhotoInfo> photo = toPhotoList(data.getExtras().getSerializable(
                            "photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(photo));
                    if (!StringUtils.isListEmpty(photo)) {
                        ProgressHelper.showLoading(ImmerseWebViewActivity.this);
                        for (PhotoInfo photoInfo : photo) {
                            uploadImage(photoInfo.getAbsolutePath());
                        }
                    }
                    break;
                case REQUEST_PICK_PHOTO:
                    // The extra key is read with this exact spelling. "gallery" starts a
                    // multi-select picker that replies with REQUEST_GALLERY, "camera" starts a
                    // single-shot capture that replies with REQUEST_CAMERA, and any other value
                    // does nothing.
                    final String finishEvent = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishEvent)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(ImmerseWebViewActivity.this, REQUEST_GALLERY,
                                1, option.outputPath,
                                option.multiSelect, 1, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("camera".equals(finishEvent)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(ImmerseWebViewActivity.this, REQUEST_CAMERA,
                                2, option.outputPath,
                                option.multiSelect, 1, false, option.crop,
                                option.cropOutputImageWidth, option.cropOutputImageHeight);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public ActivityListener initPresenter() {
        // The activity has no presenter.
        return null;
    }

    @Override
    public void onBackPressed() {
        // This resets the launch fields to their defaults: URL, title, right visibility,
        // immersion, and share title, description and image. Only back presses reach this; the
        // finish() calls in the bridge skip it.
        AppConfig.debugMode = false;
        //重置全部参数
        sRightVisibility = View.GONE;
        sShareTitle = "";
        sShareDesc = "";
        sShareImgUrl = "";
        sImmersion = true;
        sTitle = "";
        sWebUrl = "";
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the WebView history first, and falls through to the normal
        // key handling only when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Calls the page function saveAddressAppNativeCall every time the activity resumes,
        // including the first resume; its return value is ignored.
        webView.evaluateJavascript("javascript:saveAddressAppNativeCall()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
            }
        });
    }

    private void uploadImage(String path) {
        // Each upload gets an object key of "YHC/" followed by 10 random characters.
        String tempType = StringUtils.randomString(10);
        OssUploader.getInstance().uploadFile(ImmerseWebViewActivity.this, "YHC/" + tempType, new File(path),
                new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess2(String url, int method) {
                        ProgressHelper.dismissProgressHud();
                        Logger2.error("url:" + url);
                        // Builds the call as callbackName('url'), so the page callback receives
                        // the uploaded URL as a single string argument.
                        final String script = "javascript:" + jsCallbackName + "('" + url + "')";
                        // The script is posted to the WebView so evaluateJavascript runs on the UI
                        // thread; a success also resets the failure counter.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                uploadFailCount = 0;
                                webView.evaluateJavascript(script, new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure2(String code, String msg, int method) {
                        ProgressHelper.dismissProgressHud();
                        // The first InvalidAccessKeyId or AccessDenied error refreshes the token,
                        // if a user is logged in, and resets OssUploader. Any other error, or a
                        // second credential error in a row, shows a toast and resets the counter.
                        // Example: first AccessDenied makes the count 1 and refreshes; if the
                        // retry fails again, the count becomes 2 and a toast is shown.
                        runOnUiThread(() -> {
                            uploadFailCount++;
                            if (("InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code)) && uploadFailCount == 1) {
                                if (UserSessionManager.getInstance().isLoggedIn()) {
                                    pendingUploadPath = path;
                                    //token失效
                                    refreshOssToken();
                                }
                                OssUploader.reset();
                            } else {
                                //上传图片失败
                                ToastHelper2.showToast(msg);
                                uploadFailCount = 0;
                            }
                        });
                    }

                    @Override
                    public void onProgress2(String objectKey, long cur, long max) {
                    }
                });

    }

    private void refreshOssToken() {
        // Requests new OSS credentials for the logged-in user's id, on an IO thread with the
        // result on the main thread. It stores all five values in AppPrefs and then retries the
        // pending path. A null response, an empty-data callback or a failure leaves things as they
        // are, and no retry happens.
        HttpClientManager.getInstance().create(LoginService.class)
                .getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse ossResponse) {
                        if (ossResponse != null) {
                            Logger2.error("-----------save AliOssResponse data-------------");
                            AppPrefs.setOssAccessKey(ossResponse.getAccessKeyId());
                            AppPrefs.setOssSecretKey(ossResponse.getAccessKeySecret());
                            AppPrefs.setOssEndPoint(ossResponse.getEndPoint());
                            AppPrefs.setOssBucketName(ossResponse.getBucketName());
                            AppPrefs.setOssSecurityToken(ossResponse.getSecurityToken());
                            // 开始上传
                            if (!TextUtils.isEmpty(pendingUploadPath)) {
                                uploadImage(pendingUploadPath);
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * 设置分享的标题和描述
     *
     * @param shareTitle 分享时的内容
     * @param shareDesc  分享时的描述
     */
    public static void setShareTexts(String shareTitle, String shareDesc) {
        // Changes only the title and description; the image, link and immersion keep their earlier
        // values.
        sShareTitle = shareTitle;
        sShareDesc = shareDesc;
    }

    /**
     * Besides the share fields, this sets immersion: any value other than "N", including null,
     * means immersive. It must be called before a start method to affect the next page.
     */
    public static void setShareData(ShareDataBean shareDataBean) {
        sShareTitle = shareDataBean.getTitle();
        sShareDesc = shareDataBean.getDesc();
        sShareImgUrl = shareDataBean.getImgUrl();
        sImmersion = !"N".equals(shareDataBean.getImmersion());
        sShareLink = shareDataBean.getLink();
    }

    public static void start(Context context, String webUrl, String title) {
        // Sets only the URL and title; right visibility and immersion keep whatever the last
        // launch or reset left.
        Logger2.info("webUrl: " + webUrl);
        Intent intent = new Intent(context, ImmerseWebViewActivity.class);
        sWebUrl = webUrl;
        sTitle = title;
        context.startActivity(intent);
    }

    /**
     * 设置webview 右上角显示还是隐藏
     *
     * @param right 是否有右边
     */
    public static void startWithImmersion(Context context, String webUrl, String title, int right, boolean immersions) {
        // right is a View visibility constant: GONE hides the right button in initView, and any
        // other value shows it.
        Intent intent = new Intent(context, ImmerseWebViewActivity.class);
        sWebUrl = webUrl;
        sTitle = title;
        sRightVisibility = right;
        sImmersion = immersions;
        context.startActivity(intent);
    }

    /**
     * 设置webview 右上角显示还是隐藏
     *
     * @param right 是否有右边
     */
    public static void startWithRightVisibility(Context context, String webUrl, String title, int right) {
        // Unlike startWithImmersion, this leaves sImmersion unchanged.
        Intent intent = new Intent(context, ImmerseWebViewActivity.class);
        sWebUrl = webUrl;
        sTitle = title;
        sRightVisibility = right;
        context.startActivity(intent);
    }

    /**
     * Returns null for a null or non-List value. A List is cast without checking its elements, so
     * a wrong element type would only fail later when a PhotoInfo is read.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        if (serializable == null) {
            return null;
        }
        if (serializable instanceof List) {
            return (List<PhotoInfo>) serializable;
        }
        return null;
    }
}
