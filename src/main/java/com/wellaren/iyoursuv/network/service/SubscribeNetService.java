/*
 * Wraps the car-series subscription endpoints: add, delete, list, push history, status and the
 * read and write of settings. Each method builds its form map with a NetRqtFieldMapUtil helper
 * from the given uid and ids. It calls SubscribeService, runs the request on the io scheduler and
 * delivers on the main thread. CommonResultFunc1, applied after observeOn, unwraps the
 * CommonResult envelope to its payload there. The map is captured when the method is called, so
 * later changes to the arguments' sources do not affect a pending request.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.result.SubscribeStatusResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscribeNetService {

    public Context mContext;
    public SubscribeService mSubscribeService;

    public SubscribeNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        mSubscribeService = RetrofitUtil.createRetrofit(mContext,
                SubscribeService.class, "https://api.s.vehicle-app.example/app_subscribe/");
    }

    /**
     * Adds a subscription to the series given by id for the user uid. The EmptyResult payload
     * means that a normal completion is the only sign of success.
     */
    public Observable<EmptyResult> addSubscribe(String uid, int id) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.addSubscribeMap(uid, id);
        return mSubscribeService.addSubscribe(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Mirrors addSubscribe with the delete helper and path, taking the same uid and id pair.
     */
    public Observable<EmptyResult> deleteSubscribe(String uid, int id) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.deleteSubscribeMap(uid, id);
        return mSubscribeService.deleteSubscribe(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Pages through the pushes sent for one subscription config. The page value goes into the map
     * unchanged, so its base, zero or one, is set by the server.
     */
    public Observable<SubscribePushHistoryResult> getSubscribeHistory(String uid, int configId, int page) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.getSubscribeHistoryMap(uid,
                configId, page);
        return mSubscribeService.getSubscribeHistory(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * The limit and page values set the page size and position of the subscribed series list.
     */
    public Observable<SubscribeListResult> getSubscribeList(String uid, int limit, int page) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.getSubscribeListMap(uid,
                limit, page);
        return mSubscribeService.getSubscribeList(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Reads the settings with the one-argument getSubscribeSettingMap overload, and the result is
     * a SubscribeSettingBean rather than a result class.
     */
    public Observable<SubscribeSettingBean> getSubscribeSetting(String uid) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.getSubscribeSettingMap(uid);
        return mSubscribeService.getSubscribeSetting(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Tells whether the user is subscribed to the series with the given seriesId.
     */
    public Observable<SubscribeStatusResult> getSubscribeStatus(String uid, int seriesId) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.getSubscribeStatusMap(uid, seriesId);
        return mSubscribeService.getSubscribeStatus(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Writes the settings with the four-argument overload of the same helper that
     * getSubscribeSetting uses, and sends the tag flag, time flag and expire value as form fields.
     */
    public Observable<EmptyResult> setSubscribeSetting(String uid, int pushTagsFlag, int pushTimeFlag, int expire) {
        Map<String, String> requestMap = NetRqtFieldMapUtil.getSubscribeSettingMap(uid, pushTagsFlag,
                pushTimeFlag, expire);
        return mSubscribeService.setSubscribeSetting(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }
}
