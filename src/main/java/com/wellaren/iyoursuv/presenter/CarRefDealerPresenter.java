/*
 * Loads pages of dealers for a car series near the user's location and passes each page to the
 * attached view. getRefDealerList asks LocationManager to locate, then builds a request from
 * LocationUtil's coordinates and city id, the current page number and the series id. The page
 * counter is shared state: it advances only after a page reaches an attached view, and
 * refreshRefDealerList resets it to 1 before loading. mCarNetService must be set before a load
 * starts.
 */
package com.wellaren.iyoursuv.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefDealerView;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;

import java.util.List;

public class CarRefDealerPresenter extends MvpBasePresenter<CarRefDealerView> {

    CarNetService mCarNetService;

    private Context mContext;
    /**
     * Next page to request, starting at 1; successive delivered loads fetch page 1, then 2, then
     * 3.
     */
    private int mRqtPageId = 1;
    private Integer mSeriesId;

    public CarRefDealerPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Zero or negative ids come back as null, so the request carries no series id; e.g. -1 gives
     * null, while 12 gives 12 and null stays null.
     */
    public Integer getSeriesId() {
        if (mSeriesId != null && mSeriesId <= 0) {
            return null;
        }
        return mSeriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.mSeriesId = seriesId;
    }


    public void getRefDealerList(Activity activity) {
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {
            @Override
            public void onCityGot(LocationCityBean cityData) {
                // Coordinates are read from LocationUtil, not from cityData, so they are whatever
                // LocationUtil holds when this callback runs.
                double latitude = LocationUtil.getLatitude();
                double longitude = LocationUtil.getLongitude();
                doGetRefDealerList(latitude, longitude);
            }
        });
    }

    private void doGetRefDealerList(double latitude, double longitude) {
        CarRefDealerRequest request = new CarRefDealerRequest();
        request.setPageId(mRqtPageId);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setCityId(LocationUtil.getCityDataBeanWithDef().getId());
        request.setSeriesId(getSeriesId());

        mCarNetService.getCarSeriesRefDealers(request)
                .subscribe(new ResponseSubscriber<CarDealerNearbyResult>() {
            @Override
            public void onFailed(Throwable e) {
                // On failure the view gets a null list with the current page number, and the
                // counter does not move.
                if (isViewAttached()) {
                    getView().showDealerList(mRqtPageId, null);
                }
            }

            @Override
            public void onNext(CarDealerNearbyResult result) {
                List list = result != null ? result.getDealers() : null;
                // If the view is detached the counter is not incremented, so the next load asks
                // for the same page again.
                if (isViewAttached()) {
                    getView().showDealerList(mRqtPageId, list);
                    mRqtPageId++;
                }
            }
        });
    }

    public void refreshRefDealerList(Activity activity) {
        mRqtPageId = 1;
        getRefDealerList(activity);
    }
}
