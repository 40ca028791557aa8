/*
 * Wraps each car score endpoint in a method that turns its arguments into a string field map,
 * sends it through the proxy built in the constructor, and hands back the unwrapped payload. Every
 * field map comes from NetRqtFieldMapUtil, built either from a bean or request object or straight
 * from plain ids. Every method but favorCarScoreComment returns an Observable that runs the
 * request on the IO scheduler, switches to the Android main thread, and then maps CommonResult<T>
 * down to T. Nothing is sent until the caller subscribes to the returned Observable. The
 * constructor builds the proxy, so it is ready before any method can be called.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreFineLevelBean;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.CarScoreFavorRequest;
import com.wellaren.iyoursuv.network.request.CarScoreGetRequest;
import com.wellaren.iyoursuv.network.request.CarScoreRankRequest;
import com.wellaren.iyoursuv.network.request.GetUserCarScoreListRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.ScoreOperateRequest;
import com.wellaren.iyoursuv.network.request.SearchRequest;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarScoreNetService {
    /**
     * Context handed to RetrofitUtil when the proxy is built; it is held for the life of this
     * object.
     */
    public Context mContext;
    /**
     * Proxy for the endpoints declared in CarScoreService; set once in the constructor and used by
     * every request method.
     */
    public CarScoreService mCarScoreService;


    /**
     * mContext must be assigned before initServer runs, because initServer passes it to
     * RetrofitUtil; after that the instance can serve calls at once.
     */
    public CarScoreNetService(Context context) {
        this.mContext = context;
        initServer();
    }
    private void initServer() {
        // Endpoint paths in CarScoreService are relative and resolve against the base URL passed
        // here, so changing it moves every car score request at once.
        mCarScoreService = RetrofitUtil.createRetrofit(
                mContext, CarScoreService.class, "https://api.carscore.example/car_score/");
    }


    /**
     * Sends a new score built from the bean's fields; modifyCarScore and
     * modifyCheckedFailedCarScore use the same map builder, so all three send the same fields and
     * differ only in endpoint.
     */
    public Observable<CommonStatusOneResult> addCarScore(CarModelScoreBean modelScoreBean){
        Map<String, String> map = NetRqtFieldMapUtil.getAddCarScoreMap(modelScoreBean);
        // Because observeOn comes before map, the unwrapping by CommonResultFunc1 and every
        // downstream callback run on the main thread, while only the HTTP call runs on an IO
        // thread; every method below keeps this order.
        return mCarScoreService.addCarScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusOneResult>());
    }

    /**
     * Resubmits a score after a failed check: the fields are built as in addCarScore but posted to
     * the audit endpoint.
     */
    public Observable<CommonStatusOneResult> modifyCheckedFailedCarScore(CarModelScoreBean modelScoreBean){
        Map<String, String> map = NetRqtFieldMapUtil.getAddCarScoreMap(modelScoreBean);
        return mCarScoreService.modifyCheckedFailedCarScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusOneResult>());
    }

    /**
     * Likes a score by putting score_id into the request's id field; favorCarScoreComment uses the
     * same request type and map builder but fills cmsId and floor instead.
     */
    public Observable<CommonStatusOneResult> favorCarScore(long score_id){
        CarScoreFavorRequest request = new CarScoreFavorRequest();
        request.setId(score_id);
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreFavorMap(request);
        return mCarScoreService.favorCarScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusOneResult>());
    }

    /**
     * The map is built straight from the model id, with no request object in between.
     */
    public Observable<CarScoreTopListAndRankResult> getScoreTopListAndRank(int modelId){
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreTopListAndRankMap(modelId);
        return mCarScoreService.getCarScoreTopListAndRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreTopListAndRankResult>());
    }

    /**
     * The caller builds the request object, so the fields it sets are the only ones that reach the
     * map builder.
     */
    public Observable<CommonStatusOneResult> addCarScoreComment(CarScoreCommentRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreCommentMap(request);
        return mCarScoreService.addCarScoreComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusOneResult>());
    }

    /**
     * Edits an existing score with the same field map as addCarScore; the bean is the only input,
     * so it must carry whatever identifies the score.
     */
    public Observable<CommonStatusOneResult> modifyCarScore(CarModelScoreBean modelScoreBean){
        Map<String, String> map = NetRqtFieldMapUtil.getAddCarScoreMap(modelScoreBean);
        return mCarScoreService.modifyCarScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusOneResult>());
    }

    /**
     * Unlike the other methods this one returns nothing and subscribes itself, so the like is sent
     * at once and the caller never sees the result or an error; CommonResultFunc1 is not applied,
     * so the wrapped response reaches EmptyImplSubscriber as is.
     */
    public void favorCarScoreComment(long comment_id, int floor){
        CarScoreFavorRequest request = new CarScoreFavorRequest();
        request.setCmsId(comment_id);
        request.setFloor(floor);
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreFavorMap(request);
        mCarScoreService.favorCarScoreComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber());
    }

    /**
     * Passes null for the series id to the map builder that checkWhetherScored also uses, so only
     * the model id is supplied and the null is left for that builder to handle.
     */
    public Observable<CarScoreDetailResult> getCarScoreDetail(int modelId){
        Map<String, String> map = NetRqtFieldMapUtil.getCheckModelScoreMap(null, modelId);
        return mCarScoreService.getCarScoreDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreDetailResult>());
    }

    /**
     * Emits a plain List, because the endpoint's CommonResult wraps the list itself rather than a
     * result class.
     */
    public Observable<List<CarModelScoreBean>> getUserCarScoreList(GetUserCarScoreListRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getUserCarScoreListMao(request);
        return mCarScoreService.getUserCarScoreList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<CarModelScoreBean>>());
    }

    /**
     * Both ids are boxed Integers, so either may be null; they reach the map builder as given.
     */
    public Observable<CheckWhetherScoredResult> checkWhetherScored(Integer series_id, Integer model_id){
        Map<String, String> map = NetRqtFieldMapUtil.getCheckModelScoreMap(series_id, model_id);
        return mCarScoreService.checkWhetherScored(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CheckWhetherScoredResult>());
    }

    /**
     * The token goes into the map next to the model id.
     */
    public Observable<CommonListResult<CarScoreHotCommentBean>> getCarScoreHotCommentList(long modelId, String token){
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreHotCommentListMap(modelId, token);
        return mCarScoreService.getCarScoreHotCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CarScoreHotCommentBean>>());
    }

    /**
     * Sort, token and mode go to the map builder unchanged, together with the score id.
     */
    public Observable<CarScoreDetailAndCommentResult> getCarScoreDetailAndComment(long scoreId, int sort, String token, int mode){
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreDetailAndCommentMap(scoreId, sort, token, mode);
        return mCarScoreService.getCarScoreDetailAndComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreDetailAndCommentResult>());
    }

    /**
     * Uses the generic map builder, so what is sent depends on the request object alone;
     * searchCarScore, getCarScoreRank and the three comment setters use the same builder.
     */
    public Observable<CarScoreListResult> getCarScoreList(CarScoreGetRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.getCarScoreList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreListResult>());
    }

    /**
     * The level argument is stored in the request's pageId field, so passing level 2 sends 2 as
     * the page id; the keyword goes into the text field.
     */
    public Observable<CarScoreSearchResult> searchCarScore(String keyword, int level){
        SearchRequest request = new SearchRequest();
        request.setText(keyword);
        request.setPageId(level);
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.searchCarScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreSearchResult>());
    }

    public Observable<CarScoreRankResult> getCarScoreRank(CarScoreRankRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.getCarScoreRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreRankResult>());
    }

    /**
     * This setter and the two below it return Observable<Object>, matching the untyped payload
     * declared for these endpoints, so callers get no typed data back.
     */
    public Observable<Object> setScoreCommentStatus(ScoreOperateRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.setScoreCommentStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * Same shape as setScoreCommentStatus; only the endpoint differs.
     */
    public Observable<Object> setScoreGodComment(ScoreOperateRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.setScoreGodComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * Same shape as setScoreCommentStatus; the count to set travels inside the request object.
     */
    public Observable<Object> setScoreCommentFavorNum(ScoreOperateRequest request){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mCarScoreService.setScoreCommentFavorNum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Object>());
    }

    /**
     * Reads the score records for the given user id; the result has the same type as
     * getCarScoreList's.
     */
    public Observable<CarScoreListResult> getCarScoreRecord(int userId){
        Map<String, String> map = NetRqtFieldMapUtil.getCarScoreRecordMap(userId);
        return mCarScoreService.getCarScoreRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarScoreListResult>());
    }

    /**
     * Takes no input and sends the map from getCommonBlankMap, while getCarScoreFineLevelList uses
     * getEmptyDataMap and getAddScoreAd uses getAddScoreTipsMap, so these no-argument calls may
     * send different base fields.
     */
    public Observable<OpPermissionResult> getScorePermission(){
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mCarScoreService.getScorePermission(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<OpPermissionResult>());
    }

    /**
     * Emits a plain List unwrapped from CommonResult, as getUserCarScoreList does.
     */
    public Observable<List<CarScoreFineLevelBean>> getCarScoreFineLevelList(){
        Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
        return mCarScoreService.getCarScoreFineLevelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<List<CarScoreFineLevelBean>>());
    }

    /**
     * The map is built with no input from the caller.
     */
    public Observable<GetAddScoreAdResult> getAddScoreAd(){
        Map<String, String> map = NetRqtFieldMapUtil.getAddScoreTipsMap();
        return mCarScoreService.getAddScoreAd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetAddScoreAdResult>());
    }

}
