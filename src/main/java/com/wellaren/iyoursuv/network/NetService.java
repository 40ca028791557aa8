package com.wellaren.iyoursuv.network;

import android.content.Context;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.config.Constants;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.PrivateSetttingBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.BaseResult;
import com.wellaren.iyoursuv.network.result.BrandInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.ConfigsNetRqtResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.FriendshipNetRqtResult;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.PrivateSettingNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.TopicsNetRqtResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.network.result.WXInfoRqtResult;
import com.wellaren.iyoursuv.network.retrofit.ArrayDataConverter;
import com.wellaren.iyoursuv.network.retrofit.BaseResultConverter;
import com.wellaren.iyoursuv.network.retrofit.EditObjectConverter;
import com.wellaren.iyoursuv.network.retrofit.ObjectConverter;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.iyoursuv.network.retrofit.StringConverter;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import com.wellaren.library.utils.value.LocalTextUtil;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.model.bean.AchievementInfoBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamFeedbackBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.FeedbackInfoBean;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.model.bean.UserAssetsHonorBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.request.ActionStatisticRequest;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.request.CarDealerNearbyRequest;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.request.CarScoreCommentRequest;
import com.wellaren.iyoursuv.network.request.CarScoreFavorRequest;
import com.wellaren.iyoursuv.network.request.CarScoreRankRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesSearchRequest;
import com.wellaren.iyoursuv.network.request.CommitSheetRequest;
import com.wellaren.iyoursuv.network.request.LocationConvertRequest;
import com.wellaren.iyoursuv.network.request.PostSearchRequest;
import com.wellaren.iyoursuv.network.request.QuesPriceRequest;
import com.wellaren.iyoursuv.network.request.SaleModelsListRequest;
import com.wellaren.iyoursuv.network.request.SearchNetRqtData;
import com.wellaren.iyoursuv.network.request.WXInfoRqtData;
import com.wellaren.iyoursuv.network.result.AchievementNetRqtResult;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.result.CarBrandListResult;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResultCarsNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.network.result.CarDealerShopResult;
import com.wellaren.iyoursuv.network.result.CarForSaleCondsResult;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreNoticeResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CheckLiveLimitResult;
import com.wellaren.iyoursuv.network.result.CoinResult;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.DraftDetailResult;
import com.wellaren.iyoursuv.network.result.DraftListResult;
import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.ExpOrAssetsNetRqtResult;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreTipsResult;
import com.wellaren.iyoursuv.network.result.GetAwardUnreadCountResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.IllegalQueryNetRqtResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.result.ProvinceListNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.RankRefInfosResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.result.SearchNetRqtResult;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.result.SubscribeStatusResult;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.network.result.WXPayNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.library.utils.log.ObroNoLog;
import java.io.IOException;
import java.util.ArrayList;
import com.wellaren.iyoursuv.network.result.AttentionCarOrIdRqtResult;
import com.wellaren.iyoursuv.network.result.HotQaCommentsNetRqtResult;
import com.wellaren.iyoursuv.network.result.AwardsRecordsResult;
import com.wellaren.iyoursuv.network.result.ChargeRecordInfoResult;
import com.wellaren.iyoursuv.network.result.GetMeScoresRqtResult;
import com.wellaren.iyoursuv.network.result.GiveMeScoresRqtResult;
import com.wellaren.iyoursuv.network.result.GoodsListInfoResult;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.network.result.NewsContentInfoResult;
import com.wellaren.iyoursuv.network.result.QANetRqtResult;
import com.wellaren.iyoursuv.network.result.SendGoodsInfoBeanListResult;
import com.wellaren.iyoursuv.network.request.MeScoresRqtData;
import com.wellaren.iyoursuv.model.bean.QABean;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;
import com.wellaren.iyoursuv.network.result.AskerOrRpderTopNetRqtResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailInfoResult;
import com.wellaren.iyoursuv.model.bean.NewsAddCommentBean;

/**
 * Service setup and the public calls that queue network runnables on the executor.
 */
public class NetService {

    private Service mAccountServer;
    private Service mAdServer;
    private Service mAddressDataServer;
    private Service mApiServer;
    private Service mCarScore;
    private Service mCarServer;
    private Service mEditServer;
    private Service mExpServer;
    private Service mNewExpServer;
    private Service mQAServer;
    private Service mReportServer;
    private Service mResServer;
    private Service mSearchServer;  //搜索服务器
    private Service mPlatformServer;
    private Service mSubscribeServer;
    private Service mPushServer;
    private Service mMallCartServer;
    private Service mMallAddressServer;

    private Context mContext;
    /**
     * Every public call below only queues a runnable here and returns at once. Results arrive
     * later through the listener callbacks.
     */
    private final BackgroundExecutor mExecutor;

    /**
     * All servers are built eagerly here, so constructing NetService costs one Retrofit service
     * per field before any call is made.
     */
    public NetService(Context context,BackgroundExecutor executor) {
        mContext = context;
        mExecutor = executor;
        initServer();
    }

    /**
     * Each server is a separate Retrofit Service bound to one base path. The converter decides how
     * responses are parsed, and the two-argument ObjectConverter with false is used by most
     * servers while the QA, exp and report servers use the one-argument form. The address data
     * server needs ArrayDataConverter because getAddressData returns a bare list. The edit server
     * uses its own EditObjectConverter.
     */
    private void initServer() {
        mQAServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/QA_platform", new ObjectConverter(new Gson()));
        mExpServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/experiences_scores", new ObjectConverter(new Gson()));
        mReportServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_report", new ObjectConverter(new Gson()));
        mEditServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/edit_back", new EditObjectConverter(new Gson()));
        mApiServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example", new ObjectConverter(new Gson(), false));
        mAccountServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_account", new ObjectConverter(new Gson(), false));
        mAdServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_ad", new ObjectConverter(new Gson(), false));
        mCarScore = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_car_score", new ObjectConverter(new Gson(), false));
        mResServer = RetrofitUtil.createApi(mContext,Service.class,
                "https://res.carapp.example",new ObjectConverter(new Gson(),false));
        mAddressDataServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://res.carapp.example/obrono/tools", new ArrayDataConverter(new Gson()));
        mCarServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/cardata", new ObjectConverter(new Gson(), false));
        mSearchServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_es", new ObjectConverter(new Gson(), false));
        mPlatformServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_platform", new ObjectConverter(new Gson(), false));
        mNewExpServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_exp", new ObjectConverter(new Gson(), false));
        mSubscribeServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_subscribe", new ObjectConverter(new Gson(), false));
        mPushServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_push", new ObjectConverter(new Gson(), false));
        mMallCartServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_mall_cart", new ObjectConverter(new Gson(), false));
        mMallAddressServer = RetrofitUtil.createApi(mContext, Service.class,
                "https://api.s.carapp.example/obrono_mall_logistic", new ObjectConverter(new Gson(), false));
    }

    /**
     * The map builders take ids as longs; the calls here take them as ints.
     */
    private static List<Long> toLongIds(List<Integer> ids) {
        List<Long> longIds = new ArrayList<>();
        for (Integer id : ids) {
            longIds.add((long) id);
        }
        return longIds;
    }

    public void getCssStyle(String url, final Ret2S1pF0pListener<BaseResult> listener){
        mExecutor.execute(new NetworkCallRunnable<BaseResult>() {
            @Override
            public BaseResult doBackgroundCall() throws RetrofitError {
                // A new Service is built on every call, because the base address comes from the
                // caller rather than from the fixed servers set up in initServer.
                // BaseResultConverter is used here, not the ObjectConverter the shared servers
                // use.
                Service resService = RetrofitUtil.createApi(mContext, Service.class,
                        url, new BaseResultConverter());
                return resService.getCssStyle();
            }

            @Override
            public void onSuccess(BaseResult result) {
               if (listener != null){
                   listener.onSuccess(result);
               }
            }

            @Override
            public void onError(RetrofitError e) {
               if (listener != null){
                listener.onFailed();
               }
            }
        });
    }

