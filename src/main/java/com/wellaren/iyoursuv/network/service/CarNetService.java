/*
 * Wraps the car-data endpoint interface CarService, which RetrofitUtil builds against one fixed
 * base URL, and exposes one method per endpoint that returns an RxJava 1 Observable. Each method
 * follows the same path: it turns a request bean or a few ids into a String-to-String field map
 * through NetRqtFieldMapUtil, passes that map to the matching CarService call, and maps each
 * emission through CommonResultFunc1. Most methods also add subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()); the few that do not leave the thread choice to
 * whoever subscribes. The shared state is the Context and the CarService instance, both assigned
 * in the constructor, so an instance is usable as soon as it is built. A few methods fill inputs
 * from the current city, or change fields of the caller's bean, before the map is built.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandCarSeriesListBean;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDiscountInsertCardBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamFeedbackBean;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean;
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean;
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean;
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.NumberBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.model.bean.RealTestBean;
import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean;
import com.wellaren.iyoursuv.model.bean.RealTestTabBean;
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean;
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.WholePriceBean;
import com.wellaren.iyoursuv.network.request.BaseCarModelRequest;
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.request.BaseCityRequest;
import com.wellaren.iyoursuv.network.request.BaseModelCityRequest;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.request.BaseSeriesCityRequest;
import com.wellaren.iyoursuv.network.request.CarBrandRequest;
import com.wellaren.iyoursuv.network.request.CarDealerNearbyRequest;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.request.CarDiscountRequest;
import com.wellaren.iyoursuv.network.request.CarForSaleCondsRequest;
import com.wellaren.iyoursuv.network.request.CarModelRequest;
import com.wellaren.iyoursuv.network.request.CarModelSaleDetailRequest;
import com.wellaren.iyoursuv.network.request.CarParamsRequest;
import com.wellaren.iyoursuv.network.request.CarPicLibRequest;
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest;
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.network.request.CarSameLevelPKRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesContentListRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesDetailRequest;
import com.wellaren.iyoursuv.network.request.CluePhoneRequest;
import com.wellaren.iyoursuv.network.request.DealerPhoneErrorRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.QuesPriceInfoRequest;
import com.wellaren.iyoursuv.network.request.RealTestListRequest;
import com.wellaren.iyoursuv.network.request.RecommendDealerRequest;
import com.wellaren.iyoursuv.network.request.SaleModelsListRequest;
import com.wellaren.iyoursuv.network.request.SaleVolumeDetailRequest;
import com.wellaren.iyoursuv.network.request.SaleVolumeRankRequest;
import com.wellaren.iyoursuv.network.request.SearchCarSeriesRequest;
import com.wellaren.iyoursuv.network.request.SeriesMiniPriceInfoRequest;
import com.wellaren.iyoursuv.network.request.SeriesPKParamsRequest;
import com.wellaren.iyoursuv.network.request.SeriesPKRequest;
import com.wellaren.iyoursuv.network.request.WantSeeCarRequest;
import com.wellaren.iyoursuv.network.request.WholePriceRequest;
import com.wellaren.iyoursuv.network.request.WholePriceShowRequest;
import com.wellaren.iyoursuv.network.result.CarBrandListResult;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResult;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult;
import com.wellaren.iyoursuv.network.result.CarDiscountHeaderInfoResult;
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult;
import com.wellaren.iyoursuv.network.result.CarNewRealTestResult;
import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarRealTestRankDetailResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarSameLevelPKResult;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesModelsResult;
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.ClueCanSubmitResult;
import com.wellaren.iyoursuv.network.result.ClueSubmitRequest;
import com.wellaren.iyoursuv.network.result.CommonArrayListResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.DealerBrandSeriesResult;
import com.wellaren.iyoursuv.network.result.DealersPriceResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.result.QuotationStatusResult;
import com.wellaren.iyoursuv.network.result.RealTestDetailResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.result.SaleVolumeDataResult;
import com.wellaren.iyoursuv.network.result.SaleVolumeDetailResult;
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult;
import com.wellaren.iyoursuv.network.result.SeriesPKParamsResult;
import com.wellaren.iyoursuv.network.result.SeriesPKPicResult;
import com.wellaren.iyoursuv.network.result.SeriesPKRealTestResult;
import com.wellaren.iyoursuv.network.result.SeriesPKResult;
import com.wellaren.iyoursuv.network.result.SeriesSalesTopResult;
import com.wellaren.iyoursuv.network.result.WXCarFriendGroupResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarNetService {

    /**
     * Context handed to RetrofitUtil.createRetrofit when the CarService is built; no request
     * method in this class reads it.
     */
    public Context mContext;
    /**
     * Endpoint interface that every request method calls. initServer assigns it during
     * construction, and because the field is public, replacing it redirects all of this class's
     * requests at once.
     */
    public CarService mCarService;

    /**
     * The service is built eagerly because initServer runs inside the constructor, so the
     * CarService exists before any request method can be reached and callers need no separate init
     * step.
     */
    public CarNetService(Context context) {
        mContext = context;
        initServer();
    }

    /**
     * Runs once per construction, so building several CarNetService objects calls createRetrofit
     * several times, once for each instance.
     */
    private void initServer() {
        // All endpoints resolve against this single base URL string; no method here takes a URL,
        // so a different host means changing this argument.
        mCarService = RetrofitUtil.createRetrofit(
                mContext, CarService.class, "https://api.carservice.example/");
    }

    /**
     * Fetches parameter detail for a set of cars to compare. The city is always read from
     * LocationUtil.getCurrentCityOrDefault() at call time, not taken from the caller. When
     * modelIds has entries, the series id is sent as 0. For example, serialId 12 with modelIds [5,
     * 7] sends series 0 and models [5, 7], while serialId 12 with a null list sends series 12 and
     * an empty model list.
     */
    public Observable<CarModelsDetailResult> getCarModelsCompared(int serialId, List<Integer> modelIds) {
        int cityId = LocationUtil.getCurrentCityOrDefault().getId();
        // Zeroing happens only when isListNotEmpty accepts the list; a null or empty list leaves
        // the caller's series id in place.
        if (IYourSuvUtil.isListNotEmpty(modelIds)) {
            serialId = 0;
        }

        CarParamsRequest carDetail = new CarParamsRequest();
        carDetail.setSeriesId(serialId);
        // A null modelIds is replaced by a new empty ArrayList, so the request bean never carries
        // a null list into the field map.
        carDetail.setModelIds(modelIds == null ? new ArrayList<Integer>():modelIds);
        carDetail.setCityId(cityId);

        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(carDetail);

        // The order of the chain matters. subscribeOn puts subscription work on the IO scheduler
        // and observeOn moves delivery to the Android main thread. Because map comes after
        // observeOn, CommonResultFunc1 also runs on the main thread. The same chain is repeated in
        // most methods below.
        Observable<CarModelsDetailResult> observable = mCarService.reqCarModelDetail(field).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelsDetailResult>());

        return observable;
    }

    /**
     * Runs a condition filter search. A null bean is replaced by a fresh CarSelCondsBean, so the
     * call always has a bean to convert.
     */
    public Observable<CarCondFilterResult> searchWithConds(CarSelCondsBean carSelConds) {
        if(carSelConds == null) {
            carSelConds = new CarSelCondsBean();
        }
        // setNoLimitMaxPrice is applied before the map is built. When the caller passed a bean,
        // that bean is changed in place and keeps the change after this method returns, including
        // when it is reused for another search.
        carSelConds.setNoLimitMaxPrice();
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(carSelConds);

        Observable<CarCondFilterResult> observable = mCarService.reqCarCondSel(field).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCondFilterResult>());
        return observable;
    }

    /**
     * Brand list lookup: the CarBrandRequest goes to the field map unchanged, and subscribers get
     * the CarBrandListResult on the main thread after CommonResultFunc1.
     */
    public Observable<CarBrandListResult> getCarBrandList(CarBrandRequest brandRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(brandRequest);
        Observable<CarBrandListResult> observable = mCarService.reqCarBrandSel(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarBrandListResult>());
        return observable;
    }

    /**
     * Takes the same CarBrandRequest type as getCarBrandList but calls reqCarSeriesList and
     * returns CarSeriesListResult, so one bean type drives both the brand and the series query.
     */
    public Observable<CarSeriesListResult> getCarSeriesList(CarBrandRequest seriesRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesRequest);
        Observable<CarSeriesListResult> observable = mCarService.reqCarSeriesList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSeriesListResult>());
        return observable;
    }

    /**
     * Model list for a CarModelRequest. getDiscountCarModelList takes the same request and result
     * types but uses a different CarService call, so check which of the two a screen needs.
     */
    public Observable<CarModelListResult> getCarModelList(CarModelRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarModelListResult> observable = mCarService.getCarModelList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelListResult>());
        return observable;
    }

    /**
     * Single-model detail. The one id is boxed into a one-element list and passed to
     * getCarModelDetailMap with series 0, then sent through the same reqCarModelDetail call as
     * getCarModelsCompared. For example, modelId 42 and cityId 3 give series 0, models [42] and
     * city 3. Unlike getCarModelsCompared, the city here comes from the argument, not from the
     * current location.
     */
    public Observable<CarModelsDetailResult> getCarModelDetail(int modelId, int cityId) {
        List<Integer> modelIds = new ArrayList<>();
        modelIds.add(Integer.valueOf(modelId));
        Map<String, String> field = NetRqtFieldMapUtil.getCarModelDetailMap(0, modelIds, cityId);
        Observable<CarModelsDetailResult> observable = mCarService.reqCarModelDetail(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelsDetailResult>());
        return observable;
    }

    /**
     * Builds its own CarSeriesDetailRequest from the two ids instead of taking one from the
     * caller. The result is typed directly as CarSeriesDetailBean rather than as a result wrapper.
     */
    public Observable<CarSeriesDetailBean> getCarSeriesDetail(int seriesId, int cityId) {
        CarSeriesDetailRequest request = new CarSeriesDetailRequest();
        request.setCarSeriesId(seriesId);
        request.setCityId(cityId);
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarSeriesDetailBean> observable = mCarService.reqCarSeriesDetail(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSeriesDetailBean>());
        return observable;
    }

    /**
     * Nearby-dealer list from a caller-built CarDealerNearbyRequest. It shares
     * CarDealerNearbyResult with getCarRefDealers and getCarSeriesRefDealers, so one subscriber
     * type can handle all three.
     */
    public Observable<CarDealerNearbyResult> getDealerListNearby(CarDealerNearbyRequest dealerRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<CarDealerNearbyResult> observable = mCarService.getCarDealerNearby(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDealerNearbyResult>());
        return observable;
    }

    /**
     * Takes a CarRefDealerRequest and calls getCarRefDealers on the service.
     * getCarSeriesRefDealers at the end of the class takes the same request type but uses another
     * CarService call.
     */
    public Observable<CarDealerNearbyResult> getCarRefDealers(CarRefDealerRequest dealerRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<CarDealerNearbyResult> observable = mCarService.getCarRefDealers(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDealerNearbyResult>());
        return observable;
    }

    /**
     * Real-test list keyed by series id alone. The map comes from getCarRealTestListMap rather
     * than from a request bean, so sending more parameters means changing that builder and this
     * signature.
     */
    public Observable<CarRealTestResult> getCarRealTestList(int carSeriesId) {
        Map<String, String> field = NetRqtFieldMapUtil.getCarRealTestListMap(carSeriesId);
        Observable<CarRealTestResult> observable = mCarService.getCarRealTestList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarRealTestResult>());
        return observable;
    }

    /**
     * getNewRealTestList and getNewRealTestRankNum take the same CarRealTestRankNewRequest; this
     * one returns the list as CarNewRealTestResult, so a screen can pass one bean to both calls.
     */
    public Observable<CarNewRealTestResult> getNewRealTestList(CarRealTestRankNewRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarNewRealTestResult> observable = mCarService.getNewRealTestRankList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarNewRealTestResult>());
        return observable;
    }

    /**
     * Companion to getNewRealTestList: it uses the same request bean and map builder but a
     * different CarService call, and its result is typed as NumberBean.
     */
    public Observable<NumberBean> getNewRealTestRankNum(CarRealTestRankNewRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<NumberBean> observable = mCarService.getNewRealTestRankNum(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<NumberBean>());
        return observable;
    }

    /**
     * Rank detail from a CarRealTestRankRequest. getRealTestRank further down takes the same
     * request type but returns a CommonListResult of CarRealTestRankBean.
     */
    public Observable<CarRealTestRankDetailResult> getRealTestRankDetail(CarRealTestRankRequest rankRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(rankRequest);
        Observable<CarRealTestRankDetailResult> observable = mCarService.getRealTestRankDetail(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarRealTestRankDetailResult>());
        return observable;
    }

    /**
     * Dealer prices for a BaseModelCityRequest. Unlike getCarModelsCompared, nothing here fills in
     * the city, so whatever the caller set on the bean is what gets converted.
     */
    public Observable<DealersPriceResult> getDealersPrice(BaseModelCityRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<DealersPriceResult> observable = mCarService.getDealersPrice(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<DealersPriceResult>());
        return observable;
    }

    /**
     * Real tests for a series as a CommonListResult of RealTestBean; getRealTestListByTab returns
     * the same list type from a RealTestListRequest.
     */
    public Observable<CommonListResult<RealTestBean>> getRealTestOfModels(BaseCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<RealTestBean>> observable = mCarService.getRealTestOfModels(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RealTestBean>>());
        return observable;
    }

    /**
     * Entrance list for a city. The map comes from getCarTurnEntranceMap(cityId), so the caller
     * chooses the city instead of it being read from the current location.
     */
    public Observable<CarTurnEntranceResult> getCarTurnEntranceList(int cityId) {
        Map<String, String> field = NetRqtFieldMapUtil.getCarTurnEntranceMap(cityId);
        Observable<CarTurnEntranceResult> observable = mCarService.getCarTurnEntranceList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarTurnEntranceResult>());
        return observable;
    }

    /**
     * Hot recommendations: the BaseCidRequest goes through getCommonRequestMap with no fields
     * changed here.
     */
    public Observable<CarHotRecommendResult> getHotRecommend(BaseCidRequest baseCidRequest) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCidRequest);
        Observable<CarHotRecommendResult> observable = mCarService.getHotRecommend(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarHotRecommendResult>());
        return observable;
    }

    /**
     * Models of a series. The same CarSeriesDetailRequest type also feeds getHighWeightModel and
     * getCarSeriesYear, and each of them calls its own CarService method.
     */
    public Observable<CarSeriesModelsResult> getCarSeriesModels(CarSeriesDetailRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarSeriesModelsResult> observable = mCarService.getCarSeriesModels(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSeriesModelsResult>());
        return observable;
    }

    /**
     * Series summary typed directly as CarSeriesSimpleBean; getSaleSeriesList returns the same
     * bean type inside a CommonArrayListResult.
     */
    public Observable<CarSeriesSimpleBean> getSeriesInfo(BaseCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarSeriesSimpleBean> observable = mCarService.getSeriesInfo(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSeriesSimpleBean>());
        return observable;
    }

    /**
     * getCarSeriesTagsMap receives the series id first and largeBrandId second, in the order this
     * method takes them.
     */
    public Observable<CarSeriesTagResult> getCarSeriesTags(int seriesId, int largeBrandId) {
        Map<String, String> field = NetRqtFieldMapUtil.getCarSeriesTagsMap(seriesId, largeBrandId);
        Observable<CarSeriesTagResult> observable = mCarService.getCarSeriesTags(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSeriesTagResult>());
        return observable;
    }

    /**
     * Takes no input, and getCommonBlankMap supplies the fields. The same blank map is used by
     * getSaleBrandList, getCarDiscountHeaderInfo, getNewRealTestParamDesc, getBrandCarSeriesList
     * and getMoreCarFilterConds.
     */
    public Observable<CommonListResult<NewsToolBarBean>> getCarHomeToolBar() {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonBlankMap();
        Observable<CommonListResult<NewsToolBarBean>> observable = mCarService.getCarHomeToolBar(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(
                new CommonResultFunc1<CommonListResult<NewsToolBarBean>>());
        return observable;
    }

    /**
     * Collects a model. getCarCollectMap gets 2 as its first argument, the same value
     * deleteCarModelCollected passes, while the series collect and delete methods pass 1. Keep
     * those pairs matched when adding or editing collect calls.
     */
    public Observable<CarCollectNetRqtResult> collectCarModel(int modelId) {
        Map<String,String> map = NetRqtFieldMapUtil.getCarCollectMap(2,modelId);
        Observable<CarCollectNetRqtResult> observable = mCarService.collectCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCollectNetRqtResult>());
        return observable;
    }

    /**
     * Uses the same collectCar endpoint as collectCarModel but passes 1 as the first map argument,
     * matching deleteCarSeriesCollected. The id argument, named modelId here, is passed as the
     * second argument of getCarCollectMap.
     */
    public Observable<CarCollectNetRqtResult> collectCarSeries(int modelId) {
        Map<String,String> map = NetRqtFieldMapUtil.getCarCollectMap(1,modelId);
        Observable<CarCollectNetRqtResult> observable = mCarService.collectCar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCollectNetRqtResult>());
        return observable;
    }

    /**
     * Series collect list for a user, built by getSeriesCollectListMap. The model-side
     * counterpart, getCarModelCollectList, returns ModelCollectedListNetRqtResult instead of
     * CarCollectNetRqtResult.
     */
    public Observable<CarCollectNetRqtResult> getCarSeriesCollectList(int userId) {
        Map<String,String> map = NetRqtFieldMapUtil.getSeriesCollectListMap(userId);
        Observable<CarCollectNetRqtResult> observable = mCarService.getCarSeriesCollectList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCollectNetRqtResult>());
        return observable;
    }

    /**
     * Removes several collected series in one request: the whole id list goes to
     * getDelCarCollectMap with 1, then to the delCarCollect call that the model delete shares.
     */
    public Observable<CarCollectNetRqtResult> deleteCarSeriesCollected(List<Long> seriesIdList) {
        Map<String, String> params = NetRqtFieldMapUtil.getDelCarCollectMap(
                1,
                seriesIdList);
        Observable<CarCollectNetRqtResult> observable = mCarService.delCarCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCollectNetRqtResult>());
        return observable;
    }

    /**
     * Mirror of deleteCarSeriesCollected. The two methods differ only in the first argument to
     * getDelCarCollectMap, 2 here and 1 there, before both reach delCarCollect.
     */
    public Observable<CarCollectNetRqtResult> deleteCarModelCollected(List<Long> modelIdList) {
        Map<String, String> params = NetRqtFieldMapUtil.getDelCarCollectMap(
                2,
                modelIdList);
        Observable<CarCollectNetRqtResult> observable = mCarService.delCarCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCollectNetRqtResult>());
        return observable;
    }

    /**
     * Parameter feedback uses its own builder, getCarModelFeedbackMap, instead of
     * getCommonRequestMap, so how the bean's fields reach the request is decided in that method.
     */
    public Observable<CarModelFeedbackNetRqtResult> feedbackCarModelParams(CarModelParamFeedbackBean feedbackBean) {
        Map<String, String> params = NetRqtFieldMapUtil.getCarModelFeedbackMap(feedbackBean);
        Observable<CarModelFeedbackNetRqtResult> observable = mCarService.feedbackCarModelParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelFeedbackNetRqtResult>());
        return observable;
    }

    /**
     * Returns the picture library as a map from String key to lists of grid beans, as typed by the
     * CarService call. getCarPicLibData below takes the same request type but returns
     * CarPicLibResult.
     */
    public Observable<Map<String,List<CarPicLibGridBean>>> getAllCarPicLibData(CarPicLibRequest request) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<Map<String,List<CarPicLibGridBean>>> observable = mCarService.getAllCarPicLibData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Map<String,List<CarPicLibGridBean>>>());
        return observable;
    }

    /**
     * Same CarPicLibRequest as getAllCarPicLibData, with a different service call and a single
     * CarPicLibResult instead of the keyed map.
     */
    public Observable<CarPicLibResult> getCarPicLibData(CarPicLibRequest request) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarPicLibResult> observable = mCarService.getCarPicLibData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarPicLibResult>());
        return observable;
    }

    /**
     * Builds a fresh CarPicLibRequest with only the series id set. Every other field keeps
     * whatever a new bean starts with when the map is built.
     */
    public Observable<CarPicLibParamsResult> getCarPicLibParams(int seriesId) {
        CarPicLibRequest request = new CarPicLibRequest();
        request.setSeriesId(seriesId);
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarPicLibParamsResult> observable = mCarService.getCarPicLibParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarPicLibParamsResult>());
        return observable;
    }

    /**
     * Comparison parameters. The city is read from the current location when the request is built,
     * and both id lists are set as given, without the series-zeroing rule that
     * getCarModelsCompared applies.
     */
    public Observable<SeriesPKParamsResult> getCarSeriesPKParams(List<Integer> modelIds,List<Integer> seriesIds) {
        SeriesPKParamsRequest request = new SeriesPKParamsRequest();
        request.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        request.setCarModelIds(modelIds);
        request.setCarSeriesIds(seriesIds);
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<SeriesPKParamsResult> observable = mCarService.getCarSeriesPKParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesPKParamsResult>());
        return observable;
    }

    /**
     * Takes boxed Integer ids and hands them to the request setters as given before the map is
     * built.
     */
    public Observable<CarSameLevelPKResult> getCarSameLevelPK(Integer carSeriesId, Integer carModelId) {
        CarSameLevelPKRequest request = new CarSameLevelPKRequest();
        request.setCarSeriesId(carSeriesId);
        request.setCarModelId(carModelId);
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarSameLevelPKResult> observable = mCarService.getCarSameLevelPK(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarSameLevelPKResult>());
        return observable;
    }

    /**
     * Sale models at dealers. getSaleModelsInDealerMap receives the model id first and the series
     * id second.
     */
    public Observable<SaleModelsInDealerResult> getSaleModelsInDealer(int modelId, int carSeriesId) {
        Map<String,String> field = NetRqtFieldMapUtil.getSaleModelsInDealerMap(modelId,carSeriesId);
        Observable<SaleModelsInDealerResult> observable = mCarService.getSaleModelsInDealer(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SaleModelsInDealerResult>());
        return observable;
    }

    /**
     * No subscribeOn or observeOn is set here, so the request and CommonResultFunc1 run on
     * whatever thread subscribes. The caller has to add schedulers before updating views from the
     * result.
     */
    public Observable<SaleModelsListResult> getSaleModelsList(SaleModelsListRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<SaleModelsListResult> observable = mCarService.getSaleModelsList(field)
                .map(new CommonResultFunc1<SaleModelsListResult>());
        return observable;
    }

    /**
     * Model collect list for a user, built by getModelCollectListMap and sent through
     * reqCarModelCollectedList.
     */
    public Observable<ModelCollectedListNetRqtResult> getCarModelCollectList(int userId) {
        Map<String,String> field = NetRqtFieldMapUtil.getModelCollectListMap(userId);
        Observable<ModelCollectedListNetRqtResult> observable = mCarService.reqCarModelCollectedList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ModelCollectedListNetRqtResult>());
        return observable;
    }

    /**
     * Paged nearby list: the city, category and page go to getNearbyStateListMap in that order,
     * and each page needs its own call.
     */
    public Observable<NearbyStateResult> getNearbyStateList(int cityId, int categoryId, int page) {
        Map<String,String> field = NetRqtFieldMapUtil.getNearbyStateListMap(cityId,categoryId,page);
        Observable<NearbyStateResult> observable = mCarService.getNearbyStateList(field).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<NearbyStateResult>());
        return observable;
    }

    /**
     * The detail call returns NearbyStateResult, the same type as getNearbyStateList, so list and
     * detail come back in one result type.
     */
    public Observable<NearbyStateResult> getNearbyStateDetail(int stateId, int cityId) {
        Map<String,String> field = NetRqtFieldMapUtil.getNearbyStateDetailMap(stateId, cityId);
        Observable<NearbyStateResult> observable = mCarService.getNearbyStateDetail(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<NearbyStateResult>());
        return observable;
    }

    /**
     * Sale volume summary. This method and getSaleVolumeDetailList take the same
     * SaleVolumeDetailRequest; this one returns SaleVolumeDataResult.
     */
    public Observable<SaleVolumeDataResult> getSaleVolumeData(SaleVolumeDetailRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<SaleVolumeDataResult> observable = mCarService.getSaleVolumeData(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SaleVolumeDataResult>());
        return observable;
    }

    /**
     * Detail list for the same request bean as getSaleVolumeData, returned as
     * SaleVolumeDetailResult.
     */
    public Observable<SaleVolumeDetailResult> getSaleVolumeDetailList(SaleVolumeDetailRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<SaleVolumeDetailResult> observable = mCarService.getSaleVolumeDetailList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SaleVolumeDetailResult>());
        return observable;
    }

    /**
     * Whole-price list built with getCommonRequestMapWithExtMap. That builder is used by every
     * WholePriceRequest method here, as well as by the dealer-shop lists and some series calls.
     */
    public Observable<CommonListResult<WholePriceBean>> getCarWholePriceList(WholePriceRequest wholePriceBean) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(wholePriceBean);
        Observable<CommonListResult<WholePriceBean>> observable = mCarService.getCarWholePriceList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<WholePriceBean>>());
        return observable;
    }

    /**
     * Uses the same request, builder and result types as getCarWholePriceList; only the CarService
     * call differs, so the two can share one bean.
     */
    public Observable<CommonListResult<WholePriceBean>> getDealerShopWholePriceList(WholePriceRequest wholePriceBean) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(wholePriceBean);
        Observable<CommonListResult<WholePriceBean>> observable = mCarService.getDealerShopWholePriceList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<WholePriceBean>>());
        return observable;
    }

    /**
     * The result is a bare List of WholePriceBean instead of a CommonListResult, so callers get no
     * wrapper fields from this call.
     */
    public Observable<List<WholePriceBean>> getCarWholePriceListByInterest(WholePriceRequest wholePriceBean) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(wholePriceBean);
        Observable<List<WholePriceBean>> observable = mCarService.getCarWholePriceListByInterest(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<WholePriceBean>>());
        return observable;
    }

    /**
     * The reply is typed as Object and not read as a bean, so subscribers get no typed payload,
     * only the emission, completion or error.
     */
    public Observable<Object> addCluePhone(CluePhoneRequest cluePhoneRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(cluePhoneRequest);
        Observable<Object> observable = mCarService.addCluePhone(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
        return observable;
    }

    /**
     * Works like addCluePhone: a WantSeeCarRequest goes through the common map builder, and the
     * reply is typed as Object.
     */
    public Observable<Object> addWantSeeCar(WantSeeCarRequest wantSeeCarRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(wantSeeCarRequest);
        Observable<Object> observable = mCarService.addWantSeeCar(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
        return observable;
    }

    /**
     * No schedulers are applied here, as in getSeriesPriceStatus below, so the subscriber decides
     * the thread for both the request and CommonResultFunc1.
     */
    public Observable<QuotationStatusResult> getSeriesQuotationStatus(BaseSeriesCityRequest seriesCityRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesCityRequest);
        Observable<QuotationStatusResult> observable = mCarService.getSeriesQuotationStatus(field)
                .map(new CommonResultFunc1<QuotationStatusResult>());
        return observable;
    }

    /**
     * Same request and result types as getSeriesQuotationStatus with a different CarService call,
     * and likewise without schedulers.
     */
    public Observable<QuotationStatusResult> getSeriesPriceStatus(BaseSeriesCityRequest seriesCityRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesCityRequest);
        Observable<QuotationStatusResult> observable = mCarService.getSeriesPriceStatus(field)
                .map(new CommonResultFunc1<QuotationStatusResult>());
        return observable;
    }

    /**
     * Sends a fresh BaseRequest with no fields set, so the map holds only what getCommonRequestMap
     * produces for an untouched bean.
     */
    public Observable<CarPriceQuesInfoResult> getQuesPricePhone() {
        BaseRequest request = new BaseRequest();
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarPriceQuesInfoResult> observable = mCarService.getQuesPricePhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarPriceQuesInfoResult>());
        return observable;
    }

    /**
     * Returns the chain directly instead of through a local variable; the schedulers and mapping
     * match the other methods.
     */
    public Observable<ClueCanSubmitResult> checkClueCanSubmit(BaseSeriesCityRequest cityRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(cityRequest);
        return mCarService.checkClueCanSubmit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ClueCanSubmitResult>());
    }

    /**
     * ClueSubmitRequest is imported from the result package but is converted here like any request
     * bean, through getCommonRequestMap. It returns CommonStatusResult, the same type as
     * commitQuesPriceInfo.
     */
    public Observable<CommonStatusResult> clueSubmit(ClueSubmitRequest clueSubmitRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(clueSubmitRequest);
        Observable<CommonStatusResult> observable = mCarService.clueSubmit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusResult>());
        return observable;
    }

    /**
     * Dealer brands and series from a CarDealerRequest. The same request type feeds the sale data,
     * shop lists, detail and main-brand calls below, each with its own endpoint.
     */
    public Observable<DealerBrandSeriesResult> getDealerBrandSeries(CarDealerRequest dealerRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<DealerBrandSeriesResult> observable = mCarService.getDealerBrandSeries(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<DealerBrandSeriesResult>());
        return observable;
    }

    /**
     * The list items are typed as CarModelSaleDetailResult, the same type that
     * getCarModelSaleDetail returns for a single model.
     */
    public Observable<CommonListResult<CarModelSaleDetailResult>> getDealerForSaleData(CarDealerRequest dealerRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<CommonListResult<CarModelSaleDetailResult>> observable = mCarService.getDealerForSaleData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarModelSaleDetailResult>>());
        return observable;
    }

    /**
     * getSaleModelList and getSaleSeriesList take a CarForSaleCondsRequest, while getSaleBrandList
     * needs no input. All three wrap their items in CommonArrayListResult rather than
     * CommonListResult.
     */
    public Observable<CommonArrayListResult<CarModelBean>> getSaleModelList(CarForSaleCondsRequest request) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonArrayListResult<CarModelBean>> observable = mCarService.getSaleModelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonArrayListResult<CarModelBean>>());
        return observable;
    }

    /**
     * Same CarForSaleCondsRequest type as getSaleModelList, with CarSeriesSimpleBean items in the
     * array list result.
     */
    public Observable<CommonArrayListResult<CarSeriesSimpleBean>> getSaleSeriesList(CarForSaleCondsRequest seriesRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(seriesRequest);
        Observable<CommonArrayListResult<CarSeriesSimpleBean>> observable = mCarService.getSaleSeriesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonArrayListResult<CarSeriesSimpleBean>>());
        return observable;
    }

    /**
     * Brand list for sale filtering with a blank field map, so nothing from the caller goes into
     * the request.
     */
    public Observable<CommonArrayListResult<CarBrandBean>> getSaleBrandList() {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        Observable<CommonArrayListResult<CarBrandBean>> observable = mCarService.getSaleBrandList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonArrayListResult<CarBrandBean>>());
        return observable;
    }

    /**
     * The price-inquiry commit is converted by getCommonRequestMap and returns CommonStatusResult,
     * like clueSubmit.
     */
    public Observable<CommonStatusResult> commitQuesPriceInfo(QuesPriceInfoRequest quesPriceInfoRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMap(quesPriceInfoRequest);
        Observable<CommonStatusResult> observable = mCarService.commitQuesPriceInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusResult>());
        return observable;
    }

    /**
     * The dealer-shop price, series and brand lists all use getCommonRequestMapWithExtMap.
     * getDealerBrandSeries and getDealerDetail pass the same CarDealerRequest type through
     * getCommonRequestMap, so the two groups build their maps differently.
     */
    public Observable<CommonListResult<DealerShopPriceBean>> getDealerShopPriceList(CarDealerRequest dealerShopRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(dealerShopRequest);
        Observable<CommonListResult<DealerShopPriceBean>> observable = mCarService.getDealerShopPriceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<DealerShopPriceBean>>());
        return observable;
    }

    /**
     * Bare List result, like getDealerShopBrandList, so there are no wrapper fields around the
     * series beans.
     */
    public Observable<List<DealerShopSeriesBean>> getDealerShopSeriesList(CarDealerRequest seriesRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(seriesRequest);
        Observable<List<DealerShopSeriesBean>> observable = mCarService.getDealerShopSeriesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<DealerShopSeriesBean>>());
        return observable;
    }

    /**
     * Bare list of DealerShopBrandBean, built with the same ExtMap builder as the other
     * dealer-shop calls.
     */
    public Observable<List<DealerShopBrandBean>> getDealerShopBrandList(CarDealerRequest brandRequest) {
        Map<String,String> map = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(brandRequest);
        Observable<List<DealerShopBrandBean>> observable = mCarService.getDealerShopBrandList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<DealerShopBrandBean>>());
        return observable;
    }


    /**
     * The discount header needs no input and takes a blank field map; the discount data and
     * insert-card calls below take a CarDiscountRequest instead.
     */
    public Observable<CarDiscountHeaderInfoResult> getCarDiscountHeaderInfo() {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonBlankMap();
        Observable<CarDiscountHeaderInfoResult> observable = mCarService.getCarDiscountHeaderInfo(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDiscountHeaderInfoResult>());
        return observable;
    }

    /**
     * Discount data from a CarDiscountRequest, with the usual IO and main-thread schedulers.
     */
    public Observable<CarDiscountDataResult> getCarDiscountData(CarDiscountRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarDiscountDataResult> observable = mCarService.getCarDiscountData(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDiscountDataResult>());
        return observable;
    }

    /**
     * No schedulers are set, unlike getCarDiscountData, which takes the same request, so
     * subscribers choose the threads for this one.
     */
    public Observable<CommonListResult<CarDiscountInsertCardBean>> getCarDiscountInsertCards(CarDiscountRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarDiscountInsertCardBean>> observable = mCarService.getCarDiscountInsertCards(field)
                .map(new CommonResultFunc1<CommonListResult<CarDiscountInsertCardBean>>());
        return observable;
    }

    /**
     * Uses getCommonRequestMapWithExtMap, while getSeriesVideoList below sends the same request
     * type through getCommonRequestMap, so the two calls build their maps differently.
     */
    public Observable<CommonListResult<CarSeriesVideoBean>> getSuvSeriesVideoList(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(baseCarSeriesRequest);
        Observable<CommonListResult<CarSeriesVideoBean>> observable = mCarService.getSuvSeriesVideoList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarSeriesVideoBean>>());
        return observable;
    }

    /**
     * Plain getCommonRequestMap variant of the series video request; its result type matches
     * getSuvSeriesVideoList.
     */
    public Observable<CommonListResult<CarSeriesVideoBean>> getSeriesVideoList(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCarSeriesRequest);
        Observable<CommonListResult<CarSeriesVideoBean>> observable = mCarService.getSeriesVideoList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarSeriesVideoBean>>());
        return observable;
    }

    /**
     * getCarSeriesNews uses getCommonRequestMap and getCarSeriesNewsList uses
     * getCommonRequestMapWithExtMap for the same BaseCarSeriesRequest, so check which builder an
     * endpoint expects before switching between them.
     */
    public Observable<CommonListResult<NewsBean>> getCarSeriesNews(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCarSeriesRequest);
        Observable<CommonListResult<NewsBean>> observable = mCarService.getCarSeriesNews(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<NewsBean>>());
        return observable;
    }

    public Observable<CommonListResult<NewsBean>> getCarSeriesNewsList(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(baseCarSeriesRequest);
        Observable<CommonListResult<NewsBean>> observable = mCarService.getCarSeriesNewsList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<NewsBean>>());
        return observable;
    }

    /**
     * Error report with an Object-typed reply, as in addCluePhone and addWantSeeCar.
     */
    public Observable<Object> addDealerPhoneError(DealerPhoneErrorRequest errorRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(errorRequest);
        Observable<Object> observable = mCarService.addDealerPhoneError(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
        return observable;
    }

    /**
     * Dealer detail typed directly as CarDealerBean, built from the same CarDealerRequest type
     * that the shop and brand calls use.
     */
    public Observable<CarDealerBean> getDealerDetail(CarDealerRequest dealerRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<CarDealerBean> observable = mCarService.getDealerDetail(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDealerBean>());
        return observable;
    }

    /**
     * Sales top list from a SaleVolumeRankRequest, delivered on the main thread.
     */
    public Observable<SeriesSalesTopResult> getSeriesSalesTop(SaleVolumeRankRequest saleRankRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(saleRankRequest);
        Observable<SeriesSalesTopResult> observable = mCarService.getSeriesSalesTop(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesSalesTopResult>());
        return observable;
    }

    /**
     * The SeriesPKRequest drives four calls here (this one, getSeriesPKPic, getSeriesPKRealTest
     * and getSeriesBaseInfo), each with its own result type, so one bean can be reused across all
     * four.
     */
    public Observable<SeriesPKResult> getSeriesPKBeanList(SeriesPKRequest seriesPKRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesPKRequest);
        Observable<SeriesPKResult> observable = mCarService.getSeriesPKBeanList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesPKResult>());
        return observable;
    }


    /**
     * Picture section for the same SeriesPKRequest, typed as SeriesPKPicResult.
     */
    public Observable<SeriesPKPicResult> getSeriesPKPic(SeriesPKRequest seriesPKRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesPKRequest);
        Observable<SeriesPKPicResult> observable = mCarService.getSeriesPKPic(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesPKPicResult>());
        return observable;
    }

    /**
     * Real-test section for the same SeriesPKRequest, typed as SeriesPKRealTestResult.
     */
    public Observable<SeriesPKRealTestResult> getSeriesPKRealTest(SeriesPKRequest seriesPKRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(seriesPKRequest);
        Observable<SeriesPKRealTestResult> observable = mCarService.getSeriesPKRealTest(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesPKRealTestResult>());
        return observable;
    }

    /**
     * Model search from conditions. A null bean is passed to getCommonRequestMap as it is, unlike
     * searchWithConds, which replaces null with a new bean.
     */
    public Observable<CarCondSelResult> searchWithCondsResultCarModels(CarSelCondsBean carSelConds,int page) {
        if(carSelConds != null) {
            // Both setters change the caller's bean before the map is built, and their values stay
            // on it after the call, so reusing the bean carries them into later requests.
            carSelConds.setNoLimitMaxPrice();
            carSelConds.setSeriesId(page);
        }
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(carSelConds);
        Observable<CarCondSelResult> observable = mCarService.reqCarCondSelResultCarModels(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCondSelResult>());
        return observable;
    }


    /**
     * Unlike the two search methods above, the bean is sent without setNoLimitMaxPrice or any
     * other change.
     */
    public Observable<CarCondSelResult> searchWithCondsResultCars(CarSelCondsBean carSelConds) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(carSelConds);
        Observable<CarCondSelResult> observable = mCarService.reqCarCondSelResultCars(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarCondSelResult>());
        return observable;
    }


    /**
     * Similar series list from a BaseCarSeriesRequest, with CarSeriesSearchDetailBean items.
     */
    public Observable<CommonListResult<CarSeriesSearchDetailBean>> getSeriesSimilarSeriesList(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCarSeriesRequest);
        Observable<CommonListResult<CarSeriesSearchDetailBean>> observable = mCarService.getSeriesSimilarSeriesList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarSeriesSearchDetailBean>>());
        return observable;
    }

    /**
     * Mid-banner list for a series request, converted by getCommonRequestMap.
     */
    public Observable<CommonListResult<CarSeriesMidBannerBean>> getSeriesMidBanner(BaseCarSeriesRequest baseCarSeriesRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCarSeriesRequest);
        Observable<CommonListResult<CarSeriesMidBannerBean>> observable = mCarService.getSeriesMidBanner(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarSeriesMidBannerBean>>());
        return observable;
    }

    /**
     * Mini price info from a SeriesMiniPriceInfoRequest, typed as SeriesMiniPriceInfoResult.
     */
    public Observable<SeriesMiniPriceInfoResult> getSeriesMiniPriceInfo(SeriesMiniPriceInfoRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<SeriesMiniPriceInfoResult> observable = mCarService.getSeriesMiniPriceInfo(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<SeriesMiniPriceInfoResult>());
        return observable;
    }

    /**
     * Sale detail for one model; getDealerForSaleData returns a list of the same result type.
     */
    public Observable<CarModelSaleDetailResult> getCarModelSaleDetail(CarModelSaleDetailRequest saleDetailRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(saleDetailRequest);
        Observable<CarModelSaleDetailResult> observable = mCarService.reqCarModelSaleDetail(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelSaleDetailResult>());
        return observable;
    }

    /**
     * Real tests chosen by a RealTestListRequest, in the same list type as getRealTestOfModels.
     */
    public Observable<CommonListResult<RealTestBean>> getRealTestListByTab(RealTestListRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<RealTestBean>> observable = mCarService.getRealTestListByTab(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RealTestBean>>());
        return observable;
    }

    /**
     * Parameter descriptions with a blank field map, so the caller passes no input.
     */
    public Observable<CommonListResult<RealTestParamDescriptionBean>> getNewRealTestParamDesc() {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonBlankMap();
        Observable<CommonListResult<RealTestParamDescriptionBean>> observable = mCarService.getNewRealTestParamDesc(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RealTestParamDescriptionBean>>());
        return observable;
    }

    /**
     * Simple model list from a BaseCarModelRequest; getRealTestModelList returns the same list
     * type from a series request.
     */
    public Observable<CommonListResult<CarModelBean>> getSimpleModelList(BaseCarModelRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarModelBean>> observable = mCarService.getSimpleModelList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarModelBean>>());
        return observable;
    }

    /**
     * Returns a single CarModelBean for a CarSeriesDetailRequest, not a list.
     */
    public Observable<CarModelBean> getHighWeightModel(CarSeriesDetailRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarModelBean> observable = mCarService.getHighWeightModel(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelBean>());
        return observable;
    }

    /**
     * Same request and result types as getCarModelList, sent through getDiscountCarModelList.
     */
    public Observable<CarModelListResult> getDiscountCarModelList(CarModelRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarModelListResult> observable = mCarService.getDiscountCarModelList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelListResult>());
        return observable;
    }

    /**
     * Model sell list from a series request, typed like getCarModelList as CarModelListResult.
     */
    public Observable<CarModelListResult> getModelSellList(BaseCarSeriesRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarModelListResult> observable = mCarService.getModelSellList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelListResult>());
        return observable;
    }


    /**
     * Single main-brand detail; getDealerMainBrands below returns the list form for the same
     * request type.
     */
    public Observable<CarBrandBean> getDealerMainBrandDetail(CarDealerRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CarBrandBean> observable = mCarService.getDealerMainBrandDetail(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarBrandBean>());
        return observable;
    }

    /**
     * List of main brands as a CommonListResult of CarBrandBean.
     */
    public Observable<CommonListResult<CarBrandBean>> getDealerMainBrands(CarDealerRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarBrandBean>> observable = mCarService.getDealerMainBrands(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarBrandBean>>());
        return observable;
    }

    /**
     * Brand-with-series list with a blank field map and no caller input.
     */
    public Observable<CommonListResult<CarBrandCarSeriesListBean>> getBrandCarSeriesList() {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonBlankMap();
        Observable<CommonListResult<CarBrandCarSeriesListBean>> observable = mCarService.getBrandCarSeriesList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarBrandCarSeriesListBean>>());
        return observable;
    }


    /**
     * Blank map and no schedulers, so the subscriber picks the threads. The result is a bare List
     * of condition items.
     */
    public Observable<List<CarConditionItemBean>> getMoreCarFilterConds() {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonBlankMap();

        Observable<List<CarConditionItemBean>> observable = mCarService.getMoreCarFilterConds(field)
                .map(new CommonResultFunc1<List<CarConditionItemBean>>());
        return observable;
    }

    /**
     * CommonResultFunc1 is typed to Integer here. The WholePriceShowRequest goes through the
     * ExtMap builder, like the other whole-price calls.
     */
    public Observable<Integer> isWholePriceShowTab(WholePriceShowRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request);
        Observable<Integer> observable = mCarService.isWholePriceShowTab(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Integer>());
        return observable;
    }

    /**
     * The int argument, named model, is written into a new BaseCityRequest as its city id, and no
     * other field of the request is set.
     */
    public Observable<WXCarFriendGroupResult> getRecommendWXGroups(int model) {
        BaseCityRequest request = new BaseCityRequest();
        request.setCityId(model);
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<WXCarFriendGroupResult> observable = mCarService.getRecommendWXGroups(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WXCarFriendGroupResult>());
        return observable;
    }

    /**
     * The id list becomes the request's car series ids. getNewsRecommendCarOwnerSaid calls the
     * same getRefCarWXGroupList endpoint with a request the caller builds.
     */
    public Observable<CommonListResult<RefCarWXGroupBean>> getRefCarWXGroupList(List<Integer> model) {
        BaseCarSeriesRequest request = new BaseCarSeriesRequest();
        request.setCarSeriesIds(model);
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);

        Observable<CommonListResult<RefCarWXGroupBean>> observable = mCarService.getRefCarWXGroupList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RefCarWXGroupBean>>());
        return observable;
    }


    /**
     * Recommended model from a BaseCityRequest, typed directly as CarModelBean.
     */
    public Observable<CarModelBean> getRecommendCarModelToCompute(BaseCityRequest baseCityRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(baseCityRequest);
        Observable<CarModelBean> observable = mCarService.getRecommendCarModelToCompute(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarModelBean>());
        return observable;
    }

    /**
     * Recommended dealer from a RecommendDealerRequest, typed directly as RecommendDealerBean.
     */
    public Observable<RecommendDealerBean> getRecommendDealer(RecommendDealerRequest dealerRequest) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<RecommendDealerBean> observable = mCarService.getRecommendDealer(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<RecommendDealerBean>());
        return observable;
    }


    /**
     * No schedulers are set, and the map uses the ExtMap builder, so the subscriber chooses the
     * threads for this content list.
     */
    public Observable<CommonListResult<ScorePostMixBean>> getCarSeriesV2ContentList(CarSeriesContentListRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request);
        Observable<CommonListResult<ScorePostMixBean>> observable = mCarService.getCarSeriesV2ContentList(field).map(
                new CommonResultFunc1<CommonListResult<ScorePostMixBean>>());
        return observable;
    }

    /**
     * Real-test model list from a series request, with CarModelBean items, like
     * getSimpleModelList.
     */
    public Observable<CommonListResult<CarModelBean>> getRealTestModelList(BaseCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarModelBean>> observable = mCarService.getRealTestModelList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarModelBean>>());
        return observable;

    }

    /**
     * Base info for the SeriesPKRequest shared with the other comparison calls, with
     * CarSeriesPkBean items.
     */
    public Observable<CommonListResult<CarSeriesPkBean>> getSeriesBaseInfo(SeriesPKRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarSeriesPkBean>> observable = mCarService.getSeriesBaseInfo(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarSeriesPkBean>>());
        return observable;

    }

    /**
     * Uses the same CarSeriesDetailRequest type as getCarSeriesModels, but the items are typed as
     * QASelectThemeBean.
     */
    public Observable<CommonListResult<QASelectThemeBean>> getCarSeriesYear(CarSeriesDetailRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<QASelectThemeBean>> observable = mCarService.getCarSeriesYear(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<QASelectThemeBean>>());
        return observable;

    }


    /**
     * Search for the real-test rank from a SearchCarSeriesRequest, with SearchCarSeriesBean items.
     */
    public Observable<CommonListResult<SearchCarSeriesBean>> getRealTestRankSearch(SearchCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<SearchCarSeriesBean>> observable = mCarService.getRealTestRankSearch(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<SearchCarSeriesBean>>());
        return observable;
    }

    /**
     * Calls the same getRefCarWXGroupList endpoint and result type as getRefCarWXGroupList, but
     * converts the caller's request as given instead of building one from an id list.
     */
    public Observable<CommonListResult<RefCarWXGroupBean>> getNewsRecommendCarOwnerSaid(BaseCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<RefCarWXGroupBean>> observable = mCarService
                .getRefCarWXGroupList(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RefCarWXGroupBean>>());
        return observable;

    }

    /**
     * Builds a BaseCarModelRequest with only the model id set before converting it.
     */
    public Observable<RealTestDetailResult> getRealTestDetail(int carModelId) {
        BaseCarModelRequest request = new BaseCarModelRequest();
        request.setCarModelId(carModelId);
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<RealTestDetailResult> observable = mCarService
                .getRealTestDetail(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<RealTestDetailResult>());
        return observable;
    }

    /**
     * Real-test tabs for a series request, with RealTestTabBean items.
     */
    public Observable<CommonListResult<RealTestTabBean>> getRealTestTabs(BaseCarSeriesRequest request) {
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<RealTestTabBean>> observable = mCarService
                .getRealTestTabs(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<RealTestTabBean>>());
        return observable;
    }


    /**
     * List form of the rank data for a CarRealTestRankRequest; getRealTestRankDetail returns the
     * detail type for the same request.
     */
    public Observable<CommonListResult<CarRealTestRankBean>> getRealTestRank(CarRealTestRankRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMap(request);
        Observable<CommonListResult<CarRealTestRankBean>> observable = mCarService.getRealTestRank(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarRealTestRankBean>>());
        return observable;
    }

    /**
     * CommonResultFunc1 is typed to Number here. The request shares the ExtMap builder with the
     * other WholePriceRequest calls.
     */
    public Observable<Number> getWholePriceCarNum(WholePriceRequest request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request);
        Observable<Number> observable = mCarService.getWholePriceCarNum(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Number>());
        return observable;
    }

    /**
     * Takes a WholePriceBean as the request itself, rather than a WholePriceRequest, and returns
     * the same bean type.
     */
    public Observable<WholePriceBean> getWholePriceClueList(WholePriceBean request) {
        Map<String,String> field = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request);
        Observable<WholePriceBean> observable = mCarService.getWholePriceClueList(field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WholePriceBean>());
        return observable;
    }

    /**
     * Dealers near the user that sell the car series of the request.
     */
    public Observable<CarDealerNearbyResult> getCarSeriesRefDealers(CarRefDealerRequest dealerRequest) {
        // Uses the same CarRefDealerRequest and result type as getCarRefDealers but calls
        // getCarSeriesRefDealers on the service.
        Map<String, String> field = NetRqtFieldMapUtil.getCommonRequestMap(dealerRequest);
        Observable<CarDealerNearbyResult> observable = mCarService.getCarSeriesRefDealers(field).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarDealerNearbyResult>());
        return observable;
    }
}
