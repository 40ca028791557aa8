/*
 * Loads the car friend club list for the given maxId and hands it to the attached
 * CarFriendClubView. With no network, netWorkError is called and no request is made. Otherwise,
 * the list is passed on only when the response and its inner result are non-null and the result is
 * ok. Every other response, and a transport failure, call failedGetCarFriendClubList. The view
 * therefore has to handle two separate failure callbacks.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.ui.view.CarFriendClubView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class CarFriendClubPresenter extends MvpBasePresenter<CarFriendClubView> {
    /**
     * Set only by the members injector, never by the constructor, so it is null until injection
     * has run.
     */
    @Inject
    NetService mNetService;

    private Context mContext;

    CarFriendClubPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取友车圈列表
     */
    public void getFriendClubList(int maxId) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.getFriendClubList(maxId, new Ret2S1pF0pListener<CarFriendClubNetRqtResult>() {
                @Override
                public void onSuccess(CarFriendClubNetRqtResult result) {
                    // Short-circuit order keeps getResult and isOk from being called on null
                    // values.
                    if (result != null
                            && result.getResult() != null
                            && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            // 成功
                            getView().successGetCarFriendClubList(result.getCarClubs());
                        }
                    } else {
                        if (isViewAttached()) {
                            // 失败
                            getView().failedGetCarFriendClubList();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    // Attachment is checked again inside the callback because it matters when the
                    // answer is delivered, not when the request was sent.
                    if (isViewAttached()) {
                        // 失败
                        getView().failedGetCarFriendClubList();
                    }
                }
            });
        }
    }


}
