// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.transaction;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.v2.error.V2NIMErrorImpl;

/**
 * One call of a service: its outcome (result code 200 with a result, or an error code and
 * description) goes to the call's callbacks when reply() is called.
 */
public class DbTransaction {
    private final String name;
    private int code = 200;
    private String desc;
    private Object result;
    private V2NIMSuccessCallback<Object> successCallback;
    private V2NIMFailureCallback failureCallback;

    public DbTransaction(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public DbTransaction setCallbacks(V2NIMSuccessCallback<?> success, V2NIMFailureCallback failure) {
        this.successCallback = (V2NIMSuccessCallback<Object>) success;
        this.failureCallback = failure;
        return this;
    }

    public DbTransaction setResult(Object result) {
        this.result = result;
        return this;
    }

    public DbTransaction result(Object result) {
        return setResult(result);
    }

    public DbTransaction setResultCode(int code) {
        this.code = code;
        return this;
    }

    public DbTransaction resultCode(int code) {
        return setResultCode(code);
    }

    public DbTransaction setCode(int code) {
        return setResultCode(code);
    }

    public DbTransaction setCode(int code, String desc) {
        return setError(code, desc);
    }

    public DbTransaction setError(int code, String desc) {
        this.code = code;
        this.desc = desc;
        return this;
    }

    public DbTransaction error(int code, String desc) {
        return setError(code, desc);
    }

    public DbTransaction setErrorCode(V2NIMErrorCode errorCode) {
        return setResultCode(errorCode.getCode());
    }

    public int getCode() {
        return code;
    }

    public Object getResult() {
        return result;
    }

    /** Hands the outcome to the call's callbacks (the log only, when the call has none). */
    public void reply() {
        if (code == 200) {
            if (successCallback != null) {
                successCallback.onSuccess(result);
            }
        } else if (failureCallback != null) {
            failureCallback.onFailure(new V2NIMErrorImpl(code, desc));
        }
        NimLog.d("DbTransaction", this + " replied " + code + (desc == null ? "" : " " + desc));
    }

    public DbTransaction setStatus(int code, String desc) {
        return setError(code, desc);
    }

    public void finish() {
        reply();
    }

    public void send() {
        reply();
    }

    @Override
    public String toString() {
        return "DbTransaction{" + name + '}';
    }
}
