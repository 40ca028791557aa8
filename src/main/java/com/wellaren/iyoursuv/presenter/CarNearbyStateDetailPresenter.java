/*
 * Loads the detail of one nearby state for the attached view, keyed by a dealer id and a dynamic
 * id that callers set beforehand. Callers set both ids through the setters and then call
 * loadDetail; an id left unset stays 0. loadDetail checks for a network, shows loading, asks
 * CarNetService for the detail and passes the dealer and dynamic parts of the result to the view.
 * It passes null for both when the result is null or the request fails. Each view call is guarded
 * by isViewAttached because the response can arrive after the view has detached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateDetailView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class CarNearbyStateDetailPresenter extends MvpBasePresenter<CarNearbyStateDetailView> {

    private Context context;
    private int dealerId;
    private int dynamicId;

    @Inject
    CarNetService netService;

    @Inject
    public CarNearbyStateDetailPresenter(Context context) {
        this.context = context;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    /**
     * With no network the view gets showStateEmpty and no request is sent, so showLoading is not
     * called in that case.
     */
    public void loadDetail() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateEmpty();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        // dealerId and dynamicId are read when the request is built, so setter calls made after
        // this point affect only later loads.
        netService.getNearbyStateDetail(dealerId, dynamicId).subscribe(new ResponseSubscriber<NearbyStateResult>() {
            @Override
            public void onNext(NearbyStateResult result) {
                if (result == null) {
                    if (isViewAttached()) {
                        getView().renderDealerDetail(null, null);
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().renderDealerDetail(result.getDealerDetail(), result.getDynamicDetail());
                }
            }

            // A failure renders the same as a null result, so through this method the view cannot
            // tell the two cases apart.
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().renderDealerDetail(null, null);
                }
            }
        });
    }
}
