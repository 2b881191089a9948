/*
 * Hosts a single WebView page with a title bar, a progress bar and a share button. It is opened
 * through the static launch helpers, which put the URL, title and share-icon visibility into
 * static fields before starting the activity. initView reads those statics to set up the title bar
 * and wire the share button, whose content is chosen by matching the title string; initWebView
 * then loads either a remote URL or an inline HTML fragment. Pages reach back through the "winhc"
 * JavaScript bridge and through EventBus events, which can change the title, close the screen or
 * call into the page. The statics stay set until onBackPressed clears them, so every launch must
 * set them before the activity starts.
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
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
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
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.ChangeOrganInfoActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfoJava;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.ActivityStack;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.SoftInputResizer;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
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

public class CommonWebViewActivity extends BaseActivity {
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.webView)
    WebView webView;
    @BindView(com.ixtevo.mobile.app.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_close_all)
    ImageView iv_title_close_all;
    @BindView(com.ixtevo.mobile.app.R.id.ll_root)
    LinearLayout ll_root;

    /**
     * These are static rather than intent extras, so a value written by one launch is seen by the
     * next activity instance. onBackPressed resets them all to empty or GONE, but leaving through
     * finish() leaves them set.
     */
    private static String webUrl = "";
    private static String title = "";
    /**
     * Only launchWithRightVisibility changes this, so plain launch keeps whatever value is left
     * over, which is GONE after the reset in onBackPressed.
     */
    private static int rightVisibility = View.GONE;

    /**
     * Share text supplied by callers through setShareText or setShareData. The share button reads
     * it for the titles that copy it and for its default case; it is null until first set.
     */
    private static String shareDesc;
    private static String shareTitle;
    private static String shareImgUrl;

    /**
     * Stays null until the page calls errorCorrection through the bridge, and the organ share
     * branch does nothing while it is null.
     */
    private OrganInfoJava organInfo;

    /**
     * Writes webUrl and title into the statics before startActivity, because initView reads them
     * instead of intent extras. A non-Activity context has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is added in that case so the start does not fail.
     */
    public static void launch(Context context, String webUrl, String title) {
        Logger2.info("webUrl: " + webUrl);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        if (context instanceof Activity) {
            Logger2.info("CommonWebViewActivity start!! context instanceof Activity");
        } else {
            Logger2.info("CommonWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        CommonWebViewActivity.webUrl = webUrl;
        CommonWebViewActivity.title = title;
        context.startActivity(intent);
    }

    /**
     * Works like launch but also sets rightVisibility so the share icon can be shown. The honorId
     * argument is stored as the page URL.
     */
    public static void launchWithRightVisibility(Context context, String honorId, String title, int visibility) {
        Logger2.info("webUrl: " + honorId);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        if (context instanceof Activity) {
            Logger2.info("CommonWebViewActivity start!! context instanceof Activity");
        } else {
            Logger2.info("CommonWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        CommonWebViewActivity.webUrl = honorId;
        CommonWebViewActivity.title = title;
        CommonWebViewActivity.rightVisibility = visibility;
        context.startActivity(intent);
    }

    /**
     * Leaves shareImgUrl as it was, so an image from an earlier setShareData call is still used by
     * the default share case.
     */
    public static void setShareText(String shareDesc, String shareTitle) {
        CommonWebViewActivity.shareDesc = shareDesc;
        CommonWebViewActivity.shareTitle = shareTitle;
    }

    public static void setShareData(String shareDesc, String shareTitle, String shareImgUrl) {
        CommonWebViewActivity.shareDesc = shareDesc;
        CommonWebViewActivity.shareTitle = shareTitle;
        CommonWebViewActivity.shareImgUrl = shareImgUrl;
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_common_webview;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binding has to come first because every view used below is injected here. The EventBus
        // registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        tvCenter.setText(title);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_share_black);
        // rightVisibility decides whether the share icon appears at all; when it is GONE the share
        // click handler below can never run.
        ivTitleRight.setVisibility(rightVisibility);

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the page's own history first and leaves the screen only when
                // there is none, matching onKeyDown for the hardware key.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share content is picked by an exact match on the title passed to launch.
                // These locals shadow the static share fields, which only some cases copy in.
                // Example: webUrl "page.html" with the first listed title gives shareUrl
                // "page.html?type=share".
                String shareUrl = webUrl + "?type=share";
                String shareTitle = "";
                String shareDesc = "";
                String shareImgUrl = "https://oss.share-assets.example/shareImg/cgal.png";
                String shareContent = "";
                switch (title) {
                    case "合作律师":
                        shareContent = "链接";
                        shareUrl = webUrl + "?type=share";
                        // 数据标识关联
                        MobclickAgent.onEvent(CommonWebViewActivity.this, "lawyerPromotionSharePV");
                        // Fixed title, description and image are used here, and an analytics event
                        // is recorded before sharing.
                        shareTitle = "为什么刚拿到律师执业证的Tony，接到的案子比师兄师姐都多？";
                        shareDesc = "加入合作律师，不到一年收入就翻番！";
                        shareImgUrl = "https://oss.share-assets.example/shareImg/laywerAlliance.png";
                        break;
                    case "城市合伙人":
                        shareContent = "链接";
                        shareUrl = webUrl + "?type=share";
                        shareTitle = "0风险创业，多重收益……你会是点亮星辰大海的云律通人吗？";
                        shareDesc = "“诉讼投资”万亿市场，等你入伙！";
                        shareImgUrl = "https://oss.share-assets.example/shareImg/cgal.png";
                        break;
                    case "服务流程说明":
                        shareContent = "链接";
                        shareTitle = "极致法律服务，尽在云律通";
                        shareDesc = "哇！这么多超值服务，只要一个步骤即可体验~";
                        shareImgUrl = "https://oss.share-assets.example/shareImg/processDescribe.png";
                        break;
                    case "赢火虫成功案例精选":
                        shareContent = "链接";
                        shareUrl = webUrl + "?type=share";
                        // Copies the caller-set title and description, so setShareText or
                        // setShareData must have been called before the user taps share.
                        shareTitle = CommonWebViewActivity.shareTitle;
                        shareDesc = CommonWebViewActivity.shareDesc;
                        shareImgUrl = "https://oss.share-assets.example/shareImg/cgal.png";
                        // 数据标识关联
                        MobclickAgent.onEvent(CommonWebViewActivity.this, "successCaseSharePV");
                        break;
                    case "司法播报":
                        shareContent = "链接";
                        // Drops any existing query before sharing, so "news.html?id=3" becomes
                        // "news.html". Unlike the other cases, no share marker is appended.
                        shareUrl = webUrl.contains("?") ? webUrl.substring(0, webUrl.indexOf("?")) : webUrl;//如果路径上还带有参数，先剪切一下。
                        shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                        shareTitle = "疫情期间持续汇总司法机关信息动态，方便您及时了解";
                        shareDesc = "司法机关疫情应对信息动态（持续更新）- 云律通";
                        break;
                    case "文书详情":
                        shareContent = "链接";
                        // Uses "&" so the marker joins an existing query: "doc.html?id=9" gives
                        // "doc.html?id=9&type=share".
                        shareUrl = webUrl + "&type=share";
                        shareTitle = CommonWebViewActivity.shareTitle;
                        shareDesc = CommonWebViewActivity.shareDesc;
                        shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                        break;
                    case "法规详情":
                        shareContent = "链接";
                        shareUrl = webUrl + "&type=share";
                        shareTitle = CommonWebViewActivity.shareTitle;
                        shareDesc = CommonWebViewActivity.shareDesc;
                        shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                        break;
                    case "机构信息":
                        // organInfo comes from the errorCorrection bridge call. If it is still
                        // null this case only breaks, and the title check after the switch returns
                        // without sharing.
                        if (organInfo != null) {
                            shareUrl = webUrl + "&type=share";
                            if (!TextUtils.isEmpty(organInfo.getPicture())) {
                                Gson gson = new Gson();
                                List<String> list = new ArrayList<>();
                                // The picture field holds a JSON array of image URLs. Only the
                                // first one becomes the thumbnail, and an empty or null array
                                // gives an empty image URL.
                                list = gson.fromJson(organInfo.getPicture(), new TypeToken<List<String>>() {
                                }.getType());

                                shareImgUrl = list != null && list.size() > 0 ? list.get(0) : "";
                            } else {
                                shareImgUrl = "https://oss.share-assets.example/shareImg/wtcd.jpg";
                            }
                            UMWeb web_ = new UMWeb(shareUrl);
                            // Each line is added only when its field is non-empty. An entry with
                            // only a phone number therefore produces a single "电话：..." line ending
                            // in a newline.
                            web_.setDescription(
                                    (!TextUtils.isEmpty(organInfo.getAddress())?"地址：" + organInfo.getAddress() + "\n":"")+
                                            (!TextUtils.isEmpty(organInfo.getTels())? "电话：" + organInfo.getTels() + "\n":"")+
                                            (!TextUtils.isEmpty(organInfo.getGuide())? "办事指引：" + organInfo.getGuide() + "\n":"")
                            );
                            web_.setTitle(organInfo.getOrgName());
                            web_.setThumb(new UMImage(CommonWebViewActivity.this, shareImgUrl));
                            // This branch shares straight to the WeChat platform instead of
                            // opening the share board, so it stops with a toast when the client is
                            // not installed.
                            if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
                                ToastHelper3.make("暂未安装微信客户端").show();
                                return;
                            }
                            new ShareAction(CommonWebViewActivity.this).withMedia(web_)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withText(shareUrl)
                                    .setCallback(new ShareListener<>(CommonWebViewActivity.this))
                                    .share();
                            return;
                        }
                        break;
                    case "APP分享":
                        shareContent = "链接";
                        shareUrl = webUrl + "?type=share";
                        // Maps the identity code to a status: "2" gives 0, "1" gives 1, "3" gives
                        // 2, "4" gives 3, and any other code leaves -1. Status 0 gets one title, 1
                        // to 3 share another, and -1 reaches default, which clears the description
                        // and leaves the title empty.
                        String type = UserStatusHelper.getIdentity();
                        int status = -1;
                        switch (type) {
                            case "1":
                                status = 1;
                                break;
                            case "2":
                                status = 0;
                                break;
                            case "3":
                                status = 2;
                                break;
                            case "4":
                                status = 3;
                                break;
                        }
                        shareDesc = "律师好服务，就上云律通！";
                        switch (status) {
                            case 0:
                                shareTitle = "为律师服务，我们是认真的！案源多多等你挑，超多好用工具助您接案办案更高效！";
                                shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                                break;
                            case 1:
                            case 2:
                            case 3:
                                shareTitle = "法律咨询、案件委托，行业大品牌，平台服务有保障！更有超多好用功能等你来发现。";
                                shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                                break;
                            default:
                                shareDesc = "";
                                shareImgUrl = "https://oss.share-assets.example/shareImg/logo256x256.png";
                                break;
                        }
                        break;
                    case "赢火虫平台优势":
                        shareContent = "链接";
                        shareTitle = "为什么云律通平台敢承诺“先赢官司、回款付费”？";
                        shareDesc = "有实力，才有底气。";
                        shareImgUrl = "https://oss.share-assets.example/shareImg/platformAdvantage.png";
                        // 数据标识关联
                        MobclickAgent.onEvent(CommonWebViewActivity.this, "whcAdvantageSharePV");
                        break;
                    // Any title not listed uses all three caller-supplied statics. Unless
                    // setShareData ran first, the share carries null or empty values.
                    default:
                        shareUrl = webUrl + "&type=share";
                        shareTitle = CommonWebViewActivity.shareTitle;
                        shareDesc = CommonWebViewActivity.shareDesc;
                        shareImgUrl = CommonWebViewActivity.shareImgUrl;
                        break;
                }
                // The organ branch has either already shared or had nothing to share, so it must
                // not reach the share board below.
                if ("机构信息".equals(title)) {//这个页面比较特殊，直接分享给微信好友
                    return;
                }
                final String finalShareContent = shareContent;

                if ("APP分享".equals(title)) {//这个页面单独分享并加上分享回调
                    // Only this page reports a completed share to the server with activityCode
                    // "share". The response handlers ignore the result.
                    ShareUtils.openShareBoard(CommonWebViewActivity.this, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA shareMedia) {
                            JsonObject param = new JsonObject();
                            try {
                                param.addProperty("activityCode", "share");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            HttpClientManager.getInstance().create(WalletService.class).wincointask(param)
                                    .compose(RxTransformers.singleIoToMain())
                                    .subscribe(new HttpObserver<String>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onDataCallback(String s) {
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable, String s) {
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
                    }, finalShareContent, shareUrl, shareTitle, shareDesc, shareImgUrl);
                } else {
                    ShareUtils.openShareBoard(CommonWebViewActivity.this, new ShareListener<>(CommonWebViewActivity.this)
                            , finalShareContent, shareUrl, shareTitle, shareDesc, shareImgUrl);
                }
                // Runs after openShareBoard in both branches, so the board is shown only once its
                // listener and content are set.
                ShareUtils.showShareBoard();
            }
        });
        // This title also gets a close-all button and a VIP icon beside the title that opens the
        // explanation popup, and AppConfig.debugMode is set 600 ms later. onPageFinished repeats
        // the same setup when the title comes from the page instead.
        if ("债权关系图谱".equals(title)) {
            iv_title_close_all.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                AppConfig.debugMode = true;
            }, 600);
            tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_web_zqtpgx_vip), null);
            tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
            tvCenter.setOnClickListener(v -> showExplainPopup());
            // Clears debugMode before finishing the pending activities, then leaves through
            // onBackPressed, which also resets the statics.
            iv_title_close_all.setOnClickListener(v -> {
                AppConfig.debugMode = false;
                ActivityStack.finishPendingActivities();
                onBackPressed();

            });
        } else {
            iv_title_close_all.setVisibility(View.GONE);
        }
        SoftInputResizer.assist(this);
        initWebView();
    }

    /**
     * Builds a dimmed popup centred on ll_root, as wide as the screen minus 48 dp and 480 dp tall.
     * As declared, showing it while the window token is invalid raises BadTokenException. The
     * listener dismisses the popup only for the close view found in the inflated layout.
     */
    private void showExplainPopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(CommonWebViewActivity.this).inflate(com.ixtevo.mobile.app.R.layout.pop_shuoming_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(CommonWebViewActivity.this)
                .setView(view)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(480))
                .enableBackgroundDim(true)
                .setBackgroundDimAmount(0.7f)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        View.OnClickListener listener = v -> {
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        ImageView imgClose = view.findViewById(com.netease.nim.uikit.R.id.close);
        imgClose.setOnClickListener(listener);
    }

    /**
     * All settings are applied before the load at the end of the method. JavaScript must stay
     * enabled for the "winhc" bridge to work.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);

        // Only URLs containing "PaiMaiXiangQing" may use the normal cache; every other page is
        // fetched without the cache.
        if (webUrl.contains("PaiMaiXiangQing")) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webView.getSettings().setDatabaseEnabled(true);//开启 database storage API 功能
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100);//默认的字号
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕显示
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        // Each progress update shows and advances the bar, and the bar is hidden once progress
        // reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger2.error("newProgress: " + newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

        });
        webView.setWebViewClient(new PageWebViewClient());
        // The first argument is the download URL. It is handed to any app that can view it, and a
        // missing handler is only logged.
        webView.setDownloadListener((s, s1, s2, s3, contentLength) -> {
            if (!TextUtils.isEmpty(s)) {
                try {
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        // Page script calls the bridge methods through the global object "winhc". The bridge is
        // added before loading so the first page can already use it.
        webView.addJavascriptInterface(new JsBridge(this, title), "winhc");

        DisplayMetrics metrics = new DisplayMetrics();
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


        // Falls back to a "webUrl" intent extra when the static is empty, and then to an empty
        // string, so the startsWith check below never sees null.
        if (StringUtils.isStringEmpty(webUrl)) {
            webUrl = getIntent().getStringExtra("webUrl");
            if (StringUtils.isStringEmpty(webUrl)) {
                webUrl = "";
            }
        }

        // Anything not starting with "http" is treated as an HTML fragment, not a URL. It is
        // prefixed with viewport meta tags and a script that caps image width at the window width
        // minus 20 px, for example 355 px on a 375 px wide window. An empty webUrl therefore loads
        // only this header.
        if (!webUrl.startsWith("http")) {
            webView.loadDataWithBaseURL("", "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                    "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                    "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                    "<meta name='format-detection' content='telephone=no'>" +
                    "<script type='text/javascript'>var _s=document.createElement('style');_s.innerHTML='img{max-width:'+(window.innerWidth-20)+'px;height:auto;}';" +
                    "document.querySelector('html').appendChild(_s);" +
                    "</script>" + webUrl, "text/html", "utf-8", null);
        } else {
            // Remote pages are loaded with the app's common parameters added by AppHelper.
            webView.loadUrl(AppHelper.appendCommonParams(webUrl));
        }
    }

    class ShareDataBean implements Serializable {
        private String type;
        private String imgUrl;
        private String title;
        private String desc;
        private String link;
        private String firstBullet;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getFirstBullet() {
            return firstBullet;
        }

        public void setFirstBullet(String firstBullet) {
            this.firstBullet = firstBullet;
        }

    }

    /**
     * Methods marked with JavascriptInterface are called by page script on a WebView thread, not
     * the main thread, which is why the view changes here are posted with runOnUiThread.
     */
    class JsBridge extends JsBridgeBase {
        public JsBridge(Activity mContext, String title) {
            super(mContext, title);
        }

        @JavascriptInterface
        public void changePageTitle(String title) {
            runOnUiThread(() -> tvCenter.setText(title));
        }

        /**
         * Closes the activity whatever value the page passes. finish() here skips the static reset
         * done in onBackPressed.
         */
        @JavascriptInterface
        public void goSignUpPage(String phone_number) {
            if ("home".equals(phone_number)) {
                finish();
            } else {
                finish();
            }

        }

        /**
         * Parses the organ JSON and keeps it in organInfo so a later share can use it. Only type
         * "jc" also opens the edit screen, passing the parsed object in a bundle.
         */
        @JavascriptInterface
        public void errorCorrection(String type, String organInfoStr) {
            OrganInfoJava organInfoBean = JsonUtils.getGson().fromJson(organInfoStr, new TypeToken<OrganInfoJava>() {
            }.getType());
            organInfo = organInfoBean;
            if ("jc".equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("organInfo", organInfoBean);
                readyGo(ChangeOrganInfoActivity.class, bundle);
            }

        }

        /**
         * A non-empty JSON amount is parsed and posted on EventBus when it is not null. The screen
         * then goes back on the UI thread in every case, including empty input.
         */
        @JavascriptInterface
        public void creditCal(String caseAmtJson) {
            if (!TextUtils.isEmpty(caseAmtJson)) {
                DepositAmtBean caseAmt = JsonUtils.getGson().fromJson(caseAmtJson,
                        new TypeToken<DepositAmtBean>() {
                        }.getType());
                Logger2.error("caseAmtJson" + caseAmtJson);
                if (caseAmt != null) {
                    EventBus.getDefault().post(caseAmt);
                }
            }
            runOnUiThread(CommonWebViewActivity.this::onBackPressed);
        }
    }

    /**
     * These overrides defer to the WebViewClient defaults and only add logging, except
     * onPageFinished, which adds behaviour.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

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
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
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
            // The page's own title fills the bar only when launch passed no title. The local title
            // below is the document title and shadows the static one. Titles starting with "http"
            // are ignored, and one with a certain prefix is shown as a fixed label.
            if (TextUtils.isEmpty(title)) {
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    if (title.startsWith("51发票")) {
                        tvCenter.setText("查看发票");
                    } else {
                        tvCenter.setText(title);
                    }
                }
                if (TextUtils.isEmpty(title)) {
                    return;
                }

                // These page titles get a VIP flag icon beside the title, and the graph case
                // repeats the close-all and popup setup from initView.
                switch (title) {
                    case "控股企业":
                    case "股权结构图谱":
                    case "风险扫描":
                    case "司法案件详情":
                    case "最终受益人":
                        tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_app_func_vip_flag_2), null);
                        tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
                        break;
                    case "债权关系图谱":
                        iv_title_close_all.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> {
                            AppConfig.debugMode = true;
                        }, 600);
                        tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.ic_web_zqtpgx_vip), null);
                        tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
                        tvCenter.setOnClickListener(v -> showExplainPopup());
                        iv_title_close_all.setOnClickListener(v -> {
                            AppConfig.debugMode = false;
                            ActivityStack.finishPendingActivities();
                            onBackPressed();

                        });
                        break;
                }
            }
        }
    }

    /**
     * Clears debugMode and every static launch value before leaving, so the next launch starts
     * with empty strings and a hidden share icon.
     */
    @Override
    public void onBackPressed() {
        AppConfig.debugMode = false;
        rightVisibility = View.GONE;
        shareDesc = "";
        shareTitle = "";
        shareImgUrl = "";
        webUrl = "";
        title = "";
        super.onBackPressed();
    }

    /**
     * Unregisters from EventBus before destroying the WebView, so no event handler runs against a
     * destroyed view.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the page has history, so onBackPressed and its reset of the
        // statics run only on the first page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These two events close the screen with finish(), which skips the static reset done in
     * onBackPressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 entity) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean privileBean) {
        finish();
    }


    /**
     * Asks the page to run callBackOpenVipPopup. Posting through the WebView queues the call on
     * the view's thread, and the returned value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean refreshH5StateBean) {
        Logger2.error("刷新H5方法");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:callBackOpenVipPopup()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                    }
                });
            }
        });
    }


}
