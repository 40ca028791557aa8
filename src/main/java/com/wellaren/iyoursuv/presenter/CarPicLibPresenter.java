/*
 * Keeps one mutable CarPicLibRequest that the setters fill with series, year, model, colour and
 * type ids, and uses it for two independent loads. loadParams fetches series-level parameters by
 * series id alone and caches them in paramsResult. loadPicLib sends the whole request for picture
 * data. The price, image and group getters read the cached parameters and return null until
 * loadParams has succeeded.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.request.CarPicLibRequest;
import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarPicLibView;
import com.wellaren.library.utils.network.NetworkUtil;

/**
 * This is the MVP's Presenter class of Car Pic Lib
 */

public class CarPicLibPresenter extends MvpBasePresenter<CarPicLibView> {

    /**
     * Set by CarPicLibPresenter_MembersInjector after construction; both loads use it.
     */
    public CarNetService carNetService;

    public Context context;
    /**
     * getRequest returns this same object, so edits made by a caller change what the next
     * loadPicLib sends.
     */
    public CarPicLibRequest request = new CarPicLibRequest();
    /**
     * Replaced only on a successful loadParams; a failed call keeps the previous value.
     */
    public CarPicLibParamsResult paramsResult;

    public CarPicLibPresenter(Context context) {
        this.context = context;
    }

    public void setSeriesId(int seriesId) {
        this.request.setSeriesId(seriesId);
    }

    public void setYearId(int yearId) {
        this.request.setYearId(yearId);
    }

    public void setModelId(int modelId) {
        this.request.setModelId(modelId);
    }

    public void setColorId(int colorId) {
        this.request.setColorId(colorId);
    }

    public void setTypeId(int typeId) {
        this.request.setTypeId(typeId);
    }

    public int getSeriesId() {
        return request.getSeriesId();
    }

    public int getTypeId() {
        return request.getTypeId();
    }

    public String getPriceRange() {
        return paramsResult == null ? null : paramsResult.getPriceRange();
    }

    public String getCarSeriesImage() {
        return paramsResult == null ? null : paramsResult.getCarSeriesImage();
    }

    public WXCarFriendGroupBean getWxgroupCategory() {
        return paramsResult == null ? null : paramsResult.getWxgroupCategory();
    }

    public CarPicLibRequest getRequest() {
        return request;
    }

    public void loadParams() {
        // Unlike loadPicLib, going offline here also reports the network exception to the view, in
        // addition to the null params.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showParams(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // Only the series id is sent, so the year, model, colour and type filters do not affect
        // the parameters.
        carNetService.getCarPicLibParams(getSeriesId())
                .subscribe(new ResponseSubscriber<CarPicLibParamsResult>() {
                    @Override
                    public void onNext(CarPicLibParamsResult result) {
                        // The result is cached before the attachment check, so the getters work
                        // even if the view detached while the call was in flight.
                        paramsResult = result;
                        if (isViewAttached()) {
                            getView().showParams(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        if (isViewAttached()) {
                            getView().showParams(null);
                            getView().handleResultException(error);
                        }
                    }
                });
    }

    public void loadPicLib() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPicLib(null);
            }
            return;
        }

        if (isViewAttached()) {
            // The view switches to its content state before the request starts; success and
            // failure both report through showPicLib.
            getView().showStateContent();
        }

        carNetService.getCarPicLibData(request)
                .subscribe(new ResponseSubscriber<CarPicLibResult>() {
                    @Override
                    public void onNext(CarPicLibResult result) {
                        if (isViewAttached()) {
                            getView().showPicLib(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        if (isViewAttached()) {
                            getView().showPicLib(null);
                        }
                    }
                });
    }
}