    public void getCssStyle(final String endPoint, final String resUrl,final Ret2S1pF0pListener<String> listener){
        // When LocalTextUtil.isEmpty(endPoint) holds, this returns before anything is queued, so the
        // listener gets neither onSuccess nor onFailed and the caller must not wait on it.
        if (LocalTextUtil.isEmpty(endPoint)){
            return;
        }
        mExecutor.execute(new NetworkCallRunnable<String>() {
            @Override
            public String doBackgroundCall() throws RetrofitError {
                // A Service is built per call against the caller's endpoint. StringConverter hands
                // back the response as a String, and resUrl is passed as the path part of the
                // request.
                Service resService = RetrofitUtil.createApi(mContext, Service.class,
                        endPoint, new StringConverter());
                return resService.getCssStyle(resUrl);
            }

            @Override
            public void onSuccess(String result) {
                if (listener != null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null){
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * This is the first of two chained requests. The code is exchanged for an access token and
     * openid, and a second request then fetches the user's profile. The caller's listener fires
     * once, either with the profile or with onFailed.
     */
    public void getWXUserInfo(String code, final Ret2S1pF0pListener<WXInfoRqtResult> wxInfoGetListener){
        // The code is the only value set for this step. The token, openid and request type stay
        // null, which the runnable takes as the code-exchange request.
        mExecutor.execute(new WXInfoGetRunnable(code, null, null, null,
                new Ret2S1pF0pListener<WXInfoRqtResult>() {
                    @Override
                    public void onSuccess(WXInfoRqtResult result) {
                        if (result == null) {
                            wxInfoGetListener.onFailed();
                        } else if (LocalTextUtil.isEmpty(result.getOpenid())) {
                            wxInfoGetListener.onFailed();
                        } else {
                            // This calls the private overload with the same name. It queues a
                            // second runnable on the executor instead of running inline, so the
                            // profile fetch waits behind any work already queued.
                            getWXUserInfo(result.getAccessToken(), result.getOpenid(), wxInfoGetListener);
                        }
                    }

                    @Override
                    public void onFailed() {
                        wxInfoGetListener.onFailed();
                    }
        }));
    }

    //根据微信授权获取码前台App跳转方式登录
    public void appWechatLogin(String code, Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener){
        mExecutor.execute(new AppWechatLoginRunnable(code, listener));
    }

    /**
     * 获取微信用户个人信息
     * @param accessToken
     * @param openId
     * @param wxInfoGetListener
     */
    private void getWXUserInfo(String accessToken, String openId, final Ret2S1pF0pListener<WXInfoRqtResult> wxInfoGetListener){
        // Only the token, openid and USER_INFO request type are set, and the code is null. That
        // selects the profile request inside WXInfoGetRunnable.
        mExecutor.execute(new WXInfoGetRunnable(null, accessToken, openId, Constants.WX.RequestTypeEnum.USER_INFO,
                new Ret2S1pF0pListener<WXInfoRqtResult> (){
                    @Override
                    public void onSuccess(WXInfoRqtResult result) {
                        // A null body is turned into onFailed, so the public getWXUserInfo never
                        // hands a null result to onSuccess.
                        if (result == null){
                            wxInfoGetListener.onFailed();
                        } else {
                            wxInfoGetListener.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed() {
                        wxInfoGetListener.onFailed();
                    }
        }));
    }

    /**
     * 注册用户
     * @param userInfoBean
     * @param listener
     */
    public void register(UserInfoBean userInfoBean, Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener){
        // 1 selects registration in RegAndModifyRunnable. modifyUserInfo and modifyUserIcon both
        // build the mode-2 fields and differ in which bean fields the caller fills in.
        mExecutor.execute(new RegAndModifyRunnable(1, userInfoBean, listener));
    }

    /**
     * 修改用户信息
     * @param userInfoBean
     * @param listener
     */
    public void modifyUserInfo(final UserInfoBean userInfoBean, final Ret2S1pF1pListener<LRMUserInfoNetRqtResult, Integer> listener){
        // Same mode-2 fields as modifyUserIcon, but the reply is the old {status, result, user_info}
        // form that its callers read, so it goes to its own endpoint.
        mExecutor.execute(new NetworkCallRunnable<LRMUserInfoNetRqtResult>() {
            @Override
            public LRMUserInfoNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> stringMap = NetRqtFieldMapUtil.getRegAndModifyMap(2, userInfoBean);
                return mAccountServer.modifyUserInfo(stringMap);
            }

            @Override
            public void onSuccess(LRMUserInfoNetRqtResult result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(RetrofitError retrofitError) {
                if (listener != null) {
                    listener.onFailed(0);
                }
            }
        });
    }

    /**
     * 提交图片和完善用户信息
     * @param userInfoBean
     * @param listener
     */
    public void modifyUserIcon(UserInfoBean userInfoBean, Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener){
        // This uses the same mode 2 as modifyUserInfo. The icon travels inside userInfoBean, not
        // as a separate upload here.
        mExecutor.execute(new RegAndModifyRunnable(2, userInfoBean, listener));
    }

    /**
     * 设置密码登陆
     * @param account
     * @param pwd
     * @param listener
     */
    public void login(String account, String pwd, Ret2S1pF1pListener listener){
        mExecutor.execute(new UserLoginRunnable(account, pwd, listener));
    }

    /**
     * 检查手机号是否注册
     * @param phoneNum
     * @param listener
     */
    public void checkPhoneReg(String phoneNum, Ret2S1pF0pListener<CommonStatusResult> listener){
        // The CheckPhoneOrModPwdRunnable mode picks the request: 1 checks the phone, 2 changes the
        // password, 3 resets it, 4 changes the phone and 5 binds a phone. Only checkPhoneReg
        // passes null for the second slot.
        mExecutor.execute(new CheckPhoneOrModPwdRunnable(1, phoneNum, null, null, listener));
    }

    /**
     * 修改/设置密码
     * @param account
     * @param oldPwd
     * @param newPwd
     * @param listener
     */
    public void modifyPwd(String account, String oldPwd, String newPwd,
                                 Ret2S1pF0pListener<CommonStatusResult> listener){
        // Mode 2 is the only one that fills both the old and the new value slots.
        mExecutor.execute(new CheckPhoneOrModPwdRunnable(2, account, oldPwd, newPwd, listener));
    }

    /**
     * 重置密码
     * @param account
     * @param newPwd
     * @param listener
     */
    public void resetPwd(String account, String newPwd, Ret2S1pF0pListener<CommonStatusResult> listener){
        // For mode 3 the new password goes in the second slot, where mode 2 puts the old one, and
        // the third slot stays null. The runnable reads the slots by mode, so the order here
        // matters.
        mExecutor.execute(new CheckPhoneOrModPwdRunnable(3, account, newPwd, null, listener));
    }

    /**
     * 更改手机号
     * @param account
     * @param newAccount
     * @param listener
     */
    public void changePhone(String account, String newAccount, Ret2S1pF0pListener<CommonStatusResult> listener){
        // The new account number is passed in the slot that mode 2 uses for the old password.
        mExecutor.execute(new CheckPhoneOrModPwdRunnable(4, account, newAccount, null, listener));
    }

    /**
     * 绑定手机号
     * @param account
     * @param oldPhone
     * @param listener
     */
    public void bandPhone(String account, String oldPhone, final Ret2S1pF0pListener<CommonStatusResult> listener){
        // The old phone number is passed in the second slot under mode 5.
        mExecutor.execute(new CheckPhoneOrModPwdRunnable(5, account, oldPhone, null, listener));
    }

    /**
     * 加关注,取消关注,拉入黑名单
     * 移出黑名单
     * @param type
     * @param listener
     */
    public void friendshipOperate(final int type, String tarUserId,
                                  final Ret2S1pF0pListener<FriendshipNetRqtResult> listener){
        // The type is passed through unchanged and chooses between follow, unfollow, blacklist and
        // un-blacklist. This overload targets a user by string id.
        mExecutor.execute(new FriendshipRunnable(type, tarUserId, listener));
    }

    public void friendshipOperate(int type, int tarMasterId,
                                  final Ret2S1pF0pListener<FriendshipNetRqtResult> listener){
        // This overload has the same types but targets by an int master id. Java picks the
        // overload from the static type of the second argument.
        mExecutor.execute(new FriendshipRunnable(type, tarMasterId, listener));
    }

    /**
     * 获取当前的个人设置
     */
    public void getPrivateSettingData(final Ret2S1pF0pListener<PrivateSettingNetRqtResult> listener){
        // 2 reads the current settings and needs no bean, so null is passed. 1 in
        // updatePrivateSettingData writes the given bean.
        mExecutor.execute(new PrivateSettingRunnable(2, null, listener));
    }

    /**
     * 更新个人设置
     */
    public void updatePrivateSettingData(PrivateSetttingBean newSettingBean,
                                         final Ret2S1pF0pListener<PrivateSettingNetRqtResult> listener){
        mExecutor.execute(new PrivateSettingRunnable(1, newSettingBean, listener));
    }

    /**
     * 获取个人信息
     * @param listener
     */
    public void getUserInfo(final String userId, final Ret2S1pF0pListener<LRMUserInfoNetRqtResult> listener){
        mExecutor.execute(new UserInfoGetRunnable(userId, listener));
    }

    public void getConfigs(final Ret2S1pF0pListener<ConfigsNetRqtResult> listener){
        mExecutor.execute(new ConfigsRunnable(listener));
    }

    public void getVersionConfig(final Ret2S1pF0pListener<VersionConfigResult> listener){
        mExecutor.execute(new VersionUpdateRunnable(listener));
    }

    public void getAddressData(final Ret2S1pF0pListener<List<ProvinceBean>> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<List<ProvinceBean>>() {
            @Override
            public List<ProvinceBean> doBackgroundCall() throws RetrofitError {
                return mAddressDataServer.getAddressData();
            }

            @Override
            public void onSuccess(List<ProvinceBean> result) {
                ret2S1pF0pListener.onSuccess(result);
            }

            @Override
            public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                };
            }
        });
    }

    public void getCarInfos(final Ret2S1pF0pListener<BrandInfoNetRqtResult> listener) {
        mExecutor.execute(new BrandInfosRunnable(listener));
    }

    /*========================================================================
    *帖子请求
    * ========================================================================
    * */
    /**
     * 查询帖子详情
     */
    public void getPostDetail(int type, int postId, final Ret2S1pF0pListener<PostDetailNetRqtResult> listener) {
        mExecutor.execute(new PostDetailNetRunnable(type, postId, listener));
    }

    /**
     * 查询帖子楼层
     */
    public void getPostFollowDetail(int postId, int startFloor, int lastFloor, final int type,
                                    final Ret2S1pF0pListener<PostAFollowDetailNetRqtResult> listener) {
        mExecutor.execute(new PostFollowDetailNetRunnable(postId, startFloor, lastFloor, type, listener));
    }


    /**
     * 发帖跟帖编辑
     */
    public void postDetailOP(int operation, int postId, String title,
                             String content, String video, int pid, int author, List<String> attachment,
                             int  tid, String tname, List<String> topicIdList,
                             Ret2S1pF0pListener<StatusNetRqtResult> listener) {

        mExecutor.execute(new PostDetailOPNetRunnable(operation, postId, title, content, video, pid,
                author, attachment, tid, tname, topicIdList, listener));
    }

    /*========================================================================
    *讨论区帖子相关请求
    * ========================================================================
    * */

    /**
     * 取帖子列表
     */
    public void getPostList(int forumId, int startIndex, int cnt, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // This is the long DisscussOperationRunnable constructor. Its first argument is the
        // operation code, and every slot the operation does not use is 0, null or "". Argument
        // position decides meaning, so the same value moves between slots across operations. For
        // example, startIndex is second here but sits in the fifth slot for code 20.
        mExecutor.execute(new DisscussOperationRunnable(1, startIndex, 0, cnt, forumId, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    public void getPostList(int forumId, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // Code 21 needs only the forum id, with no paging start or count. Code 1 above pages the
        // same forum with startIndex and cnt.
        mExecutor.execute(new DisscussOperationRunnable(21, 0, 0, 0, forumId, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 获取当前专题下的帖子列表
     */
    public void getPostListInTopic(int tid, int startIndex,int cnt, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // This shorter constructor also uses code 1, but with a topic id instead of a forum id.
        // Which constructor is chosen decides how code 1 reads its fields.
        mExecutor.execute(new DisscussOperationRunnable(1, tid,
                startIndex, cnt, listener));
    }
    /**
     * 发帖
     */
    public void sendPost(String title, String content, String videoPath,
                         int carId, List<String> attachment,
                         List<Integer> topicIds, int areaId, List<String> atContact,
                         final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // Code 3 posts a new thread. Here areaId fills the fourth slot, carId comes after the
        // videoPath slot, and the trailing list is the @-contacts.
        mExecutor.execute(new DisscussOperationRunnable(3, 0, 0, areaId, 0, 0, null, 0,
                title, content, videoPath, carId, attachment, topicIds, 0, 0, atContact, listener));
    }

    /**
     * 在首页直接发帖
     */
    public void sendPostInTopic(String title, String content, String videoPath,
                         int carId, int tid, List<String> attachment,
                         List<Integer> topicIds, List<String> geomText, int forumId,
                         final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {

        // The same code 3 goes through a different constructor that also carries tid, geomText and
        // forumId for posting from the home page.
        mExecutor.execute(new DisscussOperationRunnable(3,
                title, content, videoPath, carId, tid, attachment, topicIds, geomText, forumId, listener));
    }

    /**
     * 获取当前专题下的个人发帖历史
     */
    public void getMyPostInTopic(int topId, int startIndex,int cnt, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // Code 6 is shared with getUserPostRecordWithUid. This overload takes an int topic id
        // last, and that one takes a String user id first, so the constructor is chosen by the
        // argument types.
        mExecutor.execute(new DisscussOperationRunnable(6, startIndex,
                cnt, topId, listener));
    }

    /**
     * 获取专区内精华帖子
     * @param forumId
     * @param startIndex
     * @param cnt
     * @param listener
     */
    public void getEssenceArea(int forumId, int startIndex, int cnt, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // Code 7 uses the same slot layout as the paged getPostList, with startIndex, cnt and
        // forumId in the same positions.
        mExecutor.execute(new DisscussOperationRunnable(7, startIndex, 0, cnt, forumId, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 关注\签到
     */
    public void attentionOrSign(int forumId, int uid, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // Code 10 puts forumId in the third slot and uid in the fourth.
        mExecutor.execute(new DisscussOperationRunnable(10, 0, forumId, uid, 0, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 获取标签的标签帖子
     * @param tid 标签id
     * @param startIndex 索引
     */
    public void getPostTagsList(int tid, int startIndex, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // Code 11 carries startIndex in the slot after the "" video slot and tid in the fifteenth
        // slot. This differs from the other paged calls.
        mExecutor.execute(new DisscussOperationRunnable(11, 0, 0, 0, 0, 0, null, 0, null, null, "", startIndex,
                null, null, tid, 0, null, listener));
    }

    /**
     * 申请成为专区版主
     * @param userId
     * @param branchId
     * @param listener
     */
    public void verifyLeader(int userId, int branchId, String reason, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // The reason text goes in the content slot, the tenth argument, not the title slot used by
        // managerOpDiscuss.
        mExecutor.execute(new DisscussOperationRunnable(12, 0, 0, userId, 0, 0, null, 0, null, reason, "", 0,
                null, null, branchId, 0, null, listener));
    }

    /**
     * 获取专区信息即判断版主状态
     * @param branchId
     * @param listener
     */
    public void getBranchAreaDetail(int branchId, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        mExecutor.execute(new DisscussOperationRunnable(13, 0, 0, branchId, 0, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 获取已经关注列表
     * @param listener
     */
    public void getAreasHaveAttentioned(final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        mExecutor.execute(new DisscussOperationRunnable(14, 0, 0, 0, 0, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * //封禁用户  解封用户  删除帖子
     *
     * @param type
     * @param areaId reason=2时 用户id
     */
    public void managerOpDiscuss(int type, int targetId, int areaId, int reasonId, String reason,
                                 final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // Code 15 carries the management action in the second-to-last int slot. targetId sits in
        // the sixth slot, and reasonId and reason fill the eighth and ninth.
        mExecutor.execute(new DisscussOperationRunnable(15, 0, 0, areaId, 0, targetId, null, reasonId, reason, null,
                "", 0, null, null, 0, type, null, listener));
    }

    /**
     * //获取系统消息列表
     *
     * @param applyListType
     */
    public void getSystemRemind(int applyListType, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener) {
        // Code 16 passes the list type in the fifth slot.
        mExecutor.execute(new DisscussOperationRunnable(16, 0, 0, 0, applyListType, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 获取关注的人的讨论帖列表
     * @param startIndex
     * @param listener
     */
    public void getAttationDiscuss(int startIndex, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // Code 20 passes startIndex in the fifth slot with no count, so the page size is left to
        // the runnable or the server.
        mExecutor.execute(new DisscussOperationRunnable(20, 0, 0, 0, startIndex, 0, null, 0, null, null, "", 0,
                null, null, 0, 0, null, listener));
    }

    /**
     * 获取用户发表的帖
     * @param userId
     * @param startIndex
     * @param listener
     */
    public void getUserPostRecordWithUid(String userId, int startIndex,int cnt,
                                         final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        mExecutor.execute(new DisscussOperationRunnable(
                6,
                userId, startIndex, cnt, listener));
    }

    /**
     * 获得帖子精选列表
     * @param startIndex
     */
    public void getPostChosens(int startIndex, int cnt, final Ret2S1pF0pListener<DiscussOperationNetRqtResult> listener){
        // Code 24 uses the three-int constructor with start and count only.
        mExecutor.execute(new DisscussOperationRunnable(24, startIndex,
                cnt, listener));
    }

    /**
     * 获取专题列表
     * @param start
     * @param cnt
     * @param listener
     */
    public void getTopicList(int start, int cnt, final Ret2S1pF0pListener<TopicsNetRqtResult> listener){
        // TopicsRunnable codes 17, 18 and 19 continue the operation numbering after the discussion
        // codes. 17 is the only paged one, taking start and count with 0 in between.
        mExecutor.execute(new TopicsRunnable(17, start, 0, cnt, listener));
    }

    /**
     * 获取专题
     * @param listener
     */
    public void getTopicDetail(int tid, final Ret2S1pF0pListener<TopicsNetRqtResult> listener){
        mExecutor.execute(new TopicsRunnable(18, tid, listener));
    }

    /**
     * 获取车热度排行
     * @param carId
     * @param listener
     */
    public void getUserHeatRank(int carId, Ret2S1pF0pListener<TopicsNetRqtResult> listener) {
        // The car id is passed through the single-id constructor that getTopicDetail uses for its
        // topic id. Code 19 alone decides how it is read.
        mExecutor.execute(new TopicsRunnable(19, carId, listener));
    }

    /**
     * This fetches brand info from the QA server using the base field map. It uses the listener
     * without a null check, so callers must pass a non-null listener.
     */
    private class BrandInfosRunnable extends NetworkCallRunnable<BrandInfoNetRqtResult> {
        final Ret2S1pF0pListener<BrandInfoNetRqtResult> mCarInfosGetListener;

        BrandInfosRunnable(Ret2S1pF0pListener<BrandInfoNetRqtResult> listener) {
            mCarInfosGetListener = listener;
        }

        @Override
        public BrandInfoNetRqtResult doBackgroundCall() throws RetrofitError {
            // Every request to the QA server starts from the shared base field map from
            // NetRqtFieldMapUtil.
            Map<String, String> map = NetRqtFieldMapUtil.getBaseMap();
            return mQAServer.getBrandInfo(map);
        }

        @Override
        public void onSuccess(BrandInfoNetRqtResult result) {
            mCarInfosGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError e) {
            mCarInfosGetListener.onFailed();
        }
    }

    /**
     * 版本更新配置请求
     */
    private class VersionUpdateRunnable extends NetworkCallRunnable<VersionConfigResult> {

        private Ret2S1pF0pListener<VersionConfigResult> mVerConfigGetListener;

        VersionUpdateRunnable(Ret2S1pF0pListener<VersionConfigResult> listener) {
            mVerConfigGetListener = listener;
        }

        @Override
        public VersionConfigResult doBackgroundCall() throws RetrofitError {
            // The version config comes from the resource server without the base field map.
            return mResServer.getVersionConfig();//获取版本信息
        }

        @Override
        public void onSuccess(VersionConfigResult result) {
            mVerConfigGetListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError e) {
            mVerConfigGetListener.onFailed();
        }
    }

    /**
     * 配置项请求
     */
    private class ConfigsRunnable extends NetworkCallRunnable<ConfigsNetRqtResult> {
        final Ret2S1pF0pListener<ConfigsNetRqtResult> mConfigsGetListener;

        ConfigsRunnable(Ret2S1pF0pListener<ConfigsNetRqtResult> listener) {
            mConfigsGetListener = listener;
        }

        @Override
        public ConfigsNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getBaseMap();
            return mQAServer.getConfigs(map);
        }

        @Override
        public void onSuccess(ConfigsNetRqtResult result) {
            mConfigsGetListener.onSuccess(result);
        }
        @Override
        public void onError(RetrofitError e) {
            mConfigsGetListener.onFailed();
        }
    }

    /*
     * Issues each request on mExecutor, never on the caller's thread. Results reach the listener
     * through the NetworkCallRunnable onSuccess and onError callbacks. The three Service fields name
     * separate endpoints, so a call is bound to one server by the field it uses.
     */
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

    /**
     * Subscription calls go to mSubscribeServer, while the news calls below go to mApiServer. Keep
     * new endpoints on the server that actually hosts them. Here the listener is notified of
     * failure without any detail.
     */
    public void deleteSubscribe(final String uid, final int carId,
                                final Ret2S1pF0pListener<EmptyResult> listener) {
        // Each call is queued on the shared executor. doBackgroundCall runs off the caller's
        // thread and its return value is handed to onSuccess. A thrown RetrofitError goes to
        // onError instead, so onSuccess can still receive a null or unsuccessful result and must
        // check both.
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // The field map is built inside the background call, not in the caller, so any
                // work done by the map builder stays off the calling thread.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.deleteSubscribeMap(
                        uid, carId);
                return mSubscribeServer.deleteSubscribe(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                // A non-null result is not enough: the server can answer with an unsuccessful
                // status, and that case is treated exactly like a missing body.
                if (null != result && result.isSuccessful()) {
                    // Listeners are optional. A null listener makes the request run with its
                    // outcome ignored, and this null check is repeated on every branch.
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // A failure listener with no parameters, so rejection by the server and a
                        // null body look the same to the caller.
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Network errors reach the same parameterless failure callback, so the caller
                    // cannot distinguish them from server rejection.
                    listener.onFailed();
                }
            }
        });
    }

    public void getSubscribeStatus(final String uid, final int carId,
                                   final Ret2S1pF1pListener<SubscribeStatusResult,
                                           String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribeStatusResult>>() {
            @Override
            public CommonResult<SubscribeStatusResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getSubscribeStatusMap(uid,
                        carId);
                return mSubscribeServer.getSubscribeStatus(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribeStatusResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // Unlike the news calls, no fallback text is used here. The failure
                        // message is null when the response body itself is null, and it may also
                        // be null when the server omits it. Listeners must accept a null message.
                        listener.onFailed(result != null ? result.getMsg() : null);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // This passes the raw RetrofitError message, which may be null or technical.
                    // The news calls pass a fixed string instead.
                    listener.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Paged history request. page and pageSize are passed to the map builder unchanged, with no
     * range check in this method.
     */
    public void getSubscribeHistory(final String uid, final int page,
                                    final int pageSize,
                                    final Ret2S1pF0pListener<SubscribePushHistoryResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribePushHistoryResult>>() {
            @Override
            public CommonResult<SubscribePushHistoryResult> doBackgroundCall()
                    throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getSubscribeHistoryMap(uid,
                        page, pageSize);
                return mSubscribeServer.getSubscribeHistory(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribePushHistoryResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // Failure carries no message here, unlike the status call above.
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
     * No request parameters are needed, but an empty field map is still built, so the request goes
     * through the same map builder path as the other calls.
     */
    public void getNewsTagList(final Ret2S1pF1pListener<List<NewsTagBean>, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<NewsTagBean>>>() {
            @Override
            public CommonResult<List<NewsTagBean>> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
                return mApiServer.getNewsTagList(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<List<NewsTagBean>> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    // Fallback used only when the response body is null. When the body is present
                    // but marked unsuccessful, the server's own message replaces it even if that
                    // message is null, so the listener can still receive null. The same rule holds
                    // for every news call below.
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Every network or conversion failure is reported as this single fixed text,
                    // so listeners cannot tell a timeout from a parse error. The same text is used
                    // by every news call below.
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * tagId and pageId are forwarded as given. Paging starts wherever the server expects, and this
     * method adds no offset.
     */
    public void getNewsListByTag(final int tagId, final int pageId,
                                 final Ret2S1pF1pListener<NewsListResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsListResult>>() {
            @Override
            public CommonResult<NewsListResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsListMap(tagId,
                        pageId);
                return mApiServer.getNewsListByTag(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsListResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * All three ids are forwarded unchanged. The result type is the same one used by the collect
     * list.
     */
    public void getNewsTopicMore(final int articleId, final int tagId, final int pageId,
                                 final Ret2S1pF1pListener<NewsCollectResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCollectResult>>() {
            @Override
            public CommonResult<NewsCollectResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsTopicMoreMap(
                        articleId, tagId, pageId);
                return mApiServer.getNewsTopicMore(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCollectResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * articleId is not validated here, so an unknown id surfaces as an unsuccessful result or a
     * null body, not as an exception.
     */
    public void getNewsDetail(final int articleId,
                              final Ret2S1pF1pListener<NewsBean, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsBean>>() {
            @Override
            public CommonResult<NewsBean> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsDetailMap(articleId);
                return mApiServer.getNewsDetail(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsBean> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * lastId and rqtHotComments are forwarded together to the map builder. How they select
     * comments is decided by the builder and the server, not here.
     */
    public void getNewsComments(final int articleId, final int lastId,
                                final boolean rqtHotComments,
                                final Ret2S1pF1pListener<NewsCommentsResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCommentsResult>>() {
            @Override
            public CommonResult<NewsCommentsResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentsMap(
                        articleId, lastId, rqtHotComments);
                return mApiServer.getNewsComments(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCommentsResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The comment text is forwarded as given, with no empty or length check in this method.
     */
    public void commentNewsArticle(final int articleId, final String commentContent,
                                   final Ret2S1pF1pListener<NewsAddCommentResult,
                                           String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsAddCommentResult>>() {
            @Override
            public CommonResult<NewsAddCommentResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCommentMap(
                        articleId, commentContent);
                return mApiServer.commentNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsAddCommentResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Replies carry both the article and the comment id and reuse the add-comment result type.
     */
    public void replyNewsComment(final int articleId, final int commentId,
                                 final String commentContent,
                                 final Ret2S1pF1pListener<NewsAddCommentResult,
                                         String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsAddCommentResult>>() {
            @Override
            public CommonResult<NewsAddCommentResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentReplyMap(
                        articleId, commentId, commentContent);
                return mApiServer.replyNewsComment(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsAddCommentResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Unlike favorNewsComment, this variant reports its outcome to the listener.
     */
    public void favorNewsArticle(final int articleId,
                                 final Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.favorNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Fire-and-forget: there is no listener parameter, and onSuccess and onError below do nothing.
     * The caller cannot learn whether the favor reached the server, so any UI change it makes must
     * be optimistic.
     */
    public void favorNewsComment(final int articleId, final int commentId) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentFavorMap(
                        articleId, commentId);
                return mApiServer.favorNewsComment(fieldMap);
            }

            // Intentionally empty: the result is discarded.
            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
            }

            // Intentionally empty: errors are swallowed without notifying anyone.
            @Override
            public void onError(RetrofitError e) {
            }
        });
    }

    public void collectNewsArticle(final int articleId,
                                   final Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                // This reuses the favor map builder, so collect, favor and the read statistic all
                // send identical fields. If the collect endpoint ever needs more fields, give it
                // its own builder rather than changing this shared one.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.collectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Single-id convenience overload of the list variant below.
     */
    public void cancelCollectNewsArticle(final int articleId,
                                         final Ret2S1pF1pListener<CommonStatusOneResult,
                                                 String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                // Wraps the single id in a one-element list so this overload and the list overload
                // below go through the same map builder and endpoint. For example, id 42 becomes
                // [42] and is sent exactly as a caller passing that list would send it.
                List<Integer> articleIdList = new ArrayList<>();
                articleIdList.add(articleId);
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(
                        toLongIds(articleIdList));
                return mApiServer.cancelCollectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The list is read only when the background call runs, not when this method is called. A
     * caller that changes the list after calling this method may therefore send different ids than
     * it meant to. An empty list is handed to the map builder unchanged.
     */
    public void cancelCollectNewsArticle(final List<Integer> articleIdList,
                                         final Ret2S1pF1pListener<CommonStatusOneResult,
                                                 String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(
                        toLongIds(articleIdList));
                return mApiServer.cancelCollectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Paged collect list. pageId is forwarded unchanged.
     */
    public void getNewsArticleCollectList(final int pageId,
                                          final Ret2S1pF1pListener<NewsCollectResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCollectResult>>() {
            @Override
            public CommonResult<NewsCollectResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCollectListMap(
                        pageId);
                return mApiServer.getNewsArticleCollectList(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCollectResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The search text is forwarded as given, including when it is empty or null.
     */
    public void searchNews(final String searchContent, final int pageId,
                           final Ret2S1pF1pListener<NewsSearchResult,
                                   String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsSearchResult>>() {
            @Override
            public CommonResult<NewsSearchResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsSearchMap(searchContent,
                        pageId);
                return mApiServer.searchNews(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsSearchResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Fire-and-forget read count. It sends the same field map as favorNewsArticle and
     * collectNewsArticle, built from the article id only, and both callbacks are empty, so
     * success, server rejection and network errors are all dropped without a trace.
     */
    public void statisticsArticleRead(final int articleId) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.statisticsArticleRead(fieldMap);
            }

            // Result ignored, so a counted or rejected read looks the same.
            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
            }

            // Errors ignored, so a lost read count is never retried or reported.
            @Override
            public void onError(RetrofitError e) {
            }
        });
    }

    /*
     * Thin async facade over the two Retrofit services: each public method queues one request on
     * mExecutor and reports back only through the listener it was given. A null listener is allowed
     * everywhere; the request still runs and its outcome is dropped.
     */
    /**
     * Used only by uploadRichTopicSheet and getCarRefArticle; every other inline request here goes
     * to mPlatformServer, so moving a call between the two changes the host it reaches.
     */
    /**
     * Every request in this class runs through this executor; none of the public methods block the
     * caller or return a value.
     */

    public void uploadRichTopicSheet(final CommitSheetRequest request,
                                     final Ret2S1pF1pListener<CommonStatusOneResult, String>
                                             listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getUploadRichTopicSheetMap(request);
                return mApiServer.uploadRichTopicSheet(map);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // A null body and a body the server marks unsuccessful are treated alike. The
                // server message is preferred, so msg is whatever getMsg returns, possibly null,
                // and the fixed text is used only when there is no result at all.
                if (result == null || !result.isSuccessful()) {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }

            }

            @Override
            public void onError(RetrofitError error) {
                // Transport failures never carry the RetrofitError details to the listener;
                // callers only see the fixed network-error text, which lets them tell it apart
                // from a server-side failure message.
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }


    /**
     * 车型相关文章列表
     */
    public void getCarRefArticle(final String carName, final int pageId, final
    Ret2S1pF1pListener<CarRefArticleResult, String> listener) {

        mExecutor.execute(new NetworkCallRunnable<CommonResult<CarRefArticleResult>>() {
            @Override
            public CommonResult<CarRefArticleResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getCarRefArticleMap(carName, pageId);
                return mApiServer.getCarRefArticleList(map);
            }

            @Override
            public void onSuccess(CommonResult<CarRefArticleResult> result) {
                // Same failure rule as uploadRichTopicSheet: the server message wins over the
                // fixed data-error text whenever a result object exists.
                if (result == null || !result.isSuccessful()) {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }

            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Unlike most methods here, the request body, parsing and callbacks live in
     * PostSearchRunnable, so changes to search handling belong there rather than in this method.
     */
    public void postSearch(final PostSearchRequest request, final Ret2S1pF0pListener<PostSearchResult> listener){
        mExecutor.execute(new PostSearchRunnable(request , listener));

    }


    /**
     * Same pid-to-map builder as getLabelList; only the service endpoint differs, so both requests
     * send identical parameters.
     */
    public void getRootLabelList(final int pid , final Ret2S1pF0pListener<GetRootLabelListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetRootLabelListResult>>() {
            @Override
            public CommonResult<GetRootLabelListResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListMap(pid);
                return mPlatformServer.getRootLabelList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetRootLabelListResult> result) {
                // Ret2S1pF0pListener failure carries no message, so a null result, a server-side
                // rejection and a network error all look the same to the caller.
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 标签列表
     */
    public void getLabelList(final int pid , final Ret2S1pF0pListener<GetLabelListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetLabelListResult>>() {
            @Override
            public CommonResult<GetLabelListResult> doBackgroundCall() throws RetrofitError {
                // Shares getLabelListMap with getRootLabelList; changing that builder affects both
                // requests.
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListMap(pid);
                return mPlatformServer.getLabelList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetLabelListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 子标签列表
     */
    public void getLabelSubList(final int isCarClub, final int pid , final Ret2S1pF0pListener<GetLabelListSubResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetLabelListSubResult>>() {
            @Override
            public CommonResult<GetLabelListSubResult> doBackgroundCall() throws RetrofitError {
                // isCarClub is passed as an int flag straight into the map builder, with no check
                // on its range here.
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListSubMap(isCarClub, pid);
                return mPlatformServer.getLabelSubList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetLabelListSubResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 获取专区详情
     * @param uid 用户id
     */
    public void getPrefectureDetail(final int id,final String uid , final Ret2S1pF0pListener<PrefectureDetailResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<PrefectureDetailResult>>() {
            @Override
            public CommonResult<PrefectureDetailResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getPrefectureDetailMap(id,uid);
                return mPlatformServer.getPrefectureDetail(map);
            }

            @Override
            public void onSuccess(CommonResult<PrefectureDetailResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });

    }

    /**
     * Delegates everything to GetCertCarListRunnable; it takes no uid, unlike getCarList and
     * getSimpleCarList.
     */
    public void pullCarModelList(Ret2S1pF0pListener<List<UserCertCarInfoBean>> listener) {
        mExecutor.execute(new GetCertCarListRunnable(listener));
    }

    /**
     * 我的车列表
     */
    public void getCarList(final String uid, final Ret2S1pF0pListener<List<UserCertCarInfoBean>>
            listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<UserCertCarInfoBean>>>() {
            @Override
            public CommonResult<List<UserCertCarInfoBean>> doBackgroundCall() throws RetrofitError {
                // getCarList and getSimpleCarList build the same parameter map and differ only in
                // the endpoint called, so the server decides how much car data comes back.
                Map<String, String> simpleCarListMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
                return mPlatformServer.getCarList(simpleCarListMap);
            }

            @Override
            public void onSuccess(CommonResult<List<UserCertCarInfoBean>> result) {
                if (result == null || !result.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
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
     * 获取我的车列表 得到精简后的车型数据
     *
     */
    public void getSimpleCarList(final String uid, final Ret2S1pF0pListener<List<UserCertCarInfoBean>> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<UserCertCarInfoBean>>>() {
            @Override
            public CommonResult<List<UserCertCarInfoBean>> doBackgroundCall() throws RetrofitError {
                Map<String, String> simpleCarListMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
                return mPlatformServer.getSimpleCarList(simpleCarListMap);
            }

            @Override
            public void onSuccess(CommonResult<List<UserCertCarInfoBean>> result) {
                if (result == null || !result.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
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
     * 删除车型
     */
    public void delCarById(int carId, Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        // The first argument selects the operation inside CarVerifyRunnable; delete and
        // select-default share that runnable and differ only by this code, 3 here and 4 below.
        mExecutor.execute(new CarVerifyRunnable(3, carId, listener));
    }

    /**
     * 选择默认车
     */
    public void selDefaultCarById(int carId, Ret2S1pF1pListener<CommonStatusOneResult, String>
            listener) {
        // Code 4 selects the default car; it must stay distinct from the 3 used by delCarById.
        mExecutor.execute(new CarVerifyRunnable(4, carId, listener));
    }

    /**
     * 车型验证
     */
    public void verifyCar(final int seriesId, final int modelId, final String certImgUrl, final
    String phone, final Ret2S1pF0pListener<CommonResult<CommonStatusOneResult>> listener) {
        // Unlike the list requests, this passes the whole CommonResult to the listener, so the
        // caller must check for null and for isSuccessful itself.
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {

                Map<String, String> verifyCarMap = NetRqtFieldMapUtil.getVerifyCarMap(seriesId,
                        modelId, certImgUrl, phone);

                return mPlatformServer.verifyCar(verifyCarMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // No null or isSuccessful check here: a null body or a server rejection is still
                // reported through onSuccess, and onFailed fires only on a RetrofitError.
                if (listener != null) {
                    listener.onSuccess(result);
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
     * 重新验证车型
     */
    public void reVerifyCar(final int id, final int seriesId, final int modelId, final String
            certImgUrl, final String phone, final Ret2S1pF0pListener<CommonResult<CommonStatusOneResult>> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {

                // Same fields as getVerifyCarMap plus the id of the record being verified again.
                Map<String, String> reVerifyCarMap = NetRqtFieldMapUtil.getReVerifyCarMap(id,
                        seriesId, modelId, certImgUrl, phone);

                return mPlatformServer.reVerifyCar(reVerifyCarMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // As in verifyCar, the raw result, possibly null or unsuccessful, goes to
                // onSuccess; only a transport error reaches onFailed.
                if (listener != null) {
                    listener.onSuccess(result);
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
     * 热门列表
     */
    public void getHotList(final Ret2S1pF0pListener<HotListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<HotListResult>>() {
            @Override
            public CommonResult<HotListResult> doBackgroundCall() throws RetrofitError {
                // This endpoint takes no parameters of its own, so it sends only the base map that
                // getEmptyDataMap supplies.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getHotList(map);
            }

            @Override
            public void onSuccess(CommonResult<HotListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });

    }

    public void getMixRecommendList(final int pageId , final Ret2S1pF0pListener<MixRecommendListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<MixRecommendListResult>>() {
            @Override
            public CommonResult<MixRecommendListResult> doBackgroundCall() throws RetrofitError {
                // Only the page index is sent; the page size is left to the server.
                Map<String, String> map = NetRqtFieldMapUtil.getPageIdMap(pageId);
                return mPlatformServer.getMixRecommendList(map);
            }

            @Override
            public void onSuccess(CommonResult<MixRecommendListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getPostChosenTypeList(final Ret2S1pF0pListener<PostChosenTypeListResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<PostChosenTypeListResult>>() {
            @Override
            public CommonResult<PostChosenTypeListResult> doBackgroundCall() throws RetrofitError

            {
                // No filter parameters; the server returns the full set of chosen-post types.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getPostChosenTypeList(map);
            }

            @Override
            public void onSuccess(CommonResult<PostChosenTypeListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     *获取精选列表
     */
    public void getPostChosenList(final int pageId , final int pageSize , final int
            postChosenTypeId , final String title , final Ret2S1pF0pListener<PostChosenListResult>
                                          ret2S1pF0pListener){

        mExecutor.execute(new NetworkCallRunnable<CommonResult<PostChosenListResult>>() {
            @Override
            public CommonResult<PostChosenListResult> doBackgroundCall() throws RetrofitError {
                // title is passed through as given; what a null or empty title means is decided by
                // the map builder and the server.
                Map<String, String> map = NetRqtFieldMapUtil.getPostChosenListMap(pageId,
                        pageSize, postChosenTypeId, title);
                return mPlatformServer.getPostChosenList(map);
            }

            @Override
            public void onSuccess(CommonResult<PostChosenListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getCommonConfig(final Ret2S1pF0pListener<DiscussCommonConfigResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<DiscussCommonConfigResult>>() {
            @Override
            public CommonResult<DiscussCommonConfigResult> doBackgroundCall() throws RetrofitError{
                // Parameterless request like getHotList; only the base map is sent.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getCommonConfig(map);
            }

            @Override
            public void onSuccess(CommonResult<DiscussCommonConfigResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getAwardCategory(final int postId , final Ret2S1pF0pListener<AwardCategoryResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardCategoryResult>>() {
            @Override
            public CommonResult<AwardCategoryResult> doBackgroundCall() throws RetrofitError{
                Map<String, String> map = NetRqtFieldMapUtil.getAwardCategoryMap(postId);
                return mPlatformServer.getAwardCategory(map);
            }

            @Override
            public void onSuccess(CommonResult<AwardCategoryResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getAwardUserList(final int pageId , final int pageSize, final long prizeId ,final Ret2S1pF0pListener<AwardUserListResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardUserListResult>>() {
            @Override
            public CommonResult<AwardUserListResult> doBackgroundCall() throws RetrofitError {
                // prizeId is a long while pageId and pageSize are ints; the map builder receives
                // all three as given.
                Map<String, String> map = NetRqtFieldMapUtil.getAwardUserListMap(pageId , pageSize , prizeId);
                return mPlatformServer.getAwardUserList(map);
            }

            @Override
            public void onSuccess(CommonResult<AwardUserListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getHotWords(Ret2S1pF0pListener<HotWordsResult> listener) {
        // Request building and result handling live in GetHotWordsRunnable.
        mExecutor.execute(new GetHotWordsRunnable(listener));
    }

    public void reportUser(String uid, int reason, String cont, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // The three report methods share RepostRunnable and are told apart only by constructor
        // overload: (String, int, String) for a user, (String, int, int, String) for a post, (int,
        // int, int, int) for a comment. Changing a parameter type here can silently switch to a
        // different report kind.
        mExecutor.execute(new RepostRunnable(uid, reason, cont, listener));
    }

    public void reportPost(String uid, int pid, int reason, String cont, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // Differs from reportUser only by the extra int pid, which picks the post overload of
        // RepostRunnable.
        mExecutor.execute(new RepostRunnable(uid, pid, reason, cont, listener));
    }

    public void reportComment(int commentId, int pid, int reason, int type, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // All-int arguments select the comment overload; type is passed straight through with no
        // range check here.
        mExecutor.execute(new RepostRunnable(commentId, pid, reason, type, listener));
    }

    public void getFeedbackRecord(final int pgId, final int pgSize, Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // The leading code selects the feedback operation inside FeedbackRunnable: 4 fetches the
        // paged history, 1 fetches feedback info and 2 submits new feedback. The codes must stay
        // distinct.
        mExecutor.execute(new FeedbackRunnable(4, pgId, pgSize, listener));
    }

    public void getFeedbackInfo(Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // No payload is needed for fetching info, so null is passed where feedback uses its
        // FeedbackInfoBean.
        mExecutor.execute(new FeedbackRunnable(1, null, listener));
    }

    public void feedback(FeedbackInfoBean fbi, Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // fbi is handed to FeedbackRunnable unchecked; whether a null bean is accepted is decided
        // there.
        mExecutor.execute(new FeedbackRunnable(2, fbi, listener));
    }

    /*
     * Queues every server call on mExecutor and returns at once. Results come back only through the
     * Ret2S1pF0pListener callbacks, with onSuccess carrying the result and onFailed carrying nothing.
     */
	public void replyFeedback(FeedbackInfoBean feedbackInfoBean,
							  Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener) {
		// Opcode 3 is a reply and 5 is a detail fetch. FeedbackRunnable picks the operation from
		// this leading int.
		mExecutor.execute(new FeedbackRunnable(3,
				feedbackInfoBean, ret2S1pF0pListener));
	}

	public void getFeedbackDetail(FeedbackInfoBean feedbackInfoBean,
								  Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener) {
		mExecutor.execute(new FeedbackRunnable(5,
				feedbackInfoBean, ret2S1pF0pListener));
	}

	public void getCityInfoWithName(double lat, double lng, String name,
									final Ret2S1pF0pListener<LocationConvertResult> listener) {
		LocationConvertRequest request = new LocationConvertRequest();
		// Type 4 asks for conversion by name and coordinates. Coordinates are sent as decimal
		// strings from String.valueOf, for example 31.2 becomes "31.2".
		request.setType(4);
		request.setName(name);
		request.setLat(String.valueOf(lat));
		request.setLng(String.valueOf(lng));
		mExecutor.execute(new LocationConvertRunnable(request, listener));
	}

	public void ip2BaiduCoordinate(final Ret2S1pF0pListener<LocationConvertResult> listener) {
		LocationConvertRequest request = new LocationConvertRequest();
		// Type 3 sends no coordinates or name. The server resolves the location itself.
		request.setType(3);
		mExecutor.execute(new LocationConvertRunnable(request, listener));
	}

	public void getCarBrandList(final Integer hasHaltSale,
								final Ret2S1pF0pListener<CarBrandListResult> listener) {
		// The map is built inside doBackgroundCall, so field-map construction runs on the
		// background thread. hasHaltSale may be null, and NetRqtFieldMapUtil is what receives it.
		mExecutor.execute(new NetworkCallRunnable<CommonResult<CarBrandListResult>>() {
			@Override
			public CommonResult<CarBrandListResult> doBackgroundCall() throws RetrofitError {
				Map<String, String> carBrandListMap = NetRqtFieldMapUtil.getCarBrandListMap(hasHaltSale);
				return mCarServer.reqCarBrandSel(carBrandListMap);
			}

			@Override
			public void onSuccess(CommonResult<CarBrandListResult> data) {
				// A null body and a body with isSuccessful() false both count as failure. The
				// listener then gets onFailed() with no result, and the success path never
				// delivers a failed payload.
				if (data != null && data.isSuccessful()) {
					// The listener is optional here. A null listener makes the call
					// fire-and-forget.
					if (listener != null) {
						listener.onSuccess(data.getResult());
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

	public void getCarSeriesList(final int carBrandId, final Integer hasHaltSale,
								 final Ret2S1pF0pListener<CarSeriesListResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<CarSeriesListResult>>() {
			@Override
			public CommonResult<CarSeriesListResult> doBackgroundCall() throws RetrofitError {
				Map<String, String> carSeriesListMap = NetRqtFieldMapUtil.getCarSeriesListMap(carBrandId,
						hasHaltSale);
				return mCarServer.reqCarSeriesList(carSeriesListMap);
			}

			@Override
			public void onSuccess(CommonResult<CarSeriesListResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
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

	public void getCarModelList(int carSeriesId, int pageId,
								Ret2S1pF0pListener<CarModelListResult> listener) {
		mExecutor.execute(new GetCarModelListRunnable(carSeriesId, pageId, listener));
	}

	public void searchWithConds(CarSelCondsBean carSelCondsBean,
								Ret2S1pF0pListener<CarCondSelNetRqtResult> listener) {
		// This sets the no-limit max price on the caller's own bean before the request is queued,
		// on the calling thread. The caller sees the change, and the runnable reads the adjusted
		// bean.
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelRunnable(carSelCondsBean, listener));
	}

	public void searchWithCondsResultCars(CarSelCondsBean carSelCondsBean, int pageId,
										  Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> listener) {
		// Same pre-adjustment as searchWithConds. All three condition searches must prepare the
		// bean the same way, so the filters stay consistent across pages.
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelResultCarsRunnable(carSelCondsBean, pageId, listener));
	}

	public void searchWithCondsResultCarModels(CarSelCondsBean carSelCondsBean, int pageId,
											   Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> listener) {
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelResultCarCarModelsRunnable(carSelCondsBean, pageId, listener));
	}

	/**
	 * The argument order is pageId then modelId. The list overload below takes modelIds then
	 * pageId, so swapping the two ints compiles without error and silently sends the wrong values.
	 */
	public void getCarModelsCompared(int pageId, int modelId,
									 Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		mExecutor.execute(new CarModelDetailRunnable(pageId, modelId, listener));
	}

	public void getCarModelsCompared(List<Integer> modelIds, int pageId,
									 Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		mExecutor.execute(new CarModelDetailRunnable(modelIds, pageId, listener));
	}

	/**
	 * A single id is wrapped in a one-element list so the multi-model CarModelDetailRunnable can
	 * be reused. Detail and comparison then share one request path.
	 */
	public void getCarModelDetail(int modelId, int pageId,
								  Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		List<Integer> tmpModelIds = new ArrayList<>();
		tmpModelIds.add(modelId);
		mExecutor.execute(new CarModelDetailRunnable(tmpModelIds, pageId, listener));
	}

	public void getCarModelSaleDetail(int modelId, int cityId, int dealerId,
									  Ret2S1pF0pListener<CarModelSaleDetailResult> listener) {
		mExecutor.execute(new CarModelSaleDetailRunnable(modelId, cityId, dealerId, listener));
	}

	public void getCityList(Ret2S1pF0pListener<ProvinceListNetRqtResult> listener) {
		mExecutor.execute(new GetCityListRunnable(listener));
	}

	public void getCarPicLibData(int seriesId, int modelId, int pageId, int pageSize,
								 Ret2S1pF0pListener<CarPicLibResult> listener) {
		mExecutor.execute(new CarPicLibRunnable(seriesId, modelId, pageId, pageSize, listener));
	}

	public void feedbackCarModelParams(CarModelParamFeedbackBean carModelParamFeedbackBean,
									   Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> listener) {
		mExecutor.execute(new CarModelFeedbackRunnable(carModelParamFeedbackBean, listener));
	}

	public void getCarRealTestList(int cityId,
								   Ret2S1pF0pListener<CarRealTestResult> listener) {
		mExecutor.execute(new GetCarRealTestListRunnable(cityId, listener));
	}

	public void getCarTurnEntranceList(int cityId,
								   Ret2S1pF0pListener<CarTurnEntranceResult> listener) {
		mExecutor.execute(new GetCarTurnEntranceRunnable(cityId, listener));
	}

	public void getCarSeriesDetail(int seriesId, int cityId,
								   Ret2S1pF0pListener<CarSeriesDetailBean> listener) {
		mExecutor.execute(new CarSeriesDetailRunnable(seriesId, cityId, listener));
	}

	public void getAdsInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<AdBean> listener) {
		mExecutor.execute(new AdsInCarSeriesDetailRunnable(seriesId, listener));
	}

	public void getCarClubInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<CarFriendClubBean> listener) {
		mExecutor.execute(new CarClubInCarSeriesDetailRunnable(seriesId, listener));
	}

	public void getScoreRankInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<CarSeriesScoreRankResult> listener) {
		mExecutor.execute(new ScoreRankInCarSeriesDetailRunnable(seriesId, listener));
	}


	public void collectCarModel(int carModelId,
								Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		// A leading 2 marks a car model and 1 marks a series. The same codes are used by
		// DelCarCollectRunnable below, so add and delete must agree.
		mExecutor.execute(new CarCollectAddRunnable(2,
				carModelId, listener));
	}

	public void collectCarSeries(int carSeriesId,
								 Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new CarCollectAddRunnable(1,
				carSeriesId, listener));
	}

	public void getCarSeriesCollectList(int pageId,
										Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new CarCollecSeriesListtRunnable(pageId, listener));
	}

	public void getCarModelCollectList(int pageId,
									   Ret2S1pF0pListener<ModelCollectedListNetRqtResult> listener) {
		mExecutor.execute(new GetModelCollectedListRunnable(pageId, listener));
	}

	public void deleteCarSeriesCollected(List<Integer> carSeriesId,
										 Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		// Series use 1 and models use 2, matching the codes in collectCarSeries and
		// collectCarModel.
		mExecutor.execute(new DelCarCollectRunnable(1,
				carSeriesId, listener));
	}

	public void deleteCarModelCollected(List<Integer> carModelId,
										Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new DelCarCollectRunnable(2,
				carModelId, listener));
	}

	public void getQuesPricePhone(Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		// An empty request is sent. The phone lookup needs no fields set by the caller.
		QuesPriceRequest request = new QuesPriceRequest();
		mExecutor.execute(new GetQuesPricePhoneRunnable(request, listener));
	}

	public void bandQuesPricePhone(String phone, String code, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		QuesPriceRequest request = new QuesPriceRequest();
		request.setPhone(phone);
		// The verification code goes into the request's name field. QuesPriceRequest carries it in
		// that slot for this call.
		request.setName(code);
		mExecutor.execute(new BandQuesPriceRunnable(request, listener));
	}

	/**
	 * The request object is changed in place. Its inquiry type is overwritten with command before
	 * it is queued, so reusing one request for another command changes what that earlier call
	 * sends if it has not run yet.
	 */
	public void quesPrice(int command, QuesPriceRequest request, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		request.setInquiryType(command);
		mExecutor.execute(new QuesPriceRunnable(request, listener));
	}

	public void searchCarDealer(int cityId, String key, double longitude, double latitude,
							Ret2S1pF0pListener<DealerSearchResult> listener) {
		mExecutor.execute(new SearchCarDealerRunnable(cityId, key,
				longitude, latitude, listener));
	}

	public void searchCarSeries(int brandId, String keyword, String eventSource,
								Ret2S1pF0pListener<CarSeriesSearchResult> listener) {
		mExecutor.execute(new SearchCarSeriesRunnable(brandId, keyword, eventSource, listener));
	}

	public void getForSaleStr(Ret2S1pF0pListener<ForSaleStrResult> listener) {
		// No fields are set on this request before it is queued.
		CarDealerRequest request = new CarDealerRequest();
		mExecutor.execute(new GetForSaleStrRunnable(request, listener));
	}

	public void getCarPromotions(int cityId, Ret2S1pF0pListener<CarPromotionResult> listener) {
		CarDealerRequest request = new CarDealerRequest();
		request.setCityId(cityId);
		mExecutor.execute(new CarPromotionsRunnable(request, listener));
	}

	public void getDealerNumInLocation(String cityName,Ret2S1pF0pListener<CarPromotionResult> listener) {
		CarDealerRequest request = new CarDealerRequest();
		request.setCityName(cityName);
		mExecutor.execute(new DealerNumInLocationRunnable(request, listener));
	}

	public void quotedPricesCarDealer(CarDealerRequest request,
							Ret2S1pF0pListener<CarDealerResult> listener) {
		mExecutor.execute(new QuotedPricesCarDealerRunnable(request, listener));
	}

	public void getDealerDetail(CarDealerRequest request, Ret2S1pF0pListener<CarDealerResult> listener) {
		mExecutor.execute(new GetDealerDetailRunnable(request, listener));
	}

	public void getDealerShopData(int dealerId, double latitude, double longitude,
				Ret2S1pF0pListener<CarDealerShopResult> listener) {
		// The dealer id and position are packed into one CarDealerRequest. The latitude and
		// longitude are set as given, so the caller's position is sent with the dealer id.
		CarDealerRequest request = new CarDealerRequest();
		request.setDealerId(dealerId);
		request.setLatitude(latitude);
		request.setLongitude(longitude);
		mExecutor.execute(new GetDealerShopDataRunnable(request, listener));
	}

	public void getDealerListNearby(CarDealerNearbyRequest request,
						  Ret2S1pF0pListener<CarDealerNearbyResult> listener) {
		mExecutor.execute(new DealerNearbyRunnable(request, listener));
	}

	public void getSaleModelsList(SaleModelsListRequest request,
			Ret2S1pF0pListener<SaleModelsListResult> listener) {
		mExecutor.execute(new GetSaleModelsListRunnable(request, listener));
	}

	public void getSaleBrandCondsList(Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleBrandListRunnable(listener));
	}

	public void getSaleSeriesCondsList(int brandId, Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleSeriesListRunnable(brandId, listener));
	}

	public void getSaleModelCondsList(int brandId, int seriesId, Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleModelListRunnable(brandId, seriesId, listener));
	}

	public void getSaleModelsInDealer(int dealerId, int pageId,
				Ret2S1pF0pListener<SaleModelsInDealerResult> listener) {
		mExecutor.execute(new GetSaleModelsInDealerRunnable(dealerId, pageId, listener));
	}

	public void getNearbyStateList(final int provinceId, final int cityId, final int page,
			final Ret2S1pF0pListener<NearbyStateResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<NearbyStateResult>>() {
			@Override
			public CommonResult<NearbyStateResult> doBackgroundCall() throws RetrofitError {
				// The province, city and page values are copied into the request map on the
				// background thread when the call runs.
				Map<String, String> nearbyStateListMap = NetRqtFieldMapUtil. getNearbyStateListMap(
					provinceId, cityId, page);
				return mCarServer.getNearbyStateList(nearbyStateListMap);
			}

			@Override
			public void onSuccess(CommonResult<NearbyStateResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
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

	public void getNearbyStateDetail(final int dealerId, final int dynamicId,
			final Ret2S1pF0pListener<NearbyStateResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<NearbyStateResult>>() {
			@Override
			public CommonResult<NearbyStateResult> doBackgroundCall() throws RetrofitError {
				// Both ids go into one map. Which dynamic entry is returned depends on dealerId
				// and dynamicId together.
				Map<String, String> requestMap = NetRqtFieldMapUtil. getNearbyStateDetailMap(
						dealerId, dynamicId);
				return mCarServer.getNearbyStateDetail(requestMap);
			}

			@Override
			public void onSuccess(CommonResult<NearbyStateResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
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

	public void collectOp(List<Integer> targetIds, int collectSourceType, int collectType,
						  int followOpType, int operationType,
						  final Ret2S1pF0pListener<CollectOpNetRqtResult> listener) {
		mExecutor.execute(new CollectOpRunnable(targetIds, collectSourceType, collectType,
				followOpType, operationType, listener));
	}

	public void search(int pageId, int modelOrSeries, String keyword,
					   Ret2S1pF0pListener<SearchNetRqtResult> listener) {
		mExecutor.execute(new SearchRunnable(pageId, modelOrSeries, keyword, listener));
	}

	public void searchPostChosen(int pageId, String keyword, String plate,
					   Ret2S1pF0pListener<SearchNetRqtResult> listener) {
		// The leading 4 selects the post-chosen search mode of SearchRunnable. This is a different
		// constructor from the one search() uses, and it takes a plate string.
		mExecutor.execute(new SearchRunnable(4, pageId, keyword,
				plate, listener));
	}

	public void getFriendClubList(int clubId,
								  Ret2S1pF0pListener<CarFriendClubNetRqtResult>
									  clubNetRqtResultRet2S1pF0pListener) {
		// CarFriendClubRunnable selects the action from its first int: 1 lists clubs, 2 helps open
		// a club, 3 lists founders.
		mExecutor.execute(new CarFriendClubRunnable(1,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void helpOpenClub(int clubId,
							 Ret2S1pF0pListener<CarFriendClubNetRqtResult> clubNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new CarFriendClubRunnable(2,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void getFounderList(int clubId,
							   Ret2S1pF0pListener<CarFriendClubNetRqtResult> clubNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new CarFriendClubRunnable(3,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void getLoginKey(
			Ret2S1pF0pListener<EditLoginKeyNetRqtResult> editLoginKeyNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new GetLoginKeyRunnable(editLoginKeyNetRqtResultRet2S1pF0pListener));
	}

	public void sannerLogin(String phone, String code, String key,
			Ret2S1pF0pListener<EditLoginKeyNetRqtResult> loginKeyNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new EditLoginRunnable(phone, code, key, loginKeyNetRqtResultRet2S1pF0pListener));
	}

	public void uploadPics(String track, String name,
						   Ret2S1pF0pListener<EditLoginKeyNetRqtResult> listener) {
		mExecutor.execute(new UploadPicsRunnable(track, name, listener));
	}

	public void addRichPost(int plate, String title, String content, List<Integer> attachedPicIds,
							List<PostSectionBean> postSectionList,
						 int postId, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
		// The leading 22 is the operation code that DiscussAddRichRunnable sends for a rich post.
		mExecutor.execute(new DiscussAddRichRunnable(22, plate, title, content,
				attachedPicIds,
				postSectionList,
				postId, listener));
	}

	public void addDraft(List<DraftBean> drafts, final Ret2S1pF0pListener<SimpleStatusNetRqtResult> listener) {
		// The draft operations share a code space: 2 adds, 3 deletes, 4 fetches detail, 5 lists.
		// Each method passes its own code to its runnable.
		mExecutor.execute(new AddDraftRunnable(2, drafts, listener));
	}

	public void deleteDraft(int[] draftArray, final Ret2S1pF0pListener<SimpleStatusNetRqtResult> listener) {
		mExecutor.execute(new DeleteDraftRunnable(3, draftArray, listener));
	}

	public void getDraftList(int page, int pageSize,
							 final Ret2S1pF0pListener<DraftListResult> listener) {
		mExecutor.execute(new DraftListRunnable(5, page,pageSize, listener));
	}

	public void getDraftDetail(int draftId,
							 final Ret2S1pF0pListener<DraftDetailResult> listener) {
		mExecutor.execute(new DraftDetailRunnable(4, draftId, listener));
	}

	/**
	 * Runs on mExecutor like the other runnables. Unlike the anonymous runnables, this one calls
	 * its listener without a null check, so callers of getLoginKey must pass a non-null listener.
	 */
	private class GetLoginKeyRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
		private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;

		public GetLoginKeyRunnable(Ret2S1pF0pListener<EditLoginKeyNetRqtResult> loginKeyNetRqtResultRet2S1pF0pListener) {
			this.mRet2S1pF0pListener = loginKeyNetRqtResultRet2S1pF0pListener;
		}

		@Override
		public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
			return mEditServer.getloginkey();
		}

		@Override
		public void onSuccess(EditLoginKeyNetRqtResult result) {
			// The whole EditLoginKeyNetRqtResult is passed through with no isSuccessful() check.
			// Whether the server accepted the call is left to the listener.
			mRet2S1pF0pListener.onSuccess(result);
		}

		@Override
		public void onError(RetrofitError error) {
			mRet2S1pF0pListener.onFailed();
		}
	}

    /**
     * Every request in this class runs on this executor; the callbacks fire on whatever thread
     * NetworkCallRunnable delivers them on.
     */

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
        if (!LocalTextUtil.isEmpty(pushId)) {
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

    /*
     * Wraps the server interfaces in background calls. Each public method queues one request on
     * mExecutor and reports back through a listener that may be null.
     */
    // === Cart methods ===

    /**
     * Delete cart goods
     */
    public void deleteCartGoods(final long[] ids,
                                final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // The whole id array goes in one request; how an empty array is encoded is
                        // left to deleteCartGoodsMap.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.deleteCartGoodsMap(ids);
                        return mMallCartServer.deleteCartGoods(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        // A null body and a body that is not successful are both reported as
                        // onFailed, so callers cannot tell them apart. The same pattern recurs in
                        // every method below.
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            // Success passes result.getResult() as it is, which may be null for an
                            // empty result. Listeners must handle that.
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    // Transport errors get the same onFailed as a rejected response, and the
                    // exception is not passed on.
                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Change cart goods select status
     */
    public void changeCartGoodsSelected(final long id, final int isSelect,
                                        final long dealerId,
                                        final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // isSelect is passed through as it is, with no check that it is a
                        // boolean-like 0 or 1.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.changeCartGoodsSelectedMap(
                                        id, isSelect, dealerId);
                        return mMallCartServer.changeCartGoodsSelected(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Change cart goods all select status
     */
    public void changeCartGoodsSelectedAll(final int isSelect, final long dealerId,
                                           final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // Applies the select state to every cart item under this dealer in a
                        // single request.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.changeCartGoodsSelectedAllMap(
                                        isSelect, dealerId);
                        return mMallCartServer.changeCartGoodsSelectedAll(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Get all cart goods list
     */
    public void getCartGoodsList(final long dealerId,
                                 final Ret2S1pF0pListener<List<CartGoodsBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<CartGoodsBean>>>() {
                    @Override public CommonResult<List<CartGoodsBean>> doBackgroundCall()
                            throws RetrofitError {
                        // The cart list, selected list and count all send only the dealer id,
                        // through the same helper.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartGoodsList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<CartGoodsBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Get all select cart goods list
     */
    public void getCartSelectedGoodsList(final long dealerId,
                                         final Ret2S1pF0pListener<List<CartGoodsBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<CartGoodsBean>>>() {
                    @Override public CommonResult<List<CartGoodsBean>> doBackgroundCall()
                            throws RetrofitError {
                        // Only items the server marks as selected come back here. The full list is
                        // fetched by getCartGoodsList.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartSelectedGoodsList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<CartGoodsBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void getTrolleyCount(final Ret2S1pF0pListener<CartGoodsCountResult> ret2S1pF0pListener) {
        // Delegates with a fixed dealer id, so the count is always fetched for that one dealer
        // whatever the caller's context.
        getCartGoodsCount(782L, ret2S1pF0pListener);
    }

    /**
     * Fetches the number of goods in the cart for the given dealer.
     */
    public void getCartGoodsCount(final long dealerId,
            final Ret2S1pF0pListener<CartGoodsCountResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<CartGoodsCountResult>>() {
                    @Override public CommonResult<CartGoodsCountResult> doBackgroundCall()
                            throws RetrofitError {
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartGoodsCount(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<CartGoodsCountResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    // === Address methods ===
    public void addAddress(final String uid, final String uname, final String umobile,
                           final String province, final String city, final String area,
                           final String address, final String postcode, final int def,
                           final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // An id of 0 is what separates an add from an edit. Both go through
                        // editAddressMap, so a change to that helper affects both calls.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.editAddressMap(
                                        0, uid, uname, umobile, province, city,
                                        area, address, postcode, def);
                        return mMallAddressServer.addAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }
    public void editAddress(final int id, final String uid, final String uname,
                            final String umobile, final String province, final String city,
                            final String area, final String address, final String postcode,
                            final int def,
                            final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // The id picks which stored address is overwritten. All other fields are
                        // sent again in full, not as a partial update.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.editAddressMap(
                                        id, uid, uname, umobile, province, city,
                                        area, address, postcode, def);
                        return mMallAddressServer.editAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void deleteAddress(final int id,
                              final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.deleteAddressMap(id);
                        return mMallAddressServer.deleteAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void getAddressList(final Ret2S1pF0pListener<List<AddressItemBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<AddressItemBean>>>() {
                    @Override public CommonResult<List<AddressItemBean>> doBackgroundCall()
                            throws RetrofitError {
                        // The request takes no caller arguments; every field comes from
                        // getAddressListMap.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.getAddressListMap();
                        return mMallAddressServer.getAddressList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<AddressItemBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void setDefaultAddress(final int id,
                                  final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // Only the address id is sent here, built by the same helper deleteAddress
                        // uses, so any change to deleteAddressMap also changes what this request
                        // sends.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.deleteAddressMap(id);
                        return mMallAddressServer.setDefaultAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    // === Coin task methods ===
    public void getCoinMission(final Ret2S1pF0pListener<CoinResult> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CoinResult>>() {
            @Override public CommonResult<CoinResult> doBackgroundCall() throws RetrofitError {
                // The request carries only the common uid fields, so the coin missions returned
                // are those of the current user.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonUidMap();
                return mNewExpServer.getCoinMission(fieldMap);
            }

            @Override public void onSuccess(CommonResult<CoinResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onFailed();
                    }
                    return;
                }
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onSuccess(result.getResult());
                }
            }

            @Override public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    // === Statistics methods ===
    public void activeStatistic(Context context) {
        // The report waits for a location fix. The network call is queued only when the location
        // callback fires, so no fix means nothing is sent.
        final Ret1C1pListener<MapLocationBean> locationListener =
                new Ret1C1pListener<MapLocationBean>() {
                    // Runs on whatever thread LocationManager calls back on. The request itself
                    // still goes through mExecutor, so it never runs on that thread.
                    @Override public void callBack(final MapLocationBean location) {
                        mExecutor.execute(new NetworkCallRunnable<CommonResult<String>>() {
                            @Override public CommonResult<String> doBackgroundCall()
                                    throws RetrofitError {
                                // The location is passed as received, with no null check here. The
                                // map helper gets whatever the location callback delivers.
                                Map<String, String> fieldMap =
                                        NetRqtFieldMapUtil.getActiveStatisticMap(location);
                                return mApiServer.activeStatistic(fieldMap);
                            }

                            // Result and error are both ignored, so the caller of activeStatistic
                            // never learns whether the report was accepted.
                            @Override public void onSuccess(CommonResult<String> result) {

                            }

                            @Override public void onError(RetrofitError e) {

                            }
                        });
                    }
                };
        // A new LocationManager is made on every call and is not kept in a field, so repeated
        // calls start separate location requests.
        LocationManager locationManager = new LocationManager(context, locationListener);
        locationManager.startLocate();
    }

    public void uploadActionLog(final ActionStatisticRequest request,
                            final Ret1C1pListener<Boolean> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<String>>() {
            @Override public CommonResult<String> doBackgroundCall()
                    throws RetrofitError {
                // The whole request object is flattened into form fields by the helper.
                Map<String, String> fieldMap =
                        NetRqtFieldMapUtil.getUploadActionLogMap(request);
                return mApiServer.uploadActionLog(fieldMap);
            }

            // Failure is silent: the listener is called only on success and only with true, so
            // callers cannot wait for a false.
            @Override public void onSuccess(CommonResult<String> result) {
                if (result == null || !result.isSuccessful()) {
                    return;
                }
                if (listener != null) {
                    listener.callBack(true);
                }
            }

            // Network errors are dropped too, so a failed upload leaves the listener uncalled.
            @Override public void onError(RetrofitError e) {

            }
        });
    }
    // === Inner classes ===
    private class IdentifyingCodeRunnable extends NetworkCallRunnable<CommonResult<String>> {
        private final String mPhone;
        private final Ret2S1pF0pListener<String> mVerifyCodeGetRltListener;

        IdentifyingCodeRunnable(String phone,
                                Ret2S1pF0pListener<String> verifyCodeGetRltListener) {
            mPhone = phone;
            mVerifyCodeGetRltListener = verifyCodeGetRltListener;
        }

        @Override
        public CommonResult<String> doBackgroundCall() throws RetrofitError {
            // The phone number is sent as given, with no format check here.
            Map<String, String> fieldMap = NetRqtFieldMapUtil.getIdentifyingCode(mPhone);
            return mApiServer.getIdentifyingCode(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<String> result) {
            // The listener is checked first, so with no listener neither success nor failure is
            // handled, and the result is never read.
            if (mVerifyCodeGetRltListener == null) {
                return;
            }
            if (result == null || !result.isSuccessful()) {
                mVerifyCodeGetRltListener.onFailed();
                return;
            }
            mVerifyCodeGetRltListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mVerifyCodeGetRltListener == null) {
                return;
            }
            mVerifyCodeGetRltListener.onFailed();
        }
    }

    /**
     * Loads one page of shop orders for a list type. The type is boxed, so it may be null and is
     * passed to the map helper as it is.
     */
    private class MyOrderListRunnable
            extends NetworkCallRunnable<CommonResult<CommonPageListResult<ShopOrderBean>>> {
        private Integer mOrderListType;
        private int mPageId;
        private Ret2S1pF0pListener<CommonPageListResult<ShopOrderBean>> mListener;

        MyOrderListRunnable(Integer orderListType, int pageId,
                            Ret2S1pF0pListener<CommonPageListResult<ShopOrderBean>> listener) {
            mOrderListType = orderListType;
            mPageId = pageId;
            mListener = listener;
        }

        @Override
        public CommonResult<CommonPageListResult<ShopOrderBean>> doBackgroundCall()
                throws RetrofitError {
            // The page number goes to the server as given, with no lower bound check.
            Map<String, String> fieldMap =
                    NetRqtFieldMapUtil.getMyOrderListMap(mOrderListType, mPageId);
            return mApiServer.getMyOrderList(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<CommonPageListResult<ShopOrderBean>> result) {
            // Same order as the verify-code runnable: a missing listener skips even the result
            // check.
            if (mListener == null) {
                return;
            }

            if (result == null || !result.isSuccessful()) {
                mListener.onFailed();
                return;
            }
            mListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }

    /**
     * Loads goods lists for the shop. mRqtType selects the endpoint: 1 home page, 2 all goods, 3
     * search.
     */
    private class ShopGoodsListRunnable
            extends NetworkCallRunnable<CommonResult<GoodsListResult>> {
        public static final int ALL_GOODS = 2;
        public static final int SEARCH_GOODS = 3;
        public static final int SIGNIN_HOT_GOODS = 4;
        private final int SHOP_HOME_PAGE;
        private int mRqtType;
        private int mPageId;
        private String mSearchKey;
        private Ret2S1pF0pListener<GoodsListResult> mListener;

        ShopGoodsListRunnable(int rqtType, int pageId, String searchKey,
                              Ret2S1pF0pListener<GoodsListResult> listener) {
            // Both constructors set this to 1, the same value the shortcut constructor writes to
            // mRqtType.
            SHOP_HOME_PAGE = 1;
            mRqtType = rqtType;
            mPageId = pageId;
            mSearchKey = searchKey;
            mListener = listener;
        }

        /**
         * This constructor always requests type 1 with mSearchKey left null. SHOP_HOME_PAGE is a
         * final instance field, so every constructor must assign it exactly once.
         */
        ShopGoodsListRunnable(int pageId, Ret2S1pF0pListener<GoodsListResult> listener) {
            SHOP_HOME_PAGE = 1;
            mRqtType = 1;
            mPageId = pageId;
            mListener = listener;
        }

        // Picks the goods endpoint by request type; unknown types yield no result
        @Override
        public CommonResult<GoodsListResult> doBackgroundCall() throws RetrofitError {
            CommonResult<GoodsListResult> result;
            // Types 1 and 2 build the same page-only field map and differ only in the endpoint, so
            // changing getShopGoodsListMap affects both the home page and the all-goods list.
            if (mRqtType == 1) {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getShopGoodsListMap(mPageId);
                result = mApiServer.getShopHomePage(fieldMap);
            } else if (mRqtType == 2) {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getShopGoodsListMap(mPageId);
                result = mApiServer.getShopAllGoods(fieldMap);
            } else if (mRqtType == 3) {
                Map<String, String> fieldMap =
                        NetRqtFieldMapUtil.getSearchGoodsMap(mPageId, mSearchKey);
                // Type 3 is the only branch that sends mSearchKey; the page-only constructor
                // leaves it null, so a search must be built with the four-argument constructor.
                result = mApiServer.searchGoods(fieldMap);
            } else {
                // Any other type, 4 included, skips the network and returns null, which onSuccess
                // treats as a failure, so the listener gets onFailed rather than an empty list.
                result = null;
            }
            return result;
        }

        @Override
        public void onSuccess(CommonResult<GoodsListResult> result) {
            if (mListener == null) {
                return;
            }

            if (result == null || !result.isSuccessful()) {
                mListener.onFailed();
                return;
            }
            mListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }


    /**
     * This is the only public runnable, so code outside this class can build it. It fetches reply
     * notifications by page through the push server.
     */
    public class GetReplyNotifyListRunnable
            extends NetworkCallRunnable<CommonResult<ReplyNotifyResult>> {
        private int mPageId;
        private Ret2S1pF0pListener<ReplyNotifyResult> mRet2S1pF0pListener;

        public GetReplyNotifyListRunnable(int pageId,
                                          Ret2S1pF0pListener<ReplyNotifyResult> ret2S1pF0pListener) {
            mPageId = pageId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<ReplyNotifyResult> doBackgroundCall() throws RetrofitError {
            // The page number is sent to the push server as given.
            Map<String, String> fieldMap = NetRqtFieldMapUtil.getReplyNotifyListMap(mPageId);
            return mPushServer.getReplyNotifyList(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<ReplyNotifyResult> result) {
            // Unlike the order and goods runnables, the result is checked before the listener,
            // with a separate null check on each path. Callers see the same outcome either way.
            if (result == null || !result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
                return;
            }

            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onSuccess(result.getResult());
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
     * The Context is used only when building the per-URL service in GetHtmlResourceRunnable. It
     * has to be set before that runnable executes.
     */

    /*Car score*/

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

    /*
     * Background runnables that make the network calls for ads, score, drafts, rich posts, editing and search,
     * and pass each outcome on to a listener.
     */
    /**
     * Ad display, click, load and download statistics, and the global ads, go to this service.
     */

    /**
     * Live-limit checks, drafts, rich posts, car friend clubs and search go to this service.
     */

    /**
     * Score tips, score ads and the car score list go to this service.
     */

    /**
     * The login key, edit login and picture upload go to this service.
     */


    /**
     * Each CommonResult runnable unwraps the payload with getResult only when isSuccessful is
     * true, and tolerates a null listener.
     */
    private class GetAddScoreTipsRunnable extends NetworkCallRunnable<CommonResult<GetAddScoreTipsResult>>{
        private Ret2S1pF0pListener<GetAddScoreTipsResult> mRet2S1pF0pListener;
        GetAddScoreTipsRunnable(Ret2S1pF0pListener<GetAddScoreTipsResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GetAddScoreTipsResult> doBackgroundCall() throws RetrofitError {
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getAddScoreTipsMap();
            return mCarScore.getAddScoreTips(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<GetAddScoreTipsResult> commonResult) {
            // A null body counts as failure, same as an unsuccessful status.
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class GetAddScoreAdRunnable extends NetworkCallRunnable<CommonResult<GetAddScoreAdResult>>{
        private Ret2S1pF0pListener<GetAddScoreAdResult> mRet2S1pF0pListener;
        GetAddScoreAdRunnable(Ret2S1pF0pListener<GetAddScoreAdResult> ret2S1pF0pListener){
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GetAddScoreAdResult> doBackgroundCall() throws RetrofitError {
            // This reuses the score-tips field map rather than building its own, so the ad request
            // carries the same fields as GetAddScoreTipsRunnable and changes to that map reach
            // both.
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getAddScoreTipsMap();
            return mCarScore.getAddScoreAd(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<GetAddScoreAdResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class CarScoreListRunnable extends NetworkCallRunnable<CommonResult<CarScoreListResult>>{
        private Ret2S1pF0pListener<CarScoreListResult> mRet2S1pF0pListener;
        private int mCarSerieId;
        private int mCarYearId;
        private int mCarModelId;
        private int mPageId;

        CarScoreListRunnable(int carSerieId, int carYearId, int carModelId, int pageId, Ret2S1pF0pListener<CarScoreListResult> ret2S1pF0pListener){
            mCarSerieId=carSerieId;
            mCarModelId=carModelId;
            mCarYearId=carYearId;
            mPageId=pageId;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<CarScoreListResult> doBackgroundCall() throws RetrofitError {
            // The map builder takes series, year, model, page in that order, which differs from
            // the constructor's field assignment order; all four are ints, so swapping two
            // compiles and sends the wrong ids.
            Map<String,String> carScoreMap=NetRqtFieldMapUtil.getCarScoreListMap(mCarSerieId,mCarYearId,mCarModelId,mPageId);
            return mCarScore.getCarScoreList(carScoreMap);
        }

        @Override
        public void onSuccess(CommonResult<CarScoreListResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }
    /**
     * mCityId is the only input to the global ads field map.
     */
    private class GlobalAdRunnable extends NetworkCallRunnable<CommonResult<GlobalAdResult>>{
        private int mCityId;

        private Ret2S1pF0pListener<GlobalAdResult> mRet2S1pF0pListener;
        public GlobalAdRunnable(int cityId, Ret2S1pF0pListener<GlobalAdResult> ret2S1pF0pListener){
            mCityId=cityId;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<GlobalAdResult> doBackgroundCall() throws RetrofitError {
            // The city id is the only request parameter besides what the map builder adds.
            Map<String,String> adMap= NetRqtFieldMapUtil.getGlobalAdsMap(mCityId);
            return mAdServer.getGlobalAds(adMap);
        }

        @Override
        public void onSuccess(CommonResult<GlobalAdResult> commonResult) {
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    private class AdRunnable extends NetworkCallRunnable<CommonResult<IllegalQueryNetRqtResult>> {
        private int mAdId;
        private int mStatistiscType;

        /**
         * This constructor leaves mRet2S1pF0pListener null, so the event is still sent but no
         * outcome is reported; every callback in this class checks for null for that reason.
         */
        AdRunnable(int adId, int statistiscType){
            mAdId=adId;
            mStatistiscType=statistiscType;
        }
        private Ret2S1pF0pListener<IllegalQueryNetRqtResult> mRet2S1pF0pListener;
        AdRunnable(int adId, int statistiscType,Ret2S1pF0pListener<IllegalQueryNetRqtResult> ret2S1pF0pListener){
            mAdId=adId;
            mStatistiscType=statistiscType;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CommonResult<IllegalQueryNetRqtResult> doBackgroundCall() throws RetrofitError {
            Map<String,String> adMap=NetRqtFieldMapUtil.getAdMap(mAdId);
            // 1: show, 2: click, 3: web loaded, 4: app download
            return mStatistiscType==1 ?
                    mAdServer.adShow(adMap) :
                    mStatistiscType==2 ?
                            mAdServer.adClicked(adMap) :
                            mStatistiscType==3 ?
                                    mAdServer.adWebLoaded(adMap) :
                                    mStatistiscType==4 ?
                                            mAdServer.adAppDownload(adMap)
                                            : null;
        }

        @Override
        public void onSuccess(CommonResult<IllegalQueryNetRqtResult> commonResult) {
            // A null result and a result that arrives but is not isSuccessful are both reported as
            // onFailed, so the listener cannot tell them apart from a transport error.
            if(commonResult!=null&&commonResult.isSuccessful()){
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onSuccess(commonResult.getResult());
                }
            }else{
                if(mRet2S1pF0pListener!=null){
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if(mRet2S1pF0pListener!=null){
                mRet2S1pF0pListener.onFailed();
            }
        }
    }
    /**
     * The draft, rich-post, edit and search runnables pass the server result through unchecked,
     * including any failure status inside it; the listener must inspect the result itself and must
     * not be null.
     */
    private class DraftDetailRunnable extends NetworkCallRunnable<DraftDetailResult> {
        private int mOpType;
        private int mPdid;
        private Ret2S1pF0pListener<DraftDetailResult> mRet2S1pF0pListener;
        DraftDetailRunnable(int opType,int pdid,Ret2S1pF0pListener<DraftDetailResult> ret2S1pF0pListener){
            mOpType=opType;
            mPdid=pdid;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public DraftDetailResult doBackgroundCall() throws RetrofitError {
            // mOpType selects the operation on the server side; it is passed through unchanged.
            Map<String, String> draftDetailMap= NetRqtFieldMapUtil.getDraftDetailMap(mOpType,mPdid);
            return mQAServer.getDraftDetail(draftDetailMap);
        }

        @Override
        public void onSuccess(DraftDetailResult draftDetailResult) {
            mRet2S1pF0pListener.onSuccess(draftDetailResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DraftListRunnable extends NetworkCallRunnable<DraftListResult>{
        private int mOpType;
        private int mPageid;
        private int mSize;
        private Ret2S1pF0pListener<DraftListResult> mRet2S1pF0pListener;

        DraftListRunnable(int opType,int pageid,int size,Ret2S1pF0pListener<DraftListResult> ret2S1pF0pListener){
            mOpType=opType;
            mPageid=pageid;
            mSize=size;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }

        @Override
        public DraftListResult doBackgroundCall() throws RetrofitError {
            // Paging is driven by mPageid and mSize, both passed unchanged.
            Map<String, String> draftListMap= NetRqtFieldMapUtil.getDraftListMap(mOpType,mPageid,mSize);
            return mQAServer.getDraftList(draftListMap);
        }

        @Override
        public void onSuccess(DraftListResult draftListResult) {
            mRet2S1pF0pListener.onSuccess(draftListResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DeleteDraftRunnable extends NetworkCallRunnable<SimpleStatusNetRqtResult>{
        private int mOpType;
        /**
         * The array is kept by reference and read only when the background call runs, so changes
         * the caller makes before then are sent.
         */
        private int[] mIds;
        private Ret2S1pF0pListener<SimpleStatusNetRqtResult> mRet2S1pF0pListener;

        DeleteDraftRunnable(int opType,int[] ids,Ret2S1pF0pListener<SimpleStatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mIds=ids;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SimpleStatusNetRqtResult doBackgroundCall() throws RetrofitError {
            // An empty or null ids array is passed on as is; what it produces depends on the map
            // builder.
            Map<String, String> deleteDraftMap= NetRqtFieldMapUtil.getDeleteDraftMap(mOpType,mIds);
            return mQAServer.deleteDraft(deleteDraftMap);
        }

        @Override
        public void onSuccess(SimpleStatusNetRqtResult deleteDraftResult) {
            mRet2S1pF0pListener.onSuccess(deleteDraftResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class AddDraftRunnable extends NetworkCallRunnable<SimpleStatusNetRqtResult>{
        private int mOpType;
        /**
         * The list is kept by reference and read on the background thread, so the caller should
         * not change it until the call finishes.
         */
        private List<DraftBean> mDrafts;
        private Ret2S1pF0pListener<SimpleStatusNetRqtResult> mRet2S1pF0pListener;

        AddDraftRunnable(int opType,List<DraftBean> drafts,Ret2S1pF0pListener<SimpleStatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mDrafts=drafts;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SimpleStatusNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> addDraftMap= NetRqtFieldMapUtil.getAddDraftMap(mOpType,mDrafts);
            return mQAServer.addDraft(addDraftMap);
        }

        @Override
        public void onSuccess(SimpleStatusNetRqtResult addDraftMapResult) {
            mRet2S1pF0pListener.onSuccess(addDraftMapResult);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class DiscussAddRichRunnable extends NetworkCallRunnable<StatusNetRqtResult>{
        private int mOpType;
        private int mThemeId;
        private String mTopic;
        private String mCover;
        private List<Integer> mTags;
        private List<PostSectionBean> mSections;
        /**
         * The default is always replaced by the constructor argument; it only matters if another
         * constructor is added.
         */
        private int mAnonymous=0;
        private Ret2S1pF0pListener<StatusNetRqtResult> mRet2S1pF0pListener;
        DiscussAddRichRunnable(int opType,
                               int themeId, String topic, String cover,
                               List<Integer> tags, List<PostSectionBean> sectionBeans,
                               int anonymous,Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mThemeId=themeId;
            mTopic=topic;
            mCover=cover;
            mTags=tags;
            mSections=sectionBeans;
            mAnonymous=anonymous;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
            // All seven values are passed in constructor order; tags and sections are read here on
            // the background thread.
            Map<String, String> addRichMap= NetRqtFieldMapUtil.getDiscussAddRichMap(mOpType,mThemeId,mTopic,mCover,mTags,mSections,mAnonymous);
            return mQAServer.addRichPost(addRichMap);
        }

        @Override
        public void onSuccess(StatusNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class EditLoginRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
        private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;
        String mUid;
        String mSecret;
        String mT;
        public EditLoginRunnable(String uid, String secret, String t, Ret2S1pF0pListener<EditLoginKeyNetRqtResult> ret2S1pF0pListener){
            mUid=uid;
            mSecret=secret;
            mT=t;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
            // The map is named uploadPics but holds the login fields uid, secret and t.
            Map<String,String> uploadPics=NetRqtFieldMapUtil.getEditLoginMap(mUid,mSecret,mT);
            return mEditServer.editLogin(uploadPics);
        }
        @Override
        public void onSuccess(EditLoginKeyNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
    private class UploadPicsRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
        private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;
        String pKey;
        String urls;
        /**
         * pKeys and texts are stored as pKey and urls, and passed in that order to
         * getUplodPicsMap.
         */
        public UploadPicsRunnable(String pKeys, String texts, Ret2S1pF0pListener<EditLoginKeyNetRqtResult> ret2S1pF0pListener){
            pKey=pKeys;
            urls=texts;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String,String> uploadPics=NetRqtFieldMapUtil.getUplodPicsMap(pKey,urls);
            return mEditServer.uploadPics(uploadPics);
        }
        @Override
        public void onSuccess(EditLoginKeyNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /**
     * This class and SearchRunnable are public while the others are private, yet each is an inner
     * class and needs an enclosing NetService instance to be created.
     */
    public class CarFriendClubRunnable extends NetworkCallRunnable<CarFriendClubNetRqtResult> {
        private int mOpType;
        private int mId;
        private Ret2S1pF0pListener<CarFriendClubNetRqtResult> mRet2S1pF0pListener;
        public CarFriendClubRunnable(int opType, int id,Ret2S1pF0pListener<CarFriendClubNetRqtResult> ret2S1pF0pListener){
            mOpType=opType;
            mId=id;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public CarFriendClubNetRqtResult doBackgroundCall() throws RetrofitError {
            Map<String, String> carFriendMap= NetRqtFieldMapUtil.getCarFriendClubMap(mOpType,mId);
            return mQAServer.opCarFriendClub(carFriendMap);
        }

        @Override
        public void onSuccess(CarFriendClubNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        /**
         * Errors are dropped here: the listener never hears of a failed call, so a caller waiting
         * on onFailed for this request waits forever.
         */
        @Override
        public void onError(RetrofitError error) {
        }
    }
    public class SearchRunnable extends NetworkCallRunnable<SearchNetRqtResult> {
        private int opType;
        private int pageId;
        private String text;
        private String ext;

        private Ret2S1pF0pListener<SearchNetRqtResult> mRet2S1pF0pListener;
        /**
         * This constructor leaves ext null, and getSearchMap still receives it, so that builder
         * must accept a null ext.
         */
        public SearchRunnable(int opType, int pageId, String text,Ret2S1pF0pListener<SearchNetRqtResult> ret2S1pF0pListener){
            this.opType=opType;
            this.pageId=pageId;
            this.text=text;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        public SearchRunnable(int opType, int pageId, String text,String ext,Ret2S1pF0pListener<SearchNetRqtResult> ret2S1pF0pListener){
            this.opType=opType;
            this.pageId=pageId;
            this.text=text;
            this.ext=ext;
            mRet2S1pF0pListener=ret2S1pF0pListener;
        }
        @Override
        public SearchNetRqtResult doBackgroundCall() throws RetrofitError {
            // Both constructors end here; only the ext argument differs between them.
            Map<String, String> searchMap= NetRqtFieldMapUtil.getSearchMap(opType,pageId,text,ext);
            return mQAServer.search(searchMap);
        }
        @Override
        public void onSuccess(SearchNetRqtResult result) {
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /*
     * Holds two Retrofit service endpoints and defines one inner runnable per request. The runnables
     * are non-static inner classes, so each needs an enclosing NetService instance and reads
     * mCarServer or mQAServer from it when it runs, not when it is constructed.
     */
    /**
     * Endpoint used by every runnable here except CollectOpRunnable.
     */
    /**
     * Endpoint used only by CollectOpRunnable.
     */

    /**
     * Sends a collect operation to mQAServer. Unlike the other runnables, it hands the raw
     * CollectOpNetRqtResult to the listener without checking isSuccessful(), so the listener must
     * inspect the result itself. Errors are dropped, so onFailed() is never called from here.
     */
    public class CollectOpRunnable extends NetworkCallRunnable<CollectOpNetRqtResult> {
        private int opType;
        private int pageId;
        private int id;
        private int type;
        private Ret2S1pF0pListener<CollectOpNetRqtResult> mRet2S1pF0pListener;
        private List<Integer> ids;

        /**
         * The list of ids and the single id are both passed on to the field map. Which one the
         * server reads depends on NetRqtFieldMapUtil.getCollectOpMap and the opType.
         */
        public CollectOpRunnable(List<Integer> ids, int id, int opType, int pageId, int type,
                                 Ret2S1pF0pListener<CollectOpNetRqtResult> ret2S1pF0pListener) {
            this.id = id;
            this.opType = opType;
            this.pageId = pageId;
            this.type = type;
            this.ids = ids;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CollectOpNetRqtResult doBackgroundCall() throws RetrofitError {
            // The map is built at call time from the stored fields, so the request uses the values
            // captured in the constructor.
            Map<String, String> map = NetRqtFieldMapUtil.getCollectOpMap(ids, id, opType, pageId, type);
            return mQAServer.collectOp(map);
        }

        @Override
        public void onSuccess(CollectOpNetRqtResult result) {
            // The listener is called without a null check, so a null listener passed to the
            // constructor throws here on success.
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            // failures are not reported to the listener
        }
    }

    /**
     * Asks mCarServer for the models a dealer sells under one brand. Like the other CommonResult
     * runnables below, it makes exactly one listener call per request: onSuccess with the
     * unwrapped result, or onFailed.
     */
    public class GetSaleModelsInDealerRunnable extends NetworkCallRunnable<CommonResult<SaleModelsInDealerResult>> {
        private int mCarDealerId;
        private int mCarBrandId;
        private Ret2S1pF0pListener<SaleModelsInDealerResult> mRet2S1pF0pListener;

        public GetSaleModelsInDealerRunnable(int carDealerId, int carBrandId, Ret2S1pF0pListener<SaleModelsInDealerResult> ret2S1pF0pListener) {
            mCarDealerId = carDealerId;
            mCarBrandId = carBrandId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        /**
         * Runs on the executor's background thread and throws RetrofitError on transport or
         * conversion failure. That error goes to onError, not onSuccess.
         */
        @Override
        public CommonResult<SaleModelsInDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelsInDealerMap(mCarDealerId, mCarBrandId);
            return mCarServer.getSaleModelsInDealer(map);
        }

        /**
         * A response that arrives but is null, or whose isSuccessful() is false, counts as a
         * failure. The listener then gets onFailed() with no details, so server error codes are
         * not passed on.
         */
        @Override
        public void onSuccess(CommonResult<SaleModelsInDealerResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    // Only the inner payload is forwarded. It may still be null if the server sent
                    // a successful envelope with no result; that case is not checked here.
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        /**
         * Transport failures and server-side failures look the same to the listener, because both
         * end in onFailed().
         */
        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches sale-model filter conditions for one brand and series. It shares the
     * CarForSaleCondsResult payload type with the series and brand runnables below, so one
     * listener type serves all three levels.
     */
    public class GetSaleModelListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private int mBrandId, mSeriesId;
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleModelListRunnable(int brandId,
                                        int seriesId,
                                        Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mBrandId = brandId;
            mSeriesId = seriesId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            // Both ids go into the field map. The map builder decides how a zero or unset id is
            // encoded.
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelCondsListMap(mBrandId, mSeriesId);
            return mCarServer.getSaleModelCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches series-level sale conditions for one brand.
     */
    public class GetSaleSeriesListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private int mBrandId;
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleSeriesListRunnable(int brandId,
                                         Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mBrandId = brandId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleSeriesCondsListMap(mBrandId);
            return mCarServer.getSaleSeriesCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches brand-level sale conditions. It takes no parameters, so the request carries only the
     * common fields from getCommonBlankMap.
     */
    public class GetSaleBrandListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleBrandListRunnable(Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            // A map is still built and sent even with no parameters, so that the common fields go
            // with the request.
            Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
            return mCarServer.getSaleBrandCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the sale model list described by a SaleModelsListRequest. The request object is kept
     * by reference, so changes made to it before the background call runs are sent.
     */
    public class GetSaleModelsListRunnable extends NetworkCallRunnable<CommonResult<SaleModelsListResult>> {
        private SaleModelsListRequest mSaleModelsListRequest;
        private Ret2S1pF0pListener<SaleModelsListResult> mRet2S1pF0pListener;

        public GetSaleModelsListRunnable(SaleModelsListRequest saleModelsListRequest,
                                         Ret2S1pF0pListener<SaleModelsListResult> listener) {
            mSaleModelsListRequest = saleModelsListRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<SaleModelsListResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelsListMap(mSaleModelsListRequest);
            return mCarServer.getSaleModelsList(map);
        }

        @Override
        public void onSuccess(CommonResult<SaleModelsListResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches dealers near a location described by a CarDealerNearbyRequest.
     */
    public class DealerNearbyRunnable extends NetworkCallRunnable<CommonResult<CarDealerNearbyResult>> {
        private CarDealerNearbyRequest mCarDealerNearbyRequest;
        private Ret2S1pF0pListener<CarDealerNearbyResult> mRet2S1pF0pListener;

        public DealerNearbyRunnable(CarDealerNearbyRequest request,
                                    Ret2S1pF0pListener<CarDealerNearbyResult> listener) {
            mCarDealerNearbyRequest = request;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerNearbyResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerNearbyMap(mCarDealerNearbyRequest);
            return mCarServer.getCarDealerNearby(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerNearbyResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches a dealer's shop data.
     */
    public class GetDealerShopDataRunnable extends NetworkCallRunnable<CommonResult<CarDealerShopResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerShopResult> mRet2S1pF0pListener;

        public GetDealerShopDataRunnable(CarDealerRequest carDealerRequest,
                                         Ret2S1pF0pListener<CarDealerShopResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerShopResult> doBackgroundCall() throws RetrofitError {
            // The same getCarDealerMap builder serves every CarDealerRequest-based runnable. They
            // differ only in which mCarServer endpoint receives the map.
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerShopData(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerShopResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches a dealer's detail record as a CarDealerResult.
     */
    public class GetDealerDetailRunnable extends NetworkCallRunnable<CommonResult<CarDealerResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerResult> mRet2S1pF0pListener;

        public GetDealerDetailRunnable(CarDealerRequest carDealerRequest,
                                       Ret2S1pF0pListener<CarDealerResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerDetail(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches dealer data through the quoted-prices endpoint. It returns the same CarDealerResult
     * type as GetDealerDetailRunnable, but from a different service method.
     */
    public class QuotedPricesCarDealerRunnable extends NetworkCallRunnable<CommonResult<CarDealerResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerResult> mRet2S1pF0pListener;

        public QuotedPricesCarDealerRunnable(CarDealerRequest carDealerRequest,
                                       Ret2S1pF0pListener<CarDealerResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.quotedPricesCarDealer(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the dealer count for a location. The payload type is CarPromotionResult, the same
     * type CarPromotionsRunnable uses.
     */
    public class DealerNumInLocationRunnable extends NetworkCallRunnable<CommonResult<CarPromotionResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarPromotionResult> mRet2S1pF0pListener;

        public DealerNumInLocationRunnable(CarDealerRequest carDealerRequest,
                                           Ret2S1pF0pListener<CarPromotionResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarPromotionResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerNumInLocation(map);
        }

        @Override
        public void onSuccess(CommonResult<CarPromotionResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches promotions for the dealer request.
     */
    public class CarPromotionsRunnable extends NetworkCallRunnable<CommonResult<CarPromotionResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarPromotionResult> mRet2S1pF0pListener;

        public CarPromotionsRunnable(CarDealerRequest carDealerRequest,
                                     Ret2S1pF0pListener<CarPromotionResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarPromotionResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getCarPromotions(map);
        }

        @Override
        public void onSuccess(CommonResult<CarPromotionResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the for-sale text payload for the dealer request.
     */
    public class GetForSaleStrRunnable extends NetworkCallRunnable<CommonResult<ForSaleStrResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<ForSaleStrResult> mRet2S1pF0pListener;

        public GetForSaleStrRunnable(CarDealerRequest carDealerRequest,
                                     Ret2S1pF0pListener<ForSaleStrResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<ForSaleStrResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getForSaleStr(map);
        }

        @Override
        public void onSuccess(CommonResult<ForSaleStrResult> result) {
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
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Searches car series by brand, initial character and keywords. The request object is built
     * once in the constructor, so the search terms are fixed per runnable.
     */
    public class SearchCarSeriesRunnable extends NetworkCallRunnable<CommonResult<CarSeriesSearchResult>> {
        private CarSeriesSearchRequest mCarSeriesSearchRequest;
        private Ret2S1pF0pListener<CarSeriesSearchResult> mRet2S1pF0pListener;

        public SearchCarSeriesRunnable(int brandId,
                                       String initChar,
                                       String keywords,
                                       Ret2S1pF0pListener<CarSeriesSearchResult> listener) {
            // The initial character and keywords are stored as given. Handling of null or empty
            // strings is left to CarSeriesSearchRequest and the map builder.
            mCarSeriesSearchRequest = new CarSeriesSearchRequest(brandId, initChar, keywords);
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarSeriesSearchResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSearchCarSeriesMap(mCarSeriesSearchRequest);
            return mCarServer.searchCarSeries(map);
        }

        @Override
        public void onSuccess(CommonResult<CarSeriesSearchResult> result) {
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

        /**
         * Unlike its siblings, this callback has no null check on the listener, so a null listener
         * throws here when the request fails.
         */
        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }

    /*
     * Each request is a non-static inner class, so it reads mCarServer from the enclosing NetService
     * when doBackgroundCall runs. Only an outer instance can create one, as netService.new
     * GetCarRealTestListRunnable(id, listener).
     */
  /**
   * Every runnable below sends its request through this one field. Whatever it holds at the moment
   * a background call starts is the server that call uses.
   */

  /**
   * Loads the real-test list for one car series. Every runnable in this class follows the same
   * shape: doBackgroundCall builds a parameter map and makes the blocking call, then exactly one
   * of onSuccess or onError reports the outcome.
   */
  public class GetCarRealTestListRunnable
      extends NetworkCallRunnable<CommonResult<CarRealTestResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarRealTestResult> mRet2S1pF0pListener;

    public GetCarRealTestListRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarRealTestResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    /**
     * Runs off the main thread under NetworkCallRunnable. A RetrofitError thrown here is passed to
     * onError instead of reaching the caller.
     */
    @Override
    public CommonResult<CarRealTestResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarRealTestListMap(mCarSeriesId);
      return mCarServer.getCarRealTestList(paramMap);
    }

    /**
     * A null body and a body whose isSuccessful() is false both count as failure. The listener
     * gets onFailed and never sees the payload. A successful body can still carry a null
     * getResult(), and that null is passed to onSuccess unchanged.
     */
    @Override
    public void onSuccess(CommonResult<CarRealTestResult> result) {
      if (result == null || !result.isSuccessful()) {
        // The listener is optional. With a null listener the request still runs and its outcome is
        // dropped without a report.
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
      }
    }

    /**
     * A transport error and a server-side rejection both end in the same no-argument onFailed. A
     * listener cannot tell the two apart, and the error object is never passed on.
     */
    @Override
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }


  /**
   * Same flow as GetCarRealTestListRunnable, with its own parameter builder and endpoint for the
   * series turn entrance.
   */
  public class GetCarTurnEntranceRunnable
      extends NetworkCallRunnable<CommonResult<CarTurnEntranceResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarTurnEntranceResult> mRet2S1pF0pListener;

    public GetCarTurnEntranceRunnable(
        int aCarSeriesId,
        Ret2S1pF0pListener<CarTurnEntranceResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarTurnEntranceResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarTurnEntranceMap(mCarSeriesId);
      return mCarServer.getCarTurnEntranceList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarTurnEntranceResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * The only series-detail request here that also sends a city id. It uses the two-argument
   * getCarSeriesModelMap, so the same series can come back different for each city.
   */
  public class CarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarSeriesDetailBean>> {

    private int mCarSeriesId;
    private int mCityId;
    private Ret2S1pF0pListener<CarSeriesDetailBean> mRet2S1pF0pListener;

    public CarSeriesDetailRunnable(
        int aCarSeriesId, int aCityId, Ret2S1pF0pListener<CarSeriesDetailBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mCityId = aCityId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarSeriesDetailBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap =
          NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId, mCityId);
      return mCarServer.reqCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarSeriesDetailBean> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Uses the one-argument getCarSeriesModelMap. No city id goes with the ad request, unlike
   * CarSeriesDetailRunnable.
   */
  public class AdsInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<AdBean>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<AdBean> mRet2S1pF0pListener;

    public AdsInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<AdBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<AdBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getAdsInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<AdBean> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Builds the same series-only parameter map as the ad and score-rank requests and differs only
   * in the endpoint it calls.
   */
  public class CarClubInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarFriendClubBean>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarFriendClubBean> mRet2S1pF0pListener;

    public CarClubInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarFriendClubBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarFriendClubBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getCarClubInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarFriendClubBean> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Score-rank data for a series, built from the same series-only parameters as the ad and
   * car-club requests.
   */
  public class ScoreRankInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarSeriesScoreRankResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarSeriesScoreRankResult> mRet2S1pF0pListener;

    public ScoreRankInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarSeriesScoreRankResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarSeriesScoreRankResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getScoreRankInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarSeriesScoreRankResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * mOpType is forwarded as given and is not checked here, so the caller must pass a value
   * getCarCollectMap accepts. Deleting goes through DelCarCollectRunnable, not this class.
   */
  public class CarCollectAddRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mOpType;
    private int mCarId;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public CarCollectAddRunnable(int aOpType, int aCarId,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mOpType = aOpType;
      mCarId = aCarId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarCollectMap(mOpType, mCarId);
      return mCarServer.collectCar(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Reads one page of the collected series. mPageId is passed unchanged, so the caller owns paging
   * and must advance the page id itself.
   */
  public class CarCollecSeriesListtRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mPageId;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public CarCollecSeriesListtRunnable(int aPageId,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mPageId = aPageId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getSeriesCollectListMap(mPageId);
      return mCarServer.getCarSeriesCollectList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Paged list of collected models. It returns ModelCollectedListNetRqtResult, whereas the series
   * list returns CarCollectNetRqtResult.
   */
  public class GetModelCollectedListRunnable
      extends NetworkCallRunnable<CommonResult<ModelCollectedListNetRqtResult>> {

    private int mPageId;
    private Ret2S1pF0pListener<ModelCollectedListNetRqtResult> mRet2S1pF0pListener;

    public GetModelCollectedListRunnable(int aPageId,
        Ret2S1pF0pListener<ModelCollectedListNetRqtResult> aRet2S1pF0pListener) {
      mPageId = aPageId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<ModelCollectedListNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getModelCollectListMap(mPageId);
      return mCarServer.reqCarModelCollectedList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<ModelCollectedListNetRqtResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Several ids are sent in one request, and a single success or failure covers the whole batch.
   */
  public class DelCarCollectRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mOpType;
    private List<Integer> mToDelIdList;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public DelCarCollectRunnable(int opType, List<Integer> toDelIdList,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mOpType = opType;
      // Only the list reference is stored. Any change the caller makes to the list before the
      // background call runs ends up in the request. A null or empty list is passed straight to
      // getDelCarCollectMap.
      mToDelIdList = toDelIdList;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getDelCarCollectMap(mOpType, toLongIds(mToDelIdList));
      return mCarServer.delCarCollect(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * GetQuesPricePhoneRunnable, BandQuesPriceRunnable and QuesPriceRunnable build identical
   * parameters with getQuesPriceMap. They differ only in the server method they call, so a change
   * to QuesPriceRequest fields affects all three.
   */
  public class GetQuesPricePhoneRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    /**
     * The request object is held by reference, not copied. Fields changed after construction but
     * before the call are the ones sent.
     */
    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public GetQuesPricePhoneRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.getQuesPricePhone(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Same parameters as GetQuesPricePhoneRunnable, sent to bandQuesPricePhone instead.
   */
  public class BandQuesPriceRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public BandQuesPriceRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.bandQuesPricePhone(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * Same parameters as the other two price-question runnables, sent to getCarPriceQues.
   */
  public class QuesPriceRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public QuesPriceRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {

      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.getCarPriceQues(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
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
   * The search payload is created with the runnable, so two searches never share request state.
   */
  public class SearchCarDealerRunnable
      extends NetworkCallRunnable<CommonResult<DealerSearchResult>> {

    /**
     * Filled entirely in the constructor. A reused runnable sends the same page, text and
     * coordinates again.
     */
    private SearchNetRqtData mSearchNetRqtData = new SearchNetRqtData();
    private Ret2S1pF0pListener<DealerSearchResult> mRet2S1pF0pListener;

    public SearchCarDealerRunnable(int aPageId, String aText, double aLatitude, double aLongitude,
        Ret2S1pF0pListener<DealerSearchResult> aRet2S1pF0pListener) {
      // fixed op type of the dealer search request
      mSearchNetRqtData.setOpType(13);
      // The page, text and coordinates are stored exactly as given, with no range check. A null
      // text or a 0.0 latitude or longitude reaches getSearchDealerMap unchanged.
      mSearchNetRqtData.setPageid(aPageId);
      mSearchNetRqtData.setText(aText);
      mSearchNetRqtData.setLatitude(aLatitude);
      mSearchNetRqtData.setLongitude(aLongitude);
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    /**
     * The parameter map is built at call time from mSearchNetRqtData, not in the constructor.
     */
    @Override
    public CommonResult<DealerSearchResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getSearchDealerMap(mSearchNetRqtData);
      return mCarServer.searchCarDealer(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<DealerSearchResult> result) {
      if (result == null || !result.isSuccessful()) {
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
      }
    }

    @Override
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

    /*
     * Holds one inner task class per request. Each builds a parameter map through NetRqtFieldMapUtil
     * and sends it with one of the two Service fields. Both fields are read from doBackgroundCall, so
     * they must be set before any task runs.
     */
	/*********************************************************** 请求Task ******************************************************************/
	public class GetCarModelListRunnable extends NetworkCallRunnable<CommonResult<CarModelListResult>>{
		private int mCarSeriesId, mRqtType;
		private Ret2S1pF0pListener<CarModelListResult> mRet2S1pF0pListener;
		public GetCarModelListRunnable(int carSeriesId, int rqtType, Ret2S1pF0pListener<CarModelListResult> ret2S1pF0pListener){
			mCarSeriesId = carSeriesId;
			mRqtType = rqtType;
			mRet2S1pF0pListener =ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelListResult> doBackgroundCall()
				throws RetrofitError {
			Map <String,String> param = NetRqtFieldMapUtil.getCarModelListMap(mCarSeriesId, mRqtType);
			return mCarServer.getCarModelList(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelListResult> result) {
			// A null body and a body that is not successful both count as failure. The listener
			// gets only the inner getResult payload, never the CommonResult wrapper.
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			// A transport or parse error ends in the same onFailed as a server-side failure, so
			// callers cannot tell the two apart.
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarModelDetailRunnable extends NetworkCallRunnable<CommonResult<CarModelDetailNetRqtResult>>{
		private List<Integer> mCarModelIds;
		private int mCarSeriesId;
		private int mCityId;
		private Ret2S1pF0pListener<CarModelDetailNetRqtResult> mRet2S1pF0pListener;
		/**
		 * Built from a list of model ids. mCarSeriesId stays 0, and getCarModelDetailMap receives
		 * that 0 together with the list.
		 */
		public CarModelDetailRunnable(List<Integer> carModelIds, int cityId, Ret2S1pF0pListener<CarModelDetailNetRqtResult> ret2S1pF0pListener){
			mCarModelIds = carModelIds;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		/**
		 * Built from a series id. mCarModelIds stays null, and getCarModelDetailMap receives that
		 * null together with the series id.
		 */
		public CarModelDetailRunnable(int carSeriesId, int cityId, Ret2S1pF0pListener<CarModelDetailNetRqtResult> ret2S1pF0pListener){
			mCarSeriesId = carSeriesId;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelDetailNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// Both constructors end here, so the map builder has to pick between the series id and
			// the id list. The code gives it 0 or null for whichever one was not set.
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelDetailMap(mCarSeriesId, mCarModelIds, mCityId);
			return mCarServer.reqCarModelDetail(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelDetailNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		}		
	}

	public class CarCondSelRunnable extends NetworkCallRunnable<CommonResult<CarCondSelNetRqtResult>>{
		private CarSelCondsBean mCondsBean;
		private Ret2S1pF0pListener<CarCondSelNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelRunnable(CarSelCondsBean condsBean, Ret2S1pF0pListener<CarCondSelNetRqtResult> ret2S1pF0pListener){
			mCondsBean = condsBean;	
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// Only the conditions are sent, with no page id, unlike CarCondSelResultCarsRunnable,
			// which uses the two-argument overload.
			Map<String, String> param = NetRqtFieldMapUtil.getCarCondSelMap(mCondsBean); 
			return mCarServer.reqCarCondSel(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
			
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarCondSelResultCarsRunnable extends NetworkCallRunnable<CommonResult<CarCondSelResultCarsNetRqtResult>>{
		private CarSelCondsBean mConds;
		private int mPageId;
		private Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelResultCarsRunnable(CarSelCondsBean conds, int pageId, Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> ret2S1pF0pListener){
			mConds = conds;
			mPageId = pageId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelResultCarsNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// This is the paged overload of getCarCondSelMap. mPageId selects which page of
			// matching cars is returned.
			Map<String, String> param = NetRqtFieldMapUtil.getCarCondSelMap(mConds, mPageId);
			return mCarServer.reqCarCondSelResultCars(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelResultCarsNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		} 
		
	}

	/**
	 * Its result type matches CarCondSelResultCarsRunnable, but it calls a different endpoint,
	 * keyed by a car series id instead of a page id.
	 */
	public class CarCondSelResultCarCarModelsRunnable extends NetworkCallRunnable<CommonResult<CarCondSelResultCarsNetRqtResult>>{
		private CarSelCondsBean mConds;
		private int mCarSeriesId;
		private Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelResultCarCarModelsRunnable(CarSelCondsBean conds, int carSeriesId, Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> ret2S1pF0pListener){
			mConds = conds;
			mCarSeriesId = carSeriesId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelResultCarsNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCondsResultCarModelsMap(mConds, mCarSeriesId);
			return mCarServer.reqCarCondSelResultCarModels(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelResultCarsNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				} 
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			} 
		}
		
	}

	public class CarModelSaleDetailRunnable extends NetworkCallRunnable<CommonResult<CarModelSaleDetailResult>>{
		private int mCarDealerId;
		private int mCarModelId;
		private int mCityId;
		private Ret2S1pF0pListener<CarModelSaleDetailResult> mRet2S1pF0pListener;
		public CarModelSaleDetailRunnable(int carDealerId, int carModelId, int cityId, Ret2S1pF0pListener<CarModelSaleDetailResult> ret2S1pF0pListener){
			mCarDealerId = carDealerId;
			mCarModelId = carModelId;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelSaleDetailResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelSaleDetailMap(mCarDealerId, mCarModelId, mCityId);
			return mCarServer.reqCarModelSaleDetail(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelSaleDetailResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class GetCityListRunnable extends NetworkCallRunnable<CommonResult<ProvinceListNetRqtResult>>{
		private Ret2S1pF0pListener<ProvinceListNetRqtResult> mRet2S1pF0pListener;
		public GetCityListRunnable(Ret2S1pF0pListener<ProvinceListNetRqtResult> ret2S1pF0pListener){
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<ProvinceListNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCityListMap();
			// The request is named a city list, but the result type is ProvinceListNetRqtResult.
			return mCarServer.reqCityList(param);
		}
		@Override
		public void onSuccess(
				CommonResult<ProvinceListNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}	
		}
		
	}

	public class CarPicLibRunnable extends NetworkCallRunnable<CommonResult<CarPicLibResult>>{
		private int mCarSeriesId;
		private int mYearId, mCarModelId, mColorId;
		private Ret2S1pF0pListener<CarPicLibResult> mRet2S1pF0pListener;
		/**
		 * The parameters carry the m prefix and shadow the fields, so the this. qualifiers are
		 * required. Without them each assignment would set the parameter to itself and leave the
		 * field at 0.
		 */
		public CarPicLibRunnable(int mCarSeriesId, int mYearId, int mCarModelId, int mColorId, Ret2S1pF0pListener<CarPicLibResult> ret2S1pF0pListener){
			this.mCarSeriesId = mCarSeriesId;
			this.mYearId = mYearId;
			this.mCarModelId = mCarModelId;
			this.mColorId = mColorId;
			this.mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarPicLibResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarPicLibDataMap(mCarSeriesId, mYearId, mCarModelId, mColorId);
			return mCarServer.getCarPicLibData(param);
		}
		@Override
		public void onSuccess(CommonResult<CarPicLibResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarModelFeedbackRunnable extends NetworkCallRunnable<CommonResult<CarModelFeedbackNetRqtResult>>{
		private CarModelParamFeedbackBean mCarModelParamFeedbackBean;
		private Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> mRet2S1pF0pListener;
		public CarModelFeedbackRunnable(CarModelParamFeedbackBean carModelParamFeedbackBean, Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> ret2S1pF0pListener){
			mCarModelParamFeedbackBean = carModelParamFeedbackBean;
			mRet2S1pF0pListener =  ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelFeedbackNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelFeedbackMap(mCarModelParamFeedbackBean);
			return mCarServer.feedbackCarModelParams(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelFeedbackNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}			
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class LocationConvertRunnable extends NetworkCallRunnable<CommonResult<LocationConvertResult>>{
		private LocationConvertRequest mLocationConvertRequest;
		private Ret2S1pF0pListener<LocationConvertResult> mRet2S1pF0pListener;
		public LocationConvertRunnable(LocationConvertRequest locationConvertRequest, Ret2S1pF0pListener<LocationConvertResult> ret2S1pF0pListener){
			mLocationConvertRequest = locationConvertRequest;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<LocationConvertResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getLocationConvertMap(mLocationConvertRequest);
			return mCarServer.locationConvert(param);
		}
		@Override
		public void onSuccess(CommonResult<LocationConvertResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}				
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		}		
	}
	/**
	 * Unlike the tasks above, this is typed on the raw result with no CommonResult wrapper, and it
	 * is sent through mReportServer, not mCarServer.
	 */
	public class FeedbackRunnable extends NetworkCallRunnable<FeedbackNetRqtResult>{
		private Ret2S1pF0pListener<FeedbackNetRqtResult> mRet2S1pF0pListener;
		private FeedbackInfoBean mFeedbackInfoBean;
		private int mOpType;
        private int size;
        private int pageid;

		//请求版本
		public FeedbackRunnable(int opType, int pageid, int size, Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener){
			mOpType = opType;
			this.pageid = pageid;
			this.size = size;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}

		//反馈版本
		public FeedbackRunnable(int opType, FeedbackInfoBean feedbackInfoBean, Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener){
			mOpType = opType;
			mFeedbackInfoBean = feedbackInfoBean;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}

		@Override
		public FeedbackNetRqtResult doBackgroundCall()
				throws RetrofitError {
			// Both constructors reach this one call, so getFeedbackMap is what tells the two modes
			// apart, using mOpType and whichever fields were set.
			Map<String, String> param = NetRqtFieldMapUtil.getFeedbackMap(mOpType, mFeedbackInfoBean, pageid, size);
			return mReportServer.feedback(param);
		}
		@Override
		public void onSuccess(FeedbackNetRqtResult result) {
			// Unlike the car tasks, this passes the result straight on with no null or
			// isSuccessful check, and the listener is not null-checked, so a null listener throws
			// here. A failed status in the body arrives through onSuccess, not onFailed.
			mRet2S1pF0pListener.onSuccess(result);
		}
		@Override
		public void onError(RetrofitError e) {
			// Also not null-checked: a FeedbackRunnable built with a null listener throws on error
			// as well as on success.
			mRet2S1pF0pListener.onFailed();
		}	
	}
	/**
	 * It sends through mReportServer and picks one of three endpoints by mReportType, which only
	 * the constructor sets.
	 */
	public class RepostRunnable extends NetworkCallRunnable<StatusNetRqtResult>{
		private Ret2S1pF0pListener<StatusNetRqtResult> mRet2S1pF0pListener;
		private int mTarget, mTargetType, mIndex, mType, mReasonId;
        private String mScreenShot;
        private String mUid;
        private int mPid;
        // 0: report user, 1: report post, 2: report comment
        private int mReportType;
		
		/**
		 * Report of type 0. It sets uid, type and screenshot; pid, target, index and reasonId stay
		 * 0.
		 */
		public RepostRunnable(String uid, int type, String screenShot, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mUid = uid;
			mType = type;
			mScreenShot = screenShot;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 0;
		}
		/**
		 * Report of type 1. It sets uid, pid, reasonId and screenshot; mType and the target fields
		 * stay 0.
		 */
		public RepostRunnable(String uid, int pid, int reasonId, String screenShot, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mUid = uid;
			mPid = pid;
			mReasonId = reasonId;
			mScreenShot = screenShot;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 1; 
		}  
		/**
		 * Report of type 2. It sets target, targetType, index and type; mUid and mScreenShot stay
		 * null.
		 */
		public RepostRunnable(int target, int targetType, int index, int type, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mTarget = target;
			mTargetType = targetType;
			mIndex = index;
			mType = type;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 2;
		}
		@Override
		public StatusNetRqtResult doBackgroundCall()
				throws RetrofitError {
			// Every field goes into the map whatever the mode. Fields the chosen constructor did
			// not set keep their defaults (0 or null), and getReportUserMap must cope with them.
			Map<String, String> param = NetRqtFieldMapUtil.getReportUserMap(mUid, mPid, mTarget, mTargetType, mType, mIndex, mReasonId, mScreenShot, mReportType);
			// The branch order follows mReportType: 1 is a post report and 0 a user report. Any
			// other value, including 2, goes to reportComment.
			if (mReportType == 1){
				return mReportServer.reportPost(param);
			} else if (mReportType == 0){
				return mReportServer.reportUser(param);
			} else {
				return mReportServer.reportComment(param);
			} 
		}
		@Override
		public void onSuccess(StatusNetRqtResult result) {
			// No null check on the result or the listener here, unlike the car tasks, and no
			// status check. A failed status reaches onSuccess.
			mRet2S1pF0pListener.onSuccess(result);
		}
		@Override
		public void onError(RetrofitError e) {
			mRet2S1pF0pListener.onFailed();
		}	
	}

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
                    PostSearchResult searchResult = result.getResult();
                    // The result is tagged before the listener sees it; a successful CommonResult
                    // is expected to carry a non-null payload here.
                    searchResult.setmSort(mSort);
                    listener.onSuccess(searchResult);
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

    /*
     * Runs each network call on a background thread through a NetworkCallRunnable. Calls go to one of
     * three Retrofit services (resource, QA, account), and WeChat info comes straight from OkHttp.
     * Success and failure are reported through the listener passed to each runnable.
     */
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
                ObroNoLog.debug("wx_login", "WXInfoGetRunnable--doBackgroundCall++type:" +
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

    public void getChargeRecord(final int pageId, final Ret2S1pF0pListener<ChargeRecordInfoResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<ChargeRecordInfoResult>() {
            @Override
            public ChargeRecordInfoResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getChargeRecordMap(pageId);
                return mExpServer.getChargeRecord(map);
            }

            @Override
            public void onSuccess(ChargeRecordInfoResult result) {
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

    public void getSendGoodsInfos(final int pageId, final Ret2S1pF0pListener<SendGoodsInfoBeanListResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<SendGoodsInfoBeanListResult>() {
            @Override
            public SendGoodsInfoBeanListResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getSendGoodsInfosMap(pageId);
                return mExpServer.getSendGoodsInfos(map);
            }

            @Override
            public void onSuccess(SendGoodsInfoBeanListResult result) {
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

    public void chargeGoods(final int goodsId, final int num, final SendGoodsInfoBean sendGoodsInfo, final int isSendInfoUpdate, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<StatusNetRqtResult>() {
            @Override
            public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getChargeGoodsMap(goodsId, num, sendGoodsInfo, isSendInfoUpdate);
                return mExpServer.chargeGoods(map);
            }

            @Override
            public void onSuccess(StatusNetRqtResult result) {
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

    public void getGoodsList(final int moduleId, final int pageId, final Ret2S1pF0pListener<GoodsListInfoResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<GoodsListInfoResult>() {
            @Override
            public GoodsListInfoResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getGoodsListMap(moduleId, pageId);
                return mExpServer.getGoodsList(map);
            }

            @Override
            public void onSuccess(GoodsListInfoResult result) {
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

    public void getAwardsRecords(final int opType, final int pageId, final Ret2S1pF0pListener<AwardsRecordsResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<AwardsRecordsResult>() {
            @Override
            public AwardsRecordsResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getAwardsRecordsMap(opType, pageId);
                return mExpServer.getAwardsRecords(map);
            }

            @Override
            public void onSuccess(AwardsRecordsResult result) {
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

    public void getMeGivenScores(final int pageId, final Ret2S1pF0pListener<GiveMeScoresRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<GiveMeScoresRqtResult>() {
            @Override
            public GiveMeScoresRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getMeScoresMap(MeScoresRqtData.GIVEN_SCORES, pageId);
                return mExpServer.getMeGivenScores(map);
            }

            @Override
            public void onSuccess(GiveMeScoresRqtResult result) {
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

    public void getMeGotScores(final int pageId, final Ret2S1pF0pListener<GetMeScoresRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<GetMeScoresRqtResult>() {
            @Override
            public GetMeScoresRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getMeScoresMap(MeScoresRqtData.GOT_SCORES, pageId);
                return mExpServer.getMeGotScores(map);
            }

            @Override
            public void onSuccess(GetMeScoresRqtResult result) {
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

    public void getNewsContent(final int operateType, final int articleId, final int pageId, final Ret2S1pF0pListener<NewsContentInfoResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<NewsContentInfoResult>() {
            @Override
            public NewsContentInfoResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getNewsContentMap(operateType, articleId, pageId);
                return mApiServer.getNewsContent(map);
            }

            @Override
            public void onSuccess(NewsContentInfoResult result) {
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

    public void addFavor(final int opType, final List<String> favorIds, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<StatusNetRqtResult>() {
            @Override
            public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getAddFavorMap(opType, favorIds);
                return mQAServer.addFavor(map);
            }

            @Override
            public void onSuccess(StatusNetRqtResult result) {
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

    public void qa(final int noDecode, final QABean qaBean, final Ret2S1pF0pListener<QANetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<QANetRqtResult>() {
            @Override
            public QANetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getQAMap(noDecode, qaBean);
                return mQAServer.qa(map);
            }

            @Override
            public void onSuccess(QANetRqtResult result) {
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

    public void getMeFile(final int opType, final int pageId, final int qType, final Ret2S1pF0pListener<HotQuesNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<HotQuesNetRqtResult>() {
            @Override
            public HotQuesNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getHotQuesMap(opType, pageId, qType);
                return mQAServer.getMeFile(map);
            }

            @Override
            public void onSuccess(HotQuesNetRqtResult result) {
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

    public void attentionCarById(final Long carTypeId, final Ret2S1pF0pListener<AttentionCarOrIdRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<AttentionCarOrIdRqtResult>() {
            @Override
            public AttentionCarOrIdRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getAttentionCarMap(carTypeId);
                return mAccountServer.attentionCarById(map);
            }

            @Override
            public void onSuccess(AttentionCarOrIdRqtResult result) {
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

    public void getAskerOrRpderTop(final int rtype, final int timeType, final Ret2S1pF0pListener<AskerOrRpderTopNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<AskerOrRpderTopNetRqtResult>() {
            @Override
            public AskerOrRpderTopNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getAskerOrRpderTopMap(rtype, timeType);
                return mQAServer.getAskerOrRpderTop(map);
            }

            @Override
            public void onSuccess(AskerOrRpderTopNetRqtResult result) {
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

    public void favor(final int operateType, final int aid, final List<Integer> favorIds, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<StatusNetRqtResult>() {
            @Override
            public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getNewsFavorMap(operateType, aid, favorIds);
                return mApiServer.favor(map);
            }

            @Override
            public void onSuccess(StatusNetRqtResult result) {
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

    public void comment(final int commentType, final NewsAddCommentBean newsAddCommentBean, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<StatusNetRqtResult>() {
            @Override
            public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getNewsCommentMap(commentType, newsAddCommentBean);
                return mApiServer.comment(map);
            }

            @Override
            public void onSuccess(StatusNetRqtResult result) {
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

    public void getGoodsDetail(final int goodsId, final Ret2S1pF0pListener<GoodsDetailInfoResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<GoodsDetailInfoResult>() {
            @Override
            public GoodsDetailInfoResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getShopGoodsDetailMap(goodsId);
                return mExpServer.getShopGoodsDetail(map);
            }

            @Override
            public void onSuccess(GoodsDetailInfoResult result) {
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

    public void getHotQues(final int opType, final int pageId, final int qType, final int hotQId, final Ret2S1pF0pListener<HotQuesNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<HotQuesNetRqtResult>() {
            @Override
            public HotQuesNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getHotQuesMap(opType, pageId, qType, hotQId);
                return mQAServer.getHotQues(map);
            }

            @Override
            public void onSuccess(HotQuesNetRqtResult result) {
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

    public void getHotQaComments(final int opType, final int pageId, final int hotQId, final Ret2S1pF0pListener<HotQaCommentsNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<HotQaCommentsNetRqtResult>() {
            @Override
            public HotQaCommentsNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getHotQuesMap(opType, pageId, 0, hotQId);
                return mQAServer.getHotQaComments(map);
            }

            @Override
            public void onSuccess(HotQaCommentsNetRqtResult result) {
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

    public void addComment(final int opType, final int hotQId, final String content, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<StatusNetRqtResult>() {
            @Override
            public StatusNetRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getHotQaAddCommentMap(opType, hotQId, content);
                return mQAServer.addHotQaComment(map);
            }

            @Override
            public void onSuccess(StatusNetRqtResult result) {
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

    /**
     * Favours hot questions through addFavor, whose request takes the ids as strings.
     */
    public void addHotFavor(int opType, List<Integer> hotQIds, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        List<String> favorIds = new ArrayList<>();
        for (Integer hotQId : hotQIds) {
            favorIds.add(String.valueOf(hotQId));
        }
        addFavor(opType, favorIds, listener);
    }

    public void verifyExpert(final String certPath, final Ret2S1pF0pListener<AttentionCarOrIdRqtResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<AttentionCarOrIdRqtResult>() {
            @Override
            public AttentionCarOrIdRqtResult doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getVerifyExpertMap(certPath);
                return mAccountServer.verifyExpert(map);
            }

            @Override
            public void onSuccess(AttentionCarOrIdRqtResult result) {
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
}
