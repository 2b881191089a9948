/*
 * Adapts an RxJava SingleObserver to the app's BaseBean response envelope, turning each outcome
 * into subclass callbacks, toasts, dialogs or a forced logout. onSuccess first dismisses the
 * progress HUDs through onHttpEnd and then branches on isSuccess and errorCode. On success it
 * hands the body and the extra, count and page fields to the hooks. On failure it calls onFailure
 * and may show a toast, a confirm dialog or a VIP purchase screen, or clear the session. onError
 * maps transport exceptions to toasts, or to a logout on HTTP 401. Subclasses must supply
 * onDataCallback, onNullDataCallBack and onFailure; the other hooks do nothing by default.
 */
package com.ixtevo.mobile.app.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.enums.AcyCodeEnum;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.VIPExperienceDialog;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class HttpObserver<T> implements SingleObserver<BaseBean<T>> {
  /**
   * The Disposable is not kept, so the request cannot be cancelled through this observer.
   */
  @Override
  public void onSubscribe(@NonNull Disposable d) {
  }

  /*下面的方法由实现者重写选择合适的回调*/

  public abstract void onDataCallback(T responseBean);

  /**
   * Receives BaseBean.totalNum, and only after a non-null body has gone to onDataCallback.
   */
  public void onDataCountCallback(String count){}

  public void onDataPageCallback(String page){}

  /**
   * Receives BaseBean.dataExtra, right after onExtraDataCallback.
   */
  public void onDataExtraCallback(Object data){}

  /**
   * Receives BaseBean.extraData, right after onDataCallback.
   */
  public void onExtraDataCallback(Object data){}

  public void onTokenOverdueCallBack(){}

  /**
   * Called when isSuccess is "T" but body is null; onResCallback still follows it.
   */
  public abstract void onNullDataCallBack();

  /**
   * Called when the whole envelope is null, after onHttpEnd and in place of every other hook.
   */
  public void onNullBaseBeanCallBack(){}

  /**
   * Called with the full envelope after either the body hooks or onNullDataCallBack, but not for
   * error code 81 or a failed response.
   */
  public void onResCallback(BaseBean<T> res){}

  //可以在失败的时候做一些事
  public abstract void onFailure(Throwable e, String errorCode);
  /**
   * Runs first in both onSuccess and onError, so an override that skips super leaves the progress
   * and loading HUDs on screen.
   */
  public void onHttpEnd() {
    ProgressHelper.dismissProgressHud();
    ProgressHelper.dismissLoadingHud();
  }

  //网络错误
  @Override
  public void onError(@NonNull Throwable e) {

    onHttpEnd();
    // onFailure is not called from this method, so subclasses see transport errors only through
    // onHttpEnd and onTokenOverdueCallBack unless they override onError.
    if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      if (exception != null && exception.code() == 401) {
        // The subclass hook runs before the session is cleared and HomeActivity is launched.
        onTokenOverdueCallBack();
        clearLoginData();
      } else {
        ToastHelper3.showError("\u5f53\u524d\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e");
      }
    } else if (e instanceof CompositeException
        || e instanceof ConnectException
        || e instanceof UnknownHostException) {
      // CompositeException is grouped with connection failures and gets the same toast as a
      // non-401 HTTP error.
      ToastHelper3.showError("\u5f53\u524d\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e");
    } else if (e instanceof SocketTimeoutException) {
      ToastHelper3.showError("\u5f53\u524d\u7f51\u7edc\u8d85\u65f6\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
    } else if (e instanceof JSONException || e instanceof ParseException) {
      Logger2.error("---------\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01-----------");
      ToastHelper3.showError("\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    } else {
      // Any other exception is only logged, with no toast.
      Logger2.error(e.getMessage());
    }
  }

  //可用的请求结束之后
  @Override
  public void onSuccess(@NonNull BaseBean<T> responseBean) {

    if (responseBean != null){
      Logger2.info("code---DefaultRetrofitObserver----->>>" + responseBean.errorCode);
      // The HUDs are dismissed before any subclass hook runs.
      onHttpEnd();
      // Only an exact "T" counts as success; anything thrown here, including a null isSuccess or
      // an exception from a subclass hook, ends in onFailure with code 500.
      try {
        //isSuccess 成功失败结果 正确回调 否则错误回调
        //errorCode 结果码
        //errorMsg 结果字符串描述
        //body 结果数据对象
        if (responseBean.isSuccess.equals("T")) {
          // Code 81 skips every data hook, onResCallback included, and only sends the user to
          // HomeActivity.
          if ("81".equals(responseBean.errorCode)) {//登录状态失效 重新登录
            HomeActivity.startHomeWithLoginError(AppConfig.getContext());
          } else {
            if (responseBean.body == null) {//无数据
              onNullDataCallBack();
            } else {
              // The body hooks run in a fixed order: body, extraData, dataExtra, totalNum,
              // totalPage.
              onDataCallback(responseBean.body);
              onExtraDataCallback(responseBean.extraData);
              onDataExtraCallback(responseBean.dataExtra);;
              onDataCountCallback(responseBean.totalNum);;
              onDataPageCallback(responseBean.totalPage);;
            }
            onResCallback(responseBean);
          }
        } else {
          // onFailure runs for every failed response, whatever its code, and before any toast or
          // dialog.
          onFailure(new Throwable(responseBean.errorMsg), responseBean.errorCode);
          // No toast is shown for an empty message, for codes 78 and 79 (which get their own UI
          // below), or for one fixed message text.
          if (!TextUtils.isEmpty(responseBean.errorMsg)
              && !"78".equals(responseBean.errorCode)
              && !"79".equals(responseBean.errorCode)
              && !"\u60a8\u76ee\u524d\u5df2\u8ba2\u9605\u6b64\u9879\u76ee".equals(responseBean.errorMsg)) {
            ToastHelper3.showError(responseBean.errorMsg);
          }
          if ("78".equals(responseBean.errorCode)) {
            // The dialog is attached to the top activity, and its confirm listener only dismisses
            // it.
            DialogUtils.showConfirmDialog(ActivityManageUtil.getInstance().getTopActivity(), "\u65e0\u6cd5\u627f\u63a5\u6cd5\u5f8b\u670d\u52a1",
                responseBean.errorMsg,
                "\u786e\u5b9a", "", true, false, new DialogUtils.ConfirmListener() {
                  @Override
                  public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                  }
                });
          }
          if ("79".equals(responseBean.errorCode)) {//您还未购买会员
            // Nothing is shown while ActivityManageUtil reports PropertyDetailActivity,
            // CompanyLawEyesDetailAcy or ZhaiWuFenXiAcy as the top record.
            if (!ActivityManageUtil.getInstance().isTopRecord(PropertyDetailActivity.class) && !ActivityManageUtil
                .getInstance().isTopRecord(CompanyLawEyesDetailAcy.class) && !ActivityManageUtil
                .getInstance().isTopRecord(ZhaiWuFenXiAcy.class)) {
              // For code 79, errorMsg is parsed as JSON; text that is not valid JSON throws, and
              // the catch below then calls onFailure a second time with code 500.
              VIPVoucherReps voucherReps = JsonUtils.getGson()
                  .fromJson(responseBean.errorMsg, new TypeToken<VIPVoucherReps>() {
                  }.getType());
              if (voucherReps != null) {
                //优惠券数量>0时，提示领取VIP体验卡
                if (voucherReps.getVoucherCount() > 0) {
                  Activity topActivity = ActivityManageUtil.getInstance().getTopActivity();
                  // The dialog is shown only on a live activity; otherwise nothing appears.
                  if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                    VIPExperienceDialog dialog = new VIPExperienceDialog(topActivity, voucherReps);
                    dialog.setCancelable(false);
                    dialog.show();
                  }
                } else {//优惠券数量=0时，提示买VIP
                  if (ActivityManageUtil.getInstance().getTopActivity() == null) {
                    // Returning here ends onSuccess; onHttpEnd has already run.
                    return;
                  }
                  // The purchase screen is also suppressed while either apply activity is on top.
                  if (!ActivityManageUtil.getInstance().isTopRecord(DebtAssessmentApplyActivity.class)
                      && !ActivityManageUtil.getInstance().isTopRecord(ApplyTradeAssementActivity.class)) {
                    Intent buyVipIntent = new Intent(ActivityManageUtil.getInstance().getTopActivity(),
                        BuyVipDialogAcy.class);
                    // A componentCode that AcyCodeEnum maps to a name yields a titleStr of a fixed
                    // prefix plus that name; an unmapped code leaves the extra out.
                    String title = AcyCodeEnum.getNameByCode(voucherReps.getComponentCode());
                    if (!StringUtils.isStringEmpty(title)) {
                      buyVipIntent.putExtra("titleStr", "\u8d2d\u4e70VIP\uff0c\u67e5\u770b" + title);
                    }
                    ActivityManageUtil.getInstance().getTopActivity().startActivity(buyVipIntent);
                  }
                }
              } else {
                // When the JSON parses to null, the purchase screen opens with no title and
                // without the apply-activity checks of the voucher branch.
                if (ActivityManageUtil.getInstance().getTopActivity() == null) {
                  return;
                }
                Intent buyVipIntent = new Intent(ActivityManageUtil.getInstance().getTopActivity(), BuyVipDialogAcy.class);
                ActivityManageUtil.getInstance().getTopActivity().startActivity(buyVipIntent);
              }
            }
          } else if ("ERROR_TOKEN".equals(responseBean.errorCode)) {//token过期 重新登录
            // This branch pairs with the 79 check and, unlike the 401 path, clears the login
            // without calling onTokenOverdueCallBack.
            clearLoginData();
          }
        }
      } catch (Exception e) {
        Logger2.error("DefaultRetrofitObserver", e.getMessage());
        onFailure(new Throwable("\u6570\u636e\u5f02\u5e38"), "500");
      }
    }else{
        onHttpEnd();
        onNullBaseBeanCallBack();
    }
  }
  /**
   * 清除登录数据
   */
  private void clearLoginData(){
    //清除缓存、本地用户数据
    AppCache.clearCache();
    //登出云信SDK
    LoginSyncDataStatusObserver.getInstance().reset();
    // The NIM SDK logout comes after the cached data is cleared and the sync observer is reset.
    NIMClient.getService(AuthService.class).logout();
    ToastHelper2.showToast("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55~");
    // FLAG_ACTIVITY_NEW_TASK lets the launch run from AppConfig.getContext(), which need not be an
    // Activity.
    Intent i = new Intent(AppConfig.getContext(), HomeActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    AppConfig.getContext().startActivity(i);
  }
}
