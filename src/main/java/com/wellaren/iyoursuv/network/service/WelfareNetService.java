/*
 * Exposes the welfare, privilege, car-service and move-car endpoints of WelfareService as Rx
 * streams for UI code. One Retrofit proxy is built in the constructor and shared by every method.
 * Each method builds its form map with one of four NetRqtFieldMapUtil builders:
 * getCommonRequestMap for a request object, getPrivilegeHotListMap for the hot list, and
 * getEmptyDataMap or getCommonBlankMap for calls without arguments. The proxy call runs on the io
 * scheduler, is observed on the Android main thread, and is unwrapped from CommonResult by
 * CommonResultFunc1. Two methods place that unwrapping before the scheduler steps instead of
 * after.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.MoveCarActivateBean;
import com.wellaren.iyoursuv.model.bean.MoveCarBindListBean;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.network.request.CarServicePackageRequest;
import com.wellaren.iyoursuv.network.request.CarServiceSkuRequest;
import com.wellaren.iyoursuv.network.request.ConfirmWelfareRequest;
import com.wellaren.iyoursuv.network.request.MoveCarActivateRequest;
import com.wellaren.iyoursuv.network.request.MoveCarModifyNoticeRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.OnlyUUIDRequest;
import com.wellaren.iyoursuv.network.request.PrivilegeBindPhoneRequest;
import com.wellaren.iyoursuv.network.request.PrivilegeHotListRequest;
import com.wellaren.iyoursuv.network.request.PrivilegeUnionLoginRequest;
import com.wellaren.iyoursuv.network.request.ReceiveWelfareRequest;
import com.wellaren.iyoursuv.network.request.WelfareConfigRequest;
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult;
import com.wellaren.iyoursuv.network.result.CarServicePackageResult;
import com.wellaren.iyoursuv.network.result.CarServiceSkuResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareHomeResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelfareNetService {

    /**
     * Only initServer reads this field, when it passes the context to RetrofitUtil.
     */
    public Context mContext;

    /**
     * The single proxy every method calls; it is assigned in the constructor before any request
     * method can run.
     */
    public WelfareService mWelfareService;

    public WelfareNetService(Context context) {
        this.mContext = context;
        // Must run after mContext is set, since initServer passes that field to RetrofitUtil.
        initServer();
    }

    private void initServer() {
        // RetrofitUtil receives the interface class and the base URL and returns the proxy that
        // all methods below share.
        mWelfareService = RetrofitUtil.createRetrofit(mContext,
                WelfareService.class, "https://api.carclub.example/");
    }

    /**
     * updateMoveCarCodePhone reuses the MoveCarActivateRequest type, so changing its fields
     * affects both the bind body and the phone-update body.
     */
    public Observable<MoveCarActivateBean> bindMoveCarPrivilegePark(MoveCarActivateRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.bindMoveCarPrivilegePark(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MoveCarActivateBean>());
    }

    public Observable<WelfareConfigResult> getWelfareConfig(WelfareConfigRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.getWelfareConfig(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WelfareConfigResult>());
    }

    /**
     * Three parameterless methods here (this one, getCarServiceCategoryList and
     * getCarServiceCategory) return CarServiceCategoryResult from three different endpoints. The
     * method chosen, not the result type, decides which server list is fetched.
     */
    public Observable<CarServiceCategoryResult> getCarServicePackageCategoryList() {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getEmptyDataMap();
        return mWelfareService.getCarServicePackageCategoryList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarServiceCategoryResult>());
    }

    public Observable<CarServicePackageResult> getCarServicePackageList(CarServicePackageRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.getCarServicePackageList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarServicePackageResult>());
    }


    /**
     * Uses getCommonBlankMap, not getEmptyDataMap. The parameterless move-car, user-info and home
     * calls use this builder, while the parameterless car-service category calls use the other.
     */
    public Observable<MoveCarBindListBean> getMoveCarBindList() {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonBlankMap();
        return mWelfareService.getMoveCarBindList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MoveCarBindListBean>());
    }

    /**
     * Shares the OnlyUUIDRequest type with unbindMoveCar, so this check and the unbind build their
     * bodies from the same request class.
     */
    public Observable<MoveCarBindStatusBean> getMoveCarIsBindCode(OnlyUUIDRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.getMoveCarIsBindCode(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MoveCarBindStatusBean>());
    }

    public Observable<EmptyResult> updateMoveCarCodePhone(MoveCarActivateRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.updateMoveCarCodePhone(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Uses its own MoveCarModifyNoticeRequest rather than the activate request used by the phone
     * update; both emit EmptyResult.
     */
    public Observable<EmptyResult> updateMoveCarNoticeType(MoveCarModifyNoticeRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.updateMoveCarNoticeType(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Parameterless counterpart of getMoveCarIsBindCode; it reports through OnlyStatusBean rather
     * than MoveCarBindStatusBean.
     */
    public Observable<OnlyStatusBean> getMoveCarBindStatus() {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonBlankMap();
        return mWelfareService.getMoveCarBindStatus(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OnlyStatusBean>());
    }

    public Observable<EmptyResult> unbindMoveCar(OnlyUUIDRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.unbindMoveCar(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Like the other update calls here, it yields EmptyResult after unwrapping on the main thread.
     */
    public Observable<EmptyResult> confirmShowWelfareDialog(ConfirmWelfareRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.confirmShowWelfareDialog(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<PrivilegeUserInfoBean> getWelfareUserInfo(){
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonBlankMap();
        // The interface method is spelled getWelfaleUserInfo while this wrapper is named
        // getWelfareUserInfo, so both spellings matter when tracing the call.
        return mWelfareService.getWelfaleUserInfo(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<PrivilegeUserInfoBean>());
    }

    public Observable<EmptyResult> privilegeBindPhone(PrivilegeBindPhoneRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.privilegeBindPhone(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Here map comes before subscribeOn and observeOn, so CommonResultFunc1 runs on the io thread
     * rather than the main thread. The unwrapped value, and any error thrown while unwrapping,
     * still reach the subscriber on the main thread.
     */
    public Observable<WelfareHomeResult> getWelfareHomeData(){
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonBlankMap();
        return mWelfareService.getWelfareHomeData(dataPackage)
                .map(new CommonResultFunc1<WelfareHomeResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CarServiceCategoryResult> getCarServiceCategoryList(){
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getEmptyDataMap();
        return mWelfareService.getCarServiceCategoryList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarServiceCategoryResult>());
    }

    public Observable<CarServiceCategoryResult> getCarServiceCategory(){
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getEmptyDataMap();
        return mWelfareService.getCarServiceCategory(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarServiceCategoryResult>());
    }

    public Observable<CarServiceSkuResult> getCarServiceSkuList(CarServiceSkuRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.getCarServiceSkuList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarServiceSkuResult>());
    }

    /**
     * Only this method builds its map with getPrivilegeHotListMap. The payload is a bare List, so
     * CommonResultFunc1 is typed on List<PrivilegeItemBean>.
     */
    public Observable<List<PrivilegeItemBean>> getWelfaleHotList(PrivilegeHotListRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getPrivilegeHotListMap(request);
        return mWelfareService.getWelfaleHotList(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<PrivilegeItemBean>>());
    }

    /**
     * Uses the same ordering as getWelfareHomeData: the result is unwrapped on the io thread
     * before delivery moves to the main thread.
     */
    public Observable<PrivilegeItemBean> privilegeUnionLogin(PrivilegeUnionLoginRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.privilegeUnionLogin(dataPackage)
                .map(new CommonResultFunc1<PrivilegeItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request is flattened by getCommonRequestMap, and the unwrapped WelfareReceiveResult is
     * delivered on the main thread because map follows observeOn.
     */
    public Observable<WelfareReceiveResult> receiveWelfare(ReceiveWelfareRequest request) {
        Map<String, String> dataPackage = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mWelfareService.receiveWelfare(dataPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<WelfareReceiveResult>());
    }

}
