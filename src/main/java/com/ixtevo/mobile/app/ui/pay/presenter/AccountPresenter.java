/*
 * Presenter for the wallet, coin, order and payment screens. Each public method starts one request
 * through a single UserInfoBuild instance. It wraps the returned stream with the view's bindToLife
 * transformer and then RxTransformers.singleIoToMain, and subscribes an HttpObserver that forwards
 * the outcome to one matching view method. Every observer routes results the same way: data goes
 * to the show method, an empty body sends null to that same show method, and both onError and
 * onFailure end in showNetWorkError. Three order-creation methods change their arguments before
 * sending, based on a parsed amount or a fixed product code. No per-request state is kept, so each
 * result reaches the view on its own, in whatever order the requests complete.
 */
package com.ixtevo.mobile.app.ui.pay.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns void at once and sends no value back to the caller; the only output is the
 * later call on the view.
 */
public class AccountPresenter implements WinCoinContract.WinCoinPresenter {

  /**
   * This field is the target of every callback and also supplies bindToLife for each request. That
   * call is made without a null check, so the view must be non-null whenever a request method is
   * invoked.
   */
  private WinCoinContract.WinCoinView view;
  private Context context;
  /**
   * Created once in the constructor and shared by all methods; every network call in this class is
   * built through it.
   */
  private UserInfoBuild userInfoBuild;

  /**
   * Both arguments are stored as given, and no request is sent until one of the methods below is
   * called.
   */
  public AccountPresenter(Context context, WinCoinContract.WinCoinView view) {
    this.view = view;
    this.context = context;
    userInfoBuild = new UserInfoBuild();
  }

