package com.wellaren.iyoursuv.network;

import android.content.Context;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.CarScoreFavorRequest;
import com.wellaren.iyoursuv.network.request.CarScoreRankRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreNoticeResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.retrofit.ObjectConverter;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.Map;

import retrofit.RetrofitError;

public class NetService {
    /**
     * The Context is used only when building the per-URL service in GetHtmlResourceRunnable. It
     * has to be set before that runnable executes.
     */
    private Context mContext;

    /*Car score*/
    private Service mCarScore;
    /**
     * This fetches from an arbitrary URL supplied by the caller. It has no listener, so the result
     * is dropped and errors are swallowed.
     */
    public class GetHtmlResourceRunnable extends NetworkCallRunnable<CommonResult<CarScoreSearchResult>>{
        private String mRqtUrl;
        public GetHtmlResourceRunnable(String rqtUrl) {
            mRqtUrl = rqtUrl;
        }

        @Override
        public CommonResult<CarScoreSearchResult> doBackgroundCall() throws RetrofitError {
            Gson gson = new Gson();
            // Unlike the other runnables, this builds a fresh Service for the URL it is given
            // instead of using a shared service field. A new Gson and ObjectConverter are created
            // on every call, and mContext must already be set.
            return RetrofitUtil.createApi(mContext, Service.class, mRqtUrl, new ObjectConverter(gson, false)).getHtmlSource();
        }

        /**
         * Left empty, so a successful fetch has no effect beyond the call itself.
         */
        @Override
        public void onSuccess(CommonResult<CarScoreSearchResult> callRet) {

        }

        @Override
        public void onError(RetrofitError error) {

        }
    }

    /**
     * This is fire-and-forget reporting of a push event, and its outcome is ignored. mPushServer
     * must be assigned before the runnable runs, or doBackgroundCall throws a NullPointerException
     * on the background thread.
     */
    public class PushStatisticRunnable extends NetworkCallRunnable<CommonResult<CommonStatusResult>>{
        private int mType;
        private String mPushId;

        public PushStatisticRunnable(int type, String pushId) {
            mType = type;
            mPushId = pushId;
        }

        @Override
        public CommonResult<CommonStatusResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getPushStatisticMap(mType, mPushId);
            // This uses mPushServer, not mCarScore. Each service field has to be set up on its own
            // before the matching runnables are run.
            return mPushServer.pushStatistic(map);
        }

        /**
         * Push statistics need no follow-up, so a success is ignored.
         */
        @Override
        public void onSuccess(CommonResult<CommonStatusResult> callRet) {
            // nothing
        }

