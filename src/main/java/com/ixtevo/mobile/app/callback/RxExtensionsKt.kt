/*
 * Runs a Single's work on the io scheduler and observes it on the Android main thread, then
 * composes RxTransformers.singleIoToMain before subscribing the given observer.
 */
package com.ixtevo.mobile.app.callback

import com.minevan.base.rxbus.RxTransformers
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <M> Single<M>.subscribeAsync(observer: SingleObserver<in M>) {
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.singleIoToMain<M>())
            .subscribe(observer)
}
