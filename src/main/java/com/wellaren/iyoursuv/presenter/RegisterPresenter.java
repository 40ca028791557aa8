/*
 * Registers a new user. The nickname is URL-encoded as UTF-8 and length-checked, and the form
 * fields are then packed into a UserInfoBean and sent through NetService. On a successful reply
 * with user info, that user becomes the current user in ObroNoContext and is saved through
 * UserModel before the view is told of success. The loading indicator is shown only after
 * validation and is hidden on both success and failure.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.LoginRegisterUserInfoResult;
import com.wellaren.iyoursuv.ui.view.RegisterView;
import com.wellaren.library.executor.BackgroundExecutor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class RegisterPresenter extends MvpBasePresenter<RegisterView> {

    /**
     * Set by injection after the constructor, so register works only on an injected instance.
     */
    @Inject NetService mNetService;
    UserModel mUserModel;

    private Context mContext;

    @Inject
    RegisterPresenter(Context context, BackgroundExecutor executor){

        this.mContext = context;
        this.mUserModel = new UserModel(mContext);
    }

    public void register(String nickName, String iconPath, int sex, String phone,String password){

        // Every Java platform must support UTF-8, so falling back to the raw nickname only guards
        // against the checked exception.
        String nickNameEncode = nickName;
        try {
            nickNameEncode = URLEncoder.encode(nickName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The limit applies to the bytes of the encoded form, which is ASCII. A Chinese character
        // encodes to three %XX groups, which is 9 bytes: 11 of them give 99 bytes and pass, while
        // 12 give 108 and are rejected.
        byte[] nameChars = nickNameEncode.getBytes();
        if (nameChars.length > 100) {
            if (isViewAttached()) {
                getView().showUserNameTooLong();
            }
            return;
        }

        UserInfoBean userInfoBean = new UserInfoBean();
        // The encoded nickname is what goes to the server, not the raw text.
        userInfoBean.setNickname(nickNameEncode);
        userInfoBean.setSex(sex);
        userInfoBean.setIcon(iconPath);
        userInfoBean.setPhone(phone);
        userInfoBean.setPassword(password);

        if (isViewAttached()) {
            getView().showLoading(2131099938);
        }
        mNetService.register(userInfoBean, new Ret2S1pF1pListener<LoginRegisterUserInfoResult,Integer>() {
            @Override
            public void onFailed(Integer integer) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().registerFailed();
                }

            }

            @Override
            public void onSuccess(LoginRegisterUserInfoResult userInfoNetRqtResult) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
                // A successful reply that carries no user info still counts as a failure.
                if (userInfoNetRqtResult != null && userInfoNetRqtResult.isSuccessful()) {
                    UserInfoBean userInfoBean = userInfoNetRqtResult.getUserInfo();
                    if (userInfoBean == null) {
                        getView().registerFailed();
                    } else {
                        // The current user id is set and the record saved before the view is
                        // notified, so registerSuccess can rely on both.
                        ObroNoContext.getInstance().setCurrUserId(userInfoBean.getUid());
                        mUserModel.insertOrReplaceUserInfo(userInfoBean);
                        if (isViewAttached()) {
                            getView().registerSuccess();
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().registerFailed();
                    }
                }
            }
        });
    }
}
