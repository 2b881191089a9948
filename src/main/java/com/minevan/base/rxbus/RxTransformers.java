/*
 * Supplies reusable scheduler transformers for Flowable and Single chains, plus a countdown
 * Observable. The IoToMain variants subscribe on the io scheduler and deliver on the Android main
 * thread, the IoToIo variants keep both on io, and applySchedulers, defaultTransformer and
 * ioToMain all return singleIoToMain.
 */
package com.minevan.base.rxbus;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RxTransformers {

    class EmptyTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        @Override
        public Publisher<T> apply(@NonNull Flowable<T> upstream) {
            return null;
        }

        @Override
        public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
            return null;
        }

        @Override
        public SingleSource<T> apply(@NonNull Single<T> upstream) {
            return null;
        }

        @Override
        public MaybeSource<T> apply(@NonNull Maybe<T> upstream) {
            return null;
        }

        @Override
        public CompletableSource apply(@NonNull Completable upstream) {
            return null;
        }
    }

    //运行于 io线程 指定 被观察者 观察者
    public static <T> FlowableTransformer<T, T> flowableIoToIo() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(@NonNull Flowable<T> upstream) {
                // The order of observeOn and subscribeOn does not matter here: subscribeOn moves
                // the upstream subscription wherever it sits, and observeOn moves only the
                // emissions below it.
                return upstream.observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
            }
        };
    }

    //运行于 io线程 指定 被观察者 观察者
    public static <T> SingleTransformer<T, T> singleIoToIo() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(@NonNull Single<T> upstream) {
                // Both subscription and delivery stay on io, so observers must not touch views.
                return upstream.observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
            }
        };
    }

    //运行于 io线程 指定 被观察者 主线程 观察者
    public static <T> FlowableTransformer<T, T> flowableIoToMain() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(@NonNull Flowable<T> upstream) {
                // Upstream work starts on io and results reach subscribers on the main looper, so
                // the observer may update views.
                return upstream.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            }
        };
    }

    //运行于 io线程 指定 被观察者 主线程 观察者
    public static <T> SingleTransformer<T, T> singleIoToMain() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(@NonNull Single<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * Same as singleIoToMain.
     */
    public static <T> SingleTransformer<T, T> applySchedulers() {
        return singleIoToMain();
    }

    /**
     * Same as singleIoToMain.
     */
    public static <T> SingleTransformer<T, T> defaultTransformer() {
        return singleIoToMain();
    }

    /**
     * Same as singleIoToMain.
     */
    public static <T> SingleTransformer<T, T> ioToMain() {
        return singleIoToMain();
    }

    //倒计时方法
    public static Observable<Integer> countdown(int seconds) {
        // Clamping negative input keeps take at 1 or more, so the sequence still emits one 0 and
        // completes.
        if (seconds < 0) seconds = 0;
        final int startValue = seconds;
        // interval ticks 0, 1, 2 from time zero, and each tick maps to startValue minus the tick;
        // with seconds = 3 the observer sees 3, 2, 1, 0 one second apart, then completion.
        // interval ticks on its own computation scheduler, the io subscribeOn nearest the source
        // decides where subscription runs, and the later main-thread one only moves the outer
        // subscribe call.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseNum) throws Exception {
                        // intValue cannot overflow because take stops the ticks at startValue.
                        return startValue - increaseNum.intValue();
                    }
                })
                .take(startValue + 1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
