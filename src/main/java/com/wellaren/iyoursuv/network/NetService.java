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
        // When LocalTextUtil.b(endPoint) holds, this returns before anything is queued, so the
        // listener gets neither onSuccess nor onFailed and the caller must not wait on it.
        if (LocalTextUtil.b(endPoint)){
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
                        } else if (LocalTextUtil.b(result.getOpenid())) {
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
        // pass 2, so they issue the same request and differ only in which bean fields the caller
        // fills in.
        mExecutor.execute(new RegAndModifyRunnable(1, userInfoBean, listener));
    }

    /**
     * 修改用户信息
     * @param userInfoBean
     * @param listener
     */
    public void modifyUserInfo(UserInfoBean userInfoBean, Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer> listener){
        mExecutor.execute(new RegAndModifyRunnable(2, userInfoBean, listener));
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

}
