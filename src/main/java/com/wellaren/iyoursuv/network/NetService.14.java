package com.wellaren.iyoursuv.network;

import android.content.Context;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.wellaren.iyoursuv.config.Constants;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.PrivateSetttingBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.WXInfoRqtData;
import com.wellaren.iyoursuv.network.result.BrandInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.ConfigsNetRqtResult;
import com.wellaren.iyoursuv.network.result.FriendshipNetRqtResult;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PrivateSettingNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.result.WXInfoRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import com.wellaren.library.utils.log.ObroNoLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Runs each network call on a background thread through a NetworkCallRunnable. Calls go to one of
 * three Retrofit services (resource, QA, account), and WeChat info comes straight from OkHttp.
 * Success and failure are reported through the listener passed to each runnable.
 */
public class NetService {
    private Context mContext;
    private Service mResServer;
    private Service mQAServer;
    private Service mAccountServer;

    /**
     * Posts or edits a thread or follow-up on the QA server; mOpType picks the operation and the
     * field map is built from all arguments, so unused ones are still passed.
     */
    private class PostDetailOPNetRunnable extends NetworkCallRunnable<StatusNetRqtResult> {
        final int mOpType;
        final int mPid;
        final int mIndex;
        final String mTopic;
        final String mContent;
        final int mAnonymous;
        final String mPf_uid;
        final List<String> mUrls;
        final String mVoiceData;
        final int mFlag;
        final List<String> mCars;
        final Ret2S1pF0pListener<StatusNetRqtResult> mPostDetailOPRltListener;

        PostDetailOPNetRunnable(int opType, int pid, String topic, String content,
                                String voiceData, int flag, int anonymous, List<String> urls,
                                int index, String pf_uid, List<String> cars,
                              Ret2S1pF0pListener<StatusNetRqtResult> listener) {
            mOpType = opType;
            mPid = pid;
            mIndex = index;
            mTopic = topic;
            mContent = content;
            mAnonymous = anonymous;
            mPf_uid = pf_uid;
            mUrls = urls;
            mVoiceData = voiceData;
            mFlag = flag;
            mCars = cars;
            mPostDetailOPRltListener = listener;
        }

        @Override
        public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getPostAFollowDetailOPMap(mOpType, mPid,
                            mTopic, mContent, mVoiceData, mFlag, mAnonymous, mUrls, mIndex,
                            mPf_uid, mCars);
            StatusNetRqtResult netRqtResult =
                    mQAServer.postAFollowDetailOP(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(StatusNetRqtResult result) {
            // The listener is not null-checked here, unlike the account-server runnables, so it
            // must be given.
            mPostDetailOPRltListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            // The RetrofitError is dropped; the listener gets no detail about the cause.
            mPostDetailOPRltListener.onFailed();
        }
    }

    /**
     * Loads follow-ups for a thread a page at a time, using mPageId.
     */
    private class PostFollowDetailNetRunnable extends NetworkCallRunnable<PostAFollowDetailNetRqtResult> {
        final int mOpType;
        final int mPageId;
        final int mPid;
        final int mFlag;
        final Ret2S1pF0pListener<PostAFollowDetailNetRqtResult> mPostFollowDetailGetRltListener;

        PostFollowDetailNetRunnable(int opType, int pageId, int pid, int flag,
                                  Ret2S1pF0pListener<PostAFollowDetailNetRqtResult> listener) {
            mOpType = opType;
            mPageId = pageId;
            mPid = pid;
            mFlag = flag;
            mPostFollowDetailGetRltListener = listener;
        }

        @Override
        public PostAFollowDetailNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getPostFollowDetailMap(mOpType, mPageId, mPid, mFlag);
            PostAFollowDetailNetRqtResult netRqtResult =
                    mQAServer.getPostAFollowDetail(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(PostAFollowDetailNetRqtResult result) {
            mPostFollowDetailGetRltListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mPostFollowDetailGetRltListener.onFailed();
        }
    }

    /**
     * Loads thread detail by page; results are returned raw, with no success check before
     * onSuccess.
     */
    private class PostDetailNetRunnable extends NetworkCallRunnable<PostDetailNetRqtResult> {
        final int mOpType;
        final int mPageId;
        final Ret2S1pF0pListener<PostDetailNetRqtResult> mPostDetailGetRltListener;

        PostDetailNetRunnable(int opType, int pageId,
                        Ret2S1pF0pListener<PostDetailNetRqtResult> listener) {
            mOpType = opType;
            mPageId = pageId;
            mPostDetailGetRltListener = listener;
        }

