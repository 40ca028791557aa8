/*
 * Wraps the account endpoints of a Retrofit service in RxJava 1 Observables that report back on
 * the Android main thread. Each request method turns its arguments or request object into a string
 * map through NetRqtFieldMapUtil, passes that map to the matching AccountService call, subscribes
 * on the io scheduler and observes on the main thread. Most responses then pass through
 * CommonResultFunc1, while a few come back as the service emits them. The one service proxy is
 * built in the constructor and shared by every call, so an instance can send requests as soon as
 * it exists.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.model.bean.ModifyUserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.request.AccBindPhoneRequest;
import com.wellaren.iyoursuv.network.request.AccLogoutExtRequest;
import com.wellaren.iyoursuv.network.request.AccLogoutRequest;
import com.wellaren.iyoursuv.network.request.AccMergeDetailRequest;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.request.CheckFirstLoginRequest;
import com.wellaren.iyoursuv.network.request.ColumnEditorRequest;
import com.wellaren.iyoursuv.network.request.EditorLoginRequest;
import com.wellaren.iyoursuv.network.request.FavoriteTagsUploadRequest;
import com.wellaren.iyoursuv.network.request.FriendshipRequest;
import com.wellaren.iyoursuv.network.request.IdentifyingCodeRequest;
import com.wellaren.iyoursuv.network.request.LoginRequest;
import com.wellaren.iyoursuv.network.request.MergeAccountsRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.SignExtRequest;
import com.wellaren.iyoursuv.network.request.TargetUidRequest;
import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.request.WXGroupRequest;
import com.wellaren.iyoursuv.network.request.WXLoginRequest;
import com.wellaren.iyoursuv.network.result.AccBindingStatusResult;
import com.wellaren.iyoursuv.network.result.AccLogoutResult;
import com.wellaren.iyoursuv.network.result.AccMergeDetailResult;
import com.wellaren.iyoursuv.network.result.AccToMergeResult;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.CheckFirstLoginResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FavoriteTagResult;
import com.wellaren.iyoursuv.network.result.FriendshipResult;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.MergeAccsResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;
import com.wellaren.iyoursuv.network.request.SmsCaptchaRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountNetService {

    /**
     * Context handed to RetrofitUtil when the proxy is built; the field is public and mutable, but
     * replacing it later does not rebuild mAccountService.
     */
    public Context mContext;
    /**
     * Retrofit proxy used by every request method; initServer sets it, and because it is public,
     * reassigning it from outside redirects all later calls.
     */
    public AccountService mAccountService;

    public AccountNetService(Context context) {
        mContext = context;
        // Must run before any request method, since each one dereferences mAccountService; calling
        // it here means a constructed instance never holds a null service.
        initServer();
    }

    private void initServer() {
        // The base URL is fixed here, so every AccountService endpoint resolves relative to this
        // single account path.
        mAccountService = RetrofitUtil.createRetrofit(mContext, AccountService.class,
                "https://api.service.example/account/");
    }

    public Observable<CommonStatusResult> accBindPhone(String phone, String captcha) {
        AccBindPhoneRequest bindPhoneRqt = new AccBindPhoneRequest();
        bindPhoneRqt.setPhone(phone);
        bindPhoneRqt.setCaptcha(captcha);
        // Phone and captcha go only into the common map; no SignExtRequest is added, unlike
        // getSmsCaptcha and checkSmsCaptcha.
        Map<String, String> bindPhoneStrMap = NetRqtFieldMapUtil.getCommonRequestMap(bindPhoneRqt);
        // subscribeOn and observeOn come before map here, so the CommonResultFunc1 step runs on
        // the main thread; in the methods that call map first, such as accLogout, that step runs
        // on the io thread and only its output crosses to the main thread.
        return mAccountService.accBindPhone(bindPhoneStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonStatusResult<AccToMergeResult>> accBindWechat(String weCode) {
        // The map comes from getAppWechatLoginMap, which is a different builder from the
        // getWechatLoginMap that wechatLogin uses, even though both take only the WeChat code.
        Map<String, String> wechatLoginMap =
                NetRqtFieldMapUtil.getAppWechatLoginMap(weCode);
        return mAccountService.accBindWechat(wechatLoginMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<AccLogoutResult> accLogout(AccLogoutRequest rqt) {
        // The same rqt supplies both the base fields and the AccLogoutExtRequest extension, so its
        // fields must be filled before this call; the map is built now, not on subscription.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(rqt,
                new AccLogoutExtRequest(rqt));
        // map runs before the thread switch, so the result conversion happens on the io thread.
        return mAccountService.accLogout(rqtMap)
                .map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindPhoneResult> bindPhone(LoginRequest loginRqt) {
        Map<String, String> grantTicketStrMap
                = NetRqtFieldMapUtil.getCommonRequestMap(loginRqt);
        // bindPhone uses the plain common map with no signing extension, while confirmBindPhone
        // signs the same kind of LoginRequest.
        return mAccountService.bindPhone(grantTicketStrMap).map(new CommonResultFunc1<BindPhoneResult>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindResult> bindWX(WXLoginRequest rqt) {
        // The unsigned counterpart of confirmBindWX; both take a WXLoginRequest, and only
        // confirmBindWX adds SignExtRequest.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.bindWX(rqtStrMap).map(new CommonResultFunc1<BindResult>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> cancelFollow(String targetUid) {
        // No CommonResultFunc1 step here, so callers get the CommonResult exactly as the service
        // emits it; follow behaves the same way.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonTargetUidMap(targetUid);
        return mAccountService.cancelFollow(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EmptyResult> cancelFollowUser(String targetUid) {
        // Uses the same target-uid map as cancelFollow but a different endpoint, and its
        // EmptyResult does go through CommonResultFunc1.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonTargetUidMap(targetUid);
        return mAccountService.cancelFollowUser(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CheckFirstLoginResult> checkUserFirstLogin() {
        // CheckFirstLoginRequest is built empty, so the map carries only the fields that
        // getCommonRequestMap adds.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(
                new CheckFirstLoginRequest());
        return mAccountService.checkUserFirstLogin(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<ConfirmBindPhoneResult> confirmBindPhone(LoginRequest loginRqt) {
        // Signed map: SignExtRequest is built from loginRqt itself, so the request's fields are
        // read at this call; changing loginRqt afterwards does not change the map already built.
        Map<String, String> loginMap
                = NetRqtFieldMapUtil.getCommonRequestWithExtMap(loginRqt,
                new SignExtRequest(loginRqt));
        return mAccountService.confirmBindPhone(loginMap).map(new CommonResultFunc1<ConfirmBindPhoneResult>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConfirmBindWXResult> confirmBindWX(WXLoginRequest rqt) {
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                rqt, new SignExtRequest(rqt));
        return mAccountService.confirmBindWX(rqtStrMap).map(new CommonResultFunc1<ConfirmBindWXResult>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConfirmBindPhoneResult> confirmModifyBoundPhone(LoginRequest loginRqt) {
        // Builds the same signed map as confirmBindPhone but sends it to the modify endpoint; both
        // methods return ConfirmBindPhoneResult.
        Map<String, String> loginMap
                = NetRqtFieldMapUtil.getCommonRequestWithExtMap(loginRqt,
                new SignExtRequest(loginRqt));
        return mAccountService.confirmModifyBoundPhone(loginMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ConfirmBindWXResult> confirmModifyBoundWX(WXLoginRequest rqt) {
        // Signed like confirmBindWX and sent to the modify endpoint; the result is converted on
        // the io thread.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                rqt, new SignExtRequest(rqt));
        return mAccountService.confirmModifyBoundWX(rqtStrMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EmptyResult> editorAddImages(String noticeId, List<String> deleteImagePaths) {
        // The notice id and the list of paths become values of a Map<String, String>, so
        // editorAddImagesMap is the step that turns the list into strings.
        Map<String, String> map = NetRqtFieldMapUtil.editorAddImagesMap(noticeId, deleteImagePaths);
        return mAccountService.editorAddImages(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<EmptyResult> editorLogin(String account, int appType, String ownPwd,
                                               long timestamp, String sign) {
        // The timestamp and sign are used exactly as the caller passes them; this method neither
        // computes nor checks them against account, appType or ownPwd.
        Map<String, String> loginMap = NetRqtFieldMapUtil.getCommonRequestMap(
                new EditorLoginRequest(account, appType, ownPwd, timestamp, sign));
        return mAccountService.editorLogin(loginMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<ShanyanPhoneResult> flashMobileQuery(TokenRequest rqt) {
        // The TokenRequest is signed with a SignExtRequest built from itself, the same pattern
        // used by the confirm and merge calls.
        Map<String, String> mobileMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                rqt, new SignExtRequest(rqt));
        return mAccountService.flashMobileQuery(mobileMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> follow(String targetUid) {
        // Same target-uid map as cancelFollow, and like it this returns the raw CommonResult
        // without CommonResultFunc1.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonTargetUidMap(targetUid);
        return mAccountService.follow(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<EmptyResult> followUser(String targetUid) {
        // The EmptyResult counterpart of follow; it uses the same map builder but a different
        // endpoint and converts the result on the main thread.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonTargetUidMap(targetUid);
        return mAccountService.followUser(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<AccBindingStatusResult> getAccBindingStatus() {
        // getCommonBlankMap adds no endpoint-specific fields, so only the common fields are sent;
        // getLoginUserInfo, getMyPhones and getPrivateSettingData build their requests the same
        // way.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mAccountService.getAccBindingStatus(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<AccMergeDetailResult> getAccMergeDetail(AccMergeDetailRequest rqt) {
        // The caller's request is sent unsigned, and the conversion runs on the io thread because
        // map precedes the scheduler calls.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getAccMergeDetail(rqtStrMap)
                .map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FriendshipResult> getFansList(int pageNumber) {
        // getPageIdMap turns the page number into the only endpoint-specific field; getFollowList
        // uses the same builder, so both lists page in the same way.
        Map<String, String> pageNumberMap = NetRqtFieldMapUtil.getPageIdMap(pageNumber);
        return mAccountService.getFansList(pageNumberMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<FavoriteTagResult> getFavoriteTags() {
        // BaseCidRequest is created with no fields set here, so the map holds only what that type
        // and the common builder supply.
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(new BaseCidRequest());
        return mAccountService.getFavoriteTags(map).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FriendshipResult> getFollowList(int pageNumber) {
        Map<String, String> pageNumberMap = NetRqtFieldMapUtil.getPageIdMap(pageNumber);
        return mAccountService.getFollowList(pageNumberMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<EditorInfoBean>> getFollowedEditorList(ColumnEditorRequest rqt) {
        // Paging and filtering for this list come entirely from the caller-built
        // ColumnEditorRequest.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getFollowedEditorList(rqtStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<UserInfoDataBean> getLoginUserInfo() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mAccountService.getLoginUserInfo(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<MyPhonesResult> getMyPhones() {
        Map<String, String> mobileMap = NetRqtFieldMapUtil.getCommonBlankMap();
        // Blank common map as in getAccBindingStatus, but the result is converted on the io
        // thread.
        return mAccountService.getMyPhones(mobileMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PrivateSettingBean> getPrivateSettingData() {
        Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
        return mAccountService.getPrivateSettingData(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonResult> getSmsCaptcha(String phone) {
        // Only the phone is set before signing, so the SignExtRequest is derived from a request
        // holding the phone and nothing else.
        IdentifyingCodeRequest pinRqt = new IdentifyingCodeRequest();
        pinRqt.setPhone(phone);
        Map<String, String> pinStrMap
                = NetRqtFieldMapUtil.getCommonRequestWithExtMap(pinRqt, new SignExtRequest(pinRqt));
        // No CommonResultFunc1 step, so the raw CommonResult reaches the caller.
        return mAccountService.getSmsCaptcha(pinStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<NewsListResult> getSomeUserArticleList(String targetUid, String nextPageIndex) {
        // targetUid and the String page cursor go into a TargetUidRequest; getSomeUserPostList
        // builds the identical request for a different endpoint.
        TargetUidRequest rqt = new TargetUidRequest(targetUid, nextPageIndex);
        Map<String, String> commonRequestMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getSomeUserArticleList(commonRequestMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<OtherUserInfoBean> getSomeUserInfo(String uid) {
        // Uses the same target-uid map builder as follow, so the uid lands in the same field
        // whether viewing or following a user.
        Map<String, String> uidMap = NetRqtFieldMapUtil.getCommonTargetUidMap(uid);
        return mAccountService.getSomeUserInfo(uidMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<UserLabelBean>> getSomeUserLabels(String uid) {
        // Same uid map as getSomeUserInfo, sent to the labels endpoint and returned as a list
        // result.
        Map<String, String> uidMap = NetRqtFieldMapUtil.getCommonTargetUidMap(uid);
        return mAccountService.getSomeUserLabels(uidMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<PostListResult> getSomeUserPostList(String targetUid, String nextPageIndex) {
        TargetUidRequest rqt = new TargetUidRequest(targetUid, nextPageIndex);
        Map<String, String> commonRequestMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getSomeUserPostList(commonRequestMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<FriendshipBean>> getUserFansList(FriendshipRequest rqt) {
        // The caller's FriendshipRequest decides whose fans and which page; getUserFollowList
        // sends the same request type to the follow endpoint.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getUserFansList(rqtStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<FriendshipBean>> getUserFollowList(FriendshipRequest rqt) {
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getUserFollowList(rqtStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<WXCarFriendGroupBean> getWXGroupInfoById(Long id) {
        WXGroupRequest rqt = new WXGroupRequest();
        // id is a boxed Long, so a null argument reaches setWxgroupCategoryId unchanged.
        rqt.setWxgroupCategoryId(id);
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.getWXGroupInfoById(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<MergeAccsResult> mergeAccs(MergeAccountsRequest rqt) {
        // The merge request is signed from itself, like the confirm calls; the conversion runs on
        // the io thread.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestWithExtMap(
                rqt, new SignExtRequest(rqt));
        return mAccountService.mergeAccs(rqtStrMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindPhoneResult> modifyBoundPhone(LoginRequest loginRqt) {
        // Unsigned like bindPhone; the signed step for changing a bound phone is
        // confirmModifyBoundPhone.
        Map<String, String> grantTicketStrMap
                = NetRqtFieldMapUtil.getCommonRequestMap(loginRqt);
        return mAccountService.modifyBoundPhone(grantTicketStrMap)
                .map(new CommonResultFunc1<BindPhoneResult>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindResult> modifyBoundWX(WXLoginRequest rqt) {
        // Unsigned counterpart of confirmModifyBoundWX, converted on the io thread.
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mAccountService.modifyBoundWX(rqtStrMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> modifyPwd(String oldPwd, String newPwd) {
        // Both passwords are passed to getModifyPwdMap unchanged, and the raw CommonResult is
        // returned without CommonResultFunc1.
        Map<String, String> modifyMap
                = NetRqtFieldMapUtil.getModifyPwdMap(oldPwd, newPwd);
        return mAccountService.modifyPwd(modifyMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ModifyUserInfoDataBean> modifyUserInfo(UserInfoDataBean userBean) {
        // The whole UserInfoDataBean is flattened by getModifyUserInfoMap; the reply is a
        // ModifyUserInfoDataBean, not the bean that was sent.
        Map<String, String> bodyMap = NetRqtFieldMapUtil.getModifyUserInfoMap(userBean);
        return mAccountService.modifyUserInfo(bodyMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<LoginResult> phoneLogin(String phone, String pwd, String pushId) {
        // Phone, password and push id are combined into one map; the result is converted on the
        // main thread.
        Map<String, String> loginMap
                = NetRqtFieldMapUtil.getPhoneLoginMap(phone, pwd, pushId);
        return mAccountService.phoneLogin(loginMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonResult> resetPwd(String phone, String pin, String newPwd) {
        Map<String, String> resetMap
                = NetRqtFieldMapUtil.getResetPwdMap(phone, pin, newPwd);
        // Calls the service's modifyPwd endpoint with the reset map of phone, pin and new
        // password, so modifyPwd and resetPwd share one endpoint and differ only in the fields
        // sent.
        return mAccountService.modifyPwd(resetMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginResult> shanyanPhoneLogin(String token, String operator) {
        Map<String, String> shanyanMap
                = NetRqtFieldMapUtil.getShanyanPhoneLoginMap(token, operator);
        // Also goes to the phoneLogin endpoint, with a map built from the token and operator
        // instead of phone and password; the conversion runs on the io thread.
        return mAccountService.phoneLogin(shanyanMap).map(new CommonResultFunc1<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: the method subscribes right away with an EmptyImplSubscriber and returns
     * nothing, so the request starts at call time and the caller cannot observe success, failure
     * or cancellation.
     */
    public void updatePrivateSettingData(PrivateSettingBean bean) {
        Map<String, String> map = NetRqtFieldMapUtil.getUpdatePrivateSettingMap(bean);
        mAccountService.updatePrivateSettingData(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber<>());
    }

    public Observable<CommonResult> uploadFavoriteTags(FavoriteTagsUploadRequest rqt) {
        Map<String, String> rqtStrMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        // Returns the raw CommonResult with no CommonResultFunc1 step.
        return mAccountService.uploadFavoriteTags(rqtStrMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginResult> wechatLogin(String weCode) {
        // Login counterpart of accBindWechat, but it builds its map with getWechatLoginMap rather
        // than getAppWechatLoginMap.
        Map<String, String> wechatLoginMap =
                NetRqtFieldMapUtil.getWechatLoginMap(weCode);
        return mAccountService.wechatLogin(wechatLoginMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Checks the captcha of the request against the phone it was sent to; signed like
     * getSmsCaptcha.
     */
    public Observable<CommonStatusResult<String>> checkSmsCaptcha(SmsCaptchaRequest request) {
        // The request's fields are read here, when the signed map is built, not when the returned
        // Observable is subscribed.
        Map<String, String> map
                = NetRqtFieldMapUtil.getCommonRequestWithExtMap(request, new SignExtRequest(request));
        return mAccountService.checkSmsCaptcha(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonStatusResult<String>>());
    }
}
