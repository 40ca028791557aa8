package com.wellaren.iyoursuv.rx.observer;

import rx.Subscriber;

/**
 * Subscriber for fire-and-forget requests: result, error and completion are all ignored.
 */
public class EmptyImplSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    /**
     * Errors are dropped as well, so a failed request ends here without notice.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T t) {

    }
}
