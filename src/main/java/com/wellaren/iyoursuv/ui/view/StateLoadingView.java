package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Minimal view that exposes only a loading callback (the base screens show the loading state in showStateContent).
 */
public interface StateLoadingView extends MvpView {
    void showStateContent();
}
