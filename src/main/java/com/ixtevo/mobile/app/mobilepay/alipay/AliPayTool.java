/*
 * Runs Alipay payment and authorization on background threads and returns the results through a
 * static Handler to one shared listener. Each entry point stores its listener and starts a thread
 * that calls the blocking SDK task. That thread posts the result map tagged with SDK_PAY_FLAG or
 * SDK_AUTH_FLAG, and handleMessage parses it and calls onSuccess or onError. Because the listener
 * is static, a second request started before the first finishes sends both results to the newer
 * listener.
 */
package com.ixtevo.mobile.app.mobilepay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.Map;

/**
 * 支付宝支付工具类
 */
public class AliPayTool {

	/**
	 * Must be non-null by the time a result arrives, since handleMessage calls it without a check;
	 * every entry point replaces it.
	 */
	private static OnSuccessAndErrorListener sOnSuccessAndErrorListener;

	/**
	 * These Message.what tags pick the parsing branch in handleMessage.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;

	/**
	 * The no-argument Handler binds to the Looper of the thread that first initializes this class,
	 * so that thread needs a Looper, and results are delivered on it.
	 */
	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// The listener receives the status string itself: "9000" on success, the raw
					// status otherwise.
					sOnSuccessAndErrorListener.onSuccess(resultStatus);
				} else {
					sOnSuccessAndErrorListener.onError(resultStatus);
				}
				break;
			}
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// 判断resultStatus 为“9000”且result_code
				// 为“200”则代表授权成功
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					ToastHelper2.showToast("\u6388\u6743\u6210\u529f");
					Logger2.error("authCode received");
					// On success the listener gets the auth code rather than the status; on
					// failure it gets the status.
					sOnSuccessAndErrorListener.onSuccess(authResult.getAuthCode());
				} else {
					// 其他状态值则为授权失败
					ToastHelper2.showToast("\u6388\u6743\u5931\u8d25");
					Logger2.error("authCode not granted");
					sOnSuccessAndErrorListener.onError(resultStatus);
				}
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * 调用支付宝支付
	 * @param activity 上下文
	 * @param appId 应用AppId
	 * @param isRsa2 是否使用rsa2
	 * @param rsaPrivate rsa2加密的私钥
	 * @param aliPayModel 订单参数
	 * @param onSuccessAndErrorListener 支付成功或失败的回调
	 */
	public static void aliPay(final Activity activity, String appId, boolean isRsa2, String rsaPrivate, AliPayModel aliPayModel, OnSuccessAndErrorListener onSuccessAndErrorListener){
		sOnSuccessAndErrorListener = onSuccessAndErrorListener;
		// The order parameters and signature are built locally with rsaPrivate and joined with '&'
		// into the single string passed to payV2.
		Map<String, String> params = AliPayOrderTool.buildOrderParamMap(appId, isRsa2, aliPayModel.getOutTradeNo(), aliPayModel.getName(),
				aliPayModel.getMoney(), aliPayModel.getDetail());
		String orderParam = AliPayOrderTool.buildOrderParam(params);
		String sign = AliPayOrderTool.getSign(params, rsaPrivate, isRsa2);
		final String orderInfo = orderParam + "&" + sign;
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				// payV2 blocks until the payment flow returns, which is why it runs on its own
				// thread.
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Logger2.info("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// The result map crosses back to the Handler's thread inside the Message.
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}
	/**
	 * Same flow as aliPay, but it takes an order string that is already assembled and signed, so
	 * no key is needed here.
	 */
	public static void doAliPay(Activity activity, String orderInfo ,OnSuccessAndErrorListener onSuccessAndErrorListener){

		sOnSuccessAndErrorListener = onSuccessAndErrorListener;
		Logger2.error(orderInfo);
		final Runnable payRunnable = () -> {
			PayTask alipay = new PayTask(activity);
			Map<String, String> result = alipay.payV2(orderInfo, true);
			Logger2.info("msp", result.toString());

			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			mHandler.sendMessage(msg);
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}
	/**
	 * Authorization variant: the authV2 result is posted as SDK_AUTH_FLAG, and handleMessage also
	 * shows a toast for either outcome.
	 */
	static public void doAliPayAuth(final Activity activity , final String authInfo,OnSuccessAndErrorListener onSuccessAndErrorListener) {
		Logger2.error(authInfo);
		sOnSuccessAndErrorListener = onSuccessAndErrorListener;
		Runnable authRunnable = new Runnable() {


			@Override
			public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(activity);
				// 调用授权接口，获取授权结果
				Map<String,String> result = authTask.authV2(authInfo, true);

				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}

}
