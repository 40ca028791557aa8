/*
 * Wraps the car-friend group endpoints of WXGroupService in Rx streams that UI code can use
 * directly. The constructor builds one Retrofit proxy against a fixed base URL, and every method
 * reuses that proxy. Each method turns its arguments or request object into a string form map
 * through NetRqtFieldMapUtil and calls the matching proxy method. The work runs on the io
 * scheduler and results are delivered on the Android main thread. CommonResultFunc1 then maps the
 * CommonResult envelope down to its payload type.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.request.AdviserQRCodeRequest;
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest;
import com.wellaren.iyoursuv.network.request.CfGroupFilterRequest;
import com.wellaren.iyoursuv.network.request.CustomQrcodeRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.WXGroupRequest;
import com.wellaren.iyoursuv.network.request.WXQRCodeRequest;
import com.wellaren.iyoursuv.network.result.AdviserQRCodeResult;
import com.wellaren.iyoursuv.network.result.CfGroupTopicResult;
import com.wellaren.iyoursuv.network.result.CfgroupBrandResult;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupCityResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXGroupNetService {

    /**
     * Only initServer reads this field, when it passes the context to RetrofitUtil.
     */
    public Context mContext;

    /**
     * The Retrofit proxy shared by all request methods, assigned in the constructor before any of
     * them can run.
     */
    public WXGroupService mWXGroupService;

    public WXGroupNetService(Context context) {
        this.mContext = context;
        // This call must come after mContext is stored, because initServer reads that field;
        // swapping the two lines would hand RetrofitUtil a null context.
        initServer();
    }

    private void initServer() {
        // The interface class and this base URL are handed to RetrofitUtil, which returns the
        // proxy that every method below calls.
        mWXGroupService = RetrofitUtil.createRetrofit(mContext,
                WXGroupService.class, "https://api.carclub.example/");
    }

    /**
     * The caller supplies a ready request whose fields become the form parameters. Because map
     * runs after observeOn, the CommonResult is unwrapped on the main thread, and any error thrown
     * while unwrapping also reaches the subscriber there.
     */
    public Observable<CustomQrcodeResult> getCustomQrcode(CustomQrcodeRequest request) {
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getCustomQrcode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CustomQrcodeResult>());
    }

    /**
     * The filter is built from scratch and narrows topics by area, car and province. Any filter
     * field not set here keeps CfGroupFilterRequest's default.
     */
    public Observable<CfGroupTopicResult> getTopicList(long areaId, long carId, long provinceId){
        CfGroupFilterRequest request = new CfGroupFilterRequest();
        request.setAreaId(areaId);
        request.setCarId(carId);
        request.setProvinceId(provinceId);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getTopicList(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CfGroupTopicResult>());
     }

    /**
     * Unlike getTopicList, this filter sets topicId in place of carId, so brands are narrowed by
     * topic, area and province.
     */
    public Observable<CfgroupBrandResult> getBrandList(long areaId, long topicId, long provinceId){
        CfGroupFilterRequest request = new CfGroupFilterRequest();
        request.setAreaId(areaId);
        request.setTopicId(topicId);
        request.setProvinceId(provinceId);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getBrandList(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CfgroupBrandResult>());
    }

    /**
     * Sets all four filter ids, the widest filter in this class: the brand-list filter plus
     * brandId.
     */
    public Observable<CfgroupCarSeriesResult> getCarSeriesList(long brandId, long areaId, long topicId, long provinceId){
        CfGroupFilterRequest request = new CfGroupFilterRequest();
        request.setBrandId(brandId);
        request.setAreaId(areaId);
        request.setTopicId(topicId);
        request.setProvinceId(provinceId);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getCarSeriesList(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CfgroupCarSeriesResult>());
    }

    /**
     * Only car and topic are set; area and province are never assigned here, so this filter does
     * not narrow by those location fields.
     */
    public Observable<CfgroupCityResult> getCitiesList(long carId, long topicId) {
        CfGroupFilterRequest request = new CfGroupFilterRequest();
        request.setCarId(carId);
        request.setTopicId(topicId);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getCitiesList(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CfgroupCityResult>());
     }

    /**
     * Same flow as getCustomQrcode: a caller-built request is flattened, sent, and unwrapped to
     * AdviserQRCodeResult on the main thread.
     */
    public Observable<AdviserQRCodeResult> getAdviserQRCode(AdviserQRCodeRequest request) {
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getAdviserQRCode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AdviserQRCodeResult>());
    }

    public Observable<CfgroupHotSearchResult> getCfgroupHotSearch() {
        // There is no request object, so the map comes from getEmptyDataMap rather than
        // getCommonRequestMap, and no caller-chosen fields are sent.
        Map<String, String> dataMap = NetRqtFieldMapUtil.getEmptyDataMap();
        return mWXGroupService.getCfgroupHotSearch(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CfgroupHotSearchResult>());
     }

    /**
     * The endpoint sits under the wxsdk path, but the call goes through the same proxy and base
     * URL as the group calls.
     */
    public Observable<WXQRCodeResult> getWXQRCode(WXQRCodeRequest request) {
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getWXQRCode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WXQRCodeResult>());
    }

    /**
     * The boxed Long is passed to setId unchecked; this class performs no null check on it.
     */
    public Observable<WXCarFriendGroupBean> getWXGroupInfoById(Long id){
        WXGroupRequest request = new WXGroupRequest();
        request.setId(id);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getWXGroupInfoById(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WXCarFriendGroupBean>());
    }

    /**
     * Looks up a group by car series instead of by group id, yet yields the same
     * WXCarFriendGroupBean type as getWXGroupInfoById.
     */
    public Observable<WXCarFriendGroupBean> getCarSeriesWXGroupInfo(int seriesId){
        BaseCarSeriesRequest request = new BaseCarSeriesRequest();
        request.setSeriesId(seriesId);
        Map<String, String> dataMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWXGroupService.getCarSeriesWXGroupInfo(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WXCarFriendGroupBean>());
    }
}
