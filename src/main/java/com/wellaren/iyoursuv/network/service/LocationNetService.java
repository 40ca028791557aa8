/*
 * Wraps the endpoints of LocationService as Observables whose results arrive on the Android main
 * thread. The constructor builds the Retrofit proxy against the obrono_location base path. Each
 * method then builds a form-field map with NetRqtFieldMapUtil, subscribes on the io scheduler,
 * switches to the main thread and unwraps the CommonResult envelope with CommonResultFunc1. Two
 * pairs of methods share a body: both city-list calls use getCityListMap but hit different
 * endpoints and parse different element types. Both city-info calls go to locationConvert and
 * differ only in how the LocationConvertRequest is filled.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.model.bean.address.CountyBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.BaseCityRequest;
import com.wellaren.iyoursuv.network.request.LocationConvertRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.ChargeNumResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationNetService {

    /**
     * Read only by initServer; it must be set before that call, which the constructor's order
     * ensures.
     */
    public Context mContext;
    public LocationService mLocationService;

    public LocationNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        // As with the other services, the trailing slash keeps the relative endpoint paths under
        // obrono_location instead of replacing that segment.
        mLocationService = RetrofitUtil.createRetrofit(mContext,
                LocationService.class, "https://api.app.example/obrono_location/");
    }

    public Observable<ChargeNumResult> getChargeNum(int cityId) {
        // Unlike getCountyList, this method builds the BaseCityRequest itself, so callers pass
        // only the city id.
        BaseCityRequest request = new BaseCityRequest();
        request.setCityId(cityId);
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mLocationService.getChargeNum(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ChargeNumResult>());
    }

    public Observable<CommonListResult<LocationCityBean>> getHotCityList() {
        // The hot-city request carries no caller input; getCommonBlankMap supplies the whole body.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonBlankMap();
        return mLocationService.getHotCityList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<LocationCityBean>>());
    }

    public Observable<CommonListResult<CountyBean>> getCountyList(BaseCityRequest request) {
        // The caller fills the BaseCityRequest, so whatever city id it holds decides which
        // counties come back.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mLocationService.reqCountyList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CountyBean>>());
    }

    public Observable<CommonListResult<LocationProvinceBean>> getCityList() {
        // Parsed as LocationProvinceBean elements, whereas getCityListFromEdit sends the same map
        // to another endpoint and parses ProvinceBean, so the two results are not interchangeable.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCityListMap();
        return mLocationService.reqCityList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<LocationProvinceBean>>());
    }

    /**
     * 编辑用的全量
     */
    public Observable<CommonListResult<ProvinceBean>> getCityListFromEdit() {
        // Reuses getCityListMap from getCityList but calls reqCityListFromEdit.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCityListMap();
        return mLocationService.reqCityListFromEdit(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<ProvinceBean>>());
    }

    public Observable<LocationConvertResult> getCityInfoWithName(LocationConvertRequest nameRequest) {
        // The caller must set the lookup type and name fields on the request; the same map builder
        // and endpoint serve the IP lookup below.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getLocationConvertMap(nameRequest);
        return mLocationService.locationConvert(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<LocationConvertResult>());
    }

    public Observable<LocationConvertResult> getCityInfoWithIP() {
        // A new request with only the type set; every other field keeps its default, so nothing
        // from an earlier lookup is sent along.
        LocationConvertRequest ipRequest = new LocationConvertRequest();
        // type 2: resolve the city from the client's IP
        ipRequest.setType(2);
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getLocationConvertMap(ipRequest);
        return mLocationService.locationConvert(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<LocationConvertResult>());
    }
}
