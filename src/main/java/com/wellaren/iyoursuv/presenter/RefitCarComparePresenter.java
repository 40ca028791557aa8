/*
 * Loads comparison data for one refit car. loadCompareInfo shows the loading dialog, requests the
 * CarCompareInfoResult for id from CarRefitNetService, and on success hides the dialog and passes
 * the result to renderCompareInfo. A failure only hides the dialog. Each view call is guarded by
 * isViewAttached, since the reply can arrive after detach.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.RefitCarCompareView;

import javax.inject.Inject;

public class RefitCarComparePresenter extends MvpBasePresenter<RefitCarCompareView> {

    @Inject
    public CarRefitNetService netService;

    /**
     * The Context is not stored. netService comes from member injection, which the Factory runs
     * after this constructor returns.
     */
    public RefitCarComparePresenter(Context context) {
    }

    public void loadCompareInfo(int id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        netService.getCarCompareInfo(id)
                .subscribe(new ResponseSubscriber<CarCompareInfoResult>() {
                    @Override
                    public void onNext(CarCompareInfoResult compareResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderCompareInfo(compareResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
