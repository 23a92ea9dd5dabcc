/*
 * Relays posted objects to subscribers, filtered by class. getDefault gives a shared instance, and
 * the public constructor creates separate buses.
 */
package com.cn.prinelia.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus between screens: everything posted goes to the current subscribers of its type.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    public RxBus() {
        // SerializedSubject lets several threads post at once. PublishSubject delivers only to
        // subscribers present at post time and replays nothing.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Double-checked locking: volatile makes the new instance visible to other threads.
     */
    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes instances of the class and its subclasses, cast to T.
        return bus.ofType(eventType);
    }
}
