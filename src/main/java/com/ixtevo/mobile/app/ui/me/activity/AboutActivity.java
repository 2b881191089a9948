/*
 * Shows the about screen, handles taps on its rows, and runs a manual update check. After the
 * layout is inflated, initView binds the widgets and shows the installed version name. Each tap
 * passes through onViewClicked, which drops rapid repeats and then either opens a web page, copies
 * text, dials, opens the app market, or asks the presenter for the latest version. The presenter
 * is built with this activity as its view, and onAppVersionReceived turns a version result into an
 * update dialog or a toast. The other view callbacks have empty bodies.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.login.contract.MainContract;
import com.ixtevo.mobile.app.ui.login.presenter.MainPresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.DownLoadDialog;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class AboutActivity extends BaseActivity<MainContract.MainPresenter> implements MainContract.MainView {
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.checkUpdate)
    TextView checkUpdate;
    @BindView(R.id.newFunction)
    TextView newFunction;

    @Override
    protected int initContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onAppVersionReceived(final AppVersionBean appVersion) {
        // A null response gets the same up-to-date toast as a version that is not newer.
        if (appVersion != null) {
            int localVersion = AndroidUtils.parseVersionNumber(AndroidUtils.getVersionName());
            int remoteVersion = AndroidUtils.parseVersionNumber(appVersion.getAppVersion());
            // Only a non-empty remote version whose parsed number is strictly greater than the
            // local one opens the dialog, so equal numbers fall through to the toast. The two
            // boolean arguments are always opposites, both taken from whether the update code
            // equals "0".
            if (!TextUtils.isEmpty(appVersion.getAppVersion()) && localVersion < remoteVersion) {
                //版本号比较
                DialogUtils.showConfirmDialog(this, "发现新版本", appVersion.getContent(),
                        "立即更新", "残忍拒绝", appVersion.getUpdateCode().equals("0"), !appVersion.getUpdateCode().equals("0"), new DialogUtils.ConfirmCancelListener() {
                            // Cancelling also clears the cached version info stored under this
                            // key, the same as confirming does.
                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismissDialog();
                                LocalConfig.putObject("key_app_version_info", (Object) null);
                            }

                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                LocalConfig.putObject("key_app_version_info", (Object) null);
                                // The download dialog is given the server's download URL and
                                // cannot be cancelled, so once it is shown the user cannot back
                                // out of it.
                                Dialog dialog = new DownLoadDialog(AboutActivity.this, appVersion.getDownloadUrl());
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        });

            } else {
                ToastHelper2.showToast("当前已是最新版本~");
            }
        } else {
            ToastHelper2.showToast("当前已是最新版本~");
        }
    }

    @Override
    public void onOssTokenReceived(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onAdvReceived(AdvBean advBean) {

    }

    @Override
    public void onBannerReceived(List<BannerBean> list) {

    }

    @Override
    public void onClueTypeReceived(String s) {

    }


    @Override
    protected void initView() {
        // Binding must run before the next line, because versionName stays null until the binder
        // assigns it.
        ButterKnife.bind(this);
        versionName.setText("当前版本: " + AndroidUtils.getVersionName());
    }

    @Override
    public MainContract.MainPresenter initPresenter() {
        // Passing this activity as the view is what lets the presenter's results come back to the
        // callbacks above.
        return new MainPresenterImpl(this, this);
    }

    @OnClick({R.id.back, R.id.ll_phone_number, R.id.ll_beian, R.id.ll_email, R.id.ll_web,
            R.id.ll_protocol, R.id.ll_secret, R.id.ll_new_function, R.id.ll_great_pingjia, R.id.ll_new_update, R.id.beian})
    public void onViewClicked(View view) {
        // This check runs before the switch, so a rapid second tap on any bound view is dropped
        // entirely, including the back button.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Two different views share this case, so tapping either the label or its row opens
            // the same page.
            case R.id.beian:
            case R.id.ll_beian:
                CommonWebViewActivity.launch(this, "https://beian.miit.gov.cn/", "");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_phone_number:
                startActivity(IntentUtils.buildDialIntent());
                break;
            case R.id.ll_email:
                // The copied text is read from the on-screen email view, not from a constant, so
                // the toast appears only when the copy call reports success.
                if (AndroidUtils.copyToClipboard(this, email.getText().toString())) {
                    ToastHelper2.showToast("邮箱地址已复制到剪贴板");
                }
                break;
            case R.id.ll_web:
                if (AndroidUtils.copyToClipboard(this, "https://www.appsite.example/")) {
                    ToastHelper2.showToast("官方网址已复制到剪贴板");
                }
                break;
            case R.id.ll_protocol:
                // The agreement and privacy pages are opened only when a network is available.
                // Otherwise the same offline toast is shown and nothing is launched.
                if (NetworkUtil.isNetAvailable(this)) {
                    CommonWebViewActivity.launch(AboutActivity.this, "https://m.appsite.example/wx-mobile/agreement.html", "");
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置")
                            .show();
                }
                break;
            case R.id.ll_secret:
                if (NetworkUtil.isNetAvailable(this)) {
                    CommonWebViewActivity.launch(AboutActivity.this, "https://m.appsite.example/wx-mobile/privacyPolicy.html", "");
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置")
                            .show();
                }
                break;
            case R.id.ll_new_function:
                // The query string carries the current user identity and the installed version
                // name, so the page can vary by role and version.
                FullScreenWebViewActivity.startWithType(AboutActivity.this, "https://m.appsite.example/wx-mobile/IntroductionNew.html?immersion=all&htmlType="+ UserStatusHelper.getIdentity()+"&version="+AndroidUtils.getVersionName(), 1);
                break;
            case R.id.ll_great_pingjia:
                IntentUtils.openMarket(this);
                break;
            case R.id.ll_new_update:
                // The channel is read from the installed package. An empty result is replaced with
                // a fixed default channel name before the version query.
                String channel = WalleChannelReader.getChannel(getApplication());
                mPresenter.queryAppVersion("android", StringUtils.isStringEmpty(channel) ? "guanwang" : channel);
                break;
            default:
                break;
        }
    }
}
