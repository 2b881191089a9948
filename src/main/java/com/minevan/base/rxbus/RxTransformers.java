package com.minevan.base.rxbus;

import androidx.annotation.NonNull;

import io.reactivex.e0;
import io.reactivex.f0;
import io.reactivex.g;
import io.reactivex.h;
import io.reactivex.i0;
import io.reactivex.j;
import io.reactivex.o0;
import io.reactivex.p;
import io.reactivex.p0;
import io.reactivex.q;
import io.reactivex.s0.o_2;
import io.reactivex.w;
import io.reactivex.x;
import io.reactivex.z;

import java.util.concurrent.TimeUnit;

import o.d.c;

public class RxTransformers {

    /**
     * Every method returns null, so this class cannot be used as a working transformer.
     */
    class EmptyTransformer<T> implements f0<T, T>, p<T, T>, p0<T, T>, x<T, T>, h {
        @Override
        public c<T> a(@NonNull j<T> upstream) {
            return null;
        }

        @Override
        public e0<T> a(@NonNull z<T> upstream) {
            return null;
        }

        @Override
        public o0<T> a(@NonNull i0<T> upstream) {
            return null;
        }

        @Override
        public w<T> a(@NonNull q<T> upstream) {
            return null;
        }

        @Override
        public g a(@NonNull io.reactivex.a upstream) {
            return null;
        }
    }

    //运行于 io线程 指定 被观察者 观察者
    public static <T> p<T, T> flowableIoToIo() {
        return new p<T, T>() {
            @Override
            public c<T> a(@NonNull j<T> upstream) {
                return upstream.a(io.reactivex.w0.b.b()).c(io.reactivex.w0.b.b());
            }
        };
    }

    //运行于 io线程 指定 被观察者 观察者
    public static <T> p0<T, T> singleIoToIo() {
        return new p0<T, T>() {
            @Override
            public o0<T> a(@NonNull i0<T> upstream) {
                return upstream.a(io.reactivex.w0.b.b()).b(io.reactivex.w0.b.b());
            }
        };
    }

    //运行于 io线程 指定 被观察者 主线程 观察者
    public static <T> p<T, T> flowableIoToMain() {
        return new p<T, T>() {
            @Override
            public c<T> a(@NonNull j<T> upstream) {
                // The main-thread scheduler is the first call and the io scheduler the second; the
                // methods keep that order.
                return upstream.a(io.reactivex.q0.d.a.a()).c(io.reactivex.w0.b.b());
            }
        };
    }

    //运行于 io线程 指定 被观察者 主线程 观察者
    public static <T> p0<T, T> singleIoToMain() {
        return new p0<T, T>() {
            @Override
            public o0<T> a(@NonNull i0<T> upstream) {
                // Same scheduler order as flowableIoToMain, applied to a single-value source.
                return upstream.a(io.reactivex.q0.d.a.a()).b(io.reactivex.w0.b.b());
            }
        };
    }

    //倒计时方法
    public static z<Integer> countdown(int seconds) {
        // Negative input is clamped, so countdown(-3) emits just 0.
        if (seconds < 0) seconds = 0;
        final int startValue = seconds;
        return z.interval(0, 1, TimeUnit.SECONDS)
                .map(new o_2<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseNum) throws Exception {
                        // Emits startValue down to 0, one per second, starting immediately:
                        // countdown(3) gives 3, 2, 1, 0.
                        return startValue - increaseNum.intValue();
                    }
                })
                .take(startValue + 1)
                .subscribeOn(io.reactivex.w0.b.b())
                .unsubscribeOn(io.reactivex.w0.b.b())
                .subscribeOn(io.reactivex.q0.d.a.a())
                .observeOn(io.reactivex.q0.d.a.a());
    }
}
