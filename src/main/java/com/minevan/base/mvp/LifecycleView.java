/*
 * Contract for a view: callbacks that show loading and network-error states, plus bindToLife,
 * which returns an RxLifecycle transformer tied to the view's lifecycle.
 */
package com.minevan.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface LifecycleView {
    void showLoadingView();

    void showNetWorkError();

    void showNetWorkError(Throwable throwable, String msg);

    <T> LifecycleTransformer<T> bindToLife();

}
