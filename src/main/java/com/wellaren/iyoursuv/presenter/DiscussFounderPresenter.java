/*
 * Loads the founder list of a car club and shows it on a DiscussFounderView. getFounders checks
 * connectivity using the stored Context, then asks NetService for the list. The view gets the
 * founders on success, and the network-error view when offline, when the request fails or when the
 * reply is unusable. mNetService is assigned by injection after the constructor runs, so
 * getFounders must not be called before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.ui.view.DiscussFounderView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class DiscussFounderPresenter extends MvpBasePresenter<DiscussFounderView> {

    /**
     * The Context is used only for the connectivity check.
     */
    private Context mContext;
    @Inject
    NetService mNetService;

    public DiscussFounderPresenter(Context context){
        this.mContext = context;
    }

    /**
     * Every view call below is guarded by isViewAttached because the reply can arrive after the
     * view has detached, and in that case the outcome is dropped.
     */
    public void getFounders(int clubId){
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            if (isViewAttached()){
                getView().showNetworkErrorView();
            }
            return;
        }

        mNetService.getFounderList(clubId, new Ret2S1pF0pListener<CarFriendClubNetRqtResult>() {
            @Override
            public void onSuccess(CarFriendClubNetRqtResult result) {
                // A reply is usable only when it, its status and its founders list are all
                // non-null and the status isOk. An empty list still counts as usable and goes to
                // showFounders.
                if (result == null || result.getResult() == null || !result.getResult().isOk()
                        || result.getFounders() == null){
                    if (isViewAttached()){
                        getView().showNetworkErrorView();
                    }
                } else {
                    if (isViewAttached()){
                        getView().showFounders(result.getFounders());
                    }
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().showNetworkErrorView();
                }
            }
        });
    }
}
