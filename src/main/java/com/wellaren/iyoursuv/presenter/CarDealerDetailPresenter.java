/*
 * Loads one car dealer's details for the view. The caller sets the dealer id, then calls
 * getDealerDetail with a latitude and longitude. The outcome is passed to resultGetDealerDetail,
 * true with the result on success and false with null otherwise, but only while the view is
 * attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.ui.view.CarDealerDetailView;

public class CarDealerDetailPresenter extends MvpBasePresenter<CarDealerDetailView> {

    private Context mContext;
    NetService mNetService;

    /**
     * Stays 0 until setCarDealerId is called, and whatever value it holds is sent unchanged in the
     * request.
     */
    private int mCarDealerId;

    CarDealerDetailPresenter(Context context) {
        this.mContext = context;
    }

    public void setCarDealerId(int carDealerId) {
        this.mCarDealerId = carDealerId;
    }

    public int getCarDealerId() {
        return mCarDealerId;
    }

    /**
     * mNetService must already be injected, which the factory does before returning the presenter.
     */
    public void getDealerDetail(double latitude, double longitude) {
        CarDealerRequest request = new CarDealerRequest();
        request.setDealerId(mCarDealerId);
        request.setLatitude(latitude);
        request.setLongitude(longitude);

        mNetService.getDealerDetail(request, new Ret2S1pF0pListener<CarDealerResult>() {
            @Override
            public void onSuccess(CarDealerResult result) {
                // A successful call with a null result is reported exactly like a network failure:
                // false with no data.
                if (null != result) {
                    if (isViewAttached()) {
                        getView().resultGetDealerDetail(true, result);
                    }
                } else {
                    if (isViewAttached()) {
                        getView().resultGetDealerDetail(false, null);
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().resultGetDealerDetail(false, null);
                }
            }
        });
    }
}
