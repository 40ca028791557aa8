package com.wellaren.iyoursuv.ui.activity.base;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpView;

import com.wellaren.iyoursuv.presenter.SimplePresenter;

/**
 * Web-view activity with the plain MvpView view type and a plain SimplePresenter.
 */
public abstract class BaseWebViewSimpleActivity extends BaseWebViewActivity<MvpView,
        SimplePresenter> {

    @NonNull
    @Override
    public SimplePresenter createPresenter() {
        // A new presenter is created on every call.
        return new SimplePresenter();
    }
}
