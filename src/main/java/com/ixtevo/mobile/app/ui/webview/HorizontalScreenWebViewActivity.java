/*
 * Shows a web page or a raw HTML snippet in a WebView under a title bar with a progress bar.
 * launch puts the url and title into the intent, and initView reads them back and binds the views.
 * initWebView then sets up the settings, the clients, a download handler and a script bridge
 * before it loads the content. Page scripts can call graphToApp to step back through history or
 * leave the screen, and the page title replaces the centre title text when loading finishes. Share
 * title, image and link live in static fields shared by every instance and are blanked on back
 * press.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfoJava;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

import java.io.Serializable;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements CustomAdapt, so screen adaptation sizes this activity from its width against a 640dp
 * design; see isBaseOnWidth and getSizeInDp.
 */
public class HorizontalScreenWebViewActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_close_all)
    ImageView iv_title_close_all;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    LinearLayout ll_root;
    @BindView(com.ixtevo.mobile.app.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.ixtevo.mobile.app.R.id.webView)
    WebView webView;
    /**
     * Holds either a page address or a raw HTML body taken from the intent; any value not starting
     * with "http" is loaded as HTML rather than fetched.
     */
    private String webUrl;
    private String pageTitle;
    /**
     * These are static, so values set through setShareInfo or setShareData outlive any single
     * instance until onBackPressed blanks them.
     */
    private static String shareTitle;
    private static String shareImage;
    private static String shareLink;

    private OrganInfoJava organInfo;

    /**
     * Starts the activity with the url and title as extras under the keys initView reads; the url
     * must be non-null because initWebView calls startsWith on it.
     */
    public static void launch(Context context, String url, String title) {
        Logger2.info("webUrl: " + url);
        Intent starter = new Intent(context, HorizontalScreenWebViewActivity.class);
        starter.putExtra("webUrl", url);
        starter.putExtra("pageTitle", title);
        context.startActivity(starter);
    }

    /**
     * Puts the same two extras as launch under the same keys.
     */
    public static void launchWithType(Context context, String url, String title, int type) {
        Logger2.info("webUrl: " + url);
        Intent starter = new Intent(context, HorizontalScreenWebViewActivity.class);
        starter.putExtra("webUrl", url);
        starter.putExtra("pageTitle", title);
        context.startActivity(starter);
    }

    /**
     * Sets only the title and image; shareLink keeps whatever an earlier setShareData call left.
     */
    public static void setShareInfo(String shareTitle, String imageUrl) {
        HorizontalScreenWebViewActivity.shareTitle = shareTitle;
        HorizontalScreenWebViewActivity.shareImage = imageUrl;
    }

    public static void setShareData(String shareTitle, String shareImage, String shareLink) {
        HorizontalScreenWebViewActivity.shareTitle = shareTitle;
        HorizontalScreenWebViewActivity.shareImage = shareImage;
        HorizontalScreenWebViewActivity.shareLink = shareLink;
    }

    /**
     * Must run after the views are bound and after webUrl and pageTitle are read, since it uses
     * all of them.
     */
    private void initWebView() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        // Never serves the page from the HTTP cache, so every open fetches it again from the
        // network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // Fixes text scaling at 100 percent, so the system font size setting does not enlarge page
        // text.
        webView.getSettings().setTextZoom(100);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.error("newProgress: " + newProgress);
                // At 100 the bar is hidden. Any lower value, for example 45, shows the bar and
                // sets that progress, so a new load after a finished one makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new PageWebViewClient());
        // Downloads are not handled in the app: the url goes to whichever app handles ACTION_VIEW,
        // and if none exists the exception is only logged. Empty urls are ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri contentUrl = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, contentUrl);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        // Exposes JsBridge to page scripts under this name; because JavaScript is enabled above,
        // pages can call its annotated methods such as graphToApp.
        webView.addJavascriptInterface(new JsBridge(this, pageTitle), "winhc"); // 要传递的name

        // Picks the default zoom from exact density values: 120 dpi gives CLOSE, 160 gives MEDIUM,
        // and 240, 320 and the 213 TV value give FAR. Any other value, for example 480, falls
        // through to MEDIUM.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        if (densityDpi == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // A value not starting with "http" is treated as HTML content; an https address also
        // matches this prefix and is loaded as a url.
        if (!webUrl.startsWith("http")) {
            // The prefix adds a fixed viewport and a script that caps image width at the window
            // width minus 20 px, so a 360 px wide window limits images to 340 px.
            String mWebViewContent = "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'><meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'><meta name='format-detection' content='telephone=no'>" +
                    "<script type='text/javascript'>" +
                    "var _s=document.createElement('style');" +
                    "_s.innerHTML='img{max-width:'+(window.innerWidth-20)+'px;height:auto;}';" +
                    "document.querySelector('html').appendChild(_s);" +
                    "</script>";

            // Loads the prefix followed by the content, with an empty base url and no history url.
            webView.loadDataWithBaseURL("", mWebViewContent + webUrl, "text/html", "utf-8", null);
        } else {
            // Remote addresses pass through AppHelper.appendCommonParams before they are loaded.
            webView.loadUrl(AppHelper.appendCommonParams(webUrl));
        }
    }

    @Override
    protected void initView() {
        // Binding must come first because initWebView uses webView and progressBar.
        ButterKnife.bind(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webUrl = getIntent().getStringExtra("webUrl");
        pageTitle = getIntent().getStringExtra("pageTitle");


        initWebView();
    }

    @Override
    public void onBackPressed() {
        // Leaving by back also turns off the global debug flag and blanks the shared share fields,
        // for this instance and any later one.
        AppConfig.debugMode = false;
        //重置静态参数
        shareTitle = "";
        shareImage = "";
        shareLink = "";
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the base class teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 键盘监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks WebView history first and is consumed; the default back handling runs
        // only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Serializable holder for a title, description, image and link; its accessors only get and set
     * the fields.
     */
    class ShareDataBean implements Serializable {
        private String title;   //分享的标题
        private String desc;    //分享的说明
        private String imgUrl;  //分享的图片
        private String link;    //分享跳转的链接

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Script bridge registered in initWebView; JsBridgeBase receives the activity and the title
     * from the intent.
     */
    class JsBridge extends JsBridgeBase {

        public JsBridge(Activity mActivity, String pageTitle) {
            super(mActivity, pageTitle);
        }

        /**
         * 关闭 或 返回 上一个页面
         */
        @JavascriptInterface
        public void graphToApp() {
            // Bridge methods are called off the main thread, so the WebView and the activity are
            // touched only inside runOnUiThread.
            HorizontalScreenWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Follows the same rule as the back key: go back in history if possible,
                    // otherwise call onBackPressed, which also clears the share fields.
                    if (HorizontalScreenWebViewActivity.this.webView.canGoBack()) {
                        HorizontalScreenWebViewActivity.this.webView.goBack();
                    } else {
                        HorizontalScreenWebViewActivity.this.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Mostly logs lifecycle events and defers to WebViewClient; only onPageFinished changes the
     * screen.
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
            // An empty title leaves the centre text unchanged, and so does a title starting with
            // "http". A title with the fixed prefix below shows a fixed label, and any other title
            // is shown as it is.
            String pageTitle = view.getTitle();
            if (!TextUtils.isEmpty(pageTitle)) {
                if (pageTitle.startsWith("http")) {
                } else if (pageTitle.startsWith("51发票")) {
                    tvCenter.setText("查看发票");
                } else {
                    tvCenter.setText(pageTitle);
                }
            }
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
            // Returning the default result lets the WebView load every link itself instead of
            // handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 居中显示说明弹窗
     */
    private void showInstructionPopup() throws WindowManager.BadTokenException {
        // Inflated with no parent, since the popup window hosts the view.
        View contentView = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_shuoming_layout, null);

        // The popup is as wide as the display minus 48dp and 480dp tall, centred over ll_root with
        // the background dimmed. showAtLocation can throw BadTokenException if the window is not
        // attached, and this method passes it to its caller.
        CustomPopupWindow mCustomPopupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(480))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) //背景昏暗度
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        // Only the close button is wired, and a click on it dismisses the popup.
        View.OnClickListener listener = v -> {
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                if (mCustomPopupWindow != null) {
                    mCustomPopupWindow.dismiss();
                }
            }
        };
        ImageView close = contentView.findViewById(com.netease.nim.uikit.R.id.close);
        close.setOnClickListener(listener);
    }


    @Override
    public ActivityListener initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_horizonal_webview;
    }


    //是否根据宽度进行适配
    @Override
    public boolean isBaseOnWidth() {
        // Together with the 640 below, sizes are scaled from the screen width as if the screen
        // were 640dp wide.
        return true;
    }

    //设置参照物的屏幕大小
    @Override
    public float getSizeInDp() {
        return 640;
    }


}
