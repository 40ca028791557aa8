/*
 * Fetches the model list for the car series set through setCarSeriesId and passes it to the
 * attached view. The view gets null when the device is offline or the request fails. View calls
 * are skipped when no view is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceModelSelView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class CarQuesPriceModelSelPresenter extends MvpBasePresenter<CarQuesPriceModelSelView> {

    /**
     * Set by CarQuesPriceModelSelPresenter_MembersInjector after construction; loadModelSellList
     * dereferences it.
     */
    public CarNetService carNetService;

    /**
     * Reused across loads, so setCarSeriesId must be called before loadModelSellList or the
     * request's default series id is sent.
     */
    public BaseCarSeriesRequest request = new BaseCarSeriesRequest();
    public Context context;

    public CarQuesPriceModelSelPresenter(Context context) {
        this.context = context;
    }

    public void setCarSeriesId(int carSeriesId) {
        request.setCarSeriesId(carSeriesId);
    }

    public void loadModelSellList() {
        // When offline, no request is made and the view is told there is no list.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showModelList(null);
            }
            return;
        }

        carNetService.getModelSellList(request)
                .subscribe(new ResponseSubscriber<CarModelListResult>() {
                    @Override
                    public void onNext(CarModelListResult result) {
                        if (isViewAttached()) {
                            getView().showModelList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        // A failure looks to the view the same as being offline: a null result.
                        if (isViewAttached()) {
                            getView().showModelList(null);
                        }
                    }
                });
    }
}
