/*
 * Presenter for EmptyView that has no methods and holds only an injected NetService; its
 * constructor takes a Context but keeps nothing from it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.EmptyView;

import javax.inject.Inject;

public class EmptyPresenter extends MvpBasePresenter<EmptyView> {
    @Inject
    NetService mNetService;


    public EmptyPresenter(Context context) {
    }
}
