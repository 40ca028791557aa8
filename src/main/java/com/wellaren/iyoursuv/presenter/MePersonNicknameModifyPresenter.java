/*
 * Handles a nickname change for the view. modifyUserNickname URL-encodes the name and rejects it
 * past a size limit. It then checks the network and sends a request built from the current user's
 * profile through mNetService. The response listener hides loading and reports success only when
 * the result is ok and carries user info, which it first stores through mUserModel. Every view
 * call is guarded by isViewAttached because the view can detach while the request is in flight,
 * and both injected fields are still null inside the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.LRMUserInfoNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MePersonNicknameModifyView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class MePersonNicknameModifyPresenter extends MvpBasePresenter<MePersonNicknameModifyView>{

    private Context mContext;
    @Inject
    UserModel mUserModel;
    @Inject
    NetService mNetService;

    MePersonNicknameModifyPresenter(Context context){
        this.mContext = context;
    }


    public void modifyUserNickname(String name){

        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run; if it did, name would stay in its raw form.
        try {
            name = URLEncoder.encode(name,"UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The limit is checked on the encoded form, which is pure ASCII, so bytes equal
        // characters: a plain letter counts 1, while a 3-byte UTF-8 character becomes nine chars
        // like %XX%XX%XX, so 11 of those fit (99) and 12 (108) trigger showNameLimit.
        if(name.getBytes().length>100){

            if(isViewAttached()){
                getView().showNameLimit();
            }
            return;

        }



        if(!NetworkUtil.isNetworkAvailable(mContext)){

            if(isViewAttached()){
                getView().netWorkError();
            }

            return;
        }

        if(isViewAttached()){
            getView().showLoading();
        }

        final UserInfoBean currUserInfo = ObroNoContext.getInstance().getCurrUserInfo();
        if(null == currUserInfo){
            return;
        }
        // 就只改名字的参数
        UserInfoBean infoBean = new UserInfoBean();
        // The request bean starts empty and receives only these five fields from the current user
        // plus the new nickname; all its other fields keep UserInfoBean's defaults.
        infoBean.setIs_third_party(currUserInfo.getIs_third_party());
        infoBean.setSex(currUserInfo.getSex());
        infoBean.setAge(currUserInfo.getAge());
        infoBean.setE_verify_status(currUserInfo.getE_verify_status());
        infoBean.setF_verify_status(currUserInfo.getF_verify_status());
        infoBean.setNickname(name);
        mNetService.modifyUserInfo(infoBean,
                new Ret2S1pF1pListener<LRMUserInfoNetRqtResult, Integer>() {
                    @Override
                    public void onFailed(Integer errorCode) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().userNicknameModifyFailed();
                        }
                    }

                    @Override
                    public void onSuccess(LRMUserInfoNetRqtResult rqtResult) {

                        if(isViewAttached()){
                            getView().hideLoading();
                        }

                        // A delivered response that is null or not ok counts as a failure, the
                        // same as onFailed apart from loading having already been hidden above.
                        if(rqtResult == null || !rqtResult.isOk()){

                            if(isViewAttached()){
                                getView().userNicknameModifyFailed();
                            }
                        }else{
                            UserInfoBean userInfo = rqtResult.getUserInfo();
                            if(null == userInfo){

                                if(isViewAttached()){
                                    getView().userNicknameModifyFailed();
                                }
                            }else{
                                // The profile returned by the server, not the request bean, is
                                // what gets stored before success is reported.
                                mUserModel.updateUserInfo(userInfo);
                                if(isViewAttached()){
                                    getView().userNicknameModifySuccess();
                                }
                            }
                        }
                    }
                });
    }
}
