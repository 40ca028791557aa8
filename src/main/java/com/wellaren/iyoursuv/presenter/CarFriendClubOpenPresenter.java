/*
 * Sends a request to help open the car friend club with the given id and reports the outcome to
 * the attached CarFriendClubOpenView. With no network, netWorkError is called and nothing is sent.
 * Otherwise, only a non-null response whose inner result is ok passes the server's status and
 * message through. A missing or not-ok response, and a transport failure, both report status 0
 * with a fixed message.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.ui.view.CarFriendClubOpenView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class CarFriendClubOpenPresenter extends MvpBasePresenter<CarFriendClubOpenView> {
    /**
     * Null until the members injector assigns it, which CarFriendClubOpenPresenter_Factory does
     * before handing out an instance.
     */
    @Inject
    NetService mNetService;

    private Context mContext;

    CarFriendClubOpenPresenter(Context context) {
        mContext = context;
    }

    /**
     * 助力开启友车圈
     */
    public void helpOpenClub(int cid) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.helpOpenClub(cid, new Ret2S1pF0pListener<CarFriendClubNetRqtResult>() {
                @Override
                public void onSuccess(CarFriendClubNetRqtResult result) {
                    // The checks run left to right, so getResult is never called on a null
                    // response and isOk never on a null inner result.
                    if (result != null
                            && result.getResult() != null
                            && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            // The server's own status is passed on unchanged; only the failure
                            // paths use 0, so the view can tell them apart only by that value and
                            // the message.
                            getView().resultHelpOpenClub(
                                    result.getStatus(), result.getMessage());
                        }
                    } else {
                        if (isViewAttached()) {
                            // 失败
                            getView().resultHelpOpenClub(0, "助力失败");
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        // 失败
                        getView().resultHelpOpenClub(0, "助力失败");
                    }
                }
            });
        }
    }


}
