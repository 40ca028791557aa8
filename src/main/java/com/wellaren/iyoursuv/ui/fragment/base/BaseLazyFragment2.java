/*
 * Gives subclasses lifecycle hooks without any visibility tracking. initViews runs after the view
 * is created, onFirstResume runs only on the first onResume of this instance, and then
 * onResumeLazy runs on every resume and onPauseLazy on every pause.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;

public abstract class BaseLazyFragment2<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoFragment<V, P> {

    /**
     * Not reset when the view is recreated, so onFirstResume fires once per fragment instance.
     */
    public boolean firstResume = true;

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initViews(rootView, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(firstResume) {
            firstResume = false;
            // On that first resume this hook runs before onResumeLazy.
            onFirstResume();
        }
        onResumeLazy();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseLazy();
    }

    public abstract void initViews(View contextView, @Nullable Bundle savedInstanceState);

    public void onFirstResume() {
        // hook
    }

    public void onPauseLazy() {
        // hook
    }

    public void onResumeLazy() {
        // hook
    }
}
