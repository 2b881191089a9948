/*
 * Process-wide event bus: post pushes any object into one PublishSubject, and toObservable hands
 * out a view of it filtered to one type.
 */
package com.minevan.base.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class RxBus {
    private final Subject<Object> subject;

    private RxBus() {
        subject = PublishSubject.create();
    }

    private static class RxBusHolder {
        private final static RxBus INSTANCE = new RxBus();
    }

    /**
     * 获取单例对象
     */
    public static synchronized RxBus getInstance() {
        return RxBusHolder.INSTANCE;
    }

    /**
     * 发送消息
     */
    public void post(Object o) {
        subject.onNext(o);
    }

    /**
     * 转换被观察者为 Observable<T>
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps instances of the class and its subclasses; as with any PublishSubject, only
        // events posted after subscribing arrive.
        return subject.ofType(eventType);
    }
}
