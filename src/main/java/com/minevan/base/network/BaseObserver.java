/*
 * Turns an RxJava single of BaseBean<T> into subclass callbacks: a bean whose isSuccess is "T"
 * hands its body to onDataReceived, a missing or unflagged bean goes to onFailed, and an error
 * shows a toast. Every path ends in onFinish, which hides both progress HUDs.
 */
package com.minevan.base.network;

import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper3;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements SingleObserver<BaseBean<T>> {

    @Override
    public void onError(@NonNull Throwable e) {
        Logger2.error(e.getMessage());
        // getErrorMessage runs before the toast, so on HTTP 401 onUnauthorized fires first and the
        // network-settings text is still shown; onFailed is not called for errors.
        ToastHelper3.create(getErrorMessage(e)).show();
        onFinish();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull BaseBean<T> bean) {
        if (StringUtils.isNull(bean)) {
            onFailed();
        } else if ("T".equals(bean.isSuccess)) {
            onDataReceived(bean.body);
        } else {
            onFailed();
        }
        onFinish();
    }

    public void onFinish() {
        ProgressHelper.dismissProgressHud();
        ProgressHelper.dismissLoadingHud();
    }

    /**
     * 获取请求错误信息
     */
    private String getErrorMessage(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onUnauthorized();
        } else if (e instanceof JSONException || e instanceof ParseException) {
            return "系统繁忙，请稍后再试";
        }
        return "当前网络不给力，请检查你的网络设置";
    }

    public abstract void onDataReceived(@NonNull T data);

    public abstract void onFailed();

    public abstract void onUnauthorized();
}