        @Override
        public PostDetailNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getPostDetailMap(mOpType, mPageId);
            PostDetailNetRqtResult netRqtResult =
                    mQAServer.getPostDetail(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(PostDetailNetRqtResult result) {
            mPostDetailGetRltListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mPostDetailGetRltListener.onFailed();
        }
    }

    /**
     * Sends only the base parameter map, so the server gets no filter.
     */
    private class BrandInfosRunnable extends NetworkCallRunnable<BrandInfoNetRqtResult> {
        final Ret2S1pF0pListener<BrandInfoNetRqtResult> mCarInfosGetListener;

        BrandInfosRunnable(Ret2S1pF0pListener<BrandInfoNetRqtResult> listener) {
            mCarInfosGetListener = listener;
        }

        @Override
        public BrandInfoNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> netParams =  NetRqtFieldMapUtil.getBaseMap();
            BrandInfoNetRqtResult netRqtResult = mQAServer.getBrandInfo(netParams);

            return netRqtResult;
        }

        @Override
        public void onSuccess(BrandInfoNetRqtResult result) {
            mCarInfosGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mCarInfosGetListener.onFailed();
        }
    }

    /**
     * Uses the resource server, not the QA server, and sends no parameters.
     */
    private class VersionUpdateRunnable extends NetworkCallRunnable<VersionConfigResult> {
        private Ret2S1pF0pListener<VersionConfigResult> mVerConfigGetListener;

        VersionUpdateRunnable(Ret2S1pF0pListener<VersionConfigResult> listener) {
            mVerConfigGetListener = listener;
        }

        @Override
        public VersionConfigResult doBackgroundCall() throws RetrofitError {
            VersionConfigResult versionConfigNetRqt = mResServer.getVersionConfig();

            return versionConfigNetRqt;
        }

        @Override
        public void onSuccess(VersionConfigResult result) {
            mVerConfigGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mVerConfigGetListener.onFailed();
        }
    }

    /**
     * Loads configuration from the QA server with just the base parameter map.
     */
    private class ConfigsRunnable extends NetworkCallRunnable<ConfigsNetRqtResult> {
        final Ret2S1pF0pListener<ConfigsNetRqtResult> mConfigsGetListener;

        ConfigsRunnable(Ret2S1pF0pListener<ConfigsNetRqtResult> listener) {
            mConfigsGetListener = listener;
        }

        @Override
        public ConfigsNetRqtResult doBackgroundCall() throws RetrofitError{
            Map<String, String> netParams =  NetRqtFieldMapUtil.getBaseMap();
            ConfigsNetRqtResult netRqtResult = mQAServer.getConfigs(netParams);

            return netRqtResult;
        }

        @Override
        public void onSuccess(ConfigsNetRqtResult result) {
            mConfigsGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mConfigsGetListener.onFailed();
        }
    }

    /**
     * Fetches a user's info by id from the QA server; the raw result goes to the listener
     * unchecked.
     */
    private class UserInfoGetRunnable extends NetworkCallRunnable<LRMUserInfoNetRqtResult> {
        final String mUserId;
        final Ret2S1pF0pListener<LRMUserInfoNetRqtResult> mUserInfoGetListener;

        UserInfoGetRunnable(String userId,
                            Ret2S1pF0pListener<LRMUserInfoNetRqtResult> listener) {
            mUserId = userId;
            mUserInfoGetListener = listener;
        }

        @Override
        public LRMUserInfoNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> netParams =  NetRqtFieldMapUtil.getUserInfoMap(mUserId);
            LRMUserInfoNetRqtResult netRqtResult = mQAServer.getUserInfo(netParams);

            return netRqtResult;
        }

        @Override
        public void onSuccess(LRMUserInfoNetRqtResult result) {
            mUserInfoGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mUserInfoGetListener.onFailed();
        }
    }

    /**
     * The account server wraps results in CommonResult; onSuccess unwraps it and sends only the
     * inner result to the listener.
     */
    private class PrivateSettingRunnable extends NetworkCallRunnable<CommonResult<PrivateSettingNetRqtResult>> {
        private int mOpType;
        private PrivateSetttingBean mPrivateSetttingBean;
        private Ret2S1pF0pListener<PrivateSettingNetRqtResult> mRet2S1pF0pListener;

