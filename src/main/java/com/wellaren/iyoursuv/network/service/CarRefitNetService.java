package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Util to get data via retrofit from network via http
 *
 */
public class CarRefitNetService {

    public Context mContext;
    public CarRefitService mCarRefitService;

    public CarRefitNetService(Context context) {
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // Base URL ends with a slash, which Retrofit requires for relative paths such as
        // "play/win/award" to append instead of replacing the last segment.
        mCarRefitService = RetrofitUtil.createRetrofit(mContext, CarRefitService.class, "https://api.carapp.example/app_autobot/");
    }

    /**
     * 领取奖励
     *
     * @param rankingType 奖励信息
     * @param campaignId 活动id
     * @param carId 车型id
     * @param addressId 收货地址
     * @param name 收货人信息
     * @param sign 签名
     * @param phone 联系方式
     * @return 提交结果
     */

    public Observable<Object> applyAward(int rankingType,
                                         String campaignId,
                                         String carId,
                                         String addressId,
                                         String name,
                                         String sign,
                                         String phone) {
        // All arguments are packed into form fields by NetRqtFieldMapUtil; the int rankingType is
        // converted there, since the map holds only strings.
        Map<String, String> map = NetRqtFieldMapUtil.applyAwardMap(rankingType,
                campaignId,
                carId,
                addressId,
                name,
                sign,
                phone);

        // The mapping step runs after observeOn, so CommonResultFunc1 unwraps the result on the
        // main thread; an error it raises reaches the subscriber's onError there.
        return mCarRefitService.applyAward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

}
