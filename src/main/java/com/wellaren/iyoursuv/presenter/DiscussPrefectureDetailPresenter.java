/*
 * Drives a branch-area detail screen through a DiscussPrefectureDetailView with two independent
 * requests over the injected NetService. getBranchAreaDetail loads the area's tag, main manager,
 * sub-managers and founder count. attentionOrSign sends a follow-or-sign operation for a tag. Both
 * check connectivity first and guard every view call with isViewAttached, because replies can
 * arrive after the view detaches. They differ when offline: the detail load tells the view through
 * netWorkError, while attentionOrSign returns without notifying it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.ui.view.DiscussPrefectureDetailView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class DiscussPrefectureDetailPresenter extends MvpBasePresenter<DiscussPrefectureDetailView> {

    /**
     * The Context is used only to test network availability before each request.
     */
    private Context mContext;

    @Inject
    NetService mNetService;

    DiscussPrefectureDetailPresenter(Context context){
        this.mContext = context;
    }

    /**
     * A failed request and a non-ok status both lead to showError, so the view cannot tell the two
     * apart.
     */
    public void getBranchAreaDetail(int id){
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            if (isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        mNetService.getBranchAreaDetail(id, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(DiscussOperationNetRqtResult result) {
                if (result == null || result.getResult() == null
                        || !result.getResult().isOk()
                        ){
                    if (isViewAttached()){
                        getView().showError();
                    }
                } else {
                    if (isViewAttached()){
                        // The four values are handed straight from the reply. Only the status was
                        // checked, so any of them may still be null.
                        getView().showPreDetail(result.getPostTag(),result.getTagMainManager(),result.getTagSubMangers(),result.getCarClubFounderNumber());
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()){
                    getView().showError();
                }
            }
        });

    }


    /**
     * When offline this returns with no view callback, so the view gets neither success nor
     * failure. operation is forwarded unchanged to NetService.
     */
    public void attentionOrSign(int tagId,int operation){
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            return;
        }

        mNetService.attentionOrSign(tagId, operation , new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(DiscussOperationNetRqtResult result) {
                // Success requires a non-null reply with an ok status; anything else reports
                // attentionOrSignFailed.
                if (result == null || result.getResult() == null
                        || !result.getResult().isOk()
                        ){
                    if (isViewAttached()){
                        getView().attentionOrSignFailed();
                    }
                } else {
                    if (isViewAttached()){
                        getView().attentionOrSignSuccess();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()){
                    getView().attentionOrSignFailed();
                }
            }
        }) ;


    }


}
