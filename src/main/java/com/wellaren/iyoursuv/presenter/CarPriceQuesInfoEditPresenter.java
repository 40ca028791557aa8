/*
 * Backs a form for requesting a car price quote. It holds the user's name, phone, purchase timing
 * and city, and sends them with the chosen model and dealer ids. The form data is loaded from the
 * network, or from a JSON copy in preferences. That copy is stored under one key, in the shared
 * preference when nobody is logged in and in the user preference otherwise. msgQuesPrice starts a
 * 60-second countdown, posts the request, then saves the form to that cache. The result and each
 * countdown tick go to the attached view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.request.QuesPriceRequest;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.CarPriceQuesInfoEditView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarPriceQuesInfoEditPresenter  extends
        MvpBasePresenter<CarPriceQuesInfoEditView> {
    
    /**
     * Set by the members injector after the constructor runs, so it cannot be used inside the
     * constructor.
     */
    @Inject NetService mNetService;
    
    private Context mContext;
    private CountDownTimer mCountDownTimer;
    private List<Integer> mCarIdList;
    private List<Integer> mDealerIdList;
    /**
     * Starts non-null and is only replaced with non-null values, so the update methods and
     * msgQuesPrice can read it without null checks.
     */
    private CarPriceQuesInfoResult mQuesInfoResult = new CarPriceQuesInfoResult();
    /**
     * Default used to fill a cached result that is empty or cannot be parsed, so a city set before
     * getQuesPriceInfo appears in that default.
     */
    private LocationCityBean mLocationCityBean = new LocationCityBean();
    
    CarPriceQuesInfoEditPresenter(Context context) {
        mContext = context;
    }
    
    public LocationCityBean getLocationCityBean() {
        return mLocationCityBean;
    }
    
    public CarPriceQuesInfoResult getQuesInfoResult() {
        return mQuesInfoResult;
    }

    /**
     * An empty string leaves the current city as it is. Non-empty JSON is parsed and passed
     * through updateLocationCity, which turns a failed parse into an empty bean.
     */
    public void setLocationCity(String cityInfo) {
        if (LocalTextUtil.isNotEmpty(cityInfo)) {
            LocationCityBean locationCityBean = JsonUtil.jsonToObject(cityInfo, LocationCityBean.class);
            updateLocationCity(locationCityBean);
        }
    }

    public void updateLocationCity(LocationCityBean locationCityBean) {
        // A null bean, or one that isAllProvince reports true for, becomes a fresh bean, so the
        // field is never null and never holds an all-province choice.
        if (locationCityBean == null || locationCityBean.isAllProvince()) {
            locationCityBean = new LocationCityBean();
        }
        mLocationCityBean = locationCityBean;
    }

    public void setCarIdList(List<Integer> carIdList) {
        mCarIdList = carIdList;
    }

    public void setDealerIdList(List<Integer> dealerIdList) {
        // Null becomes an empty list, so once this has been called msgQuesPrice picks request type
        // 3 rather than failing on the list.
        if (dealerIdList == null) {
            dealerIdList = new ArrayList<Integer>();
        }
        mDealerIdList = dealerIdList;
    }
    
    /**
     * Also rebuilds the current city from the result's city id and name, so the location follows
     * whatever result was loaded. A null result is replaced with an empty one first.
     */
    public void setQuesInfoResult(CarPriceQuesInfoResult quesInfoResult) {
        if (quesInfoResult == null) {
            quesInfoResult = new CarPriceQuesInfoResult();
        }
        mQuesInfoResult = quesInfoResult;
        LocationCityBean locationCityBean = new LocationCityBean();
        locationCityBean.setId(quesInfoResult.getCityId());
        locationCityBean.setCityName(quesInfoResult.getCityName());
        updateLocationCity(locationCityBean);
    }
    
    /**
     * The name, phone and buy-time setters change the held result in place, and msgQuesPrice reads
     * those same fields when it builds the request.
     */
    public void updateQuesInfoName(String name) {
        mQuesInfoResult.setName(name);
    }

    public void updateQuesInfoPhone(String phone) {
        mQuesInfoResult.setPhone(phone);
    }

    public void updateQuesInfoBuyTime(int buyTimeType) {
        mQuesInfoResult.setBuyTimeType(buyTimeType);
    }
    
    /**
     * Serializes to JSON and writes under the same key that getQuesPriceInfoFromCache reads,
     * choosing the preference store by login state just as the reader does. A null result writes
     * nothing.
     */
    private void putQuesPriceInfoCache(CarPriceQuesInfoResult quesInfoResult) {
        if (quesInfoResult != null) {
            String quesInfoJson = JsonUtil.objectToJson(quesInfoResult);
            if (!ObroNoContext.getInstance().isHasUser()) {
                PreferencesImpl.getInstance().getAllUserCommonPreference()
                        .putString("car_price_ques_info", quesInfoJson);
            } else {
                PreferencesImpl.getInstance().getUserPreference()
                        .putString("car_price_ques_info", quesInfoJson);
            }
        }
    }
    
    public void getQuesPriceInfo() {
        // Being offline or logged out skips the network and answers at once from the cache,
        // without a loading state.
        if (!NetworkUtil.isNetworkAvailable(mContext) || !ObroNoContext.getInstance().isHasUser()) {
            // 如果联网失败或未登录,从缓存中获取
            CarPriceQuesInfoResult quesInfoResult = getQuesPriceInfoFromCache();
            if (isViewAttached()) {
                getView().resultGetQuesPriceInfo(quesInfoResult);
            }
            return ;
        }
        if (isViewAttached()) {
            getView().showStateLoading();
        }
        mNetService.getQuesPricePhone(new Ret2S1pF0pListener<CarPriceQuesInfoResult>() {
            @Override public void onSuccess(CarPriceQuesInfoResult result) {
                // A null body or a failed call falls back to the cache, so the view always gets a
                // non-null result.
                if (result == null) {
                    result = getQuesPriceInfoFromCache();
                }
                if (isViewAttached()) {
                    getView().resultGetQuesPriceInfo(result);
                }
            }
            
            @Override public void onFailed() {
                CarPriceQuesInfoResult quesInfoResult = getQuesPriceInfoFromCache();
                if (isViewAttached()) {
                    getView().resultGetQuesPriceInfo(quesInfoResult);
                }
            }
        });
    }

    /**
     * Reads the JSON from the store that matches the login state. If it is empty or parses to
     * null, builds a default from the current city and, for a logged-in user, that user's nickname
     * and phone.
     */
    private CarPriceQuesInfoResult getQuesPriceInfoFromCache() {
        String quesInfoJson = null;
        if (!ObroNoContext.getInstance().isHasUser()) {
            quesInfoJson = PreferencesImpl.getInstance()
                    .getAllUserCommonPreference().getString(
                            "car_price_ques_info", "");
        } else {
            quesInfoJson = PreferencesImpl.getInstance().getUserPreference()
                    .getString("car_price_ques_info", "");
        }
        CarPriceQuesInfoResult quesInfoResult = null;
        if (LocalTextUtil.isNotEmpty(quesInfoJson)) {
            quesInfoResult = JsonUtil.jsonToObject(quesInfoJson, CarPriceQuesInfoResult.class);
        }
        if (quesInfoResult == null) {
            quesInfoResult = new CarPriceQuesInfoResult();
            quesInfoResult.setCityId(mLocationCityBean.getId());
            quesInfoResult.setCityName(mLocationCityBean.getCityName());
            if (ObroNoContext.getInstance().isHasUser()) {
                UserInfoBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
                String name = userInfo.getNickname();
                String phone = userInfo.getPhone();
                quesInfoResult.setName(name);
                quesInfoResult.setPhone(phone);
            }
        }
        return quesInfoResult;
    }

    /**
     * Offline reports failure at once, with no countdown started and nothing cached.
     */
    public void msgQuesPrice() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().resultMsgQuesPrice(false);
            }
        } else {
            // The countdown starts before the request is sent, so it runs whether the request
            // succeeds or fails.
            startCountDownTimer();
            QuesPriceRequest quesPriceRequest = new QuesPriceRequest();
            quesPriceRequest.setFromPage(1);
            quesPriceRequest.setPhone(mQuesInfoResult.getPhone());
            quesPriceRequest.setRealname(mQuesInfoResult.getName());
            quesPriceRequest.setBuyTimeType(mQuesInfoResult.getBuyTimeType());
            UserInfoBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
            if (userInfo != null) {
                quesPriceRequest.setNickname(userInfo.getNickname());
            }
            quesPriceRequest.setModelIds(mCarIdList);
            quesPriceRequest.setDealerIds(mDealerIdList);
            // The city id is sent only when a location is held. Otherwise the request keeps its
            // default.
            if (mLocationCityBean != null) {
                quesPriceRequest.setCityId(mLocationCityBean.getId());
            }
            // 无经销商列表时为3,否则为2
            int requestType = 3;
            if (!IYourSuvUtil.isListBlank(mDealerIdList)) {
                requestType = 2;
            }
            mNetService.quesPrice(requestType, quesPriceRequest, 
                    new Ret2S1pF0pListener<CarPriceQuesInfoResult>() {
                @Override public void onSuccess(CarPriceQuesInfoResult result) {
                    boolean isSuccess = false;
                    if (result == null) {
                        if (isViewAttached()) {
                            getView().resultMsgQuesPrice(isSuccess);
                        }
                    } else {
                        // A non-null body counts as success only if isStatusOk is true, and a null
                        // body counts as failure.
                        isSuccess = result.isStatusOk();
                        if (isViewAttached()) {
                            getView().resultMsgQuesPrice(isSuccess);
                        }
                    }
                }
                
                @Override public void onFailed() {
                    if (isViewAttached()) {
                        getView().resultMsgQuesPrice(false);
                    }
                }
            });
            // Runs right after the call is handed to mNetService, whatever the outcome, so the
            // entered details are cached even if sending fails.
            putQuesPriceInfoCache(mQuesInfoResult);
        }
    }
    
    /**
     * Counts down 60000 ms in 1000 ms steps, so the view gets about one tick per second with the
     * time left in milliseconds, then timeCountDownEnd.
     */
    private void initCountDownTimer() {
        mCountDownTimer = new CountDownTimer(
                60000L,
                1000L) {
            @Override public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().timeCountDown(millisUntilFinished);
                }
            }
            
            @Override public void onFinish() {
                if (isViewAttached()) {
                    getView().timeCountDownEnd();
                }
            }
        };
    }

    private void startCountDownTimer() {
        // The timer is built once and reused. Calling start again restarts the same 60-second
        // countdown.
        if (mCountDownTimer == null) {
            initCountDownTimer();
        }
        mCountDownTimer.start();
    }
    
    public void stopCountDownTimer() {
        if (mCountDownTimer != null) {
            // CountDownTimer.cancel does not call onFinish, so it is called here directly so the
            // view still gets timeCountDownEnd when the countdown is stopped early.
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }
}
