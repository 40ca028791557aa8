package com.wellaren.iyoursuv.ui.framework;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpView;

import com.wellaren.iyoursuv.presenter.SimplePresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseStatsActivity;

/**
 * Activity for screens that need no view contract; it pairs MvpView with a presenter that does
 * nothing.
 */
public abstract class SimpleActivity extends BaseStatsActivity<MvpView, SimplePresenter> {

    @Override
    public @NonNull
    SimplePresenter createPresenter() {
        return new SimplePresenter();
    }
}
