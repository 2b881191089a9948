/*
 * Runs the launch screen: on first launch it asks the user to accept a privacy protocol through up
 * to three dialogs, and only after acceptance does it start the push, analytics, map and vendor
 * push SDKs. On later launches, or after acceptance, it requests banner data when the network is
 * up and goes home otherwise. A usable first banner image is shown with a skip label and a
 * countdown timer; a failed load, the timer ending, a tap on the label or a tap on the image all
 * end in goHome. goHome and onDestroy share the timer field and cancel it.
 */
package com.ixtevo.mobile.app.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.manager.InitHandler;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.contract.MainContract;
import com.ixtevo.mobile.app.ui.login.presenter.MainPresenterImpl;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.SecretProtocolDialog;
import com.ixtevo.mobile.app.widget.SecretProtocolDialog2;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class SplashActivity extends BaseActivity<MainContract.MainPresenter> implements
    MainContract.MainView {
  @BindView(R.id.iv_adv)
  ImageView iv_adv;
  @BindView(R.id.tv_timer)
  TextView tv_timer;
  private CountDownTimer countDownTimer;
  /**
   * Repeats the network check from initData's else branch; it runs after the user accepts the
   * protocol, so the banner request follows SDK initialisation.
   */
  private Runnable netCheckRunnable = () -> {
    if (NetworkUtil.isNetAvailable(SplashActivity.this)) {
      // Integer.parseInt throws NumberFormatException if the stored identity value is not an
      // integer string.
      mPresenter.getAppBannerInfo(4,
          Integer.parseInt(LocalConfig.getString("key_identity_value", "2")));
    } else {
      goHome();
    }
  };

  @Override
  public MainPresenterImpl initPresenter() {
    return new MainPresenterImpl(this, this);
  }

  /**
   * Called only from the three confirm handlers, so none of these SDKs start until the protocol
   * has been accepted. The channel passed to the analytics SDK falls back to "guanwang" when
   * AppConfig.getSource() is empty. Push registration reports only through logging, so a failed
   * registration does not stop the launch flow.
   */
  private void initSdks() {
    PushServiceFactory.init(this.getApplication());
    String source =
        StringUtils.isStringEmpty(com.minevan.base.app.AppConfig.getSource()) ? "guanwang" : com.minevan.base.app.AppConfig.getSource();
    UMConfigure.preInit(this.getApplication(), "YOUR_UMENG_APP_KEY", source);
    UMConfigure.init(this.getApplication(), "YOUR_UMENG_APP_KEY",
        !StringUtils.isStringEmpty(com.minevan.base.app.AppConfig.getSource()) ? com.minevan.base.app.AppConfig.getSource() : "guanwang"
        , UMConfigure.DEVICE_TYPE_PHONE, "");//初始化umeng
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
    cloudPushService.register(this, new CommonCallback() {
      @Override
      public void onSuccess(String response) {
        Logger2.error("init cloudchannel success");
        Logger2.error("deviceId:" + cloudPushService.getDeviceId());
      }

      @Override
      public void onFailed(String errorCode, String errorMessage) {
        Logger2.error("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
      }
    });
    InitHandler.initOther(this.getApplication());//初始化其他
    AMapLocationClient.updatePrivacyShow(this, true, true);// 高德地图
    AMapLocationClient.updatePrivacyAgree(this, true);
    MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");//初始化小米通道
    HuaWeiRegister.register(this.getApplication());//初始化华为通道
    VivoRegister.register(this);//初始化vivo通道
    OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");//oppo push
    MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");//魅族通道
  }

  /**
   * Forwards the launch intent to HomeActivity, then cancels any running countdown so that
   * onFinish cannot call goHome a second time after this activity has finished.
   */
  private void goHome() {
    HomeActivity.startHomeWithIntent(this, getIntent());
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    this.finish();
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initData() {
    super.initData();
    // A count of zero means the protocol has never been accepted. Only confirming increments it,
    // so a user who declines all three dialogs sees the first one again on the next launch.
    if (LocalConfig.getSecretProtocolDialogOpenTimes() == 0) {
      SecretProtocolDialog dialog =
          new SecretProtocolDialog(this, 0, new SecretProtocolDialog.SecretProtocolDialogListener() {
            // Declining opens a second dialog created with 1; declining that opens a third created
            // with 2, and declining the third closes the activity without starting any SDK.
            @Override
            public void onCancelClick(Dialog dialog) {
              dialog.dismiss();
              SecretProtocolDialog2 dialog2 = new SecretProtocolDialog2(SplashActivity.this, 1
                  , new SecretProtocolDialog2.SecretProtocolDialog2Listener() {
                @Override
                public void onCancelClick(Dialog dialog) {
                  dialog.dismiss();
                  SecretProtocolDialog2 dialog3 = new SecretProtocolDialog2(SplashActivity.this, 2
                      , new SecretProtocolDialog2.SecretProtocolDialog2Listener() {
                    @Override
                    public void onCancelClick(Dialog dialog) {
                      dialog.dismiss();
                      SplashActivity.this.finish();
                    }

                    @Override
                    public void onConfirmClick(Dialog dialog) {
                      dialog.dismiss();
                      // The three confirm handlers match: record acceptance, start the SDKs, then
                      // schedule the network check.
                      LocalConfig.incrementSecretProtocolDialogOpenTimes();
                      initSdks();
                      ToastHelper2.postDelayed(netCheckRunnable, 400); // 延迟 400ms 再请求
                    }
                  });
                  // Non-cancelable dialogs ignore back presses and outside touches, so the user
                  // must pick one of the two buttons.
                  dialog3.setCancelable(false);
                  dialog3.show();
                }

                @Override
                public void onConfirmClick(Dialog dialog) {
                  dialog.dismiss();
                  LocalConfig.incrementSecretProtocolDialogOpenTimes();
                  initSdks();
                  ToastHelper2.postDelayed(netCheckRunnable, 400); // 延迟 400ms 再请求
                }
              });
              dialog2.setCancelable(false);
              dialog2.show();
            }

            @Override
            public void onConfirmClick(Dialog dialog) {
              dialog.dismiss();
              LocalConfig.incrementSecretProtocolDialogOpenTimes();
              initSdks();
              ToastHelper2.postDelayed(netCheckRunnable, 400); // 延迟 400ms 再请求
            }
          });
      dialog.setCancelable(false);
      dialog.show();
    } else {
      // The protocol was accepted on an earlier launch, so the banner request goes out at once
      // with no delay.
      if (NetworkUtil.isNetAvailable(this)) {
        mPresenter.getAppBannerInfo(4,
            Integer.parseInt(LocalConfig.getString("key_identity_value", "2")));
      } else {
        goHome();
      }
    }

  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request code 16061 the launch continues through the permission listener whatever the
    // user chose in settings.
    if (requestCode == 16061 && mCheckPermListener != null) {
      Logger2.error("不管是否开启权限，先进入首页吧！");
      mCheckPermListener.superPermission();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops a countdown still running when the activity is destroyed some other way, so onTick and
    // onFinish do not touch released views.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    mCheckPermListener.superPermission();
  }

  @Override
  public void showNetWorkError() {
    super.showNetWorkError();
    goHome();
  }

  @Override
  public void onTokenExpired() {
    Logger2.error("------------登录过期--------------");
    this.finish();
  }

  @Override
  public void onAdvReceived(AdvBean result) {
  }

  @Override
  public void onClueTypeReceived(String result) {
  }

  @Override
  public void onOssTokenReceived(AliOssResponse result) {

  }

  @Override
  public void onAppVersionReceived(AppVersionBean appVersionBean) {

  }

  @Override
  public void onBannerReceived(List<BannerBean> banners) {
    // Only the first banner is used; a null or empty list or an empty picture URL skips the ad.
    if (StringUtils.isListEmpty(banners) || TextUtils.isEmpty(banners.get(0).getPicture())) {
      goHome();
    } else {
      iv_adv.setVisibility(View.VISIBLE);
      Glide.with(this).load(banners.get(0).getPicture()).listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          goHome();
          return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          tv_timer.setVisibility(View.VISIBLE);
          // The countdown starts only after the image is ready, so a slow load does not use up
          // display time. The total is 4000 ms, with a tick every 1000 ms.
          countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
              // Integer division drops the remainder, so 2990 ms left shows 2 seconds.
              tv_timer.setText("跳过 " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
              this.cancel();
              goHome();
            }
          };
          countDownTimer.start();
          return false;
        }
      }).into(iv_adv);

      // Disabling the label before goHome stops repeated taps from launching the home screen
      // again.
      tv_timer.setOnClickListener(v -> {
        tv_timer.setClickable(false);
        tv_timer.setEnabled(false);
        goHome();
      });
      // goHome runs first so the home screen is started before the banner target. The banner opens
      // only when the stored identity value is not "0"; here the default is "0", so a missing
      // value skips it.
      iv_adv.setOnClickListener(v -> {
        goHome();
        if (!"0".equals(LocalConfig.getString("key_identity_value", "0"))) {
          AppHelper.openBanner(this, banners, 0, "启动页广告");
        }
      });
    }
  }

}
