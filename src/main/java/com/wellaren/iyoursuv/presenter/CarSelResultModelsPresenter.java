/*
 * Requests the car models that match a set of selection conditions and hands the resulting model
 * tree to the attached CarSelResultModelsView. loadModels checks connectivity, shows a loading
 * state, then subscribes to CarNetService and reports either the tree or null.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.result.CarCondSelResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarSelResultModelsView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class CarSelResultModelsPresenter extends MvpBasePresenter<CarSelResultModelsView> {

    public Context context;
    @Inject
    public CarNetService carNetService;

    public CarSelResultModelsPresenter(Context context) {
        this.context = context;
    }

    public void loadModels(CarSelCondsBean carSelCondsBean, int loadMode) {
        // Offline, only a toast is shown, and the method returns before showLoading, so no loading
        // state is started.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        // The loading state is shown only when a request is actually made. The conditions bean and
        // loadMode go to the service unchanged.
        if (isViewAttached()) {
            getView().showLoading();
        }

        carNetService.searchWithCondsResultCarModels(carSelCondsBean, loadMode).
                subscribe(new ResponseSubscriber<CarCondSelResult>() {
                    @Override
                    public void onNext(CarCondSelResult carCondSelResult) {
                        // A null response gives the view null rather than dereferencing the
                        // result. The same null comes from onFailed, so the view gets identical
                        // input for an empty response and a failure.
                        if (carCondSelResult == null) {
                            if (isViewAttached()) {
                                getView().showResultModels(null);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showResultModels(carCondSelResult.getModelsTree());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Each callback checks isViewAttached, so a response that arrives after
                        // the view detaches is dropped without error.
                        if (isViewAttached()) {
                            getView().showResultModels(null);
                        }
                    }
                });

    }
}
