package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.model.bean.AchievementInfoBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.model.bean.UserAssetsHonorBean;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.AchievementNetRqtResult;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.GetAwardUnreadCountResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.RankRefInfosResult;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.network.result.WXPayNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Issues each request on mExecutor, never on the caller's thread. Results reach the listener
 * through the NetworkCallRunnable onSuccess and onError callbacks. The three Service fields name
 * separate endpoints, so a call is bound to one server by the field it uses.
 */
public class NetService {
    private Service mApiServer;
    private Service mNewExpServer;
    private Service mSubscribeServer;
    private final BackgroundExecutor mExecutor;

    public void addExpOrAsserts(String uid, int type, final Ret2S1pF0pListener<AwardsBean> mRsp2SListener) {
        mExecutor.execute(new AddExpAssetsRunnable(uid, type, mRsp2SListener));
    }

    public void signInExpOrAsserts(String uid, int type,
                                   Ret2S1pF0pListener<UserSignInAwardsNetRqtResult> mRsp2SListener) {
        mExecutor.execute(new SignInAssetsRunnable(uid, type, mRsp2SListener));
    }

    public void getAchievementInfo(int aid, final Ret2S1pF1pListener<AchievementInfoBean, String> mRsp2SListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AchievementInfoBean>>() {
            @Override
            public CommonResult<AchievementInfoBean> doBackgroundCall() throws RetrofitError {
                Map<String, String> achievementInfoMap = NetRqtFieldMapUtil.getAchievementInfoMap(aid);
                return mApiServer.getAchievementInfo(achievementInfoMap);
            }

            @Override
            public void onSuccess(CommonResult<AchievementInfoBean> result) {
                // A response counts as a success only when it is non-null and isSuccessful() is
                // true. A null body falls through to the failure branch, so the listener gets
                // exactly one callback either way.
                if (result != null && result.isSuccessful()) {
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onSuccess(result.getResult());
                    }
                } else {
                    // Used only when the body itself is null. A non-null failed result replaces
                    // this with the server's message, even if that message is null.
                    String errorMsg = "数据异常";
                    if (result != null) {
                        errorMsg = result.getMsg();
                    }
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onFailed(errorMsg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (mRsp2SListener != null) {
                    // Transport failures report a fixed message instead of the RetrofitError. This
                    // separates them from server-side failures, which carry the server's message.
                    mRsp2SListener.onFailed("网络异常");
                }
            }
        });
    }

    public void getOtherUserAssetsHonor(String uid, final Ret2S1pF1pListener<UserAssetsHonorBean, String> mRsp2SListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<UserAssetsHonorBean>>() {
            @Override
            public CommonResult<UserAssetsHonorBean> doBackgroundCall() throws RetrofitError {
                Map<String, String> otherUserAssetsHonorMap = NetRqtFieldMapUtil.getOtherUserAssetsHonorMap(uid);
                return mApiServer.getOtherUserAssetsHonor(otherUserAssetsHonorMap);
            }

            @Override
            public void onSuccess(CommonResult<UserAssetsHonorBean> result) {
                // Same success rule as getAchievementInfo: non-null and isSuccessful(). Otherwise
                // the server's message is passed on, or the fixed text when there is no body.
                if (result != null && result.isSuccessful()) {
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onSuccess(result.getResult());
                    }
                } else {
                    String errorMsg = "数据异常";
                    if (result != null) {
                        errorMsg = result.getMsg();
                    }
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onFailed(errorMsg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                // A RetrofitError always maps to the fixed network message, never to the error's
                // own text.
                if (mRsp2SListener != null) {
                    mRsp2SListener.onFailed("网络异常");
                }
            }
        });
    }

    public void getRankRefInfos(boolean isPrivate, int type, String uid,
                                final Ret2S1pF0pListener<RankRefInfosResult> listener) {
        mExecutor.execute(new RankRefInfosRunnable(isPrivate, type, uid, listener));
    }


