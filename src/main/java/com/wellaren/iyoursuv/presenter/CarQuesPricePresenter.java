/*
 * Drives a car price-inquiry screen. It fills the view with the saved contact name and phone,
 * lists nearby dealers page by page, shows a suggested car model, requests a verification code
 * with a 60-second countdown, and submits the inquiry. Shared request objects hold the series,
 * dealer, city and location values, and setters and build methods change them in place, so they
 * carry state from one call to the next. The dealer page counter starts at 1 and advances only
 * after a page loads. Every view call happens only while a view is attached, and failures or
 * offline cases pass null to the same view methods.
 */
package com.wellaren.iyoursuv.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesDetailRequest;
import com.wellaren.iyoursuv.network.request.QuesPriceInfoRequest;
import com.wellaren.iyoursuv.network.request.VerifyCodeRequest;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceView;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class CarQuesPricePresenter extends MvpBasePresenter<CarQuesPriceView> {


    /**
     * The constructor leaves this null, so it must be assigned before any load or commit method
     * runs.
     */
    public CarNetService carNetService;
    /**
     * Also not set by the constructor; it must be assigned before requestVerifyCode is called.
     */
    public CommonNetService commonNetService;

    /**
     * Created lazily by startCountDown and reused for every later countdown.
     */
    public CountDownTimer verifyCodeTimer;

    public Context context;
    /**
     * The next dealer page to request, 1-based. After page 1 loads it becomes 2, and
     * loadNextDealerPage writes that value into the request.
     */
    public int pageId = 1;

    public QuesPriceInfoRequest quesPriceRequest;
    public VerifyCodeRequest verifyCodeRequest;
    public CarRefDealerRequest refDealerRequest;
    public CarSeriesDetailRequest seriesDetailRequest;
    /**
     * Its name and phone are copied into each submitted inquiry, and commitQuesPrice writes it to
     * the cache after submitting.
     */
    public CarPriceQuesInfoResult quesPriceInfo;

    public CarQuesPricePresenter(Context context) {
        this.context = context;
        seriesDetailRequest = new CarSeriesDetailRequest();
        quesPriceInfo = new CarPriceQuesInfoResult();
        quesPriceRequest = new QuesPriceInfoRequest();
        // Created once with a fixed string argument, and only the phone changes between requests.
        verifyCodeRequest = new VerifyCodeRequest("ycyh_cars_leads");
        refDealerRequest = new CarRefDealerRequest();
    }

    /**
     * The series id is written to both the dealer request and the model request so dealer lists
     * and model lookups use the same series. getSeriesId reads it back from the model request.
     */
    public void setSeriesId(int seriesId) {
        refDealerRequest.setSeriesId(seriesId);
        seriesDetailRequest.setCarSeriesId(seriesId);
    }

    public int getSeriesId() {
        return seriesDetailRequest.getCarSeriesId();
    }

    public void setOrder(int order) {
        refDealerRequest.setOrder(order);
    }

    public Integer getDealerId() {
        return refDealerRequest.getDealerId();
    }

    public void setDealerId(int dealerId) {
        refDealerRequest.setDealerId(dealerId);
    }

    public QuesPriceInfoRequest getQuesPriceRequest() {
        return quesPriceRequest;
    }

    @NonNull
    public CarPriceQuesInfoResult getQuesPriceInfo() {
        return quesPriceInfo;
    }

    /**
     * 加载询价信息
     */
    public void loadQuesPriceInfo() {
        // When offline or logged out, no request is sent, and showQuesPriceInfo(null) falls back
        // to cached or profile data.
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvailable || !ObroNoContext.getInstance().isLoggedIn()) {
            showQuesPriceInfo(null);
            return;
        }
        carNetService.getQuesPricePhone()
                .subscribe(new ResponseSubscriber<CarPriceQuesInfoResult>() {
                    @Override
                    public void onNext(CarPriceQuesInfoResult carPriceQuesInfoResult) {
                        showQuesPriceInfo(carPriceQuesInfoResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        showQuesPriceInfo(null);
                    }
                });
    }

    /**
     * 取询价缓存信息
     */
    public final CarPriceQuesInfoResult loadCachedQuesPriceInfo(){
        // The "car_price_ques_info" key is read from the shared store when logged out and from the
        // user's own store when logged in. This matches where saveQuesPriceInfo writes.
        String jsonString = "";
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            jsonString = PreferencesImpl.getInstance().getAllUserCommonPreference().getString(
                    "car_price_ques_info", "");
        } else { //登陆后取用户缓存信息
            jsonString = PreferencesImpl.getInstance().getUserPreference().getString(
                    "car_price_ques_info", "");
        }

        CarPriceQuesInfoResult cacheInfo = null;
        if (LocalTextUtil.isNotEmpty(jsonString)) {
            cacheInfo = JsonUtil.jsonToObject(jsonString, CarPriceQuesInfoResult.class);
        }
        // If nothing was cached or parsing gave null, a fresh result is used. When logged in, it
        // is seeded with the profile nickname and phone; otherwise name and phone stay unset.
        if (cacheInfo == null) { //获取询价缓存为空
            cacheInfo = new CarPriceQuesInfoResult();

            if (ObroNoContext.getInstance().isLoggedIn()) { // 登录了尝试从个人数据获取
                UserInfoDataBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
                if (userInfo != null) {
                    String name = userInfo.getNickname();
                    String phone = userInfo.getPhone();
                    cacheInfo.setName(name);
                    cacheInfo.setPhone(phone);
                }
            }
        }
        // The result is never null, so callers can read its name and phone directly.
        return cacheInfo;
    }

    /**
     * 获取附近经销商
     */
    public final void loadNearbyDealers() {
        // Sends refDealerRequest exactly as it is currently built, so callers must set the page
        // and filters first.
        carNetService.getCarRefDealers(refDealerRequest).subscribe(
                new ResponseSubscriber<CarDealerNearbyResult>() {
                    @Override
                    public void onNext(CarDealerNearbyResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The view gets the page number that was just loaded. pageId advances only
                        // on success, so after a failure loadNextDealerPage requests the same page
                        // again.
                        getView().showNearbyDealers(result, pageId);
                        pageId++;
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failure reports null with the unchanged page number.
                        getView().showNearbyDealers(null, pageId);
                    }
                });
    }


    /**
     * 定位后加载附近经销商
     */
    public void locateAndLoadDealers(Activity activity, final List<Integer> modelIds) {
        // When offline, the method shows a toast and an empty dealer result for the current page,
        // and no location attempt is made.
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            if (!isViewAttached()) {
                return;
            }
            getView().showNetworkErrorToast();
            getView().showNearbyDealers(null, pageId);
            return;
        }

        // Dealers are loaded only from this callback, that is, only once a city has been obtained.
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {

            @Override
            public void onCityGot(@NonNull final LocationCityBean cityBean) {
                if (isViewAttached()) {
                    getView().showLocationCity(cityBean);
                }

                // Coordinates are read after the city arrives, then the dealer list is rebuilt
                // from page 1 with the given model ids.
                refDealerRequest.setLatitude(LocationUtil.getCurrentLatitude());
                refDealerRequest.setLongitude(LocationUtil.getCurrentLongitude());
                resetAndLoadDealers(modelIds);
            }
        });
    }

    public void loadCarModel() {
        boolean isNetworkAvaliable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvaliable) {
            if (!isViewAttached()) {
                return;
            }
            getView().showCarModel(null);
            return;
        }

        // The city id comes from the current city, or the default one, so the suggested model is
        // city-specific.
        seriesDetailRequest.setCityId(
                LocationUtil.getCurrentCityOrDefault().getId());
        carNetService.getHighWeightModel(seriesDetailRequest).subscribe(
                new ResponseSubscriber<CarModelBean>() {
                    @Override
                    public void onNext(CarModelBean carModelBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCarModel(carModelBean);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCarModel(null);
                    }
                });
    }

    public void loadNextDealerPage() {
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            if (!isViewAttached()) {
                return;
            }
            getView().showNearbyDealers(null, pageId);
            return;
        }
        // Writes the pending page number before loading. For example, after pages 1 and 2 have
        // loaded, pageId is 3 and page 3 is requested.
        refDealerRequest.setPageId(pageId);
        loadNearbyDealers();
    }

    public void commitQuesPrice(List<Integer> modelIds, List<Integer> dealerIds) {
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            if (!isViewAttached()) {
                return;
            }
            getView().showStatus(null);
            return;
        }

        // Fills the same request object again, overwriting the fields from any earlier submission.
        quesPriceRequest = buildQuesPriceRequest(modelIds, dealerIds);
        carNetService.commitQuesPriceInfo(quesPriceRequest)
                .subscribe(new ResponseSubscriber<CommonStatusResult>() {
                    @Override
                    public void onNext(CommonStatusResult commonStatusResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showStatus(commonStatusResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showStatus(null);
                    }
                });
        // The cache write runs right after subscribing, without waiting for the result. The
        // current login state picks the store.
        saveQuesPriceInfo(quesPriceInfo);
    }

    public final void showQuesPriceInfo(CarPriceQuesInfoResult info) {
        // A null means there is no fresh data, so cached or profile data is shown instead. The
        // cache lookup runs even when no view is attached.
        if (info == null) {
            //尝试取询价信息缓存
            info = loadCachedQuesPriceInfo();
        }
        if (!isViewAttached()) {
            return;
        }
        getView().showPriceQuesInfo(info);
    }

    public final void saveQuesPriceInfo(CarPriceQuesInfoResult info) {
        // A null is ignored, so the existing cache entry is kept.
        if(info == null) {
            return;
        }
        String toJSONString = JsonUtil.objectToJson(info);
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            PreferencesImpl.getInstance().getAllUserCommonPreference().putString(
                    "car_price_ques_info", toJSONString);
        } else {
            PreferencesImpl.getInstance().getUserPreference().putString(
                    "car_price_ques_info", toJSONString);
        }
    }

    public void requestVerifyCode(String phone) {
        boolean isNetworkAvaliable = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvaliable) {
            if (!isViewAttached()) {
                return;
            }
            getView().showNetworkErrorToast();
            getView().showEmptyView();
            return;
        }

        // Reuses the single request object, with only the phone updated.
        verifyCodeRequest.setPhone(phone);
        commonNetService.getVerifyCode(verifyCodeRequest)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        // On success, the countdown starts even if no view is attached. A null or
                        // unsuccessful result resets the view to its empty state. In both cases
                        // the result is then forwarded to the view.
                        if (commonResult != null && commonResult.isSuccessful()) {
                            startCountDown();
                        } else if (isViewAttached()) {
                            getView().showEmptyView();
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSubmitResult(commonResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showEmptyView();
                        getView().showSubmitResult(null);
                    }
                });
    }

    /**
     * 重置页码，加载第一页经销商
     */
    public final void resetAndLoadDealers(List<Integer> modelIds) {
        // The page is reset to 1 before building, so the rebuilt request asks for the first page.
        pageId = 1;
        refDealerRequest = buildRefDealerRequest(modelIds);
        loadNearbyDealers();
    }

    /**
     * Changes and returns the same refDealerRequest instead of creating a new one.
     */
    public final CarRefDealerRequest buildRefDealerRequest(List<Integer> modelIds) {
        refDealerRequest.setCarModelIds(modelIds);
        refDealerRequest.setPageId(pageId);
        refDealerRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        return refDealerRequest;
    }

    public final QuesPriceInfoRequest buildQuesPriceRequest(List<Integer> modelIds,
                                                       List<Integer> dealerIds) {
        // The source page is always sent as 1.
        quesPriceRequest.setFromPage(1);
        quesPriceRequest.setPhone(quesPriceInfo.getPhone());
        quesPriceRequest.setRealname(quesPriceInfo.getName());
        quesPriceRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        quesPriceRequest.setCarModelIds(modelIds);
        quesPriceRequest.setCarDealerIds(dealerIds);
        return quesPriceRequest;
    }

    public void cancelCountDown() {
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
            // CountDownTimer.cancel does not trigger onFinish, so it is called directly to return
            // the view to its idle state.
            verifyCodeTimer.onFinish();
        }
    }

    public final void createCountDownTimer() {
        // Runs for 60 000 ms with a tick about every 1000 ms. Each tick passes the remaining
        // milliseconds to the view, counting down from about 60000 toward 0.
        verifyCodeTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().onQuestionDeleted(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().showEmptyView();
                }
            }
        };
        return;
    }

    public final void startCountDown() {
        // The timer is built on first use only and then reused for every later start.
        if (verifyCodeTimer == null) {
            createCountDownTimer();
        }
        verifyCodeTimer.start();
    }
}