        public PrivateSettingRunnable(int opType, PrivateSetttingBean privateSetttingBean,
                                      Ret2S1pF0pListener<PrivateSettingNetRqtResult> listener) {
            mOpType = opType;
            mPrivateSetttingBean = privateSetttingBean;
            mRet2S1pF0pListener = listener;
        }
        @Override
        public CommonResult<PrivateSettingNetRqtResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getPrivateSetttingMap(mOpType, mPrivateSetttingBean);
            CommonResult<PrivateSettingNetRqtResult> netRqtResult =
                    mAccountServer.privateSettingOperate(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<PrivateSettingNetRqtResult> result) {
            // The listener may be null; the request still runs and its result is dropped.
            if (mRet2S1pF0pListener != null) {
                // A server reply that parses but is not successful is reported as a failure, and
                // the wrapped result is never handed to the listener in that case.
                if (result != null && result.isSuccessful()) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                } else {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class FriendshipRunnable extends NetworkCallRunnable<CommonResult<FriendshipNetRqtResult>> {
        private int mOpType;
        private String mUid;
        private int mPageId;
        private Ret2S1pF0pListener<FriendshipNetRqtResult> mRet2S1pF0pListener;

        /**
         * Sets only the uid; mPageId stays 0.
         */
        public FriendshipRunnable(int opType, String uid, Ret2S1pF0pListener<FriendshipNetRqtResult> listener) {
            mOpType = opType;
            mUid = uid;
            mRet2S1pF0pListener = listener;
        }

        /**
         * Sets only the page id; mUid stays null.
         */
        public FriendshipRunnable(int opType, int pageId, Ret2S1pF0pListener<FriendshipNetRqtResult> listener) {
            mOpType = opType;
            mPageId = pageId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<FriendshipNetRqtResult> doBackgroundCall() throws RetrofitError {
            // Both uid and page id are passed; whichever the chosen constructor did not set stays
            // at its default, null or 0, and the map builder decides which one applies for
            // mOpType.
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getFriendshipMap(mOpType, mUid, mPageId);
            CommonResult<FriendshipNetRqtResult> netRqtResult =
                    mAccountServer.friendshipOperate(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<FriendshipNetRqtResult> result) {
            if (mRet2S1pF0pListener != null) {
                if (result != null && result.isSuccessful()) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                } else {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * One runnable serves both the phone check and the password change; mOperateType picks the
     * operation and the unused fields may be null.
     */
    private class CheckPhoneOrModPwdRunnable extends NetworkCallRunnable<CommonResult<CommonStatusResult>> {
        final int mOperateType;
        final String mPhone;
        final String mPwd;
        final String mLastPwd;
        final Ret2S1pF0pListener<CommonStatusResult> mPhoneRegCheckRltListener;

        CheckPhoneOrModPwdRunnable(int operateType, String phone, String pwd,
                                   String lastPwd,
                                   Ret2S1pF0pListener<CommonStatusResult> listener) {
            mOperateType = operateType;
            mPhone = phone;
            mPwd = pwd;
            mLastPwd = lastPwd;
            mPhoneRegCheckRltListener = listener;
        }

        @Override
        public CommonResult<CommonStatusResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getCheckPhoneOrModPwdMap(mOperateType, mPhone, mPwd, mLastPwd);
            CommonResult<CommonStatusResult> netRqtResult =
                    mAccountServer.checkModifyPhonePwd(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<CommonStatusResult> result) {
            if (mPhoneRegCheckRltListener != null) {
                if (result != null && result.isSuccessful()) {
                    mPhoneRegCheckRltListener.onSuccess(result.getResult());
                } else {
                    mPhoneRegCheckRltListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mPhoneRegCheckRltListener != null) {
                mPhoneRegCheckRltListener.onFailed();
            }
        }
    }

    private class UserLoginRunnable extends NetworkCallRunnable<CommonResult<LoginRegisterUserInfoResult>> {
        final String mPhone;
        final String mPassword;
        /**
         * The listener is a raw type, so onSuccess accepts the result without a compile-time type
         * check.
         */
        final Ret2S1pF1pListener mLoginRetListener;

        UserLoginRunnable(String phone, String password, Ret2S1pF1pListener listener) {
            mPhone = phone;
            mPassword = password;
            mLoginRetListener = listener;
        }

        @Override
        public CommonResult<LoginRegisterUserInfoResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getLoginMap(mPhone, mPassword);
            CommonResult<LoginRegisterUserInfoResult> netRqtResult =
                    mAccountServer.login(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<LoginRegisterUserInfoResult> result) {
            if (mLoginRetListener != null) {
                if (result != null && result.isSuccessful()) {
                    mLoginRetListener.onSuccess(result.getResult());
                } else {
                    // The failure argument is always 0 here, so callers cannot tell a rejected
                    // login from a network error by this value.
                    mLoginRetListener.onFailed(0);
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mLoginRetListener != null) {
                mLoginRetListener.onFailed(0);
            }
        }
    }


    /**
     * Registration and profile modification share one endpoint, mAccountServer.register, with
     * mOperateType selecting the operation.
     */
    private class RegAndModifyRunnable extends NetworkCallRunnable<CommonResult<LoginRegisterUserInfoResult>> {
        final int mOperateType;
        final UserInfoBean mUserInfoBean;
        final Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> mRegisterRltListener;

        RegAndModifyRunnable(int operateType, UserInfoBean userInfoBean,
                             Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener) {
            mOperateType = operateType;
            mUserInfoBean = userInfoBean;
            mRegisterRltListener = listener;
        }

        @Override
        public CommonResult<LoginRegisterUserInfoResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getRegAndModifyMap(mOperateType, mUserInfoBean);
            // The same register call is used for both operate types.
            CommonResult<LoginRegisterUserInfoResult> netRqtResult =
                    mAccountServer.register(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<LoginRegisterUserInfoResult> result) {
            if (mRegisterRltListener != null) {
                if (result != null && result.isSuccessful()) {
                    mRegisterRltListener.onSuccess(result.getResult());
                } else {
                    // As with login, every failure reports 0 whether it is a server rejection or a
                    // transport error.
                    mRegisterRltListener.onFailed(0);
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mRegisterRltListener != null) {
                mRegisterRltListener.onFailed(0);
            }
        }
    }

    /**
     * Logs in with a WeChat auth code through the account server.
     */
    private class AppWechatLoginRunnable extends NetworkCallRunnable<CommonResult<LoginRegisterUserInfoResult>> {
        private String mCode;
        private Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> mRegisterRltListener;

        AppWechatLoginRunnable(String code,
                             Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener) {
            mCode = code;
            mRegisterRltListener = listener;
        }

        @Override
        public CommonResult<LoginRegisterUserInfoResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> stringMap =
                    NetRqtFieldMapUtil.getAppWechatLoginMap(mCode);
            CommonResult<LoginRegisterUserInfoResult> netRqtResult =
                    mAccountServer.appWechatLogin(stringMap);

            return netRqtResult;
        }

        @Override
        public void onSuccess(CommonResult<LoginRegisterUserInfoResult> result) {
            if (mRegisterRltListener != null) {
                if (result != null && result.isSuccessful()) {
                    mRegisterRltListener.onSuccess(result.getResult());
                } else {
                    // Always 0 for both server rejection and transport error.
                    mRegisterRltListener.onFailed(0);
                }
            }
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            if (mRegisterRltListener != null) {
                mRegisterRltListener.onFailed(0);
            }
        }
    }

    /**
     * Fetches data straight from the WeChat endpoint chosen by the request type, not through one
     * of the Service instances; the url is built from code, token and openid.
     */
    private class WXInfoGetRunnable extends NetworkCallRunnable<WXInfoRqtResult> {
        private String mCode;
        private String mToken;
        private String mOpenId;
        private Constants.WX.RequestTypeEnum mRequestTypeEnum;
        private Ret2S1pF0pListener<WXInfoRqtResult> mWXInfoGetListener;

        WXInfoGetRunnable(String code, String token, String openid,
                          Constants.WX.RequestTypeEnum typeEnum, Ret2S1pF0pListener<WXInfoRqtResult> listener) {
            mCode = code;
            mToken = token;
            mOpenId = openid;
            mRequestTypeEnum = typeEnum;
            mWXInfoGetListener = listener;
        }

        @Override
        public WXInfoRqtResult doBackgroundCall() throws RetrofitError {
            // Stays null on every failed path, so callers get null rather than an exception.
            WXInfoRqtResult netRqtResult =null;

            try {
                // The request url carries the auth code / access token, so only the request type is logged
                ObroNoLog.b("wx_login", "WXInfoGetRunnable--doBackgroundCall++type:" +
                        mRequestTypeEnum);
                Request request = new Request.Builder()
                        .url(WXInfoRqtData.getUrl(mCode,mToken, mOpenId,mRequestTypeEnum)).build();
                // This is a plain OkHttp call outside Retrofit, run synchronously on the
                // background thread, using the shared client built from mContext.
                Response response = OkHttpUtils.getInstance(mContext).newCall(request).execute();

                // A null or non-2xx response is not an error here: the runnable returns null, so
                // onSuccess runs with a null result and the listener must handle it.
                if(response == null || !response.isSuccessful()){
                    return netRqtResult;
                }

                // The body is read as a string only after the status check, and a parse failure is
                // handled by JsonUtil, not by this catch, so a bad body can also reach onSuccess.
                netRqtResult = JsonUtil.jsonToObject(response.body().string(),
                        WXInfoRqtResult.class);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return  netRqtResult;
        }

        @Override
        public void onSuccess(WXInfoRqtResult result) {
            mWXInfoGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError retrofitError) {
            mWXInfoGetListener.onFailed();
        }

    }
}
