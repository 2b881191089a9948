/*
 * Shows a web page or an HTML fragment inside a CustomActionWebView, with a title bar, a progress
 * bar, a JavaScript bridge and a share button. The static start methods put the url and title into
 * the Intent. initView reads them, registers on EventBus, wires the title buttons and only then
 * calls initWebView, which configures the view and loads the content. Share texts and the share
 * icon's visibility sit in static fields, so callers set them before launching and onBackPressed
 * clears them. The bridge can store organInfo, which the share handler reads for one title. The
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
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
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.ChangeOrganInfoActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfoJava;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActionWebViewActivity extends BaseActivity {

    //WebUrl
    private String url = "";
    //标题
    private String title = "";
    //分享信息
    private static String shareTitle;
    /**
     * Static, so the value outlives any single instance. Share branches 2, 7 and 8 and the default
     * branch read these fields, and onBackPressed clears them to empty strings.
     */
    private static String shareDesc;
    private static String shareImage;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_close_all)
    ImageView iv_title_close_all;
    @BindView(com.ixtevo.mobile.app.R.id.webView)
    CustomActionWebView webView;
    @BindView(com.ixtevo.mobile.app.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Read once in initView to show or hide the share icon. Only the four-argument start sets it,
     * and only onBackPressed puts it back to GONE, so a three-argument launch reuses whatever
     * value is left.
     */
    private static int rightVisibility = View.GONE;

    /**
     * Must run before the share button is tapped. Of the three fields, only the default share
     * branch reads shareImage.
     */
    public static void setShareInfo(String desc, String shareTitle, String shareImage) {
        ActionWebViewActivity.shareDesc = desc;
        ActionWebViewActivity.shareTitle = shareTitle;
        ActionWebViewActivity.shareImage = shareImage;
    }

    /**
     * Any ToFinishActivityBean posted on EventBus closes this screen on the main thread. This
     * depends on the register call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean message) {
        finish();
    }

    /**
     * Expects url to be non-null, because contains and startsWith are called on it. initView sets
     * url and title before calling this method.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);//是否支持JS
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webView.getSettings().setAllowFileAccess(true);// 设置可以访问文件
        webView.getSettings().setSupportZoom(true);
        // URLs that contain "PaiMaiXiangQing" use normal caching. Every other page uses
        // LOAD_NO_CACHE, so it is fetched fresh on each load.
        if (url.contains("PaiMaiXiangQing")) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 缓存模式
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存模式
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);  //设置适应Html5的一些方法
        webView.getSettings().setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webView.getSettings().setTextZoom(100);//设置文字缩放
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.error("newProgress: " + newProgress);
                // The bar is hidden only at exactly 100. Any other value, such as 45, shows the
                // bar and moves it to 45.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });

        webView.setWebViewClient(new PageLoadClient());

        // The view gets these keys as its selection items, and a chosen item comes back through
        // the listener below as a key and value pair. linkJsInterface runs here and again after
        // each page finishes in PageLoadClient.
        List<String> actionList = new ArrayList<>();
        actionList.add("Item1");
        actionList.add("Item2");
        actionList.add("APIWeb");
        webView.setActionList(actionList);
        webView.linkJsInterface();
        webView.setActionSelectListener(new ValueListener() {
            @Override
            public void onResult(String key, String value) {
                // The "APIWeb" key gets its own toast. Every other key shows both the key and the
                // value.
                if (key.equals("APIWeb")) {
                    ToastHelper2.showToast("dddddddddddddd");
                } else {
                    ToastHelper2.showToast("Click Item: " + key + "。\n\nValue: " + value);
                }
            }
        });

        //下载
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are passed to whichever app handles ACTION_VIEW for the URL. Empty URLs
            // are ignored, and if no app matches, the exception is only logged.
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

        //设置js
        webView.addJavascriptInterface(new JsBridge(this, title), "winhc");

        //缩放适应
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The density picks the default zoom: 240, 320 and 213 dpi give FAR, 120 gives CLOSE, and
        // 160 or any other value, such as 480, gives MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        } else if (mDensity == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        } else if (mDensity == 120) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // A url that does not start with "http" is treated as HTML, not as an address. It is
        // prefixed with viewport meta tags and a script that caps image width at the window width
        // minus 20px, then loaded with an empty base URL. "https" addresses also match the "http"
        // prefix, so they go to loadUrl.
        if (!url.startsWith("http")) {
            webView.loadDataWithBaseURL("", "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                    "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                    "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                    "<meta name='format-detection' content='telephone=no'>" +
                    "<script type='text/javascript'>var _s=document.createElement('style');_s.innerHTML='img{max-width:'+" +
                    "(window.innerWidth-20)+'px;height:auto;}';document.querySelector('html').appendChild(_s);</script>" +
                    url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 显示说明页面
     */
    private void showExplainPopup() throws WindowManager.BadTokenException {
        // The popup is the screen width minus 48dp wide and 480dp high. It dims the background to
        // 0.7 alpha and is centred over ll_root. The close icon is looked up inside popView, so
        // the layout must contain that id.
        View popView = LayoutInflater.from(this).inflate(com.ixtevo.mobile.app.R.layout.pop_shuoming_layout, null);
        final CustomPopupWindow mCustomPopWindow = new CustomPopupWindow.Builder(this)
                .setView(popView)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(480))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);

        // Only the close id is handled. Clicks on any other view fall through with no effect.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        };
        ImageView ivClose = popView.findViewById(com.netease.nim.uikit.R.id.close);
        ivClose.setOnClickListener(clickListener);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_common_action_webview;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is supplied to the base class.
        return null;
    }

    @Override
    protected void initView() {
        // Views must be bound before the lines below use them. The extras are read next because
        // initWebView, called last, depends on url and title.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is missing, for example if the activity is
        // started without one of the start methods.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        //注册事件
        EventBus.getDefault().register(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);//translucent半透明   transparent透明
        tvCenter.setText(title);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_share_black);
        // Applies the static flag, so the share icon appears only when a caller asked for it.
        ivTitleRight.setVisibility(rightVisibility);

        // Steps back through web history first. When there is none, it leaves through
        // onBackPressed, which also resets the static share state.
        ivTitleLeft.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
        });
        // Maps the exact title string to a share type. A title that matches no case leaves type at
        // -1 and falls to the default branch.
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = -1;
                String shareUrl;
                switch (title) {
                    case "服务流程说明":
                        type = 1;
                        break;
                    case "赢火虫成功案例精选":
                        type = 2;
                        break;
                    case "合作律师":
                        type = 3;
                        break;
                    case "城市合伙人":
                        type = 4;
                        break;
                    case "司法播报":
                        type = 5;
                        break;
                    case "APP分享":
                        type = 6;
                        break;
                    case "文书详情":
                        type = 7;
                        break;
                    case "法规详情":
                        type = 8;
                        break;
                    case "机构信息":
                        type = 9;
                        break;
                    case "赢火虫平台优势":
                        type = 0;
                        break;
                }

                // Defaults that each branch may overwrite. shareDesc has no default, so every path
                // that reaches the share board assigns it.
                String shareImage = "https://oss.lawapp.example/shareImg/cgal.png";
                String shareTitle = "";
                String shareLinkLabe = "链接";
                String shareDesc;

                // Each type builds the link from url differently. For example, type 0 with url
                // "page" gives "page?type=share".
                switch (type) {
                    //平台优势
                    case 0:
                        // Analytics events are recorded only for types 0, 2 and 3.
                        MobclickAgent.onEvent(ActionWebViewActivity.this, "whcAdvantageSharePV");
                        shareTitle = "为什么律途平台敢承诺“先赢官司、回款付费”？";
                        shareDesc = "有实力，才有底气。";
                        shareImage = "https://oss.lawapp.example/shareImg/platformAdvantage.png";
                        shareUrl = url + "?type=share";
                        break;
                    //服务流程说明
                    case 1:
                        shareTitle = "极致法律服务，尽在律途";
                        shareDesc = "哇！这么多超值服务，只要一个步骤即可体验~";
                        shareImage = "https://oss.lawapp.example/shareImg/processDescribe.png";
                        shareUrl = url + "?type=share";
                        break;
                    //成功案例精选
                    case 2:
                        // Uses the title and description set by the static setters but keeps the
                        // default image.
                        shareUrl = url + "?type=share";
                        shareTitle = ActionWebViewActivity.shareTitle;
                        shareDesc = ActionWebViewActivity.shareDesc;
                        MobclickAgent.onEvent(ActionWebViewActivity.this, "successCaseSharePV");
                        break;
                    //合作律师
                    case 3:
                        shareUrl = url + "?type=share";
                        MobclickAgent.onEvent(ActionWebViewActivity.this, "lawyerPromotionSharePV");
                        shareTitle = "为什么刚拿到律师执业证的Tony，接到的案子比师兄师姐都多？";
                        shareDesc = "加入合作律师，不到一年收入就翻番！";
                        shareImage = "https://oss.lawapp.example/shareImg/laywerAlliance.png";
                        break;
                    //城市合伙人
                    case 4:
                        // This branch keeps the default image.
                        shareUrl = url + "?type=share";
                        shareTitle = "0风险创业，多重收益……你会是点亮星辰大海的律途人吗？";
                        shareDesc = "“诉讼投资”万亿市场，等你入伙！";
                        break;
                    //司法播报
                    case 5:
                        // Drops any query string: "news?id=3" becomes "news", and a url without
                        // "?" is used unchanged.
                        shareUrl = url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
                        shareTitle = "疫情期间持续汇总司法机关信息动态，方便您及时了解";
                        shareDesc = "司法机关疫情应对信息动态（持续更新）- 律途";
                        shareImage = "https://oss.lawapp.example/shareImg/logo256x256.png";
                        break;
                    //app分享
                    case 6:
                        // When the identity key has never been stored, the fallback "2" selects
                        // the fixed link. The other branch cuts url at "?", so it expects url to
                        // contain one.
                        if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                            shareUrl = "https://m.lawapp.example/wx-mobile/share/lawyer4wx.html?type=share";
                            shareTitle = "查公司、查法规、找律师、找案源、打官司等等，所有功能全都免费。";
                            shareDesc = "好友送您VIP会员特权啦！快来领取！！！";
                        } else {
                            shareUrl = url.substring(0, url.indexOf("?"));
                            shareTitle = "实现风险识别，助力法律防范与救济，切实帮助客户提能增效。";
                            shareDesc = "律途  大数据+法律+资本";
                        }
                        shareImage = "https://oss.lawapp.example/shareImg/logo256x256.png";
                        break;
                    //文书详情
                    case 7:
                        // Appends with "&", which joins an existing query string: "doc?id=5"
                        // becomes "doc?id=5&type=share". Branch 8 does the same.
                        shareUrl = url + "&type=share";
                        shareTitle = ActionWebViewActivity.shareTitle;
                        shareDesc = ActionWebViewActivity.shareDesc;
                        shareImage = "https://oss.lawapp.example/shareImg/logo256x256.png";
                        break;
                    //法规详情
                    case 8:
                        shareUrl = url + "&type=share";
                        shareTitle = ActionWebViewActivity.shareTitle;
                        shareDesc = ActionWebViewActivity.shareDesc;
                        shareImage = "https://oss.lawapp.example/shareImg/logo256x256.png";
                        break;
                    //机构信息
                    case 9:
                        // organInfo is set only by the bridge's errorCorrection. In this branch
                        // the code shares directly to a single platform and returns, so it never
                        // reaches the share board below.
                        if (organInfo != null) {
                            shareUrl = url + "&type=share";
                            if (!TextUtils.isEmpty(organInfo.getPicture())) {
                                Gson gson = new Gson();
                                List<String> picList = new ArrayList<>();
                                // The picture field holds a JSON array of URLs, and only its first
                                // entry is used. An empty array leaves the image empty, while an
                                // empty field uses the fixed default image.
                                picList = gson.fromJson(organInfo.getPicture(), new TypeToken<List<String>>() {
                                }.getType());
                                if (picList != null && picList.size() > 0) {
                                    shareImage = picList.get(0);
                                } else {
                                    shareImage = "";
                                }
                            } else {
                                shareImage = "https://oss.lawapp.example/shareImg/wtcd.jpg";
                            }

                            UMWeb web = new UMWeb(shareUrl);
                            // Adds the address, phone and guide lines only when each value is
                            // non-empty, and each line ends with a newline. With no values at all,
                            // the description stays empty.
                            String shareDescs = "";
                            if (!TextUtils.isEmpty(organInfo.getAddress())) {
                                shareDescs += "地址：" + organInfo.getAddress() + "\n";
                            }
                            if (!TextUtils.isEmpty(organInfo.getTels())) {
                                shareDescs += "电话：" + organInfo.getTels() + "\n";
                            }
                            if (!TextUtils.isEmpty(organInfo.getGuide())) {
                                shareDescs += "办事指引：" + organInfo.getGuide() + "\n";
                            }
                            shareTitle = "";
                            web.setDescription(shareDescs);
                            web.setTitle(organInfo.getOrgName());//标题
                            web.setThumb(new UMImage(ActionWebViewActivity.this, shareImage));  //缩略图
                            // Checks through the payment helper's API whether the messaging client
                            // is installed. If it is not, a toast is shown and nothing is shared.
                            if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
                                ToastHelper3.makeToast("暂未安装微信客户端").show();
                                return;
                            }
                            new ShareAction(ActionWebViewActivity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withText(shareUrl)
                                    .setCallback(new ShareListener<>(ActionWebViewActivity.this))
                                    .share();
                            return;
                        } else {
                            // Without organInfo, everything is blanked. The title check after the
                            // switch then skips the share board for this title, so the tap does
                            // nothing.
                            shareUrl = "";
                            shareDesc = "";
                            shareImage = "";
                            shareLinkLabe = "";
                        }
                        break;
                    // Covers type -1, meaning an unmatched title. It uses all three static fields,
                    // including the image, and passes an empty link label.
                    default:
                        shareUrl = url + "&type=share";
                        shareTitle = ActionWebViewActivity.shareTitle;
                        shareDesc = ActionWebViewActivity.shareDesc;
                        shareImage = ActionWebViewActivity.shareImage;
                        shareLinkLabe = "";
                        break;
                }
                // The organ-info title never opens the board here. The app-share title gets a
                // listener that reports a completed share to the server, and every other title
                // uses the shared ShareListener.
                if (!"机构信息".equals(title)) {
                    if ("APP分享".equals(title)) {
                        ShareUtils.openShareBoard(ActionWebViewActivity.this, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Asks the server to record a "share" task once the share
                                // succeeds. Start, error and cancel do nothing.
                                JsonObject params = new JsonObject();
                                try {
                                    params.addProperty("activityCode", "share");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The request runs on an IO thread and delivers its result on the
                                // main thread. Every response is ignored, apart from the default
                                // onError handling.
                                HttpClientManager.getInstance().create(WalletService.class)
                                        .wincointask(params)
                                        .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
                                    @Override
                                    public void onDataCallback(String bean) {

                                    }

                                    @Override
                                    public void onFailure(Throwable e, String errorMsg) {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                    }

                                    @Override
                                    public void onNullDataCallBack() {

                                    }
                                });
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }, shareLinkLabe, shareUrl, shareTitle, shareDesc, shareImage);
                    } else {
                        ShareUtils.openShareBoard(ActionWebViewActivity.this, new ShareListener<>(ActionWebViewActivity.this)
                                , shareLinkLabe, shareUrl, shareTitle, shareDesc, shareImage);
                    }
                    // Runs after openShareBoard has been given the link, texts and listener.
                    ShareUtils.showShareBoard();
                }
            }
        });
        //初始化WebView
        initWebView();
    }

    @Override
    public void onBackPressed() {
        // Clears debugMode, the icon visibility and the share texts so the next launch starts
        // fresh. This happens only on the back path, not when finish is called from EventBus or
        // the bridge.
        AppConfig.debugMode = false;
        rightVisibility = View.GONE;
        shareDesc = "";
        shareTitle = "";
        shareImage = "";
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        //注销事件
        EventBus.getDefault().unregister(this);
        // Unregisters first so that no event reaches a screen whose web view has already been
        // destroyed.
        webView.destroy();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the web history first and consumes the event. When there is
        // no history, base handling takes over, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the action menu whenever the screen loses focus, so it is not left open on return.
        if (null != this.webView) {
            this.webView.dismissAction();
        }
    }

    /**
     * Does not touch rightVisibility, so the share icon follows whatever static value remains.
     */
    public static void start(Context activity, String url, String title) {
        Logger2.info("webUrl: " + url);
        Intent intent = new Intent(activity, ActionWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * The static flag is set before startActivity, so the new instance's initView reads the new
     * value.
     */
    public static void start(Context activity, String webUrl, String title, int rightVisibility) {
        Logger2.info("webUrl: " + webUrl);
        Intent intent = new Intent(activity, ActionWebViewActivity.class);
        intent.putExtra("url", webUrl);
        intent.putExtra("title", title);
        ActionWebViewActivity.rightVisibility = rightVisibility;
        activity.startActivity(intent);
    }

    /**
     * Leaves shareImage as it is. Only setShareInfo changes it.
     */
    public static void setShareTitleAndDesc(String shareDesc, String shareTitle) {
        ActionWebViewActivity.shareDesc = shareDesc;
        ActionWebViewActivity.shareTitle = shareTitle;
    }

    /**
     * Exposed to page JavaScript under the name "winhc" in initWebView. JavascriptInterface
     * methods run off the UI thread, which is why UI work here is posted to it or goes through
     * finish.
     */
    class JsBridge extends JsBridgeBase {
        //注入对象
        public JsBridge(Activity activity, String title) {
            super(activity, title);
        }

        @JavascriptInterface
        public void creditCal(String caseAmtJson) {
            if (!TextUtils.isEmpty(caseAmtJson)) {
                Gson appGson = JsonUtils.getGson();
                DepositAmtBean depositAmtBean = appGson.fromJson(caseAmtJson, new TypeToken<DepositAmtBean>() {
                }.getType());
                Logger2.error("caseAmtJson" + caseAmtJson);
                if (depositAmtBean != null) {
                    EventBus.getDefault().post(depositAmtBean);
                }
            }
            ActionWebViewActivity.this.runOnUiThread(() -> ActionWebViewActivity.this.onBackPressed());
        }

        @JavascriptInterface
        public void errorCorrection(String sType, String organInfoJson) {
            // Stores the parsed organ info for any sType, so a later share under the organ-info
            // title uses it. Only "jc" also opens ChangeOrganInfoActivity with that info
            // serialized into a bundle.
            Gson gson = JsonUtils.getGson();
            OrganInfoJava organInfoJava = gson.fromJson(organInfoJson, new TypeToken<OrganInfoJava>() {
            }.getType());
            ActionWebViewActivity.this.organInfo = organInfoJava;
            if ("jc".equals(sType)) {
                //机构纠错
                Bundle bundle = new Bundle();
                bundle.putSerializable("organInfo", organInfoJava);
                readyGo(ChangeOrganInfoActivity.class, bundle);
            }
        }

        @JavascriptInterface
        public void goSignUpPage(String sType) {
            // Finishes the activity for any sType, without resetting the static share state.
            if ("home".equals(sType)) {
                ActionWebViewActivity.this.finish();
            } else {
                ActionWebViewActivity.this.finish();
            }

        }

    }

    /**
     * A serializable holder for a share description, image URL, link and title, with plain getters
     * and setters.
     */
    class ShareDataBean implements Serializable {
        private String desc;
        private String imgUrl;
        private String link;
        private String title;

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
     * Stays null until the bridge's errorCorrection runs. Share type 9 reads it.
     */
    private OrganInfoJava organInfo;

    private class PageLoadClient extends WebViewClient {

        /**
         * Set by onReceivedError and never cleared in this class, so after one failed load the JS
         * interface is not re-linked for later pages.
         */
        private boolean hasError = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.error("onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.error("onPageFinished");
            // Only when no title was passed: the page's own title is used unless it is empty or
            // starts with "http", and a title with one known prefix is replaced by fixed text.
            if (TextUtils.isEmpty(title)) {
                String receivedTitle = view.getTitle();
                if (!TextUtils.isEmpty(receivedTitle) && !receivedTitle.startsWith("http")) {
                    if (receivedTitle.startsWith("51发票")) {
                        tvCenter.setText("查看发票");
                    } else {
                        tvCenter.setText(receivedTitle);
                    }
                }
            }
            // Re-links the JS interface after each finished load, provided no error has been
            // reported.
            if (!hasError) {
                ActionWebViewActivity.this.webView.linkJsInterface();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.error("onLoadResource");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Marks the client as failed, which stops onPageFinished from re-linking.
            hasError = true;
        }
    }
}
