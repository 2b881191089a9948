/*
 * Base SingleObserver for calls returning IMBaseBean, turning each reply into subclass callbacks.
 * onSuccess checks the envelope's success flag against "T" and routes to onDataCallback plus the
 * extra, dataExtra and count hooks, to onNullDataCallBack, or to onFailure. onError maps transport
 * exceptions to toasts and sends HTTP 401 to onTokenOverdueCallBack. Subclasses must implement
 * onFailure, onNullDataCallBack and onDataCallback; the other hooks default to doing nothing.
 */
package com.netease.nim.uikit.common.http.custom;

import android.text.TextUtils;

import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.SingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 接口回调默认处理类
 *
 */

public abstract class IMRetrofitObserver<T> implements SingleObserver<IMBaseBean<T>> {

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof HttpException) {  //HTTP错误
            // Any HTTP status other than 401 gets the generic network toast; 401 is treated as an
            // expired token and handed to the hook instead. Errors in this method never reach
            // onFailure.
            if (401 != ((HttpException) e).code()) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                Logger2.error("---登录失效---token过期---");
                onTokenOverdueCallBack();
            }
        } else if (e instanceof CompositeException) {
            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof ConnectException) {
            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof SocketTimeoutException) {
            ToastHelper3.makeText("当前网络超时，请耐心等待").show();
        } else if (e instanceof JSONException || e instanceof ParseException) {
            Logger2.error("---------服务器返回数据错误，请稍后重试！-----------");
            ToastHelper3.makeText("系统繁忙，请稍后再试").show();
        } else if (e instanceof UnknownHostException) {
            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
        } else {
            // Unlisted exception types are only logged, with no toast.
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull IMBaseBean<T> baseBean) {
        if (baseBean != null) {
            Logger2.info("code---DefaultRetrofitObserver----->>>" + baseBean.errorCode);
            try {
                // A null isSuccess throws here and lands in the catch below, so it is reported as
                // failure code "500".
                if (baseBean.isSuccess.equals("T")) {
                    if (baseBean.body == null) {
                        onNullDataCallBack();
                    } else {
                        // The body is delivered first, then the extras and the count, each passed
                        // as its raw value, which may be null.
                        onDataCallback(baseBean.body);
                        onExtraDataCallback(baseBean.extraData);
                        onDataExtraCallback(baseBean.dataExtra);
                        onDataCountCallback(baseBean.totalNum);
                    }

                } else {
                    // onFailure runs before the toast, and the toast is skipped when errorMsg is
                    // null or empty.
                    onFailure(new Throwable(baseBean.errorMsg), baseBean.errorCode);
                    if (!TextUtils.isEmpty(baseBean.errorMsg)) {
                        ToastHelper3.makeText(baseBean.errorMsg).show();
                    }
                }
            } catch (Exception e) {
                // Exceptions thrown by the subclass callbacks above are also caught here and
                // reported as failure "500".
                Logger2.error(e.getMessage());
                onFailure(new Throwable("数据异常"), "500");
            }
        } else {
            onNullBaseBeanCallBack();
        }
    }

    /**
     * 返回数据为空回调
     */
    public void onNullBaseBeanCallBack() {

    }

    /**
     * 请求失败回调，数据解析异常时errorCode为"500"
     */
    public abstract void onFailure(Throwable e, String errorCode);

    /**
     * 无数据，返回body为空
     */
    public abstract void onNullDataCallBack();

    /**
     * body里面的数据
     */
    public abstract void onDataCallback(T data);

    /**
     * 额外的数据
     */
    public void onExtraDataCallback(Object extraData) {

    }

    /**
     * 额外的数据信息
     */
    public void onDataExtraCallback(Object dataExtra) {

    }

    /**
     * 数据总数
     */
    public void onDataCountCallback(String totalNum) {

    }


    /**
     * token过期
     */
    public void onTokenOverdueCallBack() {

    }


}