  /**
   * The code is forwarded unchanged. The result is typed as Object and handed to showInviteResult,
   * or null is handed over when the body is empty.
   */
  @Override
  public void bindAli(String code) {
    // The lifecycle transformer is applied to the raw request first, then the scheduling
    // transformer. The subscription returned by subscribe is not stored, so this class itself
    // cannot cancel the request later.
    userInfoBuild.bindAliAccount(code)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<Object>() {
          @Override
          public void onDataCallback(Object bindState) {
            if (view != null) {
              view.showInviteResult(bindState);
            }
          }

          @Override
          public void onError(Throwable e) {
            // The base handler runs before the view is told. The onFailure overrides in this class
            // do not call the base, so only this path gets the superclass behaviour.
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          // errorMsg is dropped here; the view only learns that something failed, not the server's
          // message.
          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          // An empty body is not treated as an error. The show method is called with null, so view
          // code must accept null as a valid result.
          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showInviteResult(null);
            }
          }
        });
  }

  /**
   * Fetches the bound account information as a plain string and passes it to showAliStatus. Null
   * is passed when the body is empty, and any error or failure goes to showNetWorkError.
   */
  @Override
  public void getAliInfoStr() {
    userInfoBuild.getAliInfoStr()
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<String>() {
          @Override
          public void onDataCallback(String aliInfo) {
            if (view != null) {
              view.showAliStatus(aliInfo);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showAliStatus(null);
            }
          }
        });
  }

  /**
   * Same flow as getAliInfoStr, but the result is a structured AliBindInfoBean delivered to
   * showAliBindInfo.
   */
  @Override
  public void getBindInfo() {
    userInfoBuild.getBindInfo()
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<AliBindInfoBean>() {
          @Override
          public void onDataCallback(AliBindInfoBean info) {
            if (view != null) {
              view.showAliBindInfo(info);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showAliBindInfo(null);
            }
          }
        });
  }

  /**
   * The request body is passed through untouched. The view receives the list of VoucherUseReps, or
   * null rather than an empty list when the body is empty, so view code must handle both.
   */
  @Override
  public void judgeVoucherCounts(VoucherUseRequest body) {
    userInfoBuild.judgeVoucherCounts(body)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<List<VoucherUseReps>>() {
          @Override
          public void onDataCallback(List<VoucherUseReps> info) {
            if (view != null) {
              view.showVoucherList(info);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showVoucherList(null);
            }
          }
        });
  }

  /**
   * Takes no arguments; the balance bean, or null on an empty body, goes straight to
   * showCoinBalance without any conversion here.
   */
  @Override
  public void queryCoinBalance() {
    userInfoBuild.queryCoinBalance()
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCoinBalanceBean>() {
          @Override
          public void onDataCallback(WinCoinBalanceBean balanceBean) {
            if (view != null) {
              view.showCoinBalance(balanceBean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCoinBalance(null);
            }
          }
        });
  }

  /**
   * pageNo and pageSize are not range-checked here, so zero or negative values reach the server as
   * given. The BaseBodyBean page wrapper is delivered to showCoinDetailPage as received.
   */
  @Override
  public void queryCoinInfoDetail(int pageNo, int pageSize) {
    userInfoBuild.queryCoinInfoDetail(pageNo, pageSize)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<BaseBodyBean<WinCoinDetailBean>>() {
          @Override
          public void onDataCallback(BaseBodyBean<WinCoinDetailBean> bean) {
            if (view != null) {
              view.showCoinDetailPage(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCoinDetailPage(null);
            }
          }
        });
  }

  /**
   * type is forwarded as given. The product list is delivered as an ArrayList, or as null when
   * the body is empty.
   */
  @Override
  public void queryCoinProductList(String type) {
    userInfoBuild.queryCoinProductList(type)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
          @Override
          public void onDataCallback(ArrayList<WinCoinProductBean> list) {
            if (view != null) {
              view.showCoinProducts(list);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCoinProducts(null);
            }
          }
        });
  }

  /**
   * Same paging contract as queryCoinInfoDetail: both numbers are forwarded unvalidated and the
   * whole BaseBodyBean page goes to showInvitePage.
   */
  @Override
  public void queryInviteList(int pageNo, int pageSize) {
    userInfoBuild.queryInviteList(pageNo, pageSize)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<BaseBodyBean<InviteBean>>() {
          @Override
          public void onDataCallback(BaseBodyBean<InviteBean> bean) {
            if (view != null) {
              view.showInvitePage(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showInvitePage(null);
            }
          }
        });
  }

  /**
   * orderId is forwarded unchanged. An unknown order number yields whatever the server returns,
   * possibly null through onNullDataCallBack.
   */
  @Override
  public void queryOrderDetail(String orderId) {
    userInfoBuild.queryOrderDetail(orderId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<OrderListBean>() {
          @Override
          public void onDataCallback(OrderListBean bean) {
            if (view != null) {
              view.showOrderDetail(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showOrderDetail(null);
            }
          }
        });
  }

  /**
   * Order pages use the same pattern. Each call is independent, so requesting pages 1 and 2
   * quickly can deliver them to showOrderPage in either order.
   */
  @Override
  public void queryOrderList(int pageNo, int pageSize) {
    userInfoBuild.queryOrderList(pageNo, pageSize)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<BaseBodyBean<OrderListBean>>() {
          @Override
          public void onDataCallback(BaseBodyBean<OrderListBean> bean) {
            if (view != null) {
              view.showOrderPage(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showOrderPage(null);
            }
          }
        });
  }

  /**
   * The LocalUserInfo from the server is passed to showUserInfo as received; this method does not
   * store it or merge it with existing data.
   */
  @Override
  public void queryUserInfo() {
    userInfoBuild.queryUserInfo()
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<LocalUserInfo>() {
          @Override
          public void onDataCallback(LocalUserInfo bean) {
            if (view != null) {
              view.showUserInfo(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showUserInfo(null);
            }
          }
        });
  }

  /**
   * Decides buyType before sending: one of two fixed product codes forces a value, otherwise a
   * zero amount clears it. The result reaches the view through showCreatedOrder. This is the only
   * method here that passes failure details on to the view.
   */
  @Override
  public void createContractOrder(String buyType, String currency, String shellCurrency,
      String productId, int quantity, String ticketId, String debitPageId) {
    // The match uses String.equals on the literals, so it is exact and case-sensitive. A null
    // productId fails both tests without throwing and falls through to the amount check.
    if ("7day_cycle_quarter_vip".equals(productId)
        || "cycle_quarter_vip".equals(productId)) {
      //季度周期会员固定使用 buyType "1"
      buyType = "1";
    } else {
      // Parsing happens before the request is built, so a null currency throws
      // NullPointerException and non-numeric text throws NumberFormatException straight to the
      // caller, never reaching onError. Example: currency "0.00" parses to 0.0 and buyType becomes
      // null, while currency "12.5" keeps buyType as passed. For productId "cycle_quarter_vip"
      // with currency "0", buyType is still "1", because this branch is only reached when the
      // product test fails.
      if (Double.parseDouble(currency) == 0) {
        //金额为 0 时不传 buyType
        buyType = null;
      }
    }
    // The adjusted buyType is what reaches createVipOrder; every other argument is forwarded
    // unchanged in declaration order.
    userInfoBuild.createVipOrder(buyType, currency, shellCurrency, productId, quantity, ticketId,
        debitPageId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCreateOrderBean>() {
          @Override
          public void onDataCallback(WinCreateOrderBean bean) {
            if (view != null) {
              view.showCreatedOrder(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          // Unlike the other observers, this one passes t and errorMsg on through the two-argument
          // showNetWorkError, so the view receives the failure cause and the server's message.
          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError(t, errorMsg);
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCreatedOrder(null);
            }
          }
        });
  }

  /**
   * Only the zero-amount rule applies here, with no product override. buyType is cleared when
   * currency parses to zero, for example "0" or "0.0", and kept for any other number. A null or
   * non-numeric currency throws before any request is made.
   */
  @Override
  public void createVipOrder(String buyType, String currency, String shellCurrency,
      int quantity, int productId, String ticketId, String debitPageId) {
    if (Double.parseDouble(currency) == 0) {
      buyType = null;
    }
    // Forwarded to createEnterVipOrder with quantity before productId, matching this method's own
    // parameter order.
    userInfoBuild.createEnterVipOrder(buyType, currency, shellCurrency, quantity, productId,
        ticketId,
        debitPageId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCreateOrderBean>() {
          @Override
          public void onDataCallback(WinCreateOrderBean bean) {
            if (view != null) {
              view.showCreatedOrder(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCreatedOrder(null);
            }
          }
        });
  }

  /**
   * The zero test here reads shellCurrency and clears buyCurrency, leaving buyType as passed.
   * Example: shellCurrency "0" sends buyCurrency as null, while shellCurrency "3" leaves both as
   * given. A null or non-numeric shellCurrency throws before the request is built.
   */
  @Override
  public void createReportOrder(String buyType, String buyCurrency, String shellCurrency,
      String enterpriseId, int productId, int quantity, String ticketId, String debitPageId) {
    if (Double.parseDouble(shellCurrency) == 0) {
      buyCurrency = null;
    }
    // Uses the createEnterVipOrder overload that also takes enterpriseId. In this call productId
    // comes before quantity, which is the reverse of createVipOrder's call.
    userInfoBuild.createEnterVipOrder(buyType, buyCurrency, shellCurrency, enterpriseId, productId,
        quantity, ticketId,
        debitPageId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCreateOrderBean>() {
          @Override
          public void onDataCallback(WinCreateOrderBean bean) {
            if (view != null) {
              view.showCreatedOrder(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCreatedOrder(null);
            }
          }
        });
  }

  /**
   * No amount checks are made: transAmt stays a string and is forwarded as is, together with
   * userId, to createOrder.
   */
  @Override
  public void createCoinOrder(String orderType, String payMode, String transAmt,
      String productCode, int userId) {
    userInfoBuild.createOrder(orderType, payMode, transAmt, productCode, userId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCreateOrderBean>() {
          @Override
          public void onDataCallback(WinCreateOrderBean bean) {
            if (view != null) {
              view.showCreatedOrder(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCreatedOrder(null);
            }
          }
        });
  }

  /**
   * Renewal variant of createOrder. goodsJson is placed before orderType.
   */
  @Override
  public void createRenewOrder(String goodsJson, String orderType, String payMode,
      String transAmt, String productCode, int userId) {
    userInfoBuild.createOrder(goodsJson, orderType, payMode, transAmt, productCode, userId)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<WinCreateOrderBean>() {
          // All order-creation methods report through showCreatedOrder with the same bean type.
          // The view cannot tell from this callback alone which kind of order was created, so it
          // must track that itself.
          @Override
          public void onDataCallback(WinCreateOrderBean bean) {
            if (view != null) {
              view.showCreatedOrder(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showCreatedOrder(null);
            }
          }
        });
  }

  /**
   * The amount arrives as a float, while other methods carry amounts as strings. It is forwarded
   * unchanged with orderId, and the Object result goes to showBindResult.
   */
  @Override
  public void payWithBalance(String orderId, float transAmt) {
    userInfoBuild.payOrder(orderId, transAmt)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<Object>() {
          @Override
          public void onDataCallback(Object bean) {
            if (view != null) {
              view.showBindResult(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showBindResult(null);
            }
          }
        });
  }

  /**
   * The seven parameters are passed to payOrderWXAndAli in the same order. None of them is checked
   * or changed here, so empty or null values reach the request as given.
   */
  @Override
  public void createGiftOrder(String detail, String notifyUrl, String openId,
      String orderId, String payAmt, String payMode, String subject) {
    userInfoBuild.payOrderWXAndAli(detail, notifyUrl, openId, orderId, payAmt, payMode,
        subject)
        .compose(view.bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<PayAliResponse>() {
          // The PayAliResponse is handed to the view unchanged. An empty body arrives as null
          // through onNullDataCallBack below, not as an error.
          @Override
          public void onDataCallback(PayAliResponse bean) {
            if (view != null) {
              view.showPayResponse(bean);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
              view.showNetWorkError();
            }
          }

          // As in most observers here, the failure cause and message are discarded, and the view
          // only gets the no-argument network error.
          @Override
          public void onFailure(Throwable t, String errorMsg) {
            if (view != null) {
              view.showNetWorkError();
            }
          }

          @Override
          public void onNullDataCallBack() {
            if (view != null) {
              view.showPayResponse(null);
            }
          }
        });
  }
}
