/*
 * Gathers the data for an inquiry form and submits it. loadSeriesInfo fetches the car series for
 * carSeriesId, loadMyPhones fetches the user's phone list, and commitPhone sends inquiryRequest
 * with the chosen phone. inquiryRequest has its inquiry type fixed to 13 in the constructor.
 * setCityId and setFromPage write straight into it, and a successful series load adds the series
 * name, so these should come before commitPhone if those fields are to be sent. Every failure
 * path, whether offline or a request error, passes null to the matching view method.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest;
import com.wellaren.iyoursuv.network.request.QuesPriceInfoRequest;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AdviserAddView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

/**
 * @desc 添加询价id
 */
public class AdviserAddPresenter extends MvpBasePresenter<AdviserAddView> {

    @Inject
    public CarNetService carNetService;

    @Inject
    public AccountNetService accountNetService;

    public Context context;
    /**
     * This request is created once per presenter and reused. Fields set for an earlier commit,
     * such as the phone, stay in place for the next one until overwritten.
     */
    public QuesPriceInfoRequest inquiryRequest = new QuesPriceInfoRequest();
    /**
     * The default is zero. loadSeriesInfo treats any value of 0 or less as missing and shows null
     * without sending a request.
     */
    public int carSeriesId;
    public BaseCarSeriesRequest seriesRequest;

    public AdviserAddPresenter(Context context) {
        this.context = context;
        inquiryRequest.setInquiryType(13);
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCityId(int cityId) {
        inquiryRequest.setCityId(cityId);
    }

    public void setFromPage(int fromPage) {
        inquiryRequest.setFromPage(fromPage);
    }

    public void loadSeriesInfo() {
        if (carSeriesId <= 0) {
            if (isViewAttached()) {
                getView().showCarSeries(null);
            }
            return;
        }
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showCarSeries(null);
            }
            return;
        }
        // The series request is created lazily on first use and then reused. Its id is refreshed
        // on each call, so a changed carSeriesId is picked up.
        if (seriesRequest == null) {
            seriesRequest = new BaseCarSeriesRequest();
        }
        seriesRequest.setCarSeriesId(carSeriesId);
        carNetService.getSeriesInfo(seriesRequest).subscribe(new ResponseSubscriber<CarSeriesSimpleBean>() {
            @Override
            public void onFailed(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showCarSeries(null);
            }

            @Override
            public void onNext(CarSeriesSimpleBean carSeries) {
                if (isViewAttached()) {
                    getView().showCarSeries(carSeries);
                }
                // The series name is copied into the inquiry even if the view has detached, so a
                // later commitPhone still carries it. A failed load leaves any earlier name in
                // place.
                if (carSeries != null) {
                    inquiryRequest.setCarSeriesName(carSeries.getSeries());
                }
            }
        });
    }

    public void loadMyPhones() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showMyPhones(null);
            }
            return;
        }
        accountNetService
                .getMyPhones()
                .subscribe(new ResponseSubscriber<MyPhonesResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMyPhones(null);
                    }

                    @Override
                    public void onNext(MyPhonesResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMyPhones(result);
                    }
                });
    }

    /**
     * Offline, the method returns before the phone is stored, so inquiryRequest keeps its previous
     * phone. A null passed to showSubmitStatus marks both the offline case and a failed request.
     */
    public void commitPhone(String phone) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showSubmitStatus(null);
            }
            return;
        }
        inquiryRequest.setPhone(phone);
        carNetService
                .commitQuesPriceInfo(inquiryRequest)
                .subscribe(new ResponseSubscriber<CommonStatusResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSubmitStatus(null);
                    }

                    @Override
                    public void onNext(CommonStatusResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSubmitStatus(result);
                    }
                });
    }
}
