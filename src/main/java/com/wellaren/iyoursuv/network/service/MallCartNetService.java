/*
 * Client-side wrapper for the shopping cart endpoints. It builds a MallCartService proxy once, in
 * the constructor. Each public method turns its arguments into a form field map with
 * NetRqtFieldMapUtil and calls the matching endpoint. The request runs on the io scheduler,
 * results come back on the Android main thread, and CommonResultFunc1 unwraps each CommonResult.
 * The returned Observables are cold, so no cart change reaches the server until something
 * subscribes. Resubscribing repeats the change.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.ItemService;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.ShopCartPriceTypeSetRequest;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCateroryBeanResult;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallCartNetService {

    /**
     * Kept only so initServer can pass it to RetrofitUtil.
     */
    public Context mContext;

    /**
     * Public and non-final, so replacing it redirects every cart request.
     */
    public MallCartService mMallCartService;

    public MallCartNetService(Context context) {
        mContext = context;
        initServer();
    }

    /**
     * The short paths in MallCartService, such as "add" or "del_list", resolve against this base
     * URL.
     */
    private void initServer() {
        mMallCartService = RetrofitUtil.createRetrofit(mContext, MallCartService.class,
                "https://api.shop.example/obrono_mall_cart/");
    }

    /**
     * All nine arguments go straight into addIntoCartMap. The selectedServices list and the
     * beginTime string are encoded there, not here.
     */
    public Observable<EmptyResult> addIntoCart(long goodsId, int goodsNums, int channelType, int dealerId, int activityId, int activityType, String beginTime, List<ItemService> selectedServices, int goodsSource) {
        Observable<EmptyResult> observable = null;
        Map<String, String> map = NetRqtFieldMapUtil.addIntoCartMap(goodsId, goodsNums, channelType, dealerId, activityId, activityType, beginTime, selectedServices, goodsSource);
        // Same threading order as the other methods: network on io, then observeOn main, then
        // CommonResultFunc1, so the unwrapping also happens on the main thread.
        observable = mMallCartService.addIntoCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
        return observable;
    }

    /**
     * Sends both the cart row id and the goods id together with the new quantity.
     */
    public Observable<EmptyResult> changeCartGoodsCount(long id, long goodsId, int goodsNum) {
        Map<String, String> map = NetRqtFieldMapUtil.changeCartGoodsCountMap(id, goodsId, goodsNum);
        return mMallCartService.changeCartGoodsCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Targets one cart row; changeCartGoodsSelectedAll below changes selection for one dealer and
     * channel type at once.
     */
    public Observable<EmptyResult> changeCartGoodsSelected(long id, int selected, long goodsId) {
        Map<String, String> map = NetRqtFieldMapUtil.changeCartGoodsSelectedMap(id, selected, goodsId);
        return mMallCartService.changeCartGoodsSelected(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> changeCartGoodsSelectedAll(int selected, long dealerId, int channelType) {
        Map<String, String> map = NetRqtFieldMapUtil.changeCartGoodsSelectedAllMap(selected, dealerId, channelType);
        return mMallCartService.changeCartGoodsSelectedAll(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * All ids in the array go in a single request, so they are removed with one call rather than
     * one call per row.
     */
    public Observable<EmptyResult> deleteCartGoods(long[] ids) {
        Map<String, String> map = NetRqtFieldMapUtil.deleteCartGoodsMap(ids);
        return mMallCartService.deleteCartGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<CartGoodsCountResult> getCartGoodsCount() {
        // Unlike the list methods, this does not take a dealer id from the caller; it always sends
        // the fixed value 782L.
        Map<String, String> map = NetRqtFieldMapUtil.dealerIdMap(782L);
        return mMallCartService.getCartGoodsCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CartGoodsCountResult>());
    }

    /**
     * Returns the cart grouped as CartGoodsCateroryBeanResult entries for the given dealer.
     */
    public Observable<List<CartGoodsCateroryBeanResult>> getCartGoodsList(long dealerId) {
        Map<String, String> map = NetRqtFieldMapUtil.dealerIdMap(dealerId);
        return mMallCartService.getCartGoodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<CartGoodsCateroryBeanResult>>());
    }

    /**
     * Returns a flat list of only the selected goods, unlike the grouped list from
     * getCartGoodsList.
     */
    public Observable<List<CartGoodsBean>> getCartSelectedGoodsList(long dealerId) {
        Map<String, String> map = NetRqtFieldMapUtil.dealerIdMap(dealerId);
        return mMallCartService.getCartSelectedGoodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<CartGoodsBean>>());
    }

    public Observable<EmptyResult> setPriceType(ShopCartPriceTypeSetRequest request) {
        // The request object is converted by setPriceTypeMap, not by the generic
        // getCommonRequestMap used for addresses.
        Map<String, String> map = NetRqtFieldMapUtil.setPriceTypeMap(request);
        return mMallCartService.setPriceType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }
}
