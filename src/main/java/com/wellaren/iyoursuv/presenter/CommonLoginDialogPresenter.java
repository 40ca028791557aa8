/*
 * Runs a QQ sign-in through the Tencent SDK, registers the signed-in user with the app's own
 * backend, and reports a single true or false result to a CommonLoginDialogView. qqLogin starts
 * the SDK login. Its callback passes the token response to getUserInfo, which checks the access
 * token, expiry and openid and installs them. completeUserInfo then fetches the QQ profile, and
 * register copies nickname, sex and avatar into the shared mUserInfo before posting it through
 * NetService. Every failure branch in that chain ends in qqLoginFailed. A successful registration
 * stores the returned user as current before qqLoginSuccess runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.ui.view.CommonLoginDialogView;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonLoginDialogPresenter {
    private Context mContext;
    private CommonLoginDialogView mLoginDialogView;
    private Tencent mTencent;
    /**
     * Filled in step by step across the callback chain: openid in getUserInfo, profile fields in
     * register. One instance lives as long as the presenter, so a second login on the same
     * presenter overwrites fields in place.
     */
    private UserInfoBean mUserInfo;
    private NetService mNetService;

    public CommonLoginDialogPresenter(Context context, CommonLoginDialogView view) {
        this.mContext = context;
        this.mLoginDialogView = view;
        // Taken once from the ObroNoContext singleton. register later posts through this
        // reference, and onDestroy clears it.
        this.mNetService = ObroNoContext.getInstance().getNetService();
        this.mUserInfo = new UserInfoBean();
        // Must come after mContext is assigned, because initTencent reads meta-data and resources
        // through it.
        initTencent();
    }

    private void initTencent() {
        String qq_app_id = AppUtil.getMetaData(mContext, "qq_app_id");
        // A blank app id read through AppUtil.getMetaData falls back to the qq_app_id string resource. The
        // application context is passed so the SDK instance does not hold the caller's context.
        this.mTencent = Tencent.createInstance(LocalTextUtil.isEmpty(qq_app_id) ? this.mContext.getResources().getString(R.string.qq_app_id) : qq_app_id, this.mContext.getApplicationContext());
    }
    /**
     * Clears only the context and NetService. mLoginDialogView and mTencent stay set, so SDK
     * callbacks still in flight can still reach the view through qqLoginFailed or qqLoginSuccess.
     */
    public void onDestroy(){
        mContext = null;
        mNetService = null;
    }
    /**
     * When the SDK already reports a valid session, this reports failure at once without opening a
     * login. Otherwise it opens the SDK login from the given activity with scope "all", and every
     * listener outcome except a usable response ends in qqLoginFailed.
     */
    public void qqLogin(Activity activity) {
        if (this.mTencent.isSessionValid()) {
            qqLoginFailed();
        } else {
            this.mTencent.login(activity, "all", new IUiListener() {

                @Override
                public void onError(UiError error) {
                    qqLoginFailed();
                }

                @Override
                public void onComplete(Object response) {
                    if (response == null) {
                        qqLoginFailed();
                        return;
                    }

                    // The cast assumes the SDK delivers a JSONObject. A non-null but empty object,
                    // with length 0, is also treated as a failed login.
                    JSONObject jsonResponse = (JSONObject) response;
                    if (null != jsonResponse && jsonResponse.length() == 0) {
                        qqLoginFailed();
                        return;
                    }
                    getUserInfo(jsonResponse);
                }

                @Override
                public void onCancel() {
                    qqLoginFailed();
                }
            });
        }
    }

    /**
     * Requires access_token, expires_in and openid, checked in that order; the first empty value
     * stops the chain with a failure. The token and expiry go into the SDK before the openid, so
     * completeUserInfo's session check sees all three.
     */
    private void getUserInfo(JSONObject response) {
        try {
            String token = response.getString("access_token");
            if (LocalTextUtil.isEmpty(token)) {
                qqLoginFailed();
                return;
            } else {
                String expires = response.getString("expires_in");
                if (LocalTextUtil.isEmpty(expires)) {
                    qqLoginFailed();
                    return;
                } else {
                    String openId = response.getString("openid");
                    if (LocalTextUtil.isEmpty(openId)) {
                        qqLoginFailed();
                        return;
                    }
                    mTencent.setAccessToken(token, expires);
                    mUserInfo.setThird_party_id(openId);
                    mTencent.setOpenId(openId);
                }
            }

            // Reached only when all three values were non-empty and installed.
            completeUserInfo();
        } catch (final Exception e) {
            qqLoginFailed();
        }
    }

    private void completeUserInfo() {
        // Re-checks the SDK session, which now reflects the token and openid just set. If the
        // session is not valid, the profile request is skipped.
        if (null != this.mTencent && this.mTencent.isSessionValid()) {
            new UserInfo(this.mContext, this.mTencent.getQQToken()).getUserInfo(new IUiListener() {

                @Override
                public void onComplete(Object response) {
                    // The profile response is cast to JSONObject and handed straight to register.
                    register((JSONObject) response);
                }

                @Override
                public void onError(UiError error) {
                    qqLoginFailed();
                }

                @Override
                public void onCancel() {
                    qqLoginFailed();
                }
            });
        } else {
            qqLoginFailed();
        }
    }

    /**
     * Each profile field is optional. A missing key or a JSON error leaves that field of mUserInfo
     * as it was, and registration still goes ahead with what was filled.
     */
    private void register(JSONObject response) {
        String nickname;
        if (response.has("nickname")) {
            try {
                nickname = response.getString("nickname");
                mUserInfo.setNickname(nickname);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        int sex;
        if (response.has("gender")) {
            try {
                nickname = response.getString("gender");
                // The gender string is compared with the woman string resource. A match gives sex
                // 2, and any other value, including another language's wording, gives 1.
                if (nickname.equals(this.mContext.getApplicationContext().getResources().getString(R.string.woman)))
                    sex = 2;
                else
                    sex = 1;

                mUserInfo.setSex(sex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Presence is tested on figureurl, but the value read is figureurl_qq_2. If only the first
        // key exists, getString throws, the exception is printed, and the icon stays unset.
        if (response.has("figureurl")) {
            try {
                String icon = response.getString("figureurl_qq_2");
                mUserInfo.setIcon(icon);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Flags the registration as a third-party account with the value 1.
        mUserInfo.setIs_third_party(1);

        if(mLoginDialogView != null){
            mLoginDialogView.showLoading();
        }
        // Success needs both a non-null result and a non-null user inside it. A null at either
        // level, or onFailed with any error code, reports failure.
        mNetService.register(mUserInfo, new Ret2S1pF1pListener<LoginRegisterUserInfoResult, Integer>() {

            @Override
            public void onSuccess(LoginRegisterUserInfoResult userInfoResult) {
                if (userInfoResult == null) {
                    qqLoginFailed();
                } else {
                    UserInfoBean userInfo = userInfoResult.getUserInfo();
                    if (userInfo == null) {
                        qqLoginFailed();
                    } else {
                        // Sets the current user id and persists the user before notifying the
                        // view, so whatever the view does on success can already read the stored
                        // user.
                        ObroNoContext.getInstance().setCurrUserId(userInfo.getUid());
                        ObroNoContext.getInstance().getUserModel().insertOrReplaceUserInfo(userInfo);
                        qqLoginSuccess();
                    }
                }
            }

            @Override
            public void onFailed(Integer errCode) {
                qqLoginFailed();
            }
        });
    }
    private void qqLoginSuccess(){
        if(mLoginDialogView != null) {
            mLoginDialogView.resultQQLogin(true);
        }
    }
    /**
     * Both outcomes go through resultQQLogin and are skipped when no view was supplied.
     */
    private void qqLoginFailed(){
        if(mLoginDialogView != null){
            mLoginDialogView.resultQQLogin(false);
        }
    }


}
