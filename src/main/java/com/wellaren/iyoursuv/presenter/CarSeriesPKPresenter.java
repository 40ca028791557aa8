/*
 * Drives a two-series comparison screen. It keeps the chosen pair of car series ids in memory and
 * saves them as JSON in a shared preference. It requests base info, comparison results,
 * parameters, real-test data and pictures, and passes each outcome to the attached
 * CarSeriesPKView. Every series-based load copies carSeriesIds into the shared seriesPKRequest
 * just before its call, so callers change the ids through the setters or updateCarSeriesIds and
 * then call a loader. The parameter load uses its own id pair, paramCarSeriesIds, which each
 * parameter response rewrites.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKParamsItemBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.request.SeriesPKRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.SeriesPKParamsResult;
import com.wellaren.iyoursuv.network.result.SeriesPKPicResult;
import com.wellaren.iyoursuv.network.result.SeriesPKRealTestResult;
import com.wellaren.iyoursuv.network.result.SeriesPKResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarSeriesPKView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarSeriesPKUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Every response callback checks isViewAttached first, because a response can arrive after the
 * view has detached. The failure paths pass null to the matching show method.
 */
public class CarSeriesPKPresenter extends MvpBasePresenter<CarSeriesPKView> {

    public Context context;

    @Inject
    public CarNetService carNetService;
    @Inject
    public NewsNetService newsNetService;

    /**
     * The selected pair in order, first then second, with at most two ids when filled through
     * updateCarSeriesIds. setCarSeriesIds replaces the whole list without that check.
     */
    public List<Integer> carSeriesIds = new ArrayList<>();
    /**
     * Box list from the latest parameter response. It is assigned inside flatMap and later read by
     * the subscriber's onNext when it calls showPkParams.
     */
    public List<CarModelParamBoxBean> modelParams; //车型参数
    /**
     * Filled from the car model ids of the first two boxes of each parameter response. It is sent
     * back as the first argument of the next parameter request, and an empty list is sent as null.
     */
    public List<Integer> paramCarSeriesIds = new ArrayList<>(); //车型参数里要PK的车型idList
    /**
     * Shared by the series-based loads. Its city id stays set between calls, and its series ids
     * are overwritten before each request.
     */
    public SeriesPKRequest seriesPKRequest = new SeriesPKRequest();;

    @Inject
    public CarSeriesPKPresenter(Context context) {
        this.context = context;
    }

    public List<Integer> getCarSeriesIds() {
        return carSeriesIds;
    }

    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public int getCityId() {
        // An unset (null) city id reads as 0.
        return seriesPKRequest.getCityId() == null ? 0 : seriesPKRequest.getCityId();
    }

    public void setCityId(int cityId) {
        seriesPKRequest.setCityId(cityId);
    }

    public List<Integer> getParamCarSeriesIds() {
        return paramCarSeriesIds;
    }

    //重新更新内存数据并存入preference
    public void updateCarSeriesIds(int firstCarSeriesId, int secondCarSeriesId) {
        // Clearing first and then adding only positive ids closes any gap. For example,
        // updateCarSeriesIds(0, 7) gives [7], so getFirstCarSeriesId returns 7 and
        // getSecondCarSeriesId returns 0.
        carSeriesIds.clear();
        if (firstCarSeriesId > 0) {
            carSeriesIds.add(firstCarSeriesId);
        }
        if (secondCarSeriesId > 0) {
            carSeriesIds.add(secondCarSeriesId);
        }
        // If both ids were non-positive the list is empty, and saving it removes the stored key.
        saveCarSeriesIds(carSeriesIds);
    }

    //用户最后一次选择的PK对儿ids
    public List<Integer> loadSavedCarSeriesIds() {
        // Reads the JSON that saveCarSeriesIds wrote under the same key. A missing or empty
        // string, or JSON that parses to null, gives null rather than an empty list.
        String idListJson = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("car_series_pk_ids", null);
        if (LocalTextUtil.isEmpty(idListJson)) {
            return null;
        }
        SeriesPKRequest seriesPKRequest = JsonUtil.jsonToObject(idListJson, SeriesPKRequest.class);
        if (seriesPKRequest == null) {
            return null;
        }

        return seriesPKRequest.getCarSeriesIds();
    }

    // brief PK基础信息
    public void loadSeriesBaseInfo() {
        // Points the shared request at the current pair, so a later change to carSeriesIds is sent
        // on the next load.
        seriesPKRequest.setCarSeriesIds(carSeriesIds);
        Observable<CommonListResult<CarSeriesPkBean>> observable
                = carNetService.getSeriesBaseInfo(seriesPKRequest);
        observable
                .subscribe(new ResponseSubscriber<CommonListResult<CarSeriesPkBean>>() {
                    @Override
                    public void onFailed(Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null result also reaches the view as null in onNext, so showPkSeries
                        // receives null on both failure and empty success.
                        getView().showPkSeries(null);
                    }

                    @Override
                    public void onNext(CommonListResult<CarSeriesPkBean> result) {
                        List<CarSeriesPkBean> carSeriesPkBeanList = null;
                        if (result != null) {
                            carSeriesPkBeanList = result.getList();
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkSeries(carSeriesPkBeanList);
                    }
                });
    }

    // brief PK车型
    public void loadSeriesPKBeans() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (!isViewAttached()) {
                return;
            }
            // The offline branch sends no request. It clears the result and passes the shared
            // CommonResult.sNetException to the same handler that request failures use.
            getView().showPkResult((SeriesPKResult)null);
            getView().handleResultException(CommonResult.sNetException);
            return;
        }

