/*
 * Shows the screen after a membership purchase succeeds. It reads the order type, order id,
 * recharge flag and title from the launching intent, broadcasts refresh events on the default
 * EventBus, and loads a banner list from the server. For enterprise orders (type 1) it polls the
 * enterprise membership query until data comes back or the retries run out. The bottom button
 * opens the order detail for type 0. For any other type it opens account management, but only
 * after the poll has set isVipActive. A Handler and a RetryTask drive the polling, and onDestroy
 * clears both.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.AcyCodeEnum;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderListActivity;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BuyVipSuccessActivity extends BaseActivity implements OnBannerListener {

  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.btn)
  TextView btn;
  private List<BannerBean> bannerList;
  /**
   * Read from the "type" extra and 0 when absent; any value other than 0 takes the
   * account-management branch of the button.
   */
  private int orderType;//1企业 会员
  private String orderId;//订单号
  /**
   * Becomes true only when the enterprise query returns a non-null bean; the button checks it
   * before opening account management.
   */
  private boolean isVipActive;
  private String rechargeParam;
  private String titleText;
  /**
   * Counts query attempts: it is 1 for the first request, and RetryTask raises it before each
   * repeat.
   */
  private int retryCount = 1;
  /**
   * Created with no looper argument, so it is bound to the looper of the thread that constructs
   * the activity, and retries posted on it run on that thread.
   */
  private Handler handler = new Handler();
  private RetryTask retryTask = new RetryTask();
  private EnterpriseVipService enterpriseVipService;


  @Override
  protected int initContentView() {
    return R.layout.activity_buy_vip_success;
  }

  @Override
  public ActivityListener initPresenter() {
    // No presenter; all requests are made directly from this activity.
    return null;
  }

  private void initBanner() {
    // Pictures with empty URLs are skipped, so the image list can be shorter than bannerList.
    if (!StringUtils.isListEmpty(bannerList)) {
      List<String> images = new ArrayList<>();
      for (BannerBean banBean : bannerList) {
        if (!TextUtils.isEmpty(banBean.getPicture())) {
          images.add(banBean.getPicture());
        }
      }
      // Any exception while configuring or starting the banner is logged and swallowed, leaving
      // the banner without images instead of ending the screen.
      try {
        if (banner != null) {
          banner
              .setImages(images) // banner图片列表
              .setImageLoader(new GlideImageLoader())
              .setOnBannerListener(this).start();
        }
      } catch (Exception e) {
        Logger2.error(e.getMessage());
      }
    }
  }

  private void queryEnterpriseVip() {
    enterpriseVipService.queryEntrpriseVip().compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<EnterpriseVipBean>() {
          @Override
          public void onDataCallback(EnterpriseVipBean enterpriseVipBean) {
            // A null bean is handled the same way as the null-data callback below: schedule
            // another try or give up.
            if (enterpriseVipBean != null) {
              isVipActive = true;
            } else {
              if (handler == null) {
                return;
              }
              // Trace: the first query runs with retryCount 1. Each empty answer while the count
              // is 1, 2 or 3 schedules RetryTask, which raises the count to 2, 3 and 4 before
              // querying again. That gives at most four queries one second apart, and the fourth
              // empty answer sets isVipActive to false.
              if (retryCount <= 3) {
                // Removing any pending task first keeps at most one retry queued, even if answers
                // from overlapping requests arrive.
                handler.removeCallbacks(retryTask);
                handler.postDelayed(retryTask, 1000);
              } else {
                isVipActive = false;
              }
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (handler == null) {
              return;
            }
            if (retryCount <= 3) {
              handler.removeCallbacks(retryTask);
              handler.postDelayed(retryTask, 1000);
            } else {
              isVipActive = false;
            }
          }

          @Override
          public void onError(Throwable ex) {
            // Errors only show the network-error state and schedule nothing, so polling stops and
            // isVipActive keeps its current value.
            super.onError(ex);
            showNetWorkError();
          }

          @Override
          public void onFailure(Throwable e, String info) {
            showNetWorkError();
          }

        });
  }

  @Override
  public void OnBannerClick(int position) {
    if (!StringUtils.isListEmpty(bannerList)) {
      BannerBean banner = bannerList.get(position);
      // Only link type 1 opens the link in the web view; banners of any other type ignore the
      // click.
      if (1 == banner.getLinkType()) {
        ImmerseWebViewActivity.start(this, banner.getLink(), "");
      }
    }
  }

  @Override
  protected void initData() {
    super.initData();
    NewsListBuild build = new NewsListBuild();
    // Requests banners with type 3 and the identity value stored in local config, which defaults
    // to "9" when nothing is stored and is parsed as an int.
    build.getAppBannerInfo(3, Integer.parseInt(LocalConfig.getString("key_identity_value", "9")))
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<List<BannerBean>>() {
          @Override
          public void onDataCallback(List<BannerBean> bannerBeanList) {
            if (!StringUtils.isListEmpty(bannerBeanList)) {
              bannerList = bannerBeanList;
              if (!StringUtils.isListEmpty(bannerList)) {
                initBanner();
                banner.setVisibility(View.VISIBLE);
              } else {
                banner.setVisibility(View.GONE);
              }
            } else {
              banner.setVisibility(View.GONE);
            }
          }

          @Override
          public void onNullDataCallBack() {

          }

          @Override
          public void onError(Throwable ex) {
            super.onError(ex);
            showNetWorkError();
          }

          @Override
          public void onFailure(Throwable e, String info) {
            showNetWorkError();
          }

        });

    // orderType is assigned in initView, so this check sees the intent's value only if initView
    // has already run.
    if (orderType == 1) {
      queryEnterpriseVip();
    }
  }

  @Override
  protected void initView() {
    // Assigns the @BindView fields, which is why btn can be used further down in this method.
    ButterKnife.bind(this);
    rechargeParam = getIntent().getStringExtra("recharge");
    titleText = getIntent().getStringExtra("titleStr");
    // Created only when missing, so a repeated initView keeps the existing service.
    if (enterpriseVipService == null) {
      enterpriseVipService = HttpClientManager.getInstance().create(EnterpriseVipService.class);
    }
    orderType = getIntent().getIntExtra("type", 0);
    orderId = getIntent().getStringExtra("orderId");
    if (orderType == 0) {
      btn.setText("订单详情");
    } else {
      btn.setText("管理账号");
    }

    // These four events are posted on every initView call regardless of order type; the last one
    // carries the code that AcyCodeEnum returns for the title extra.
    EventBus.getDefault().post(new LocalUserInfo());
    EventBus.getDefault().post(new ToFinishActivityBean3());
    EventBus.getDefault().post(new RefreshH5StateBean());
    EventBus.getDefault().post(new TofinishJudicialBean(AcyCodeEnum.getCodeByName(titleText), true));

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Posted only when the recharge extra is non-empty; initView has already posted the same event
    // once when the screen opened.
    if (!TextUtils.isEmpty(rechargeParam)) {
      EventBus.getDefault().post(new RefreshH5StateBean());
    }
  }

  @OnClick({R.id.btn, R.id.rl_to_fp})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn: {
        if (orderType == 0) {
          if (TextUtils.isEmpty(orderId)) {
            ToastHelper2.showToast("订单数据未获取~");
          } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            readyGo(MyOrderDetailActivity.class, bundle);
          }
        } else {
          // For non-zero order types the button depends on the polling result; until a bean
          // arrives, the user gets a toast asking to try again later.
          if (isVipActive) {
            readyGo(ManagementAccountActivity.class);
          } else {
            ToastHelper2.showToast("系统正在开通中，请稍后再试~");
          }
        }
        break;
      }
      case R.id.rl_to_fp: {
        readyGo(MyOrderListActivity.class);
        break;
      }
    }
  }

  /**
   * A non-static inner class, so run() can update retryCount and call queryEnterpriseVip on this
   * activity.
   */
  class RetryTask implements Runnable {

    @Override
    public void run() {
      Logger2.error("---ReSendRequestTask---开始请求数据");
      retryCount++;
      queryEnterpriseVip();
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (null != handler && null != retryTask) {
      handler.removeCallbacks(retryTask);
      // Both are nulled, so a network callback that arrives after destroy finds no handler and
      // does not retry.
      handler = null;
      retryTask = null;
    }
  }
}
