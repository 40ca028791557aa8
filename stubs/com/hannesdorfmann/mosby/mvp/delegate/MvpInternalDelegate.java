// Stand-in for Mosby 2's MvpInternalDelegate (com.hannesdorfmann.mosby:mvp:2.0.1), for the androidx
// MvpActivity/MvpFragment stand-ins.
package com.hannesdorfmann.mosby.mvp.delegate;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Creates the presenter and attaches and detaches the view, shared by the activity and fragment
 * delegates.
 */
class MvpInternalDelegate<V extends MvpView, P extends MvpPresenter<V>> {

    protected BaseMvpDelegateCallback<V, P> delegateCallback;

    MvpInternalDelegate(BaseMvpDelegateCallback<V, P> delegateCallback) {
        if (delegateCallback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.delegateCallback = delegateCallback;
    }

    void createPresenter() {
        P presenter = delegateCallback.getPresenter();
        if (presenter == null) {
            presenter = delegateCallback.createPresenter();
        }
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        delegateCallback.setPresenter(presenter);
    }

    void attachView() {
        getPresenter().attachView(delegateCallback.getMvpView());
    }

    void detachView() {
        getPresenter().detachView(delegateCallback.shouldInstanceBeRetained());
    }

    private P getPresenter() {
        P presenter = delegateCallback.getPresenter();
        if (presenter == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        }
        return presenter;
    }
}
