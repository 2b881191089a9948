/*
 * Sends a request object through the IM pass-through HTTP proxy and hands the response back as a
 * typed result. sendRequest turns the request into proxy data and sends it through a
 * PassthroughService that is fetched lazily and kept in a static field. In the callback it builds
 * the response class by reflection, parses the data, then notifies the observer. The response
 * class needs a public constructor taking (int, Throwable, PassthroughProxyData); without one, the
 * failure is only logged and the observer is never called.
 */
package com.netease.yunxin.kit.call.group.internal.net;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.BaseResponse;

public final class NEGroupCallNetCore {

  private static final String TAG = "NEGroupCallNetCore";

  /**
   * This field is public and static, so a value assigned from outside is used by getService in
   * place of the one from NIMClient.
   */
  public static PassthroughService passthroughService;

  /**
   * Used only for logging; a null argument prints as PassthroughProxyData{}.
   */
  private static String getDataContent(PassthroughProxyData data) {
    if (data == null) return "PassthroughProxyData{}";
    return "PassthroughProxyData{"
        + "path:"
        + data.getPath()
        + ",header:"
        + data.getHeader()
        + ",method:"
        + data.getMethod()
        + ",body:"
        + data.getBody()
        + "}";
  }

  /**
   * Synchronized so that concurrent first calls fetch the service once and share it.
   */
  private static synchronized PassthroughService getService() {
    if (passthroughService != null) {
      return passthroughService;
    }
    passthroughService = NIMClient.getService(PassthroughService.class);
    return passthroughService;
  }

  public static <T extends BaseResponse> void sendRequest(
      final BaseRequest request,
      final Class<T> clazz,
      final NEResultObserver<T> observer) {
    ALog.d(TAG, new ParameterMap("sendRequest")
        .append("request", request)
        .append("clazz", clazz)
        .append("observer", observer)
        .toValue());
    PassthroughProxyData data = request.toProxyData();
    ALog.d(TAG, new ParameterMap("sendRequest").append("data", getDataContent(data)).toValue());
    RequestCallback<PassthroughProxyData> callback =
        new RequestCallbackWrapper<PassthroughProxyData>() {
          @Override
          public void onResult(int code, PassthroughProxyData data, Throwable exception) {
            ALog.d(TAG, new ParameterMap("sendRequest-result")
                .append("code", code)
                .append("result", getDataContent(data))
                .append("exception", exception)
                .toValue());
            // With no observer, the result is logged and dropped, and no response object is built.
            if (observer == null) {
              return;
            }
            try {
              // code and exception go into the constructor before parse runs on the same data, so
              // a failed call still yields a response object that carries the error.
              T result =
                  clazz
                      .getConstructor(int.class, Throwable.class, PassthroughProxyData.class)
                      .newInstance(code, exception, data);
              result.parse(data);
              observer.onResult(result);
            } catch (Throwable t) {
              // Reflection failures and exceptions from parse or the observer are logged here and
              // not rethrown. A failure before observer.onResult means the observer is not called
              // at all.
              ALog.e(TAG, "sendRequest error.", t);
            }
          }
        };
    // The callback is attached to the call that httpProxy returns, and its result arrives later
    // through onResult.
    getService().httpProxy(data).setCallback(callback);
  }
}
