package com.wellaren.iyoursuv.network;

import android.content.Context;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreNoticeResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CheckLiveLimitResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreTipsResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.result.IllegalQueryNetRqtResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.retrofit.ObjectConverter;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import com.wellaren.library.utils.value.LocalTextUtil;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class NetService {

    private Service mApiServer;
    private Service mMallCartServer;

    /**
     * Every request in this class runs on this executor; the callbacks fire on whatever thread
     * NetworkCallRunnable delivers them on.
     */
    private final BackgroundExecutor mExecutor;

    /**
     * Queues the check and returns at once; the outcome arrives only through the listener.
     */
    public void checkLiveLimit(Ret2S1pF0pListener<CheckLiveLimitResult> ret2S1pF0pListener) {
        mExecutor.execute(new CheckLiveLimitRunnable(ret2S1pF0pListener));
    }

    /**
     * Statistics only; no listener is given, so the outcome is not reported.
     */
    public void adStatistics(int adId, int type) {
        mExecutor.execute(new AdRunnable(adId, type));
    }

    public void adStatistics(int adId, int type, Ret2S1pF0pListener<IllegalQueryNetRqtResult> ret2S1pF0pListener) {
        mExecutor.execute(new AdRunnable(adId, type, ret2S1pF0pListener));
    }

    public void getGlobalAds(Context context,
            final Ret2S1pF0pListener<GlobalAdResult> ret2S1pF0pListener) {
        Ret1C1pListener<MapLocationBean> ret1C1pListener = new Ret1C1pListener<MapLocationBean>() {
            @Override
            public void callBack(MapLocationBean mapLocationBean) {
                // getLocationCityId is read from the bean the location callback hands over, and
                // the request is queued on the executor from inside that callback.
                mExecutor.execute(new GlobalAdRunnable(mapLocationBean.getLocationCityId(),
                        ret2S1pF0pListener));
            }
        };
        // The ad request is not sent until the location callback fires, so the city id comes from
        // the located position; if locating never calls back, the listener is never called either.
        new LocationManager(context, ret1C1pListener).startLocate();
    }

    public void getAddScoreTips(Ret2S1pF0pListener<GetAddScoreTipsResult> ret2S1pF0pListener) {
        mExecutor.execute(new GetAddScoreTipsRunnable(ret2S1pF0pListener));
    }

    public void getAddScoreAd(Ret2S1pF0pListener<GetAddScoreAdResult> ret2S1pF0pListener) {
        mExecutor.execute(new GetAddScoreAdRunnable(ret2S1pF0pListener));
    }

    public void getCarScoreList(int type, int pageNo, int sortType, int categoryId,
            Ret2S1pF0pListener<CarScoreListResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreListRunnable(type, pageNo, sortType, categoryId,
                ret2S1pF0pListener));
    }

    public void getCarScoreDetailAndComment(long carModelId, int commentPage,
            Ret2S1pF0pListener<CarScoreDetailAndCommentResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreDetailAndCommentRunnable(carModelId, commentPage,
                ret2S1pF0pListener));
    }

    public void favorCarScore(long commentId, Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        // The two-argument CarScoreFavorRunnable constructor is used here, while
        // favorCarScoreComment adds an explicit status. Both send the id through the same
        // runnable.
        mExecutor.execute(new CarScoreFavorRunnable(commentId, ret2S1pF0pListener));

    }

    public void favorCarScoreComment(long commentId, int status,
            Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreFavorRunnable(commentId, status, ret2S1pF0pListener));
    }

    public void addCarScoreComment(CarScoreCommentRequest request, Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreCommentRunnable(request, ret2S1pF0pListener));
    }

    public void getCarScoreRank(int scoreType, int pageSize, int pageIndex, Ret2S1pF0pListener<CarScoreRankResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreRankRunnable(scoreType, pageSize, pageIndex, ret2S1pF0pListener));
    }

    /**
     * This overload shares a name with the rank query but loads score records for one car model,
     * and it returns a CarScoreListResult.
     */
    public void getCarScoreRank(String carModelId, int pageIndex, Ret2S1pF0pListener<CarScoreListResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreRecordRunnable(carModelId, pageIndex, ret2S1pF0pListener));
    }

    public void modifyCarScore(CarModelScoreBean carModelScoreBean, Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreModifyRunnable(carModelScoreBean, ret2S1pF0pListener));
    }

    /**
     * 统计push
     * @param pushId
     */
    public void pushClickStatistic(String pushId) {
        // Empty push ids are dropped before anything is queued, so no statistics request is sent
        // for them; type 1 marks this as a click event.
        if (!LocalTextUtil.b(pushId)) {
            mExecutor.execute(new PushStatisticRunnable(1, pushId));
        }
    }

    public void addCarScore(CarModelScoreBean carModelScoreBean, Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreAddRunnable(carModelScoreBean, ret2S1pF0pListener));
    }

    public void getScoreTopListAndRank(int pageSize, Ret2S1pF0pListener<CarScoreTopListAndRankResult> ret2S1pF0pListener) {
        mExecutor.execute(new CarScoreTopListAndRankRunnable(pageSize, ret2S1pF0pListener));
    }

    public void searchCarScore(String condition, Ret2S1pF0pListener<CarScoreSearchResult> ret2S1pF0pListener) {
        mExecutor.execute(new SearchCarScoreRunnable(condition, ret2S1pF0pListener));
    }

    public void checkWhetherScored(int carModelId, Ret2S1pF0pListener<CommonStatusOneResult> ret2S1pF0pListener) {
        mExecutor.execute(new CheckWhetherScoredRunnable(carModelId, ret2S1pF0pListener));
    }

    public void getCarScoreDetail(int carModelId, Ret2S1pF0pListener<CarScoreDetailResult> ret2S1pF0pListener) {
        mExecutor.execute(new GetCarScoreDetailRunnable(carModelId, ret2S1pF0pListener));
    }

    public void getCarScoreNotice(int scoreType, String userId,
            Ret2S1pF0pListener<CarScoreNoticeResult> ret2S1pF0pListener) {
        mExecutor.execute(new GetCarScoreNoticeRunnable(scoreType, userId, ret2S1pF0pListener));
    }

    public void getHtmlResource(String url) {
        mExecutor.execute(new GetHtmlResourceRunnable(url));
    }

    /**
     * Fire-and-forget statistics call; both outcomes are ignored, so a failed report is never
     * retried or surfaced.
     */
    public class PushStatisticRunnable extends NetworkCallRunnable<CommonResult<CommonStatusResult>> {

        private int mType;
        private String mPushId;

        public PushStatisticRunnable(int type, String pushId) {
            mType = type;
            mPushId = pushId;
        }

        @Override
        public CommonResult<CommonStatusResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getPushStatisticMap(mType, mPushId);
            return mPushServer.pushStatistic(map);
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusResult> result) {
        }
        @Override
        public void onError(RetrofitError e) {
        }
    }

    /**
     * Fetches a page from an arbitrary URL on the background executor. The result type is reused
     * from search, and nothing is delivered back to the caller.
     */
    public class GetHtmlResourceRunnable extends NetworkCallRunnable<CommonResult<CarScoreSearchResult>> {

        private String mRqtUrl;

        public GetHtmlResourceRunnable(String rqtUrl) {
            mRqtUrl = rqtUrl;
        }

        @Override
        public CommonResult<CarScoreSearchResult> doBackgroundCall() throws RetrofitError {
            Gson gson = new Gson();
            // The second constructor argument is passed as false; what that flag switches is
            // decided inside ObjectConverter.
            ObjectConverter objectConverter = new ObjectConverter(gson, false);
            // A fresh Gson, converter and Service are built on every call against the caller's URL
            // instead of reusing mApiServer, so the base URL can vary per request.
            Service searchServer = RetrofitUtil.createApi(mContext, Service.class, mRqtUrl, objectConverter);
            // The response is dropped, since onSuccess and onError are both empty; only the
            // request itself matters.
            return searchServer.getHtmlSource();
        }
        @Override
        public void onSuccess(CommonResult<CarScoreSearchResult> result) {

        }
        @Override
        public void onError(RetrofitError e) {
        }
    }

    /**
     * Wraps the check-live-limit call and forwards the typed result straight to the listener
     * without unwrapping a CommonResult.
     */
    private class CheckLiveLimitRunnable extends NetworkCallRunnable<CheckLiveLimitResult> {

        private Ret2S1pF0pListener<CheckLiveLimitResult> mRet2S1pF0pListener;

        CheckLiveLimitRunnable(Ret2S1pF0pListener<CheckLiveLimitResult> ret2S1pF0pListener) {
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }
        @Override
        public CheckLiveLimitResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCheckLiveLimitMap();
            return mQAServer.checkLiveLimit(map);
        }

        @Override
        public void onSuccess(CheckLiveLimitResult checkLiveLimitResult) {
            // The listener is called without a null check, so callers of checkLiveLimit must pass
            // a non-null listener.
            mRet2S1pF0pListener.onSuccess(checkLiveLimitResult);
        }

        @Override
        public void onError(RetrofitError e) {
            // The error itself is discarded; the listener learns only that the call failed.
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Paged by pageNo; results go to the listener.
     */
    public void getReplyNotifyList(int pageNo, Ret2S1pF0pListener<ReplyNotifyResult> ret2S1pF0pListener) {
        mExecutor.execute(new GetReplyNotifyListRunnable(pageNo, ret2S1pF0pListener));
    }

    public void getVerifyCode(String phone, Ret2S1pF0pListener<String> ret2S1pF0pListener) {
        mExecutor.execute(new IdentifyingCodeRunnable(phone,ret2S1pF0pListener));
    }

    /**
     * Failures carry a String message, so this uses the F1p listener variant.
     */
    public void getQiNiuToken(final String scope, final Ret2S1pF1pListener<QiNiuTokenResult, String> ret2S1pF1pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<QiNiuTokenResult>>() {
            @Override
            public CommonResult<QiNiuTokenResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getQiNiuTokenMap(scope);
                return mApiServer.getQiNiuToken(map);
            }

            @Override
            public void onSuccess(CommonResult<QiNiuTokenResult> result) {
                // Success needs both a non-null result and isSuccessful; anything else is reported
                // through onFailed with a message.
                if (result != null && result.isSuccessful()) {
                    // Every anonymous runnable in this class checks the listener for null, so
                    // passing null only skips the callbacks. The named runnables such as
                    // CheckLiveLimitRunnable do not check.
                    if (ret2S1pF1pListener != null) {
                        ret2S1pF1pListener.onSuccess(result.getResult());
                    }
                } else {
                    // Fallback text ("data error") is used only when the result is null; otherwise
                    // the server's own message replaces it, even if that message is null.
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (ret2S1pF1pListener != null) {
                        ret2S1pF1pListener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF1pListener != null) {
                    // Transport failures always report the fixed "network error" text, never the
                    // RetrofitError message, so callers can tell them from server rejections.
                    ret2S1pF1pListener.onFailed("网络异常");
                }
            }
        });
    }

    /******************* Shop *********************/

    public void getShopHomePageData(int offset, Ret2S1pF0pListener<GoodsListResult> listener) {
        // The two-argument constructor is used here, so the mode is whatever ShopGoodsListRunnable
        // picks by default.
        mExecutor.execute(new ShopGoodsListRunnable(offset, listener));
    }

    public void getAllGoods(int offset, Ret2S1pF0pListener<GoodsListResult> listener) {
        // Mode 2 lists all goods with no keyword; searchGoods uses mode 3 with the keyword. Both
        // share ShopGoodsListRunnable.
        mExecutor.execute(new ShopGoodsListRunnable(2, offset, null, listener));
    }

    public void searchGoods(int offset, String keyword,
            Ret2S1pF0pListener<GoodsListResult> listener) {
        mExecutor.execute(new ShopGoodsListRunnable(3, offset, keyword, listener));
    }

    /**
     * signIn回显商品
     */
    public void signinHotGoods(final long dealerId, final Ret2S1pF0pListener<List<SigninHotGoodsBean>> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<SigninHotGoodsBean>>>() {
            @Override
            public CommonResult<List<SigninHotGoodsBean>> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getsigninHotGoodsMap(dealerId);
                return mApiServer.signinHotGoods(map);
            }

            @Override
            public void onSuccess(CommonResult<List<SigninHotGoodsBean>> result) {
                // A null or unsuccessful result is reported as a failure with no message; an empty
                // list still counts as success.
                if (result != null && result.isSuccessful()) {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                } else {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public void addOrder(final long dealer_id, final String consignee_name,
            final String consignee_phone, final String consignee_address,
            final String postcodes, final String comment, final String province,
            final String city, final String area,
            final Ret2S1pF1pListener<EmptyResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.addOrderMap(dealer_id, consignee_name,
                        consignee_phone, consignee_address, postcodes, comment, province, city,
                        area);
                return mApiServer.addOrder(map);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                if (result != null && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // A null result gives onFailed a null message, so the listener must accept
                        // null.
                        listener.onFailed(result != null ? result.getMsg() : null);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Here the raw exception message is forwarded, which may be null or technical
                    // text rather than a user-facing string.
                    listener.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 计算订单的金额
     */
    public void orderBalance(final long dealerId,
            final Ret2S1pF0pListener<OlderBalanceResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<OlderBalanceResult>>() {
            @Override
            public CommonResult<OlderBalanceResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.orderBalanceMap(dealerId);
                return mApiServer.orderBalance(map);
            }

            @Override
            public void onSuccess(CommonResult<OlderBalanceResult> result) {
                // Same success rule as the other shop calls: a non-null and successful result,
                // else a message-less onFailed.
                if (result != null && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * 立即购买下单
     */
    public void buyNow(final SingleCartBean singleCartBean, final long dealerId,
            final String consignee_name, final String consignee_phone,
            final String consignee_address, final String postcodes, final String comment,
            final String province, final String city, final String area,
            final Ret2S1pF1pListener<EmptyResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // All address fields go to the map builder unchanged; building the map happens on
                // the executor thread, not the caller's.
                Map<String, String> map = NetRqtFieldMapUtil.buyNowMap(singleCartBean, dealerId,
                        consignee_name, consignee_phone, consignee_address, postcodes, comment,
                        province, city, area);
                return mApiServer.buyNow(map);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                if (result != null && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // Same contract as addOrder: the server message on rejection, null when
                        // the body itself is null.
                        listener.onFailed(result != null ? result.getMsg() : null);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Exception text goes to the listener as is, just as in addOrder.
                    listener.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * 立即购买结算
     */
    public void singleBalance(final SingleCartBean singleCartBean, final long dealerId,
            final Ret2S1pF0pListener<SingleBalanceResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SingleBalanceResult>>() {
            @Override
            public CommonResult<SingleBalanceResult> doBackgroundCall() throws RetrofitError {
                // The cart bean is read when the task runs, so changes made to it after this call
                // but before execution are sent.
                Map<String, String> map = NetRqtFieldMapUtil.singleBalanceMap(singleCartBean,
                        dealerId);
                return mApiServer.singleBalance(map);
            }

            @Override
            public void onSuccess(CommonResult<SingleBalanceResult> result) {
                // Unwraps getResult for the listener; a successful response with a null payload is
                // still delivered as success.
                if (result != null && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * status is boxed, so null can be passed through to the runnable.
     */
    public void getMyOrderList(Integer status, int offset, Ret2S1pF0pListener<CommonPageListResult<ShopOrderBean>> listener) {
        mExecutor.execute(new MyOrderListRunnable(status, offset, listener));
    }

    /**
     * 确认收货
     */
    public void confirmReceiveGoods(final String packageId, final Ret2S1pF0pListener<CommonResult> listener) {
        // The declared listener type is the raw CommonResult rather than the unwrapped payload,
        // unlike the other shop calls in this class.
        mExecutor.execute(new NetworkCallRunnable<CommonResult<Object>>() {
            @Override
            public CommonResult<Object> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getConfirmReceiveGoodsMap(
                        packageId);
                return mApiServer.confirmReceiveGoods(map);
            }

            @Override
            public void onSuccess(CommonResult<Object> result) {
                // The whole result goes to onSuccess with no isSuccessful check, so a server-side
                // failure arrives here as success; the caller has to inspect the CommonResult
                // itself. A null result is passed through unchanged.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /***
     * 商品详情
     */
    public void getGoodsDetail(final int spuId, final long dealerId, final String uid,
            final Ret2S1pF0pListener<GoodsDetailResult> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GoodsDetailResult>>() {
            @Override
            public CommonResult<GoodsDetailResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil
                        .getGoodsDetailMap(spuId, dealerId, uid);
                return mApiServer.getGoodsDetail(map);
            }

            @Override
            public void onSuccess(CommonResult<GoodsDetailResult> result) {
                // Only the unwrapped GoodsDetailResult reaches the listener; the server message is
                // not passed on either way.
                if (result != null && result.isSuccessful()) {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                } else {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void addIntoCart(final long dealer_id, final int item_id, final int sku_id,
            final int count, final int cart_status,
            final Ret2S1pF1pListener<EmptyResult, String> ret2S1pF1pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil
                        .addIntoCartMap(dealer_id, item_id, sku_id, count, cart_status);
                // Cart calls go through mMallCartServer, not mApiServer, so changing either field
                // affects only its own group of endpoints.
                return mMallCartServer.addIntoCart(map);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                if (result != null && result.isSuccessful()) {
                    if (ret2S1pF1pListener != null) {
                        ret2S1pF1pListener.onSuccess(result.getResult());
                    }
                } else {
                    if (ret2S1pF1pListener != null) {
                        ret2S1pF1pListener.onFailed(result != null ? result.getMsg() : null);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF1pListener != null) {
                    // Same failure contract as addOrder and buyNow.
                    ret2S1pF1pListener.onFailed(e.getMessage());
                }
            }
        });

    }

    /**
     * 修改购物车中商品的数字
     */
    public void changeCartGoodsCount(final long cart_no, final long dealerId, final int count,
            final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil
                        .changeCartGoodsCountMap(cart_no, dealerId, count);
                // Same cart server as addIntoCart; the listener gets no message on failure, unlike
                // addIntoCart.
                return mMallCartServer.changeCartGoodsCount(map);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                // An EmptyResult payload carries nothing, so onSuccess here only signals
                // completion.
                if (result != null && result.isSuccessful()) {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                } else {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

}
