/*
 * Loads a steal-energy page and performs steal requests through carRefitNetService. Both calls
 * show the loading dialog first, hide it when any response comes back, and then render the result
 * only if the view is still attached. Only a failure to load the page is reported to the view as
 * an error message; a failed steal just hides the dialog. No schedulers are set, so the callbacks
 * run on whatever threads the service observables use.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.StealEnergyView;

public class StealEnergyPresenter extends MvpBasePresenter<StealEnergyView> {

    /**
     * Set by StealEnergyPresenter_MembersInjector after construction; both methods use it without
     * a null check.
     */
    public CarRefitNetService carRefitNetService;

    /**
     * The Context argument is not kept.
     */
    public StealEnergyPresenter(Context context) {
    }

    public void loadEnergyPage(String stealId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getEnergyPage(stealId)
                .subscribe(new ResponseSubscriber<StealEnergyPageResult>() {
                       @Override
                       public void onFailed(Throwable e) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                               // e.getMessage() can be null for an exception created without a
                               // message, so the view must accept null here.
                               getView().showStealError(e.getMessage());
                           }
                       }

                       @Override
                       public void onNext(StealEnergyPageResult stealEnergyPageResult) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                           if (isViewAttached()) {
                               getView().renderStealPage(stealEnergyPageResult);
                           }
                       }
                   }
                );
    }

    /**
     * energyRecord is final so the callback can pass it back along with the result, letting the
     * view match each response to the record it requested.
     */
    public void stealEnergy(final int energyRecord) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.stealEnergy(energyRecord)
                .subscribe(new ResponseSubscriber<StealEnergyResult>() {
                       @Override
                       public void onFailed(Throwable e) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                       }

                       @Override
                       public void onNext(StealEnergyResult stealEnergyResult) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                           if (isViewAttached()) {
                               getView().renderStealResult(energyRecord, stealEnergyResult);
                           }
                       }
                   }
                );
    }
}
