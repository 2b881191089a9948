/*
 * Holds the outcome of a passthrough proxy request: a transport code, any error, the raw proxy
 * data, and a business code read from the JSON body. A caller must run parse before calling
 * isSuccessfull. Until parse reads a body, dataCode stays at -1, so the response never counts as
 * successful.
 */
package com.netease.yunxin.kit.call.group.internal.net.response;

import android.text.TextUtils;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {
    private static final String TAG = "BaseResponse";

    public final int code;

    public final Throwable error;

    public final PassthroughProxyData proxyData;

    /**
     * Starts at -1 so that a response is not treated as successful when it was never parsed or its
     * body was null, empty or not valid JSON.
     */
    public int dataCode = -1;

    public BaseResponse(int code, Throwable error, PassthroughProxyData proxyData) {
        this.code = code;
        this.error = error;
        this.proxyData = proxyData;
    }

    /**
     * Describes the argument, not the proxyData field, as path, header, method and body. A null
     * argument gives the empty-braces form.
     */
    protected String getDataContent(PassthroughProxyData proxyData) {
        if (null == proxyData) {
            return "PassthroughProxyData{}";
        } else {
            return "PassthroughProxyData{" +
                    "path:" + proxyData.getPath() +
                    ",header:" + proxyData.getHeader() +
                    ",method:" + proxyData.getMethod() +
                    ",body:" + proxyData.getBody() +
                    '}';
        }
    }

    public boolean isSuccessfull() {
        return 200 == code && 0 == dataCode;
    }

    /**
     * optInt returns 0 when the top-level "code" key is missing, so a 200 response with a body
     * like {} passes isSuccessfull. On malformed JSON the exception is logged and dataCode keeps
     * its previous value.
     */
    public void parse(PassthroughProxyData data) {
        if (null != data && !TextUtils.isEmpty(data.getBody())) {
            try {
                dataCode = new JSONObject(data.getBody()).optInt("code");
            } catch (JSONException e) {
                ALog.e(TAG, "parse error.", e);
            }
        }
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", error=" + error +
                ", proxyData=" + proxyData +
                ", dataCode=" + dataCode +
                '}';
    }
}
