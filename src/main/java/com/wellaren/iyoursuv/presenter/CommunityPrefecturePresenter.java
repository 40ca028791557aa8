/*
 * Holds a Context and a NetService field marked for injection, with view attach and detach handled
 * by MvpBasePresenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.CommunityPrefectureView;

import javax.inject.Inject;

public class CommunityPrefecturePresenter extends MvpBasePresenter<CommunityPrefectureView> {
    @Inject
    NetService mNetService;


    private Context mContext;

    /**
     * The constructor has package access, so instances come from a factory in this package.
     */
    CommunityPrefecturePresenter(Context context) {
        this.mContext = context;
    }
}
