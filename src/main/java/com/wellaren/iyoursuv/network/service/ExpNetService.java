/*
 * Wraps the ExpService endpoints as RxJava Observables so callers get typed results without
 * touching Retrofit. The constructor builds two clients of the same interface against different
 * base paths, and every method except getRankInfoByType goes through the second. A typical method
 * builds a form-field map with NetRqtFieldMapUtil, calls one endpoint, runs the request on the io
 * scheduler, switches to the Android main thread, and maps the CommonResult envelope to its
 * payload type with CommonResultFunc1. Nothing is sent until the caller subscribes, except in
 * getRankInfoByType, which subscribes itself and reports to a listener.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.converter.UnzipConverterFactory;
import com.wellaren.iyoursuv.network.request.AwardActionListRequest;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.request.GetAwardRequest;
import com.wellaren.iyoursuv.network.request.MorningAwardTradeRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.OnlyScoreRequest;
import com.wellaren.iyoursuv.network.request.ReceiveMissionRequest;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.FresherQuesResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MeRankResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MissionResult;
import com.wellaren.iyoursuv.network.result.MorningAwardPoolInfoResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.MorningAwardYesterdaySign;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.ReceiveMissionResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpNetService {

    /**
     * Must be assigned before initServer runs, because both clients are built from it; reassigning
     * this public field later does not rebuild them.
     */
    public Context mContext;
    /**
     * Client for the experiences_scores base path; only getRankInfoByType uses it, and only this
     * client has UnzipConverterFactory in its response path.
     */
    public ExpService mExpServer;
    /**
     * Client for the app_exp base path, used by every other method; both fields hold the same
     * interface type, so the base path alone decides which server path an endpoint reaches.
     */
    public ExpService mNewExpServer;

    public ExpNetService(Context context) {
        this.mContext = context;
        // Must stay after the assignment above, otherwise RetrofitUtil would receive a null
        // context.
        initServer();
    }

    private void initServer() {
        // The trailing slash matters: Retrofit resolves relative paths such as "common?funid=14"
        // against it, giving ".../experiences_scores/common?funid=14".
        mExpServer = RetrofitUtil.createRetrofit(mContext,
                ExpService.class,
                "https://api.app.example/experiences_scores/",
                UnzipConverterFactory.create());
        // Built without the converter factory passed to the first client, so its responses are not
        // routed through UnzipConverterFactory.
        mNewExpServer = RetrofitUtil.createRetrofit(mContext,
                ExpService.class,
                "https://api.app.example/app_exp/");
    }

    /**
     * The int is wrapped unchecked in CheckInSubscribeRequest, so any value, including zero or
     * negatives, reaches the server as a form field.
     */
    public Observable<EmptyResult> checkInSubscribe(int checkInSubscribeType) {
        CheckInSubscribeRequest request = new CheckInSubscribeRequest(checkInSubscribeType);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        // subscribeOn puts the HTTP call on the io pool; observeOn comes before map, so
        // CommonResultFunc1 and all later operators run on the main thread, turning
        // CommonResult<EmptyResult> into EmptyResult.
        return mNewExpServer.checkInSubscribe(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<CheckInV2Result> checkInV2() {
        // getCommonBlankMap supplies only the shared fields, so this check-in carries nothing
        // specific to the caller.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.checkInV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CheckInV2Result>());
    }

    public Observable<AchievementAwardsBean> getAchievementAwards(int tabType) {
        // A dedicated builder turns tabType into fields instead of a request object, so the tab
        // value is the only caller input.
        Map<String, String> params = NetRqtFieldMapUtil.getAchievementAwardsMap(tabType);

        return mNewExpServer.getAchievementAwards(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AchievementAwardsBean>());
    }

    /**
     * The caller builds the GetAwardRequest; its fields are flattened by the same common builder
     * used for every request object here.
     */
    public Observable<EmptyResult> getAward(GetAwardRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewExpServer.getAward(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<AwardActionListResult> getAwardActionList(
            AwardActionListRequest awardActionListRequest) {
        // AwardActionListRequest feeds both this endpoint and getAwardGotList, so one request
        // instance can drive both the event page and the award history.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(awardActionListRequest);
        return mNewExpServer.getAwardActionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AwardActionListResult>());
    }

    public Observable<AwardGotResult> getAwardGotList(AwardActionListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewExpServer.getAwardGotList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AwardGotResult>());
    }

    public Observable<GetCheckInStatusResult> getCheckInStatus() {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.getCheckInStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetCheckInStatusResult>());
    }

    /**
     * Takes a plain BaseRequest, so only the base fields are sent; setAwardGotRead uses the same
     * shape.
     */
    public Observable<EnableAwardCountResult> getEnableAwardCount(BaseRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewExpServer.getEnableAwardCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EnableAwardCountResult>());
    }

    public Observable<FresherQuesResult> getFresherQuesState() {
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.getFresherQuesState(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<FresherQuesResult>());
    }

    public Observable<MeRankResult> getMeRankList(OnlyScoreRequest request) {
        // getOnlyScoreMap, not getCommonRequestMap, builds these fields; getMeYcbList uses the
        // same builder, so both record lists accept one OnlyScoreRequest shape.
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getOnlyScoreMap(request);
        return mNewExpServer.getMeRankList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MeRankResult>());
    }

    public Observable<MeYcbResult> getMeYcbList(OnlyScoreRequest request) {
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getOnlyScoreMap(request);
        return mNewExpServer.getMeYcbList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MeYcbResult>());
    }

    /**
     * Unlike the other methods, no schedulers are set, so the request runs on whichever thread
     * subscribes and the result arrives there too; callers must pick threads themselves.
     */
    public Observable<MissionResult> getMissionInfoList() {
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.getMissionInfoList(paramsMap)
                .map(new CommonResultFunc1<MissionResult>());
    }

    /**
     * Subscribes at once instead of returning an Observable, so the request starts when this
     * method is called and the caller cannot compose or cancel it.
     */
    public void getRankInfoByType(int rankType, Ret2S1pF0pListener<RankNetRqtResult> listener) {
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getRankInfo(rankType);
        // Goes through the experiences_scores client, and the endpoint returns RankNetRqtResult
        // without a CommonResult envelope, so no CommonResultFunc1 step is applied and the raw
        // result reaches the listener.
        mExpServer.getRankInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RankNetRqtResult>() {
                    // Nothing happens on completion; success is signalled only from onNext, so a
                    // stream that completes without an item never notifies the listener.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, network or parsing, becomes onFailed with no Throwable
                        // passed on; a null listener turns the call into a silent fire-and-forget.
                        if (null != listener) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(RankNetRqtResult result) {
                        if (null != listener) {
                            listener.onSuccess(result);
                        }
                    }
                });
    }

    public Observable<MorningAwardPoolInfoResult> morningAwardPoolInfo() {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.morningAwardPoolInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MorningAwardPoolInfoResult>());
    }

    public Observable<EmptyResult> morningAwardSign() {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.morningAwardSign(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> morningAwardSubscribe(int morningAwardSubscribeType) {
        // Reuses CheckInSubscribeRequest for the morning-award subscription, so both subscriptions
        // send the same field shape and differ only by endpoint.
        CheckInSubscribeRequest request = new CheckInSubscribeRequest(morningAwardSubscribeType);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewExpServer.morningAwardSubscribe(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<MorningAwardTradeResult> morningAwardTrade() {
        // Sends only the common fields; the overload further down hits the same endpoint with
        // fields from a MorningAwardTradeRequest instead.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.morningAwardTrade(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MorningAwardTradeResult>());
    }

    public Observable<MorningAwardYesterdaySign> morningAwardYesterdaySign() {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewExpServer.morningAwardYesterdaySign(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MorningAwardYesterdaySign>());
    }

    public Observable<ReceiveMissionResult> receiveMission(ReceiveMissionRequest request) {
        // getReceiveMissionMap builds the fields here, not the common request builder.
        Map<String, String> paramsMap = NetRqtFieldMapUtil.getReceiveMissionMap(request);
        return mNewExpServer.receiveMission(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ReceiveMissionResult>());
    }

    public Observable<EmptyResult> setAwardGotRead(BaseRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewExpServer.setAwardGotRead(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<MorningAwardTradeResult> morningAwardTrade(
            MorningAwardTradeRequest morningAwardTradeRequest) {
        // Same endpoint as the parameterless morningAwardTrade; the request object adds its fields
        // to the common ones through getCommonRequestMap.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(morningAwardTradeRequest);
        return mNewExpServer.morningAwardTrade(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<MorningAwardTradeResult>());
    }
}
