/*
 * Submits a club main-manager application and reports the outcome to a
 * DiscussMainManagerApplyView. verifyLeader checks connectivity, then sends the club id, type and
 * picture resource through the injected NetService. The view gets applySuccess when the status is
 * ok, applyFailed when the request fails or the status is missing or not ok, and netWorkError when
 * offline. The constructor is package-private, so instances come from the factory in this package,
 * which also fills mNetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.ui.view.DiscussMainManagerApplyView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class DiscussMainManagerApplyPresenter extends MvpBasePresenter<DiscussMainManagerApplyView> {

    private Context mContext;
    @Inject
    NetService mNetService;

    DiscussMainManagerApplyPresenter(Context context){
        this.mContext = context;
    }

    /**
     * type and picResource are passed through unchanged; their meaning is left to NetService.
     */
    public void verifyLeader(int clubId, int type, String picResource){
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            if (isViewAttached()){
                getView().netWorkError();
            }
            return;
        }

        mNetService.verifyLeader(clubId, type, picResource, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(DiscussOperationNetRqtResult result) {
                // Only the status is examined, and no payload is read from a successful reply.
                if (result == null || result.getResult() == null
                        || !result.getResult().isOk()
                        ){
                    if (isViewAttached()){
                        getView().applyFailed();
                    }
                } else {
                    if (isViewAttached()){
                        getView().applySuccess();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()){
                    getView().applyFailed();
                }
            }
        });

    }
}
