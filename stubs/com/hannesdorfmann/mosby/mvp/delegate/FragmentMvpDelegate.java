// Stand-in for Mosby 2's FragmentMvpDelegate (com.hannesdorfmann.mosby:mvp:2.0.1), for the androidx
// MvpFragment stand-in.
package com.hannesdorfmann.mosby.mvp.delegate;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The fragment lifecycle calls the MVP part takes part in.
 */
public interface FragmentMvpDelegate<V extends MvpView, P extends MvpPresenter<V>> {

    void onViewCreated(View view, Bundle savedInstanceState);

    void onDestroyView();
}
