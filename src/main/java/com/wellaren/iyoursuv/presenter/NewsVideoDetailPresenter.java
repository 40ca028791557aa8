/*
 * Presenter for the news video detail view that holds a Context and an injected NetService and has
 * no operations beyond its constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.NewsVideoDetailView;

import javax.inject.Inject;

public class NewsVideoDetailPresenter extends MvpBasePresenter<NewsVideoDetailView> {

    private Context mContext;
    @Inject
    NetService mNetService;

    public NewsVideoDetailPresenter(Context context) {
        mContext = context;
    }
}
