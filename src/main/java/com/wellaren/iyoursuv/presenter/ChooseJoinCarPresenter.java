/*
 * Requests the list of cars that are able to join through the injected CarRefitNetService and
 * hands it to the attached view, with a loading dialog shown for the whole request. The members
 * injector must supply the service before loadJoinEnableCars runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ChooseJoinCarView;

import java.util.List;

public class ChooseJoinCarPresenter extends MvpBasePresenter<ChooseJoinCarView> {

    public CarRefitNetService carRefitNetService;

    public ChooseJoinCarPresenter(Context context) {}

    public void loadJoinEnableCars() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // A response can arrive after the view detaches, so each callback checks isViewAttached
        // again. The dialog is hidden on both failure and success, and the list is passed to the
        // view as received.
        carRefitNetService.getJoinEnableCars().subscribe(new ResponseSubscriber<List<JoinEnableCarBean>>() {
            @Override
            public void onFailed(Throwable ex) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(List<JoinEnableCarBean> joinEnableCarBeans) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    getView().renderJoinableCars(joinEnableCarBeans);
                }
            }
        });
    }

}
