// Stand-in for Mosby 2's ActivityMvpNonConfigurationInstances (com.hannesdorfmann.mosby:mvp:2.0.1),
// for the androidx MvpActivity stand-in.
package com.hannesdorfmann.mosby.mvp.delegate;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * What a retained activity hands to its next instance: the presenter and the subclass's own
 * non-configuration instance.
 */
class ActivityMvpNonConfigurationInstances<V extends MvpView, P extends MvpPresenter<V>> {

    P presenter;
    Object nonMosbyCustomConfigurationInstance;

    ActivityMvpNonConfigurationInstances(P presenter, Object nonMosbyCustomConfigurationInstance) {
        this.presenter = presenter;
        this.nonMosbyCustomConfigurationInstance = nonMosbyCustomConfigurationInstance;
    }
}
