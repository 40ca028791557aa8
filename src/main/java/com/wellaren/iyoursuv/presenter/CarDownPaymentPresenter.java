/*
 * Drives three network actions for the down-payment screen: checking whether a clue can be
 * submitted for the current series and city, loading the user's phones, and submitting a clue.
 * Each action first tests the network. If offline, it gives the view null at once; otherwise it
 * subscribes to a service call and passes the result on success or null on failure. The view
 * therefore gets null both offline and on error and cannot tell the two apart.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.BaseSeriesCityRequest;
import com.wellaren.iyoursuv.network.result.ClueCanSubmitResult;
import com.wellaren.iyoursuv.network.result.ClueSubmitRequest;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarDownPaymentView;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class CarDownPaymentPresenter extends MvpBasePresenter<CarDownPaymentView> {

    public Context context;
    /**
     * Stays 0 until setSeriesId is called, and loadClueCanSubmit and submitClue send whatever
     * value is here, so set it first.
     */
    public int seriesId;
    /**
     * The constructor does not set this or accountNetService. A call that passes the network check
     * with the matching field still null throws a NullPointerException.
     */
    public CarNetService carNetService;
    public AccountNetService accountNetService;

    public CarDownPaymentPresenter(Context context) {
        this.context = context;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * The answer reaches the view through showCanSubmit, where null stands for offline or a failed
     * request.
     */
    public void loadClueCanSubmit() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showCanSubmit(null);
            }
            return;
        }
        // The city comes from LocationUtil at call time, so the request follows whichever city is
        // current when this runs.
        BaseSeriesCityRequest request = new BaseSeriesCityRequest();
        request.setSeriesId(seriesId);
        request.setCityId(LocationUtil.getCurrentCity().getId());
        carNetService.checkClueCanSubmit(request)
                .subscribe( new ResponseSubscriber<ClueCanSubmitResult>() {
                    @Override
                    public void onNext(ClueCanSubmitResult result) {
                        // The view may have detached before the response arrives, so every
                        // callback checks isViewAttached before calling getView.
                        if(CarDownPaymentPresenter.this.isViewAttached()) {
                            CarDownPaymentPresenter.this.getView().showCanSubmit(result);
                        }
                    }
                    @Override
                    public void onFailed(Throwable e) {
                        if(CarDownPaymentPresenter.this.isViewAttached()) {
                            CarDownPaymentPresenter.this.getView().showCanSubmit(null);
                        }
                    }
                } );
    }

    /**
     * Needs neither series nor city; it depends only on accountNetService.
     */
    public void loadMyPhones() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showMyPhones(null);
            }
            return;
        }
        accountNetService.getMyPhones().subscribe(
                new ResponseSubscriber<MyPhonesResult>() {
                    @Override
                    public void onNext(MyPhonesResult result) {
                        if(CarDownPaymentPresenter.this.isViewAttached()) {
                            CarDownPaymentPresenter.this.getView().showMyPhones(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(CarDownPaymentPresenter.this.isViewAttached()) {
                            CarDownPaymentPresenter.this.getView().showMyPhones(null);
                        }
                    }
                }
        );
    }

    /**
     * phoneNumber and type go into the request unchecked, so any validation has to happen before
     * this call.
     */
    public void submitClue(String phoneNumber, int type) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showSubmitStatus(null);
            }
            return;
        }
        // Same series and city source as loadClueCanSubmit, so both calls describe the same series
        // in the same current city.
        ClueSubmitRequest request = new ClueSubmitRequest();
        request.setSeriesId(seriesId);
        request.setCityId(LocationUtil.getCurrentCity().getId());
        request.setPhone(phoneNumber);
        request.setType(type);
        carNetService.clueSubmit(request).subscribe( new ResponseSubscriber<CommonStatusResult>() {
            @Override
            public void onNext(CommonStatusResult result) {
                if(CarDownPaymentPresenter.this.isViewAttached()) {
                    CarDownPaymentPresenter.this.getView().showSubmitStatus(result);
                }
            }
            @Override
            public void onFailed(Throwable e) {
                // A failed submit reports null through showSubmitStatus, exactly as the offline
                // branch does.
                if(CarDownPaymentPresenter.this.isViewAttached()) {
                    CarDownPaymentPresenter.this.getView().showSubmitStatus(null);
                }
            }
        } );
    }
}
