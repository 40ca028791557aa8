package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.config.ConstPreference;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.database.ObroNoDB;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

/**
 * The logged-in user: uid and auth token in the all-user preference (see ObroNoContext), the
 * user's own info as JSON under user_info in that user's preference, and other users' info in
 * the database.
 */
public class UserModel {

    @Inject
    public AccountNetService mAccountNetService;

    public Context mContext;

    public UserModel(Context context) {
        mContext = context;
        // When built through UserModel_Factory, this instance is replaced right after construction
        // by the one the injector provides.
        mAccountNetService = new AccountNetService(context);
    }

    /**
     * Stores the login: uid and auth token. The user info itself is fetched later with
     * getCurrUserInfoNetAndLocalById().
     */
    public void saveLoginUserInfo(LoginResult result) {
        ObroNoContext.getInstance().setUid(result.getUid());
        // The token goes to the all-user preference, unlike user_info, which sits in the user
        // preference.
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString(ConstPreference.Key.AllUser.USER_AUTH_TOKEN, result.getToken());
    }

    /**
     * Null when nothing is stored for the current uid.
     */
    public UserInfoDataBean getCurrUserInfoFromLocal() {
        String userInfoJson = PreferencesImpl.getInstance().getUserPreference()
                .getString(ConstPreference.Key.User.USER_INFO, "");
        if (LocalTextUtil.isNotEmpty(userInfoJson)) {
            return JsonUtil.jsonToObject(userInfoJson, UserInfoDataBean.class);
        }
        return null;
    }

    /**
     * A changed profile (nickname, sign, expert state) replaces the user's row in the database.
     */
    public void updateUserInfo(UserInfoBean userInfo) {
        // Writes only to the database, not to the user_info preference that
        // getCurrUserInfoFromLocal reads.
        insertOrReplaceUserInfo(userInfo);
    }

    /**
     * Fetches the logged-in user's info and stores it before the listener gets it; on failure the
     * stored info is left as it was.
     */
    public void getCurrUserInfoNetAndLocalById(final Ret2S1pF0pListener<UserInfoDataBean> listener) {
        mAccountNetService.getLoginUserInfo().subscribe(new ResponseSubscriber<UserInfoDataBean>() {
            @Override
            public void onFailed(Throwable e) {
                if (listener != null) {
                    // The listener gets no error detail, only the fact of failure.
                    listener.onFailed();
                }
            }

            @Override
            public void onNext(UserInfoDataBean userInfo) {
                // A null result is not stored, but it is still passed to the listener.
                if (userInfo != null) {
                    PreferencesImpl.getInstance().getUserPreference().putString(
                            ConstPreference.Key.User.USER_INFO, JsonUtil.objectToJson(userInfo));
                }
                if (listener != null) {
                    listener.onSuccess(userInfo);
                }
            }
        });
    }

    public UserInfoBean getUserInfoInDBById(String uid) {
        // Null when no row has this uid.
        return ObroNoDB.getInstance(mContext).getUserInfoBeanDao().load(uid);
    }

    public void insertOrReplaceUserInfo(UserInfoBean userInfo) {
        // Replaces the whole row for this key, so a field left null in userInfo becomes null in
        // the database.
        ObroNoDB.getInstance(mContext).getUserInfoBeanDao().insertOrReplace(userInfo);
    }
}
