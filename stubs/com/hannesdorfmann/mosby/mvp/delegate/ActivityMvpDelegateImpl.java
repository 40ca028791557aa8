// Stand-in for Mosby 2's ActivityMvpDelegateImpl (com.hannesdorfmann.mosby:mvp:2.0.1), for the androidx
// MvpActivity stand-in.
package com.hannesdorfmann.mosby.mvp.delegate;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * onCreate takes the presenter a retained instance left behind, or creates one, and attaches the
 * view; onDestroy detaches it, keeping it when the instance is retained over a configuration change.
 */
public class ActivityMvpDelegateImpl<V extends MvpView, P extends MvpPresenter<V>>
        implements ActivityMvpDelegate<V, P> {

    protected MvpInternalDelegate<V, P> internalDelegate;
    protected ActivityMvpDelegateCallback<V, P> delegateCallback;

    public ActivityMvpDelegateImpl(ActivityMvpDelegateCallback<V, P> delegateCallback) {
        if (delegateCallback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.delegateCallback = delegateCallback;
    }

    protected MvpInternalDelegate<V, P> getInternalDelegate() {
        if (internalDelegate == null) {
            internalDelegate = new MvpInternalDelegate<>(delegateCallback);
        }
        return internalDelegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle bundle) {
        Object last = delegateCallback.getLastCustomNonConfigurationInstance();
        if (last instanceof ActivityMvpNonConfigurationInstances) {
            ActivityMvpNonConfigurationInstances<V, P> retained = (ActivityMvpNonConfigurationInstances<V, P>) last;
            delegateCallback.setPresenter(retained.presenter);
        } else {
            getInternalDelegate().createPresenter();
        }
        getInternalDelegate().attachView();
    }

    @Override
    public void onDestroy() {
        getInternalDelegate().detachView();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        P presenter = delegateCallback.shouldInstanceBeRetained() ? delegateCallback.getPresenter() : null;
        Object nonMosby = delegateCallback.onRetainNonMosbyCustomNonConfigurationInstance();
        if (presenter == null && nonMosby == null) {
            return null;
        }
        return new ActivityMvpNonConfigurationInstances<>(presenter, nonMosby);
    }

    @Override
    public Object getNonMosbyLastCustomNonConfigurationInstance() {
        Object last = delegateCallback.getLastCustomNonConfigurationInstance();
        if (last instanceof ActivityMvpNonConfigurationInstances) {
            return ((ActivityMvpNonConfigurationInstances) last).nonMosbyCustomConfigurationInstance;
        }
        return null;
    }
}
