// Stand-in for Mosby 2's ActivityMvpDelegate (com.hannesdorfmann.mosby:mvp:2.0.1), for the androidx
// MvpActivity stand-in.
package com.hannesdorfmann.mosby.mvp.delegate;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The activity lifecycle calls the MVP part takes part in.
 */
public interface ActivityMvpDelegate<V extends MvpView, P extends MvpPresenter<V>> {

    void onCreate(Bundle bundle);

    void onDestroy();

    Object onRetainCustomNonConfigurationInstance();

    Object getNonMosbyLastCustomNonConfigurationInstance();
}