    public void getAchievementDataList(final Ret2S1pF1pListener<List<AchievementBean>, String> mRsp2SListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<AchievementBean>>>() {
            @Override
            public CommonResult<List<AchievementBean>> doBackgroundCall() throws RetrofitError {
                // Takes no caller arguments. The map is built only from what getCommonUidMap
                // supplies.
                Map<String, String> CommonUidMap = NetRqtFieldMapUtil.getCommonUidMap();
                return mApiServer.getAchievementList(CommonUidMap);
            }

            @Override
            public void onSuccess(CommonResult<List<AchievementBean>> result) {
                // On success, result.getResult() is forwarded unchecked, so the listener may
                // receive a null or empty list.
                if (result != null && result.isSuccessful()) {
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onSuccess(result.getResult());
                    }
                } else {
                    String errorMsg = "数据异常";
                    if (result != null) {
                        errorMsg = result.getMsg();
                    }
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onFailed(errorMsg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (mRsp2SListener != null) {
                    mRsp2SListener.onFailed("网络异常");
                }
            }
        });
    }


    /**
     * This overload returns the unwrapped AchievementAwardsBean from mApiServer. The (aid, ruleId)
     * overload goes through AchievementRunnable and returns an AchievementNetRqtResult instead.
     */
    public void getAchievementAwards(int aid, final Ret2S1pF1pListener<AchievementAwardsBean, String> mRsp2SListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AchievementAwardsBean>>() {
            @Override
            public CommonResult<AchievementAwardsBean> doBackgroundCall() throws RetrofitError {
                Map<String, String> achievementAwardsMap = NetRqtFieldMapUtil.getAchievementAwardsMap(aid);
                return mApiServer.getAchievementAwards(achievementAwardsMap);
            }

            @Override
            public void onSuccess(CommonResult<AchievementAwardsBean> result) {
                if (result != null && result.isSuccessful()) {
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onSuccess(result.getResult());
                    }
                } else {
                    String errorMsg = "数据异常";
                    if (result != null) {
                        errorMsg = result.getMsg();
                    }
                    if (mRsp2SListener != null) {
                        mRsp2SListener.onFailed(errorMsg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (mRsp2SListener != null) {
                    mRsp2SListener.onFailed("网络异常");
                }
            }
        });
    }

    public void getAchievementAwards(int aid, int ruleId,
                                     final Ret2S1pF0pListener<AchievementNetRqtResult> listener) {
        // The leading 2 picks the AchievementRunnable operation. The fourth argument is passed as
        // null.
        mExecutor.execute(new AchievementRunnable(2, aid, ruleId, null, listener));
    }


    public void setDefaultAchievementTitle(int aid, final Ret2S1pF0pListener<AchievementNetRqtResult> listener) {
        // Shares AchievementRunnable with getAchievementAwards(aid, ruleId). The 5 picks this
        // operation, and ruleId is fixed at 0 because it is not used here.
        mExecutor.execute(new AchievementRunnable(5, aid, 0, null, listener));
    }

    public void getSignInStatus(final Ret2S1pF0pListener<SignInStatusResult> mSignedListener) {
        mExecutor.execute(new SignInStatusRunnable(mSignedListener));
    }

    private class SignInStatusRunnable extends NetworkCallRunnable<SignInStatusResult> {

        private Ret2S1pF0pListener<SignInStatusResult> mSignedListener;

        public SignInStatusRunnable(Ret2S1pF0pListener<SignInStatusResult> listener) {
            this.mSignedListener = listener;
        }

        @Override
        public SignInStatusResult doBackgroundCall() throws RetrofitError {
            Map<String, String> checkIsSignedMap = NetRqtFieldMapUtil.checkIsSigned();
            // Uses mExpServer, not mNewExpServer. The two are different fields and must not be
            // swapped when editing.
            return mExpServer.getSignInStatus(checkIsSignedMap);
        }

        @Override
        public void onSuccess(SignInStatusResult result) {
            // No null check here, unlike the anonymous runnables. A null listener passed to
            // getSignInStatus throws once the response arrives.
            mSignedListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            // The error is dropped, and onFailed takes no argument. Callers cannot tell a network
            // failure from any other failure.
            mSignedListener.onFailed();
        }
    }


    public void getRankInfoByType(int type,
                                   final Ret2S1pF0pListener<RankNetRqtResult> mRankListener) {
        mExecutor.execute(new RankRunnable(type, mRankListener));
    }

    private class CostCoinRunnable extends NetworkCallRunnable<StatusNetRqtResult> {
        private Ret2S1pF0pListener<StatusNetRqtResult> mListener;
        private int mOpType;

        /**
         * opType is passed through to costCoin without change. No range is checked here.
         */
        public CostCoinRunnable(int opType, Ret2S1pF0pListener<StatusNetRqtResult> mListener) {
            this.mOpType = opType;
            this.mListener = mListener;
        }

        @Override
        public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> costCoinMap = NetRqtFieldMapUtil.costCoin(mOpType);
            return mExpServer.costCoin(costCoinMap);
        }

        @Override
        public void onSuccess(StatusNetRqtResult statusNetRqtResult) {
            // The raw StatusNetRqtResult is passed on, even when the server reports a failure
            // status. The listener must inspect it itself.
            mListener.onSuccess(statusNetRqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mListener.onFailed();
        }
    }

    public void costCoin(int opType, Ret2S1pF0pListener<StatusNetRqtResult> mListener) {
        mExecutor.execute(new CostCoinRunnable(opType, mListener));
    }

    private class WXPayRunnable extends NetworkCallRunnable<WXPayNetRqtResult> {

        private Ret2S1pF0pListener<WXPayNetRqtResult> mListener;

        public WXPayRunnable(Ret2S1pF0pListener<WXPayNetRqtResult> mListener) {
            this.mListener = mListener;
        }

        @Override
        public WXPayNetRqtResult doBackgroundCall() throws RetrofitError {
            // The variable name aside, this builds the WeChat Pay map, not a coin map.
            Map<String, String> costCoinMap = NetRqtFieldMapUtil.getWXPayMap();
            return mExpServer.getWXPayData(costCoinMap);
        }

        @Override
        public void onSuccess(WXPayNetRqtResult statusNetRqtResult) {
            // The raw result is passed through without a success check or null check. The listener
            // sees whatever the server returned.
            mListener.onSuccess(statusNetRqtResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mListener.onFailed();
        }
    }

    public void getWXPayData(Ret2S1pF0pListener<WXPayNetRqtResult> mRsp2SListener) {
        mExecutor.execute(new WXPayRunnable(mRsp2SListener));
    }


    public void getAwardActionList(final String uid, final int onlyShow, final int pageId, final int size, final Ret2S1pF0pListener<AwardActionListResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardActionListResult>>() {
            @Override
            public CommonResult<AwardActionListResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> awardActionListMap = NetRqtFieldMapUtil.getAwardActionListMap(uid, onlyShow, pageId, size);
                // Paging is chosen by pageId and size, which are forwarded as given. onlyShow is
                // passed straight into the request map.
                return mNewExpServer.getAwardActionList(awardActionListMap);
            }

            @Override
            public void onSuccess(CommonResult<AwardActionListResult> result) {
                // Failures reach the listener as a bare onFailed() with no message. A failed body
                // and a transport error look the same to the caller.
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void getAwardGotList(final String uid, final int pageId, final int size, final Ret2S1pF0pListener<AwardGotResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardGotResult>>() {
            @Override
            public CommonResult<AwardGotResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> awardGotListMap = NetRqtFieldMapUtil.getAwardGotListMap(uid, pageId, size);
                return mNewExpServer.getAwardGotList(awardGotListMap);
            }

            @Override
            public void onSuccess(CommonResult<AwardGotResult> result) {
                // Same paging inputs as getAwardActionList, sent to mNewExpServer. Both failure
                // paths collapse into onFailed().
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }


    public void getAward(final String uid, final int id, final int signFlg, final AwardApplyFormBean applyBean, final Ret2S1pF1pListener<EmptyResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // applyBean goes straight to getAwardMap. Whether it may be null depends on that
                // method, not on this one.
                Map<String, String> awardMap = NetRqtFieldMapUtil.getAwardMap(uid, id, signFlg, applyBean);
                return mNewExpServer.getAward(awardMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                // Unlike the other award calls, failures here carry a message. It is the server's
                // message when there is a body, and the fixed text otherwise.
                if (result != null && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }

                } else {
                    if (listener != null) {
                        listener.onFailed(result != null ? result.getMsg() : "数据异常");
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    // Passes RetrofitError.getMessage() through. That text comes from the HTTP
                    // layer and may be null.
                    listener.onFailed(error.getMessage());
                }
            }
        });
    }

    public void setAwardGotRead(final String uid, final Ret2S1pF0pListener<EmptyResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // Builds the request with the uid-only award map that getAwardUnreadCount and
                // getEnableAwardCount also use. Changing getAwardGotReadMap changes all three
                // requests.
                Map<String, String> awardGotReadMap = NetRqtFieldMapUtil.getAwardGotReadMap(uid);
                return mNewExpServer.setAwardGotRead(awardGotReadMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void getAwardUnreadCount(final String uid, final Ret2S1pF0pListener<GetAwardUnreadCountResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetAwardUnreadCountResult>>() {
            @Override
            public CommonResult<GetAwardUnreadCountResult> doBackgroundCall() throws RetrofitError {
                // Reuses the read-marking map because this request needs only the uid.
                Map<String, String> awardGotReadMap = NetRqtFieldMapUtil.getAwardGotReadMap(uid);
                return mNewExpServer.getAwardUnreadCount(awardGotReadMap);
            }

            @Override
            public void onSuccess(CommonResult<GetAwardUnreadCountResult> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void getEnableAwardCount(final String uid, final Ret2S1pF0pListener<EnableAwardCountResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EnableAwardCountResult>>() {
            @Override
            public CommonResult<EnableAwardCountResult> doBackgroundCall() throws RetrofitError {
                // Same uid-only map as setAwardGotRead, here sent to a different endpoint.
                Map<String, String> awardGotReadMap = NetRqtFieldMapUtil.getAwardGotReadMap(uid);
                return mNewExpServer.getEnableAwardCount(awardGotReadMap);
            }

            @Override
            public void onSuccess(CommonResult<EnableAwardCountResult> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * The three push flags are ints and are forwarded unchanged. Their meaning is defined by
     * getSubscribeSettingMap and the server.
     */
    public void setSubscribeSetting(final String uid, final int pushNew, final int pushMyPost, final int pushReplyScore, final Ret2S1pF0pListener<EmptyResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> subscribeSettingMap = NetRqtFieldMapUtil.getSubscribeSettingMap(uid, pushNew, pushMyPost, pushReplyScore);
                return mSubscribeServer.setSubscribeSetting(subscribeSettingMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void getSubscribeSetting(final String uid, final Ret2S1pF0pListener<SubscribeSettingBean> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribeSettingBean>>() {
            @Override
            public CommonResult<SubscribeSettingBean> doBackgroundCall() throws RetrofitError {
                // This is the one-argument getSubscribeSettingMap overload. It carries only the
                // uid, for reading the settings back.
                Map<String, String> subscribeSettingMap = NetRqtFieldMapUtil.getSubscribeSettingMap(uid);
                return mSubscribeServer.getSubscribeSetting(subscribeSettingMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribeSettingBean> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void getSubscribeList(final String uid, final int pageId, final int size, final Ret2S1pF0pListener<SubscribeListResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribeListResult>>() {
            @Override
            public CommonResult<SubscribeListResult> doBackgroundCall() throws RetrofitError {
                // Paging works the same way as the award lists: pageId and size are forwarded as
                // given.
                Map<String, String> listMap = NetRqtFieldMapUtil.getSubscribeListMap(uid, pageId, size);
                return mSubscribeServer.getSubscribeList(listMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribeListResult> result) {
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void addSubscribe(final String uid, final int csid, final Ret2S1pF0pListener<EmptyResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // Sends a single csid per call. Adding several subscriptions means several
                // requests.
                Map<String, String> addMap = NetRqtFieldMapUtil.addSubscribeMap(uid, csid);
                return mSubscribeServer.addSubscribe(addMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                // An EmptyResult payload means success carries no data. The callback only signals
                // that the server accepted the add.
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
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }
}