        /**
         * A failed report is dropped on purpose and never retried.
         */
        @Override
        public void onError(RetrofitError error) {
            // nothing
        }
    }

    public class GetCarScoreNoticeRunnable extends NetworkCallRunnable<CommonResult<CarScoreNoticeResult>>{
        private int mSize;
        private String mPageid;
        private Ret2S1pF0pListener<CarScoreNoticeResult> mRet2S1pF0pListener;

        /**
         * The size and pageid values are forwarded to the notice map without checks. A null pageid
         * is passed straight to NetRqtFieldMapUtil.
         */
        public GetCarScoreNoticeRunnable(int size, String pageid,
                                         Ret2S1pF0pListener<CarScoreNoticeResult> ret2S1pF0pListener) {
            mSize = size;
            mPageid = pageid;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<CarScoreNoticeResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreNoticeMap(mSize, mPageid);
            return mCarScore.getCarScoreNotice(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreNoticeResult> callRet) {
            // Both a null result and an unsuccessful result count as failure here. The listener
            // gets onSuccess only with the inner payload, never the CommonResult wrapper. A null
            // listener is allowed and is simply not notified.
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        /**
         * Transport errors and unsuccessful responses both reach the same onFailed with no
         * arguments, so the listener cannot tell them apart or see the RetrofitError.
         */
        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    public class GetCarScoreDetailRunnable extends NetworkCallRunnable<CommonResult<CarScoreDetailResult>>{
        private int mCarModelId;
        private Ret2S1pF0pListener<CarScoreDetailResult> mRet2S1pF0pListener;

        public GetCarScoreDetailRunnable(int carModelId,
                                         Ret2S1pF0pListener<CarScoreDetailResult> ret2S1pF0pListener) {
            mCarModelId = carModelId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<CarScoreDetailResult> doBackgroundCall() throws RetrofitError {
            // This shares its map builder with CheckWhetherScoredRunnable, so both requests send
            // the same fields for a car model id.
            Map<String, String> map = NetRqtFieldMapUtil.getCheckModelScoreMap(mCarModelId);
            return mCarScore.getCarScoreDetail(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreDetailResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        /**
         * Any RetrofitError, whether network, conversion or HTTP status, is reported the same way
         * as an unsuccessful response.
         */
        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }

    }


    /**
     * The result type is CommonStatusOneResult, and reading its status is left to the listener.
     */
    public class CheckWhetherScoredRunnable extends NetworkCallRunnable<CommonResult<CommonStatusOneResult>>{
        private int mCarModelId;
        private Ret2S1pF0pListener<CommonStatusOneResult> mRet2S1pF0pListener;

        public CheckWhetherScoredRunnable(int carModelId,
                                          Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
            mCarModelId = carModelId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            // This uses the same map as GetCarScoreDetailRunnable. Only the endpoint differs: this
            // one asks whether the current model has already been scored.
            Map<String, String> map = NetRqtFieldMapUtil.getCheckModelScoreMap(mCarModelId);
            return mCarScore.checkWhetherScored(map);
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    public class SearchCarScoreRunnable extends NetworkCallRunnable<CommonResult<CarScoreSearchResult>>{
        private String mText;
        private Ret2S1pF0pListener<CarScoreSearchResult> mRet2S1pF0pListener;

        /**
         * The search text is forwarded without trimming or an empty check. Any filtering of null
         * or blank input is left to NetRqtFieldMapUtil and the server.
         */
        public SearchCarScoreRunnable(String text,
                                      Ret2S1pF0pListener<CarScoreSearchResult> ret2S1pF0pListener) {
            mText = text;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<CarScoreSearchResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSearchCarScoreMap(mText);
            return mCarScore.searchCarScore(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreSearchResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * The private runnables here can only be built inside NetService. The public ones are inner
     * classes too, so they still need an enclosing NetService to create them.
     */
    private class CarScoreTopListAndRankRunnable extends NetworkCallRunnable<CommonResult<CarScoreTopListAndRankResult>>{
        private int mCarSerieId;
        private Ret2S1pF0pListener<CarScoreTopListAndRankResult> mRet2S1pF0pListener;

        /**
         * carSerieId is the series id used to fetch both the top list and the rank in one request.
         */
        CarScoreTopListAndRankRunnable(int carSerieId,
                                       Ret2S1pF0pListener<CarScoreTopListAndRankResult> listener) {
            mCarSerieId = carSerieId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarScoreTopListAndRankResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreTopListAndRankMap(mCarSerieId);
            return mCarScore.getCarScoreTopListAndRank(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreTopListAndRankResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }

    }


    /**
     * A success here means only that the server accepted the new score. The listener gets the
     * status result, not the stored score.
     */
    private class CarScoreAddRunnable extends NetworkCallRunnable<CommonResult<CommonStatusOneResult>>{
        private Ret2S1pF0pListener<CommonStatusOneResult> mRet2S1pF0pListener;
        private CarModelScoreBean mCarModelScoreBean;

        /**
         * The bean is read only when doBackgroundCall runs, not when it is captured here. Later
         * changes by the caller before execution are sent too.
         */
        CarScoreAddRunnable(CarModelScoreBean carModelScoreBean,
                            Ret2S1pF0pListener<CommonStatusOneResult> listener) {
            mCarModelScoreBean = carModelScoreBean;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getAddCarScoreMap(mCarModelScoreBean);
            return mCarScore.addCarScore(map);
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }


    /**
     * This is the same callback contract as CarScoreAddRunnable, applied to editing an existing
     * score.
     */
    private class CarScoreModifyRunnable extends NetworkCallRunnable<CommonResult<CommonStatusOneResult>>{
        private Ret2S1pF0pListener<CommonStatusOneResult> mRet2S1pF0pListener;
        private CarModelScoreBean mCarModelScoreBean;

        /**
         * This shares the bean-reading rule with CarScoreAddRunnable: the bean is turned into a
         * map only when the call runs.
         */
        CarScoreModifyRunnable(CarModelScoreBean carModelScoreBean,
                            Ret2S1pF0pListener<CommonStatusOneResult> listener) {
            mCarModelScoreBean = carModelScoreBean;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            // This reuses the add-score field map, so add and modify send the same field set and
            // differ only in the endpoint called.
            Map<String, String> map = NetRqtFieldMapUtil.getAddCarScoreMap(mCarModelScoreBean);
            return mCarScore.modifyCarScore(map);
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * The listener is notified once per page request, with the records for that page.
     */
    private class CarScoreRecordRunnable extends NetworkCallRunnable<CommonResult<CarScoreListResult>>{
        private String mUid;
        private int mPageId;
        private Ret2S1pF0pListener<CarScoreListResult> mRet2S1pF0pListener;

        /**
         * uid selects whose score records are fetched, and pageId selects the page. Both go to the
         * map builder without checks.
         */
        CarScoreRecordRunnable(String uid, int pageId,
                               Ret2S1pF0pListener<CarScoreListResult> listener) {
            mUid = uid;
            mPageId = pageId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarScoreListResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreRecordMap(mUid, mPageId);
            return mCarScore.getCarScoreRecord(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreListResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }


    private class CarScoreRankRunnable extends NetworkCallRunnable<CommonResult<CarScoreRankResult>>{
        private Ret2S1pF0pListener<CarScoreRankResult> mRet2S1pF0pListener;
        /**
         * The request object is created with the runnable and filled in once by the constructor.
         * Each runnable carries its own copy of priceTagId, carRankId and pageId.
         */
        private CarScoreRankRequest mCarScoreRankRequest = new CarScoreRankRequest();

        /**
         * All three ids are passed through to the request as they are. No range or default is
         * applied here, so zero or negative values reach the map builder unchanged.
         */
        CarScoreRankRunnable(int priceTagId, int carRankId, int pageId,
                             Ret2S1pF0pListener<CarScoreRankResult> listener) {
            mCarScoreRankRequest.setPriceTagId(priceTagId);
            mCarScoreRankRequest.setCarRankId(carRankId);
            mCarScoreRankRequest.setPageId(pageId);
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarScoreRankResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreRankMap(mCarScoreRankRequest);
            return mCarScore.getCarScoreRank(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreRankResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * On success the listener gets only the status result, not the posted comment.
     */
    private class CarScoreCommentRunnable extends NetworkCallRunnable<CommonResult<CommonStatusOneResult>>{
        private CarScoreCommentRequest mCarScoreCommentRequest;
        private Ret2S1pF0pListener<CommonStatusOneResult> mRet2S1pF0pListener;

        /**
         * The caller keeps the request object and the runnable holds a reference to it. Changing
         * it before the background call runs changes what gets sent.
         */
        CarScoreCommentRunnable(CarScoreCommentRequest request,
                                Ret2S1pF0pListener<CommonStatusOneResult> listener) {
            mCarScoreCommentRequest = request;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreCommentMap(mCarScoreCommentRequest);
            return mCarScore.addCarScoreComment(map);
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class CarScoreFavorRunnable extends NetworkCallRunnable<CommonResult<CommonStatusOneResult>>{

        /**
         * These two values choose which endpoint doBackgroundCall hits. The request body is built
         * the same way for both, and only the fields each constructor sets are filled in.
         */
        private final int FAVOR_SCORE = 1;
        private final int FAVOR_SCORE_COMMENT = 2;
        /**
         * Defaults to FAVOR_SCORE_COMMENT, so the (cms_id, floor) constructor sends a comment
         * favor without setting the type itself. Only the (id) constructor switches it to
         * FAVOR_SCORE.
         */
        private int mFavorType = FAVOR_SCORE_COMMENT;
        private CarScoreFavorRequest mCarScoreFavorRequest = new CarScoreFavorRequest();
        private Ret2S1pF0pListener<CommonStatusOneResult> mRet2S1pF0pListener;

        /**
         * This is a favor on a comment, picked out by cms_id plus its floor. The id field of the
         * request is left at its default.
         */
        CarScoreFavorRunnable(long cms_id, int floor,
                              Ret2S1pF0pListener<CommonStatusOneResult> listener) {
            mCarScoreFavorRequest.setCmsId(cms_id);
            mCarScoreFavorRequest.setFloor(floor);
            mRet2S1pF0pListener = listener;
        }

        /**
         * This is a favor on the score itself. Only the id is set on the request; cmsId and floor
         * keep whatever defaults CarScoreFavorRequest starts with.
         */
        CarScoreFavorRunnable(long id, Ret2S1pF0pListener<CommonStatusOneResult> listener) {
            mFavorType = FAVOR_SCORE;
            mCarScoreFavorRequest.setId(id);
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            // The map is built before the type is checked, so both endpoints get the same field
            // mapping from the same request object.
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreFavorMap(mCarScoreFavorRequest);

            if(mFavorType == FAVOR_SCORE){
                return mCarScore.favorCarScore(map);
            }
            if(mFavorType == FAVOR_SCORE_COMMENT){
                return mCarScore.favorCarScoreComment(map);
            }

            // This is reached only if mFavorType is neither constant. The two constructors always
            // set 1 or 2, so it stays unreachable unless a new constructor leaves another value. A
            // null result would then reach onSuccess, which already treats null as failure.
            return null;
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * On success the listener gets the detail and one page of comments together in a single
     * result.
     */
    private class CarScoreDetailAndCommentRunnable extends NetworkCallRunnable<CommonResult<CarScoreDetailAndCommentResult>>{
        private long mCarScoreId;
        private int mLastFloor;
        private Ret2S1pF0pListener<CarScoreDetailAndCommentResult> mRet2S1pF0pListener;

        /**
         * lastFloor is the paging cursor for the comments returned with the detail. The caller
         * passes the floor where the previous page stopped.
         */
        CarScoreDetailAndCommentRunnable(long carScoreId, int lastFloor,
                                         Ret2S1pF0pListener<CarScoreDetailAndCommentResult> listener) {
            mCarScoreId = carScoreId;
            mLastFloor = lastFloor;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarScoreDetailAndCommentResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarScoreDetailAndCommentMap(mCarScoreId, mLastFloor);
            return mCarScore.getCarScoreDetailAndComment(map);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreDetailAndCommentResult> callRet) {
            if(callRet != null && callRet.isSuccessful()){
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onSuccess(callRet.getResult());
                }
            }else{
                if(mRet2S1pF0pListener != null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener != null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /*push*/
    private Service mPushServer;

}
