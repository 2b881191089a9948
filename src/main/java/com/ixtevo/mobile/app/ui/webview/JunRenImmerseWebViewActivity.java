/*
 * Shows a web page under a top bar that starts transparent and turns opaque white as the page
 * scrolls, and lets the page call back into the app. The static start methods write the URL,
 * title, right-button visibility and immersion flag into static fields before launching, because
 * the Intent carries no extras. initView reads those fields, styles the bar, and then calls
 * initWebView to configure and load the page. JsBridge, exposed to the page as "winhc", can close
 * the screen, open other web screens, or store share data for the bar's right button.
 * TuiWuJunRenBean events, received between the register in initView and the unregister in
 * onDestroy, become delayed JavaScript callbacks into the page.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ShareDataBean;
import com.ixtevo.mobile.app.ui.main.bean.TuiWuJunRenBean;
import com.ixtevo.mobile.app.ui.main.bean.TuiWuJunRenBean2;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JunRenImmerseWebViewActivity extends BaseActivity {
    /**
     * These static fields are shared by every instance and act as the launch arguments, so each
     * one must be set before startActivity runs.
     */
    private static String webUrl = "";
    private static String title = "";
    private static int rightVisibility = View.GONE;
    private static String shareTitle;
    private static String shareDesc;
    private static String shareImgUrl;
    private static String shareLink;
    /**
     * Defaults to true; setShareData or startWithOptions can turn it off, and onBackPressed turns
     * it back on.
     */
    private static boolean immersive = true;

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
     * Sets only the URL and title, so rightVisibility and immersive keep whatever an earlier call
     * or reset left in them.
     */
    public static void start(Context context, String webUrl, String webTitle) {
        Logger2.info("webUrl: " + webUrl);
        Intent it = new Intent(context, JunRenImmerseWebViewActivity.class);
        JunRenImmerseWebViewActivity.webUrl = webUrl;
        title = webTitle;
        context.startActivity(it);
    }

    /**
     * Runs last in initView, after binding, so topBar, progressBar and the static title are
     * already usable here.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setVerticalScrollBarEnabled(false);//不显示右侧滚动条
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.error("newProgress: " + newProgress);
                // Any value below 100 shows the bar at that value, so 40 shows the bar at 40; 100
                // hides it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载
                    progressBar.setProgress(newProgress);//设置到哪了
                }
            }
        });
        webView.setWebViewClient(new ImmerseWebViewClient());
        // Sends any download URL to whichever app handles ACTION_VIEW. An empty URL is ignored,
        // and if no app can handle it the error is only logged.
        webView.setDownloadListener((url, agent, contentDisposition, mimetype, length) -> {
            // 处理下载事件
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger2.error(e.getMessage());
            }
        });
        // The bridge captures the title as it is now. The page calls its methods as
        // winhc.name(...), and those calls arrive on a WebView thread, not the main thread.
        webView.addJavascriptInterface(new JsBridge(this, title), "winhc");
        //1.初始化一个想要接受的变量
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Maps density to default zoom: 120 gives CLOSE, 160 gives MEDIUM, and 213, 240 and 320
        // give FAR. Any other value, for example 480, falls back to MEDIUM.
        int screenDensityDpi = dm.densityDpi;
        if (screenDensityDpi == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (screenDensityDpi == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (screenDensityDpi == 120) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (screenDensityDpi == 320) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (screenDensityDpi == 213) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // A webUrl that does not start with "http" is treated as an HTML fragment, and an empty
        // webUrl also takes this path. The fragment is prefixed with viewport meta tags and a
        // script that caps image width at the window width minus 20, so a 360 px window gives 340
        // px images.
        if (!webUrl.startsWith("http")) {
            String htmlStr = "<meta name=\'viewport\' content=\'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\'>"
                    + "<meta name=\'apple-mobile-web-app-capable\' content=\'yes\'>"
                    + "<meta name=\'apple-mobile-web-app-status-bar-style\' content=\'black\'>"
                    + "<meta name=\'format-detection\' content=\'telephone=no\'>"
                    + "<script type=\'text/javascript\'>"
                    + "var _s=document.createElement(\'style\');"
                    + "_s.innerHTML=\'img{max-width:\'+(window.innerWidth-20)+\'px;height:auto;}\';"
                    + "document.querySelector(\'html\').appendChild(_s);"
                    + "</script>";
            htmlStr += webUrl;
            webView.loadDataWithBaseURL("", htmlStr, "text/html", "utf-8", null);

        } else {
            // Only http(s) URLs get the common parameters from AppHelper appended before loading.
            webView.loadUrl(AppHelper.appendCommonParams(webUrl));
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_immerse_webview;
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the view fields below. The EventBus registration
        // here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        String title1 = title;
        topBar.setTv_middle(title1);
        // The title text is set but made transparent, and it becomes visible only once the page
        // scrolls past 40 or the screen is not immersive.
        topBar.getTv_middle().setTextColor(getResources().getColor(R.color.transparent));
        if (rightVisibility == View.GONE) {
            topBar.setRightVisible(false);
            topBar.getTv_right().setVisibility(View.GONE);
        } else {
            topBar.getTv_right().setVisibility(View.VISIBLE);
        }

        // Walks back through the page history first and leaves the screen only from the first
        // page. This handler is replaced after each page finishes loading.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public Boolean shouldIntercept(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return false;
                } else {
                    onBackPressed();
                    return super.shouldIntercept(view);
                }
            }
        });
        if (immersive) {
            topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            //顶部手机状态栏
            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            // The scroll listener needs API 23, so on older devices an immersive bar stays
            // transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // OnScrollChangeListener需要API23
                webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // There are three bands. At scrollY ≤ 0 the bar is fully transparent with
                        // light icons; from 1 to 40 the alpha ramps up; above 40 the bar is opaque
                        // white with dark icons and a black title.
                        if (scrollY <= 0) {
                            topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));

                            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            topBar.setBtn_left(R.drawable.icon_arrow_fh);
                            topBar.setRightImage(R.drawable.icon_web_share);
                            topBar.getTv_middle().setTextColor(getResources().getColor(R.color.transparent));
                        } else if ((scrollY > 0) && (scrollY <= 40)) {
                            topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));

                            // For example, scrollY 20 gives scale 0.5 and alpha 127 after
                            // truncation, and 40 gives 255. Icons are not changed in this band, so
                            // they keep the look of the last outer band entered.
                            float scale = (float) scrollY / 40;
                            int alpha = (int) (255 * scale);
                            topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                            topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        } else {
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
            // Not immersive: the topMargin spacer is shown and dark icons and a black title are
            // used from the start, with no scroll fading.
            topMargin.setVisibility(View.VISIBLE);
            topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
            topBar.setRightImage(R.drawable.icon_share_black);
            topBar.getTv_middle().setTextColor(getResources().getColor(R.color.app_main_text_black));
        }

        initWebView();
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Resets the launch and share statics to their defaults before leaving. Screens closed
        // through finish() skip this reset, so their values carry over to the next launch.
        AppConfig.debugMode = false;
        rightVisibility = View.GONE;
        shareTitle = "";
        shareDesc = "";
        shareImgUrl = "";
        immersive = true;
        title = "";
        webUrl = "";
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before unregistering, so no event delivered after this point
        // can reach it.
        webView.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also walks the page history first and reaches onBackPressed only
        // from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TuiWuJunRenBean junRenBean) {
        // Does nothing unless both the callback name and the picture URL are non-empty.
        if (StringUtils.isStringEmpty(junRenBean.getCallBackName()) || StringUtils.isStringEmpty(junRenBean.getPicUrl())) {
            return;
        }
        // 图片地址放入单引号字符串前先转义
        String picUrl = junRenBean.getPicUrl().replace("\\", "\\\\").replace("'", "\\'");
        // Builds a call such as javascript:name('url') that passes the picture URL to the page
        // function.
        String callback = "javascript:" + junRenBean.getCallBackName() + "('" + picUrl + "')";

        // The script runs 500 ms later, and its return value is ignored.
        ToastHelper2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(callback, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }, 500L);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    class JsBridge extends JsBridgeBase {
        public JsBridge(Activity context, String title) {
            super(context, title);
        }

        @JavascriptInterface
        public void goSignUpPage(String data) {
            // Closes the screen whatever value data holds.
            if ("home".equals(data)) {
                JunRenImmerseWebViewActivity.this.finish();
            } else {
                JunRenImmerseWebViewActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void openTuiWuWebPage(String url, String type) {
            // "N" opens a non-immersive ImmerseWebViewActivity with the right button hidden. Any
            // other type, null included, opens FullScreenWebViewActivity with type 1.
            if ("N".equals(type)) {
                ImmerseWebViewActivity.startWithImmersion(JunRenImmerseWebViewActivity.this, url, "", View.GONE, false);
            } else {
                FullScreenWebViewActivity.startWithType(JunRenImmerseWebViewActivity.this, url, 1);
            }
        }

        @JavascriptInterface
        public void TuiWuGoBack(String callBackName, String title) {
            // Posts the callback name and title before finishing. Finishing here skips the static
            // reset done in onBackPressed.
            EventBus.getDefault().post(new TuiWuJunRenBean2(callBackName, title));
            JunRenImmerseWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void faguiShare(String docId, String title) {
            // An empty docId leaves the share fields untouched. Otherwise the fields are filled
            // and the right button is shown through runOnUiThread, because bridge calls arrive off
            // the main thread.
            if (TextUtils.isEmpty(docId)) {
                return;
            }
            shareLink = "https://m.lawshare.example/wx-mobile/fagui/newLawDetail.html?type=share&docid=" + docId;
            shareTitle = title;
            shareImgUrl = "https://oss.lawshare.example/shareImg/logo256x256.png";
            shareDesc = "青禾法规检索";
            JunRenImmerseWebViewActivity.this.runOnUiThread(() -> {
                topBar.setRightVisible(true);
                topBar.setRightImage(R.drawable.icon_share_black);
            });
        }
    }

    /**
     * Mostly keeps WebViewClient defaults with logging. onPageFinished is where the bar title and
     * the share handling are set.
     */
    private class ImmerseWebViewClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //设置WebViewClient处理页面  webview仍然在内部打开
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.error("onLoadResource");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.error("onPageFinished");

            // Shows the page title unless it is empty or starts with "http". The exact title
            // "执行依据" also hides the right button.
            String title = view.getTitle();//获取WebView的标题
            if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    topBar.setTv_middle(title);//设置标题栏显示标题
                }

                if("执行依据".equals(title)){
                    topBar.setRightVisible(false);
                }

            }
            // Replaces the bar callback on every finished page. onViewHidden opens the share board
            // only when shareLink is non-empty, using whatever share fields are current at that
            // moment.
            topBar.setTopBarCallback(new ViewEventHandler() {
                @Override
                public Boolean shouldIntercept(View view) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return false;
                    } else {
                        onBackPressed();
                        return super.shouldIntercept(view);
                    }
                }

                @Override
                public void onViewHidden(View view) {
                    if (!TextUtils.isEmpty(shareLink)) {
                        ShareUtils.openShareBoard(JunRenImmerseWebViewActivity.this, new ShareListener(JunRenImmerseWebViewActivity.this), "链接", shareLink, shareDesc, shareTitle, shareImgUrl);
                        ShareUtils.showShareBoard();
                    }
                }
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.error("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The only starter that sets all four launch fields, including immersive.
     */
    public static void startWithOptions(Context context, String url, String title, int visibility, boolean immersive) {
        Intent it = new Intent(context, JunRenImmerseWebViewActivity.class);
        webUrl = url;
        JunRenImmerseWebViewActivity.title = title;
        JunRenImmerseWebViewActivity.rightVisibility = visibility;
        JunRenImmerseWebViewActivity.immersive = immersive;
        context.startActivity(it);
    }

    /**
     * Leaves immersive as it is, so the value comes from setShareData or the last reset.
     */
    public static void startWithVisibility(Context context, String url, String title, int visibility) {
        Intent it = new Intent(context, JunRenImmerseWebViewActivity.class);
        webUrl = url;
        JunRenImmerseWebViewActivity.title = title;
        JunRenImmerseWebViewActivity.rightVisibility = visibility;
        context.startActivity(it);
    }

    /**
     * Changes only the title and description, so the share board still needs shareLink to have
     * been set elsewhere.
     */
    public static void setShareTitleDesc(String shareTitle1, String shareDesc1) {
        shareTitle = shareTitle1;
        shareDesc = shareDesc1;
    }

    /**
     * Must be called before a start method for its immersion value to affect initView. An
     * immersion of "N" turns immersion off, and any other value, null included, turns it on.
     */
    public static void setShareData(ShareDataBean shareData) {
        shareTitle = shareData.getTitle();
        shareDesc = shareData.getDesc();
        shareImgUrl = shareData.getImgUrl();
        immersive = !"N".equals(shareData.getImmersion());
        shareLink = shareData.getLink();
    }
}
