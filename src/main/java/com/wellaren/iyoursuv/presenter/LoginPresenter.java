/*
 * Drives a QQ login through the Tencent SDK, then registers the resulting user with the app's
 * server. qqLogin opens the SDK login, and its callback hands the token response to getUserInfo.
 * getUserInfo stores the token and open id, completeUserInfo fetches the profile, and register
 * posts it through mNetService. mUserInfo is the one bean filled across these steps. Every path
 * ends in qqLoginFailed or qqLoginSuccess, and these report to the view only if one is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.ui.view.LoginView;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class LoginPresenter extends MvpBasePresenter<LoginView> {
    /** 腾讯Api */
    private Tencent mTencent;
    /** 用户信息 */
    private UserInfoBean mUserInfo;
    /**
     * Built in initData rather than injected, so it exists from construction. It stores the user
     * bean the server returns.
     */
    UserModel mUserModel;
    /**
     * Set by the members injector after the constructor returns, so it is still null while the
     * constructor runs; only register uses it.
     */
    @Inject
    NetService mNetService;

    private Context mContext;
    private BackgroundExecutor mExecutor;

    static final String TAG = LoginPresenter.class.getSimpleName();

    /**
     * Runs initTencent before initData; neither of them touches mNetService, which is not yet set
     * here.
     */
    @Inject
    LoginPresenter(Context context, BackgroundExecutor executor){
        mContext = context;
        mExecutor = executor;
        initTencent();
        initData();
    }

    private void initData(){
        mUserInfo = new UserInfoBean();
        mUserModel = new UserModel(mContext);
    }

    private void initTencent(){
        // The app id comes from the manifest meta-data key qq_app_id; when that is empty, the
        // default_qq_app_id string resource is used instead.
        String appid = AppUtil.getMetaData(mContext, "qq_app_id");
        if(!LocalTextUtil.isNotEmpty(appid)){
            appid = mContext.getResources().getString(R.string.default_qq_app_id);
        }

        mTencent = Tencent.createInstance(appid, mContext.getApplicationContext());
    }

    public void qqLogin(final Activity activity){
        // With a session already valid, no login is started; the view hides loading and is told
        // qqLoginFailed with code 0.
        if(mTencent.isSessionValid()){//如果已经登录
            qqLoginFailed(0);

        } else {
            // The "all" scope string is passed to the SDK as is. Every callback path other than a
            // non-empty response ends in failure code 0.
            mTencent.login(activity, "all", new IUiListener() {
                @Override
                public void onCancel() {
                    ObroNoLog.debug("qq_login", TAG + "--IUiListener++onCancel");
                    qqLoginFailed(0);
                }

                @Override
                public void onComplete(Object o) {

                    ObroNoLog.debug("qq_login", TAG + "--IUiListener++onComplete");

                    // A null result and an empty JSON object both count as a failed login;
                    // anything else goes on to getUserInfo.
                    if(o == null){
                        qqLoginFailed(0);

                    } else {
                        JSONObject response = (JSONObject)o;
                        if(response != null && response.length() == 0){
                            qqLoginFailed(0);

                        } else {
                            getUserInfo(response);
                        }
                    }
                }

                @Override
                public void onError(UiError uiError) {

                    ObroNoLog.debug("qq_login", TAG + "--IUiListener++onError:"
                            + "code:" + uiError.errorCode + ", msg:"
                            + uiError.errorMessage + ", detail:" + uiError.errorDetail);
                    qqLoginFailed(0);
                }
            });
        }
    }

    /**
     * Checks the login response in the order access_token, expires_in, openid, and the first empty
     * one ends the flow with failure code 0. getString throws JSONException for a missing key, and
     * the catch below turns that into the same failure.
     */
    final void getUserInfo(JSONObject params){
        ObroNoLog.debug("qq_login", TAG + "--getUserInfo");

        try {
            String token = params.getString("access_token");
            if(!LocalTextUtil.isNotEmpty(token)){
                ObroNoLog.debug("qq_login", TAG + "--getUserInfo++token is null");
                qqLoginFailed(0);

            } else {
                String expires = params.getString("expires_in");
                if(!LocalTextUtil.isNotEmpty(expires)){
                    ObroNoLog.debug("qq_login", TAG + "--getUserInfo++expires is null");
                    qqLoginFailed(0);

                } else {
                    String openId = params.getString("openid");
                    if(!LocalTextUtil.isNotEmpty(openId)){
                        ObroNoLog.debug("qq_login", TAG + "--getUserInfo++openId is null");
                        qqLoginFailed(0);

                    } else {
                        // Token and open id go to the SDK before completeUserInfo, whose
                        // isSessionValid check and getQQToken rely on them. The open id also
                        // becomes mUserInfo's uid, which register later copies to third_party_id.
                        mTencent.setAccessToken(token, expires);
                        mUserInfo.setUid(openId);
                        mTencent.setOpenId(openId);

                        //加载其他数据
                        completeUserInfo();
                    }
                }
            }

        } catch (Exception e) {
            ObroNoLog.debug("qq_login", TAG + "--getUserInfo++"
                    + "Exception:" + e);
            qqLoginFailed(0);
        }
    }

    /**
     * Requests the QQ profile only when the SDK reports a valid session. On completion the profile
     * JSON goes to register; cancel, error or an invalid session each report failure code 0.
     */
    private void completeUserInfo(){
        if(mTencent != null && mTencent.isSessionValid()){
            UserInfo info = new UserInfo(mContext, mTencent.getQQToken());
            info.getUserInfo(new IUiListener() {
                @Override
                public void onCancel() {
                    ObroNoLog.debug("qq_login", TAG + "--completeUserInfo++onCancel");
                    qqLoginFailed(0);
                }

                @Override
                public void onComplete(Object o) {
                    ObroNoLog.debug("qq_login", TAG + "--completeUserInfo++onComplete："
                            + o);
                    //向服务器注册用户信息
                    register((JSONObject) o);
                }

                @Override
                public void onError(UiError uiError) {
                    ObroNoLog.debug("qq_login", TAG + "--completeUserInfo++onError");
                    qqLoginFailed(0);
                }
            });

        } else {
            ObroNoLog.debug("qq_login", TAG + "--completeUserInfo++error");
            qqLoginFailed(0);
        }
    }

    /**
     * Copies optional profile fields into mUserInfo, marks it as third-party and sends it to the
     * server. mUserInfo is created once per presenter, so a field absent from this response keeps
     * the value an earlier attempt set.
     */
    final void register(final JSONObject response){
        ObroNoLog.debug("qq_login", TAG + "--register++" + "response:" + response.toString());

        if(response.has("nickname")){
            try {
                String nickname = response.getString("nickname");
                mUserInfo.setNickname(nickname);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(response.has("gender")){
            try {
                String qqSex = response.getString("gender");
                // A gender equal to the male string resource gives sex 2, and any other value
                // gives 1.
                int sex = qqSex.equals(mContext.getApplicationContext().getResources().getString(R.string.male)) ? 2 : 1;
                mUserInfo.setSex(sex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(response.has("figureurl")){
            try {
                String url = response.getString("figureurl_qq_2");
                mUserInfo.setIcon(url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Third-party id is the QQ open id stored in getUserInfo, and is_third_party is set to 1
        // on this path.
        mUserInfo.setThird_party_id(mUserInfo.getUid());
        mUserInfo.setIs_third_party(1);

        // Loading is shown only here, just before the network call. It is hidden by whichever of
        // qqLoginSuccess or qqLoginFailed ends the flow.
        if(isViewAttached()){
            getView().showLoading();
        }

        mNetService.register(mUserInfo, new Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer>(){
            @Override
            public void onSuccess(LoginRegisterUserInfoResult result) {

                // A null result fails with code 0. A result without user info fails with the
                // server's status, so the view gets that code instead of 0.
                if(result == null){
                    qqLoginFailed(0);

                } else{
                    UserInfoBean userInfoBean = result.getUserInfo();
                    if(userInfoBean == null){
                        qqLoginFailed(result.getStatus());

                    } else {
                        // The current user id is set in ObroNoContext before the bean is saved
                        // through mUserModel, and success is reported only after both.
                        ObroNoContext.getInstance().setCurrUserId(userInfoBean.getUid());
                        mUserModel.insertOrReplaceUserInfo(userInfoBean);

                        qqLoginSuccess();
                    }
                }
            }
            @Override
            public void onFailed(Integer errCode) {
                // Network-level failures pass the listener's error code through unchanged.
                qqLoginFailed(errCode);
            }
        });
    }

    /**
     * Both outcome methods hide loading before reporting. They do nothing when no view is
     * attached, so a result arriving after detach is dropped.
     */
    final void qqLoginFailed(int errCode){
        if(isViewAttached()){
            getView().hideLoading();
            getView().qqLoginFailed(errCode);
        }
    }

    final void qqLoginSuccess(){
        if(isViewAttached()){
            getView().hideLoading();
            getView().qqLoginSuccess();
        }
    }
}
