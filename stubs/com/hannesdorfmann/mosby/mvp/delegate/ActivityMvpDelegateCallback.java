// Stand-in for Mosby 2's ActivityMvpDelegateCallback (com.hannesdorfmann.mosby:mvp:2.0.1), for the
// androidx MvpActivity stand-in.
package com.hannesdorfmann.mosby.mvp.delegate;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The activity side of the delegate: the non-configuration instance that carries a retained
 * presenter over a configuration change.
 */
public interface ActivityMvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseMvpDelegateCallback<V, P> {

    Object onRetainNonMosbyCustomNonConfigurationInstance();

    Object getLastCustomNonConfigurationInstance();

    Object getNonMosbyLastCustomNonConfigurationInstance();
}
