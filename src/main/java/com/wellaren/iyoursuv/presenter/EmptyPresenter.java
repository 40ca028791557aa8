package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.EmptyView;

/**
 * Presenter with no behaviour. The Context is accepted but not stored.
 */
public class EmptyPresenter extends MvpBasePresenter<EmptyView> {

    public EmptyPresenter(Context context) {
    }
}
