package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.PostSearchRequest;
import com.wellaren.iyoursuv.network.result.AchievementNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.ExpOrAssetsNetRqtResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.RankRefInfosResult;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.TopicsNetRqtResult;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.network.result.WXPayNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class NetService {

    private Service mQAServer;
    private Service mExpServer;
    private Service mSearchServer;
    private Service mPlatformServer;

    /**
     * Loads or changes topics on the QA server; the meaning of the operation is carried entirely
     * by mOpType.
     */
    private class TopicsRunnable extends NetworkCallRunnable<TopicsNetRqtResult> {

        private int mOpType;
        private int mPageid;
        private int mTopicId;
        private int mTagId;
        private Ret2S1pF0pListener<TopicsNetRqtResult> mRet2S1pF0pListener;

        public TopicsRunnable(int pageOpType, int pageId, int topicOrderId, int topicId,
                              Ret2S1pF0pListener<TopicsNetRqtResult> listener) {
            mOpType = pageOpType;
            mPageid = pageId;
            // The topicOrderId argument is stored in mTopicId and the topicId argument in mTagId;
            // getTopicsMap receives them in that order, so swapping these assignments changes
            // which request fields they fill.
            mTopicId = topicOrderId;
            mTagId = topicId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public TopicsNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getTopicsMap(mOpType, mPageid, mTopicId, mTagId);
            return mQAServer.topicsOperate(map);
        }

        /**
         * Shorter form for operations that need only a type and an order id; mPageid and mTagId
         * stay 0 and are still passed to getTopicsMap.
         */
        public TopicsRunnable(int opType, int orderId,
                              Ret2S1pF0pListener<TopicsNetRqtResult> listener) {
            mOpType = opType;
            mTopicId = orderId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public void onSuccess(TopicsNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError e) {
            // The RetrofitError is not passed on; listeners learn only that the call failed.
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Runs a post search on the platform server and unwraps the CommonResult so the listener gets
     * the PostSearchResult directly.
     */
    private class PostSearchRunnable extends NetworkCallRunnable<CommonResult<PostSearchResult>> {

        private PostSearchRequest postSearchRequest;
        private int mSort;
        private Ret2S1pF0pListener<PostSearchResult> listener;

        public PostSearchRunnable(PostSearchRequest searchRequest,
                                  Ret2S1pF0pListener<PostSearchResult> mPostSearchListener) {
            // The sort value is read from the request when the runnable is built and stamped onto
            // the returned result, so the caller can tell which sort a late response belongs to.
            this.mSort = searchRequest.getSort();
            this.listener = mPostSearchListener;
            this.postSearchRequest = searchRequest;
        }

        public CommonResult<PostSearchResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.PostSearchMap(postSearchRequest);
            return mPlatformServer.postSearch(map);
        }

        public void onSuccess(CommonResult<PostSearchResult> result) {
            // Only a non-null, successful result reaches onSuccess of the listener; a null
            // listener silently drops the outcome.
            if (result != null && result.isSuccessful()) {
                if (listener != null) {
                    PostSearchResult result1 = result.getResult();
                    // The result is tagged before the listener sees it; a successful CommonResult
                    // is expected to carry a non-null payload here.
                    result1.setmSort(mSort);
                    listener.onSuccess(result1);
                }
            } else {
                if (listener != null) {
                    listener.onFailed();
                }
            }

        }

        public void onError(RetrofitError error) {
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * One runnable for every discussion operation on the QA server; mOpType tells the map builder
     * which operation the other fields belong to.
     */
    private class DisscussOperationRunnable extends NetworkCallRunnable<DiscussOperationNetRqtResult> {

        private int mOpType;
        private int mOrder;
        private int mAType;
        private int mTagId;
        private int mPageId;
        private int mPid;
        private String mPfUid;
        private int mIndex;
        private String mTopic;
        private String mContent;
        private List<String> mUrls;
        private List<Integer> mTags;
        private int mRole;
        private int mEType;
        private String mVoiceData;
        private int mFlag;
        /**
         * Defaults to 0 because only the publishing constructor sets it; every other constructor
         * sends 0 through getDisscussOperationMap.
         */
        private int mAnonymous = 0;
        private int mThemeId;
        private Ret2S1pF0pListener<DiscussOperationNetRqtResult> mRet2S1pF0pListener;
        private List<String> cars;

        /**
         * Each constructor fills only the fields its operation uses; the rest keep their Java
         * defaults (0 or null) and are still passed to the map builder, which decides what to
         * send.
         */
        DisscussOperationRunnable(int mOpType, int mOrder,
                                  int mAType, int mTagId, int mPageId, int mPid, String mPfUid, int mIndex,
                                  String mTopic, String mContent, String mVoiceData, int mFlag,
                                  List<String> mUrls, List<Integer> mTags, int mRole, int mEType, List<String> cars,
                                  Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
            this.mOpType = mOpType;
            this.mOrder = mOrder;
            this.mAType = mAType;
            this.mTagId = mTagId;
            this.mPageId = mPageId;
            this.mPid = mPid;
            this.mPfUid = mPfUid;
            this.mIndex = mIndex;
            this.mTopic = mTopic;
            this.mContent = mContent;
            this.mUrls = mUrls;
            this.mTags = mTags;
            this.mRole = mRole;
            this.mEType = mEType;
            this.mVoiceData = mVoiceData;
            this.mFlag = mFlag;
            this.cars = cars;
            this.mRet2S1pF0pListener = listener;
        }

        /**
         * Publishing form: carries the post content, attachments, tags, cars, anonymity and theme,
         * but no paging or order values.
         */
        public DisscussOperationRunnable(int mOpType, String mTopic, String mContent,
                                         String mVoiceData, int mFlag, int mAnonymous, List<String> mUrls,
                                         List<Integer> mTags, List<String> cars, int themeId, Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
            this.mOpType = mOpType;
            this.mTopic = mTopic;
            this.mContent = mContent;
            this.mAnonymous = mAnonymous;
            this.mUrls = mUrls;
            this.mTags = mTags;
            this.mVoiceData = mVoiceData;
            this.mFlag = mFlag;
            this.cars = cars;
            this.mThemeId = themeId;
            this.mRet2S1pF0pListener = listener;
        }

        /**
         * Paged listing form, optionally scoped to a theme.
         */
        public DisscussOperationRunnable(int mOpType, int mOrder, int mPageId, int mThemeId,
                                         Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
            this.mOpType = mOpType;
            this.mOrder = mOrder;
            this.mPageId = mPageId;
            this.mThemeId = mThemeId;
            this.mRet2S1pF0pListener = listener;
        }

        /**
         * Paged form that carries a flag instead of an order.
         */
        public DisscussOperationRunnable(int mOpType, int mFlag, int mPageId,
                                         Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
            this.mOpType = mOpType;
            this.mFlag = mFlag;
            this.mPageId = mPageId;
            this.mRet2S1pF0pListener = listener;
        }

        /**
         * Per-user form: mPfUid names the user and aType selects the kind of listing.
         */
        public DisscussOperationRunnable(int mOpType, String pfUid, int aType, int pageId,
                                         Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
            this.mOpType = mOpType;
            this.mPfUid = pfUid;
            this.mAType = aType;
            this.mPageId = pageId;
            this.mRet2S1pF0pListener = listener;
        }


        public DiscussOperationNetRqtResult doBackgroundCall() throws RetrofitError {
            // All fields go into the map on every call, whichever constructor was used.
            Map<String, String> map = NetRqtFieldMapUtil.getDisscussOperationMap(mOpType, mOrder, mAType, mTagId, mPageId,
                    mPid, mPfUid, mIndex, mTopic, mContent, mVoiceData, mFlag, mAnonymous,
                    mUrls, mTags, mRole, mEType, cars, mThemeId);
            return mQAServer.discussOperate(map);
        }

        public void onSuccess(DiscussOperationNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Requests an exp or assets change for another user and delivers only the awards part of the
     * reply.
     */
    public class AddExpAssetsRunnable extends NetworkCallRunnable<ExpOrAssetsNetRqtResult> {
        final String mOpposUid;
        final int mOpType;
        final Ret2S1pF0pListener<AwardsBean> mAddExpOrAssertsRltListener;

        AddExpAssetsRunnable(String opposUid, int opType,
                Ret2S1pF0pListener<AwardsBean> addExpOrAssertsRltListener) {
            this.mOpposUid = opposUid;
            this.mOpType = opType;
            this.mAddExpOrAssertsRltListener = addExpOrAssertsRltListener;
        }

        public ExpOrAssetsNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getAddExpOrAssetsOPMap(mOpposUid, mOpType);
            return mExpServer.addExpOrAssetsOP(map);
        }

        public void onSuccess(ExpOrAssetsNetRqtResult result) {
            // Both the inner result status and the outer status must be ok before the awards are
            // delivered; any other outcome, including a null result, is reported as a failure
            // without arguments.
            if (result != null && result.getResult().isOk() && result.isOk()) {
                mAddExpOrAssertsRltListener.onSuccess(result.getAwards());
            } else {
                mAddExpOrAssertsRltListener.onFailed();
            }
        }

        public void onError(RetrofitError error) {
            mAddExpOrAssertsRltListener.onFailed();
        }
    }

    /**
     * Sign-in reward request; on success the listener gets the full reply rather than its awards.
     */
    public class SignInAssetsRunnable extends NetworkCallRunnable<UserSignInAwardsNetRqtResult> {
        final String mOpposUid;
        final int mOpType;
        final Ret2S1pF0pListener<UserSignInAwardsNetRqtResult> mAddExpOrAssertsRltListener;

        SignInAssetsRunnable(String opposUid, int opType,
                Ret2S1pF0pListener<UserSignInAwardsNetRqtResult> addExpOrAssertsRltListener) {

            this.mOpposUid = opposUid;
            this.mOpType = opType;
            this.mAddExpOrAssertsRltListener = addExpOrAssertsRltListener;
        }

        public UserSignInAwardsNetRqtResult doBackgroundCall() throws RetrofitError {
            // Sign-in reuses the add-exp request map and differs only in the endpoint it calls.
            Map<String, String> map = NetRqtFieldMapUtil.getAddExpOrAssetsOPMap(mOpposUid, mOpType);
            return mExpServer.signInExpOrAssetsOP(map);
        }

        public void onSuccess(UserSignInAwardsNetRqtResult result) {
            // Same double status check as AddExpAssetsRunnable, but the whole result is handed on
            // instead of just its awards.
            if (result != null && result.getResult().isOk() && result.isOk()) {
                mAddExpOrAssertsRltListener.onSuccess(result);
            } else {
                mAddExpOrAssertsRltListener.onFailed();
            }
        }

        public void onError(RetrofitError error) {
            mAddExpOrAssertsRltListener.onFailed();
        }
    }

    /**
     * Fetches hot search words from the search server.
     */
    private class GetHotWordsRunnable extends NetworkCallRunnable<CommonResult<HotWordsResult>> {

        private Ret2S1pF0pListener<HotWordsResult> getHotWordsListener;

        public GetHotWordsRunnable(Ret2S1pF0pListener<HotWordsResult> getHotWordsListener) {
            this.getHotWordsListener = getHotWordsListener;
        }

        @Override
        public CommonResult<HotWordsResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getHotWordsMap();
            return mSearchServer.getHotWords(map);
        }

        @Override
        public void onSuccess(CommonResult<HotWordsResult> result) {
            // Unsuccessful or null responses are turned into onFailed, so callers never receive an
            // empty HotWordsResult through onSuccess.
            if (result != null && result.isSuccessful()) {
                if (getHotWordsListener != null) {
                    getHotWordsListener.onSuccess(result.getResult());
                }
            } else {
                if (getHotWordsListener != null) {
                    getHotWordsListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (getHotWordsListener != null) {
                getHotWordsListener.onFailed();
            }
        }
    }

    /**
     * Fetches pay data from the exp server; the reply is passed on without any status check.
     */
    private class WXPayRunnable extends NetworkCallRunnable<WXPayNetRqtResult> {
        private Ret2S1pF0pListener<WXPayNetRqtResult> mRet2S1pF0pListener;

        public WXPayRunnable(Ret2S1pF0pListener<WXPayNetRqtResult> ret2S1pF0pListener) {
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public WXPayNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getWXPayMap();
            return mExpServer.getWXPayData(map);
        }

        @Override
        public void onSuccess(WXPayNetRqtResult rqtResult) {
            mRet2S1pF0pListener.onSuccess(rqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Spends coins for the given operation type; the status result is passed on unchecked, so
     * callers must inspect it.
     */
    private class CostCoinRunnable extends NetworkCallRunnable<StatusNetRqtResult> {
        private int mOpType;
        private Ret2S1pF0pListener<StatusNetRqtResult> mRet2S1pF0pListener;

        public CostCoinRunnable(int opType, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener) {
            mOpType = opType;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.costCoin(mOpType);
            return mExpServer.costCoin(map);
        }

        @Override
        public void onSuccess(StatusNetRqtResult rqtResult) {
            mRet2S1pF0pListener.onSuccess(rqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * Fetches rank information for the given operation type; the result is passed on unchecked.
     */
    private class RankRunnable extends NetworkCallRunnable<RankNetRqtResult> {

        private int mOpType;
        private Ret2S1pF0pListener<RankNetRqtResult> mRet2S1pF0pListener;

        public RankRunnable(int opType, Ret2S1pF0pListener<RankNetRqtResult> ret2S1pF0pListener) {
            mOpType = opType;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public RankNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getRankInfo(mOpType);
            return mExpServer.getRankInfo(map);
        }

        @Override
        public void onSuccess(RankNetRqtResult rqtResult) {
            // The listener may be null here; the call still runs and its outcome is simply
            // dropped.
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onSuccess(rqtResult);
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }

        }
    }

    /**
     * Asks the exp server whether the user has signed in; no status check is made before delivery.
     */
    private class SignInStatusRunnable extends NetworkCallRunnable<SignInStatusResult> {
        private Ret2S1pF0pListener<SignInStatusResult> mSignedListener;

        public SignInStatusRunnable(Ret2S1pF0pListener<SignInStatusResult> signedListener) {
            this.mSignedListener = signedListener;
        }

        @Override
        public SignInStatusResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.checkIsSigned();
            return mExpServer.getSignInStatus(map);
        }

        @Override
        public void onSuccess(SignInStatusResult rqtResult) {
            mSignedListener.onSuccess(rqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mSignedListener.onFailed();
        }
    }

    /**
     * Reads or acts on achievements; opType and actionType together pick the operation and
     * achievementId with opposUid select the target.
     */
    private class AchievementRunnable extends NetworkCallRunnable<AchievementNetRqtResult> {
        private int mOpType;
        private int mActionType;
        private int mAchievementId;
        private String mOpposUid;
        private Ret2S1pF0pListener<AchievementNetRqtResult> mRet2S1pF0pListener;

        public AchievementRunnable(int opType, int actionType, int achievementId, String opposUid,
                Ret2S1pF0pListener<AchievementNetRqtResult> ret2S1pF0pListener) {
            mOpType = opType;
            mActionType = actionType;
            mAchievementId = achievementId;
            mOpposUid = opposUid;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public AchievementNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getAchievementMap(mOpType, mActionType, mAchievementId, mOpposUid);
            return mExpServer.getAchievementData(map);
        }

        @Override
        public void onSuccess(AchievementNetRqtResult rqtResult) {
            mRet2S1pF0pListener.onSuccess(rqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * 获取认证车车型列表（从后台拉取用户认证车型）
     */
    private class GetCertCarListRunnable extends
            NetworkCallRunnable<CommonResult<List<UserCertCarInfoBean>>> {

        private Ret2S1pF0pListener<List<UserCertCarInfoBean>> mRet2S1pF0pListener;

        /**
         * The listener is taken as a raw type; its value type is expected to be a list of
         * UserCertCarInfoBean.
         */
        GetCertCarListRunnable(Ret2S1pF0pListener listener) {
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<List<UserCertCarInfoBean>> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getVerifyCarMap();
            return mPlatformServer.pullCarModelList(map);
        }

        @Override
        public void onSuccess(CommonResult<List<UserCertCarInfoBean>> result) {
            // A null or unsuccessful result is reported as a failure; on success the listener
            // receives the list payload, not the wrapper.
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError e) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }


    }

    /**
     * 删除认证车型，设置默认车型
     */
    private class CarVerifyRunnable extends
            NetworkCallRunnable<CommonResult<CommonStatusOneResult>> {

        /**
         * Operate type values checked in doBackgroundCall; each selects a different platform
         * endpoint, while the request map is built the same way from the car id.
         */
        public static final int DELETE_CAR = 3;
        public static final int SET_DEF_CAR = 4;

        private int mOperateType;
        private int mCarId;
        private Ret2S1pF1pListener<CommonStatusOneResult, String> mRet2S1pF0pListener;

        /**
         * The listener is taken as a raw type and assigned to a typed field, so its type arguments
         * are not checked here.
         */
        CarVerifyRunnable(int operateType, int carId,
                Ret2S1pF1pListener listener) {
            mOperateType = operateType;
            mCarId = carId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getVerifyCarMap(mCarId);
            if (mOperateType == DELETE_CAR) {
                return mPlatformServer.deleteCar(map);
            } else if (mOperateType == SET_DEF_CAR) {
                return mPlatformServer.setDefaultCar(map);
            }
            // Any operate type other than DELETE_CAR or SET_DEF_CAR sends no request and yields
            // null, which onSuccess then reports to the listener as failed with the default "数据异常"
            // message.
            return null;
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusOneResult> result) {

            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                // Default message used when there is no result at all; a non-null but unsuccessful
                // result replaces it with the server's own message.
                String errMsg = "数据异常";
                if (result != null) {
                    errMsg = result.getMsg();
                }

                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed(errMsg);
                }

            }
        }

        @Override
        public void onError(RetrofitError e) {
            if (mRet2S1pF0pListener != null) {
                // Transport failures get a fixed message, so callers can tell a network error
                // apart from a server-side rejection reported through getMsg.
                mRet2S1pF0pListener.onFailed("网络异常");
            }

        }
    }

    /**
     * Fetches rank reference info for a user; mIsOnlyData is stored but not used by the request or
     * the callbacks shown.
     */
    private class RankRefInfosRunnable extends NetworkCallRunnable<RankRefInfosResult> {
        final int opType;
        final String opposUid;
        final boolean mIsOnlyData;
        final Ret2S1pF0pListener<RankRefInfosResult> mRankRefInfosListener;

        public RankRefInfosRunnable(boolean isOnlyData, int opType, String opposUid,
                Ret2S1pF0pListener<RankRefInfosResult> rankRefInfosListener) {
            this.opType = opType;
            this.opposUid = opposUid;
            this.mIsOnlyData = isOnlyData;
            this.mRankRefInfosListener = rankRefInfosListener;
        }

        public RankRefInfosResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getRankRefInfosMap(opType, opposUid);
            return mExpServer.getRankRefInfos(map);
        }

        @Override
        public void onSuccess(RankRefInfosResult result) {
            // The reply is forwarded as is, without any null or status check.
            mRankRefInfosListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mRankRefInfosListener.onFailed();
        }
    }
}
