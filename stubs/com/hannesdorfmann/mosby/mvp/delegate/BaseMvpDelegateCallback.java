// Stand-in for Mosby 2's BaseMvpDelegateCallback (com.hannesdorfmann.mosby:mvp:2.0.1), for the androidx
// MvpActivity/MvpFragment stand-ins.
package com.hannesdorfmann.mosby.mvp.delegate;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * What a delegate needs from its activity or fragment: the presenter and the view.
 */
public interface BaseMvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {

    @NonNull
    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    @NonNull
    V getMvpView();

    boolean isRetainInstance();

    void setRetainInstance(boolean retainingInstance);

    boolean shouldInstanceBeRetained();
}
