/*
 * RxJava subscriber base that checks connectivity when a subscription starts and funnels errors
 * into the abstract onFailed. When offline, onStart shows a short toast and calls onCompleted
 * instead of onSubscribeStart; both hooks default to empty.
 */
package com.wellaren.iyoursuv.rx.observer;

import android.content.Context;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    public ResponseSubscriber() {
    }

    public ResponseSubscriber(Context context) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null application context skips the check, so onSubscribeStart still runs as if the
        // device were online.
        if (ObroNoApplication.getAppContext() != null
                && !NetworkUtil.isNetworkAvailable(ObroNoApplication.getAppContext())) {
            netWorkError();
            return;
        }
        onSubscribeStart();
    }

    public void onSubscribeStart() {

    }

    @Override
    public void onCompleted() {

    }

    public void netWorkError() {
        if (ObroNoApplication.getAppContext() != null) {
            try {
                CommonToast toast = new CommonToast(ObroNoApplication.getAppContext());
                toast.showShortRes(R.string.network_error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Exceptions thrown by onFailed are printed here rather than passed back into RxJava.
            onFailed(e);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public abstract void onFailed(Throwable e);

}
