/*
 * Loads one page of award users for an attached AwardUserListView. It shows a loading dialog,
 * requests the page from platformNetService, then hides the dialog and passes the result to the
 * view. Every view call is guarded by isViewAttached(), so a response that arrives after the view
 * has detached is dropped. platformNetService must be injected before loadAwardUserList is called,
 * because it is used without a null check.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AwardUserListView;

public class AwardUserListPresenter extends MvpBasePresenter<AwardUserListView> {
    public PlatformNetService platformNetService;

    public AwardUserListPresenter(Context context){
        super();
    }

    public void loadAwardUserList(final int pageNum,int pageSize,long awardId){
        if (isViewAttached()){
            getView().showLoadingDialog();
        }
        platformNetService.getAwardUserList(pageNum,pageSize,awardId).subscribe(new ResponseSubscriber<AwardUserListResult>() {
            @Override
            public void onNext(AwardUserListResult awardUserListResult) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()){
                    getView().showUserList(awardUserListResult);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
            }
        });
    }
}
