/*
 * Shows a remote document inside a WebView by wrapping its address in an online-preview URL, and
 * offers sharing, emailing and a usage-notes dialog for it. initView reads the intent extras,
 * binds the views and calls displayFile, which sets up the WebView and loads the preview only
 * inside the storage-permission callback. Whether the bottom bar and the notes button appear
 * depends on the intent's url extra and on the file name's prefix. Clicks go to onViewClicked; the
 * email path ends in the presenter's sendReport, whose success comes back through
 * sendReportByEmailSuccess. destroyWebView is guarded by isDestroyed, so the cleanup shared by
 * onPause and onDestroy runs once.
 */
package com.ixtevo.mobile.app.netease.file;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.ui.main.contract.ReportContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.ixtevo.mobile.app.utils.FileOpenUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.IntroductionsDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class OnlineFileReaderActivity extends BaseActivity<ReportContract.ReportPresenter> implements ReportContract.ReportView {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private ImageView ivTitleLeft;
    private TextView tvCenter;
    /**
     * filePath feeds the preview and the local open action; url is what gets shared and emailed,
     * and whether it is present decides if the bottom bar shows.
     */
    private String filePath, fileName,url;
    /**
     * Each is built on first use in showDialog, one per file-name prefix, and reused on later
     * opens.
     */
    private IntroductionsDialog introductionsDialog,introductionsDialog2;
    private IMMessage message;
    /**
     * Read from the "type" extra with default 0; only the value 4 changes how the preview address
     * is built.
     */
    private int type;

    /**
     * Clears the WebView's cache, including disk files, and its history once. Later calls return
     * at the flag check, since a finishing activity reaches this from both onPause and onDestroy.
     */
    private void destroyWebView() {
        if (isDestroyed) {
            return;
        }
        webView.clearCache(true);
        webView.clearHistory();
        isDestroyed = true;
    }

    /**
     * Set only by destroyWebView, so the cleanup is never repeated.
     */
    private boolean isDestroyed = false;

    @Override
    protected void initView() {
        // Must run before any bound field (webView, rlBottom, ll_root, tvTitleRight) is used
        // below.
        ButterKnife.bind(this);
        ivTitleLeft = findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        tvCenter = findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        filePath = getIntent().getStringExtra("filePath");
        fileName = getIntent().getStringExtra("fileName");
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        message = (IMMessage) getIntent().getSerializableExtra("message");
        // The preview loads only when both path and name are present; otherwise the WebView stays
        // empty and the centre title keeps its layout text.
        if (!StringUtils.isStringEmpty(filePath) && !StringUtils.isStringEmpty(fileName)) {
            if (4 == type) {
                displayFile(filePath + "&fullfilename=" + fileName, com.minevan.base.util.StringUtils.getFileExtension(fileName));
            } else {
                displayFile(filePath, com.minevan.base.util.StringUtils.getFileExtension(fileName));
            }
            tvCenter.setText(fileName);
        }
        ivTitleLeft.setOnClickListener(view -> onBackPressed());
        // Without a url there is nothing to share or email, so both the bottom bar and the notes
        // button are hidden.
        if(!TextUtils.isEmpty(url)){
            rlBottom.setVisibility(View.VISIBLE);
            // Only names starting with one of the two fixed prefixes get the notes button;
            // showDialog picks its text by the same two prefixes.
            if(!TextUtils.isEmpty(fileName) && (fileName.startsWith("催款") || fileName.startsWith("律师"))){
                tvTitleRight.setText(R.string.string_illustrate);
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The flag is keyed by the file name itself, so the notes open automatically the
                // first time each distinct name is viewed and only through the button afterwards.
                if(!LocalConfig.getBoolean(fileName,false)){
                    showDialog();
                    LocalConfig.putBoolean(fileName,true);
                }
            }else{
                tvTitleRight.setVisibility(View.GONE);
            }
        }else{
            tvTitleRight.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the WebView here but defers the real load to the permission callback; until then the
     * page stays on about:blank.
     */
    private void displayFile(String filePath, String fileExt) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("about:blank");
        Logger2.error(filePath + ",fileExt = " + fileExt);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists from Lollipop on; ALWAYS_ALLOW lets http subresources load
        // inside the https preview page.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // superPermission performs the load; the message and the two button labels are passed as
        // the permission prompt.
        checkPermissionWithTip(new PermissionListener() {
            @Override
            public void superPermission() {
                String url;
                // A contains test, so both "xls" and "xlsx" get officePreviewType=html; every
                // other extension uses the plain preview URL. filePath goes through
                // StringUtils.encode before it becomes the url parameter.
                if (!StringUtils.isStringEmpty(fileExt) && fileExt.contains("xls")) {
                    url = "https://files.example/onlinePreview?url=" + com.minevan.base.util.StringUtils.encode(filePath) + "&officePreviewType=html";
                } else {
                    url = "https://files.example/onlinePreview?url=" + com.minevan.base.util.StringUtils.encode(filePath);
                }
                Logger2.info("url = " + url);
                webView.loadUrl(url);
            }
        }, "App查看报告时需要申请使用系统存储权限，请同意授权。"
                , "同意", "取消"
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity is cleaned up already at pause; the flag then makes the call in
        // onDestroy return early.
        if (isFinishing()) destroyWebView();
    }

    /**
     * The listeners for these four ids are attached in OnlineFileReaderActivity_ViewBinding.
     */
    @OnClick({R.id.iv_title_right, R.id.tv_share_wx, R.id.tv_send_email,R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                // Opens the local filePath through FileOpenUtils, not the preview address.
                FileOpenUtils.openFile(this, filePath);
                break;
            case R.id.tv_share_wx://分享
                // Sharing needs url; with none the click returns silently, without a toast.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                UMWeb web = new UMWeb(url);
                web.setDescription("来自示例应用的" + fileName);
                web.setTitle(fileName);
                // The installed-client check goes through WechatPay's API; only when it passes
                // does ShareAction run, reporting back through ShareListener.
                if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
                    ToastHelper3.makeToast("暂未安装微信客户端").show();
                } else {
                    new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).withText("").setCallback(new ShareListener<>(this)).share();
                }
                break;
            case R.id.tv_send_email://发送邮箱
               sendEmailDialog();
                break;
            case R.id.tv_title_right:
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public ClaimsMonitorPresenterImpl initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @SuppressLint("WrongConstant")
    private void sendEmailDialog() {
        // The popup is shown at the bottom of ll_root, full width and 160dp tall, and dims the
        // screen behind it.
        View pop = LayoutInflater.from(this).inflate(R.layout.pop_enter_email_file_layout, null);
        CustomPopupWindow window = new CustomPopupWindow.Builder(this)
                .setContentView(pop)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(160))
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style).build();
        window.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        window.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        TextView tv_send = pop.findViewById(R.id.send);
        EditText tv_email = pop.findViewById(R.id.email);
        tv_send.setOnClickListener(v -> {
            // The input is trimmed; empty and malformed addresses get separate toasts and leave
            // the popup open.
            if (TextUtils.isEmpty(tv_email.getText().toString().trim())) {
                ToastHelper2.showToast("请输入接收报告的邮箱");
            } else {
                boolean isEmail = StringUtils.isEmail(tv_email.getText().toString().trim());
                if (!isEmail) {
                    ToastHelper2.showToast("邮箱不符合规则");
                } else {
                    // The name is sent without its last four characters, so "report.pdf" becomes
                    // "report". The popup closes as soon as the request is made, before any result
                    // arrives.
                    mPresenter.sendReport(tv_email.getText().toString().trim(), url, fileName.substring(0, fileName.length() - 4));
                    window.dismiss();
                }
            }
        });
    }

    @Override
    public void sendReportByEmailSuccess(Object o) {
        // Called through the ReportView contract when the presenter's send request succeeds.
        ToastHelper2.showToast("发送邮箱请求成功,请注意查收");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_online_file_reader;
    }

    //弹框
    private void showDialog(){
        // Nothing shows while the activity is finishing; the two prefix checks are independent,
        // each with its own dialog.
        if (!isFinishing()) {
            if(fileName.startsWith("催款")){
                if(introductionsDialog == null){
                    introductionsDialog = new IntroductionsDialog(this, "催款函使用说明注意事项", "(1)催款函模块仅供参考，使用者可根据实际情况自行调整；\n" +
                            "(2)催款函的及时发送，可起到诉讼时效中断的作用，避免诉讼时效届满后，债务人提出时效抗辩而导致债权丧失司法保护；\n" +
                            "(3)催款函邮寄时，请注意在邮寄面单上写明收件人全称、联系方式、地址、邮寄物品名称、时间等信息，并注意保留催款函复印件/扫描件及邮寄单据；\n" +
                            "(4)催款函发送后，催款函载明的宽限期届满后，债务人仍未支付相关款项的，则可选择再次发送催款函或直接发送律师函。");
                    introductionsDialog.show();
                }else{
                    introductionsDialog.show();
                }
            }
            if(fileName.startsWith("律师")){
                if(introductionsDialog2 == null){
                    introductionsDialog2 = new IntroductionsDialog(this, "律师函使用说明注意事项", "(1)律师函模板仅供参考，使用者可根据实际情况自行调整，但未经律所及律师本人同意，不得随意使用任何律所或律师之名义擅自发送律师函；\n" +
                            "(2)律师函的及时发送，可起到警示、威慑债务人及诉讼时效中断的作用，避免诉讼时效届满后，债务人提出时效抗辩而导致债权丧失司法保护；\n" +
                            "(3) 律师函邮寄时，请注意在邮寄面单上写明收件人全称、联系方式、地址、邮寄物品名称、时间等信息，并注意保留律师函复印件/扫描件及邮寄单据；\n" +
                            "(4)律师函发送后，律师函载明的宽限期届满后，债务人仍未支付相关款项的，则可选择再次发送律师函或选择直接起诉。");
                    introductionsDialog2.show();
                }else{
                    introductionsDialog2.show();
                }
            }
        }
    }
}