        seriesPKRequest.setCarSeriesIds(carSeriesIds);
        Observable<SeriesPKResult> observable
                = carNetService.getSeriesPKBeanList(seriesPKRequest);
        observable
                .subscribe(new ResponseSubscriber<SeriesPKResult>() {
                    @Override
                    public void onNext(SeriesPKResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkResult(result);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkResult((SeriesPKResult)null);
                        // Unlike the other loaders, this failure path also passes the throwable on
                        // for error handling.
                        getView().handleResultException(t);
                    }
                });
    }

    // brief PK车型参数
    public void loadCarSeriesPKParams() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (!isViewAttached()) {
                return;
            }

            // Offline only clears the parameter display. modelParams and paramCarSeriesIds keep
            // their previous values.
            getView().showPkParams(null, null);
            return;
        }

        // An empty param id list is sent as null. The series ids go in as a separate argument
        // rather than through seriesPKRequest, so the city id set by setCityId is not part of this
        // call.
        List<Integer> carSeriesIds = IYourSuvUtil.isListEmpty(paramCarSeriesIds) ? null : paramCarSeriesIds;
        Observable<SeriesPKParamsResult> observable
                = carNetService.getCarSeriesPKParams(carSeriesIds, this.carSeriesIds);
        observable
                .flatMap(new Func1<SeriesPKParamsResult,
                        Observable<List<SeriesPKParamsItemBean>>>() {
                    @Override
                    public Observable<List<SeriesPKParamsItemBean>> call(final SeriesPKParamsResult seriesPKParamsResult) {
                        // This null check guards only the id update. buildParamsObservable still
                        // runs for a null result and emits null.
                        if (seriesPKParamsResult != null) { // 如果有数据，则更新车型id到内存
                            modelParams = seriesPKParamsResult.getList();
                            // A missing box or a null entry leaves its id at 0, which
                            // setParamSeriesIds drops. For example, a list holding one box with
                            // car model id 12 turns paramCarSeriesIds into [12].
                            int firstId = 0; // 第一个车型
                            if (modelParams != null && modelParams.size() > 0) {
                                if (modelParams.get(0) != null){ // FirstCarModelParamBox
                                    firstId = modelParams.get(0).getCarModelIdWithDef();
                                }
                            }
                            int secondId = 0; // 第二个车型
                            if (modelParams != null && modelParams.size() > 1) {
                                CarModelParamBoxBean carModelParamBoxBean = modelParams.get(1); //  SecondCarModelParamBox
                                if (carModelParamBoxBean != null){
                                    secondId = carModelParamBoxBean.getCarModelIdWithDef();
                                }
                            }
                            setParamSeriesIds(firstId, secondId);
                        }
                        // flatMap replaces the raw result with the item list built from it.
                        // modelParams must already be set here for onNext to read.
                        return buildParamsObservable(seriesPKParamsResult);
                    }
                })
                .subscribe(new ResponseSubscriber<List<SeriesPKParamsItemBean>>() {
                    @Override
                    public void onNext(List<SeriesPKParamsItemBean> seriesPKParamsItemBeen) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // modelParams is the field assigned in the flatMap step for this same
                        // response.
                        getView().showPkParams(modelParams , seriesPKParamsItemBeen);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // A failure clears both arguments but leaves modelParams as the flatMap
                        // step may have set it.
                        getView().showPkParams(null, null);
                    }
                });
    }

    // brief PK实测对比
    public void loadSeriesPKRealTest() {
        // Unlike loadSeriesPKBeans, this load has no offline check, and a failure only passes null
        // to the view.
        seriesPKRequest.setCarSeriesIds(carSeriesIds);
        Observable<SeriesPKRealTestResult> observable
                = carNetService.getSeriesPKRealTest(seriesPKRequest);
        observable
                .subscribe(new ResponseSubscriber<SeriesPKRealTestResult>() {
                    @Override
                    public void onNext(SeriesPKRealTestResult commonResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkRealTest(commonResult);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkRealTest((SeriesPKRealTestResult)null);
                    }
                });
    }

    // brief PK图片
    public void loadSeriesPKPic() {
        // Same pattern as the real-test load: no offline check, and null goes to the view on
        // failure.
        seriesPKRequest.setCarSeriesIds(carSeriesIds);
        Observable<SeriesPKPicResult> observable
                = carNetService.getSeriesPKPic(seriesPKRequest);
        observable
                .subscribe(new ResponseSubscriber<SeriesPKPicResult>() {
                    @Override
                    public void onNext(SeriesPKPicResult commonResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkPics(commonResult);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPkPics((SeriesPKPicResult)null);
                    }
                });
    }

    /**
     * An empty list removes the key. Otherwise the ids are wrapped in a new SeriesPKRequest, so
     * the stored JSON has the shape loadSavedCarSeriesIds parses and carries no city id set by
     * setCityId.
     */
    public final void saveCarSeriesIds(List<Integer> carSeriesIds) {
        PreferencesManager manager = PreferencesImpl.getInstance()
                .getAllUserCommonPreference();
        if (IYourSuvUtil.isListEmpty(carSeriesIds)) {
            manager.remove("car_series_pk_ids");
        } else {
            SeriesPKRequest newSeriesPKRequest = new SeriesPKRequest();
            newSeriesPKRequest.setCarSeriesIds(carSeriesIds);
            manager.putString("car_series_pk_ids",
                    JsonUtil.objectToJson(newSeriesPKRequest));
        }
    }

    public boolean containsCarSeriesId(int carSeriesId) {
        return carSeriesIds.contains(carSeriesId);
    }

    public int getFirstCarSeriesId() {
        // 0 means the slot is empty. Ids stored through updateCarSeriesIds are always positive, so
        // 0 never clashes with a real id.
        return carSeriesIds.size() > 0 ? carSeriesIds.get(0) : 0;
    }

    public int getSecondCarSeriesId() {
        return carSeriesIds.size() > 1 ? carSeriesIds.get(1) : 0;
    }

    public void setFirstCarSeriesId(int carSeriesId) {
        // Keeps the current second slot. For example, with ids [3, 5], setFirstCarSeriesId(0)
        // calls updateCarSeriesIds(0, 5), which gives [5], so 5 moves into the first slot.
        int secondCarId = carSeriesIds.size() > 1 ? carSeriesIds.get(1) : 0;
        updateCarSeriesIds(carSeriesId, secondCarId);
    }

    public void setSecondCarSeriesId(int carSeriesId) {
        // Keeps the current first slot and saves the rebuilt pair through updateCarSeriesIds.
        int firstCarId = carSeriesIds.size() > 0 ? carSeriesIds.get(0) : 0;
        updateCarSeriesIds(firstCarId, carSeriesId);
    }

    public boolean isFirstCarSeriesId(int carSeriesId) {
        // The positive check stops 0 from matching a slot, and the size check avoids reading past
        // the end of a short list.
        return carSeriesId > 0 && carSeriesIds.size() > 0 && carSeriesId == carSeriesIds.get(0);
    }

    public boolean isSecondCarSeriesId(int carSeriesId) {
        return carSeriesId > 0 && carSeriesIds.size() > 1 && carSeriesId == carSeriesIds.get(1);
    }


    public void setFirstParamSeriesId(int firstParamSeriesId) {
        // Works like the series setters but for the parameter pair, and nothing is saved.
        int secondParamSeriesId = paramCarSeriesIds.size() > 1 ? paramCarSeriesIds.get(1) : 0;
        setParamSeriesIds(firstParamSeriesId, secondParamSeriesId);
    }

    public void setSecondParamSeriesId(int secondParamSeriesId) {
        int firstParamSeriesId = paramCarSeriesIds.size() > 0 ? paramCarSeriesIds.get(0) : 0;
        setParamSeriesIds(firstParamSeriesId, secondParamSeriesId);
    }

    /**
     * Same compaction as updateCarSeriesIds, without saving. Non-positive ids are dropped, and a
     * lone second id becomes the first.
     */
    public final void setParamSeriesIds(int firstParamSeriesId, int secondParamSeriesId) {
        paramCarSeriesIds.clear();
        if (firstParamSeriesId > 0) {
            paramCarSeriesIds.add(firstParamSeriesId);
        }
        if (secondParamSeriesId > 0) {
            paramCarSeriesIds.add(secondParamSeriesId);
        }
    }

    /**
     * The work runs when subscribed. A null result or an empty box list emits null. Otherwise the
     * first box and the second box, or null when only one exists, go to
     * CarSeriesPKUtil.buildAllItems. Any exception is printed and forwarded through onError.
     */
    public final Observable<List<SeriesPKParamsItemBean>> buildParamsObservable(
            final SeriesPKParamsResult paramsResult) {
        return Observable.create(
                new Observable.OnSubscribe<List<SeriesPKParamsItemBean>>() {
                    @Override
                    public void call(Subscriber<? super List<SeriesPKParamsItemBean>> subscriber) {
                        try {
                            if (paramsResult == null || IYourSuvUtil.isListEmpty(paramsResult.getList())) {
                                subscriber.onNext(null);
                                return;
                            }
                            List<CarModelParamBoxBean> pkBeanList = paramsResult.getList();
                            CarModelParamBoxBean firstPKBean = pkBeanList.get(0);
                            CarModelParamBoxBean secondPKBean = pkBeanList.size() > 1 ? pkBeanList.get(1) : null;
                            List<SeriesPKParamsItemBean> paramsItemList = CarSeriesPKUtil.buildAllItems(firstPKBean, secondPKBean);
                            subscriber.onNext(paramsItemList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                });
    }
}
