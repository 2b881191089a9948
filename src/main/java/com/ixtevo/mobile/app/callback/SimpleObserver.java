/*
 * Observes a Single of any type and by default only dismisses the progress and loading HUDs on
 * both success and error, without keeping the Disposable. Overrides should call super so the HUDs
 * are still dismissed.
 */
package com.ixtevo.mobile.app.callback;

import com.minevan.base.dialog2.ProgressHelper;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver implements SingleObserver<Object> {
  @Override
  public void onSubscribe(@NonNull Disposable d) {
  }

  //网络错误
  @Override
  public void onError(@NonNull Throwable e) {
    ProgressHelper.dismissProgressHud();
    ProgressHelper.dismissLoadingHud();
  }

  //可用的请求结束之后
  @Override
  public void onSuccess(@NonNull Object responseBean) {
    ProgressHelper.dismissProgressHud();
    ProgressHelper.dismissLoadingHud();
  }
}
