package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Minimal view that exposes only a loading callback.
 */
public interface StateLoadingView extends MvpView {
    void showStateLoading();
}
