/*
 * Loads a short list of nearby dealers for a price-inquiry result screen. updateRefDealerRequest
 * must run before loadNearbyDealers, because it creates the dealer request on first use. It fills
 * that request with the inquiry's city, the current coordinates, the series, order 1 and a page
 * size of 3. loadNearbyDealers sends the request and passes the dealer list, or null on failure,
 * to the view while one is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.network.request.QuesPriceInfoRequest;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceResultView;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class CarQuesPriceResultPresenter extends MvpBasePresenter<CarQuesPriceResultView> {

  /**
   * The constructor leaves this null, so it must be assigned before loadNearbyDealers runs.
   */
  public CarNetService carNetService;

  public Context context;
  public CarRefDealerRequest refDealerRequest;

  public CarQuesPriceResultPresenter(Context context) {
    this.context = context;
  }

  public void updateRefDealerRequest(@NonNull QuesPriceInfoRequest quesPriceRequest, int seriesId) {
    // Created on the first call, then reused and overwritten by later calls.
    if (refDealerRequest == null) {
      refDealerRequest = new CarRefDealerRequest();
    }
    refDealerRequest.setCityId(quesPriceRequest.getCityId());
    refDealerRequest.setLatitude(LocationUtil.getCurrentLatitude());
    refDealerRequest.setLongitude(LocationUtil.getCurrentLongitude());
    refDealerRequest.setOrder(1);
    refDealerRequest.setSeriesId(seriesId);
    refDealerRequest.setPageSize(3);
  }

  /**
   * 获取附近经销商
   */
  public void loadNearbyDealers() {
    boolean isNetAvailable = NetworkUtil.isNetworkAvailable(context);
    if (!isNetAvailable) {
      // When offline, nothing is sent and the view is not called, so it keeps whatever it showed
      // before.
      return;
    }
    carNetService.getCarRefDealers(refDealerRequest).subscribe(
        new ResponseSubscriber<CarDealerNearbyResult>() {
          @Override
          public void onNext(CarDealerNearbyResult result) {
            // A null result passes a null list to the view, the same as a failure.
            List list = null;
            if (result != null) {
              list = result.getList();
            }
            if (!isViewAttached()) {
              return;
            }
            getView().showDealers(list);
          }

          @Override
          public void onFailed(Throwable e) {
            if (!isViewAttached()) {
              return;
            }
            getView().showDealers(null);
          }
        });
  }

}
