// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

/** The result of a local call; a callback set after completion is called at once. */
public class InvocationFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private int code;
    private T result;
    private Throwable exception;

    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done && callback != null) {
            deliver();
        }
    }

    public void success(T result) {
        complete(ResponseCode.RES_SUCCESS, result, null);
    }

    public void fail(int code) {
        complete(code, null, null);
    }

    public void complete(int code, T result, Throwable exception) {
        if (done) {
            return;
        }
        this.done = true;
        this.code = code;
        this.result = result;
        this.exception = exception;
        if (callback != null) {
            deliver();
        }
    }

    private void deliver() {
        if (exception != null) {
            callback.onException(exception);
        } else if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    public static <T> InvocationFuture<T> succeeded(T result) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.success(result);
        return future;
    }

    public static <T> InvocationFuture<T> failed(int code) {
        InvocationFuture<T> future = new InvocationFuture<>();
        future.fail(code);
        return future;
    }
}
