/*
 * Client-side wrapper for the mall address endpoints. The constructor builds a MallAddressService
 * proxy once. Each public method then follows the same pipeline: it builds a form field map with
 * NetRqtFieldMapUtil, calls the matching endpoint, and runs the request on the io scheduler. It
 * delivers results on the Android main thread, and CommonResultFunc1 turns each CommonResult into
 * its payload. Every returned Observable is cold, so callers must subscribe for the request to go
 * out. Subscribing again repeats the request.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.request.AddAddressRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallAddressNetService {

    /**
     * Kept only so initServer can hand it to RetrofitUtil when building the service proxy.
     */
    public Context mContext;

    /**
     * Public and non-final, so reassigning it swaps the proxy used by every request method below.
     */
    public MallAddressService mMallAddressService;

    /**
     * initServer runs here, so the proxy exists before any request method can be called.
     */
    public MallAddressNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        // The endpoint paths in MallAddressService are relative and resolve against this base URL,
        // so changing it moves all address calls together.
        mMallAddressService = RetrofitUtil.createRetrofit(mContext, MallAddressService.class,
                "https://api.shop.example/obrono_mall_logistic/");
    }

    public Observable<EmptyResult> addAddress(AddAddressRequest request) {
        Observable<EmptyResult> observable = null;
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        // subscribeOn puts the network call on the io scheduler, and observeOn sends the rest to
        // the main thread. Because map comes after observeOn, CommonResultFunc1 runs on the main
        // thread too. Moving map above observeOn would run it on io instead.
        observable = mMallAddressService.addAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
        return observable;
    }

    /**
     * The only request data is the address id, which deleteAddressMap turns into the field map.
     */
    public Observable<EmptyResult> deleteAddress(int id) {
        Observable<EmptyResult> observable = null;
        Map<String, String> map = NetRqtFieldMapUtil.deleteAddressMap(id);
        observable = mMallAddressService.deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
        return observable;
    }

    /**
     * Builds its fields the same way as addAddress, so any id needed by the update endpoint must
     * already be inside the request.
     */
    public Observable<EmptyResult> editAddress(AddAddressRequest request) {
        Observable<EmptyResult> observable = null;
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        observable = mMallAddressService.editAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
        return observable;
    }

    public Observable<List<AddressItemBean>> getAddressList() {
        Observable<List<AddressItemBean>> observable = null;
        // The map holds only what getAddressListMap supplies; the caller passes no filter.
        Map<String, String> map = NetRqtFieldMapUtil.getAddressListMap();
        observable = mMallAddressService.getAddressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<AddressItemBean>>());
        return observable;
    }

    public Observable<AddressItemBean> getDefaultAddress() {
        Observable<AddressItemBean> observable = null;
        // No caller data is sent; the map holds only what getEmptyDataMap supplies.
        Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
        observable = mMallAddressService.getDefaultAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AddressItemBean>());
        return observable;
    }

    public Observable<List<AddressBean>> getJDAddressProvince() {
        Observable<List<AddressBean>> observable = null;
        Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
        // Goes to the same logistics base as the other address calls but to the
        // jd/address/province/list path.
        observable = mMallAddressService.getJDAddressProvince(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<AddressBean>>());
        return observable;
    }

    public Observable<EmptyResult> setDefaultAddress(int id) {
        Observable<EmptyResult> observable = null;
        // Reuses deleteAddressMap, so the update/id endpoint receives the same id field as a
        // delete request.
        Map<String, String> map = NetRqtFieldMapUtil.deleteAddressMap(id);
        observable = mMallAddressService.setDefaultAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
        return observable;
    }
}
