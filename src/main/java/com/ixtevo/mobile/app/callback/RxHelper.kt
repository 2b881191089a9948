/*
 * Object wrapper that forwards a Single and its observer to the subscribeAsync extension.
 */
package com.ixtevo.mobile.app.callback

import io.reactivex.Single
import io.reactivex.SingleObserver

object RxHelper {
    /**
     * 订阅Single，在io线程执行，主线程回调
     */
    fun <M> subscribe(observable: Single<M>, observer: SingleObserver<in M>) {
        observable.subscribeAsync(observer)
    }
}
