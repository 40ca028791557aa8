/*
 * Loads one award category over the network and hands it to an attached view, with a loading
 * dialog around the request. The service field is filled by member injection after construction,
 * so loadAwardCategory must not run before injection has happened.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GotAwardUserListView;

public class GotAwardUserListPresenter
    extends MvpBasePresenter<GotAwardUserListView> {

    public PlatformNetService platformNetService;

    /**
     * The context argument is not stored; the presenter depends only on the injected service.
     */
    public GotAwardUserListPresenter(Context context) {

    }
    
    
    /**
     * Each view call checks isViewAttached first, because the view may detach while the request is
     * in flight; a detached view simply gets no updates.
     */
    public void loadAwardCategory(long awardCategoryId) {
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        platformNetService.getAwardCategory(awardCategoryId)
                .subscribe(new ResponseSubscriber<AwardCategoryResult>() {
                    
                    @Override
                    public void onNext(AwardCategoryResult awardCategoryResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()) {
                            getView().showAwardCategory(awardCategoryResult);
                        }
                    }

                    // On failure the view only has its dialog hidden and is given no category or
                    // error text.
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }


}
