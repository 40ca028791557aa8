/*
 * Handles a personal signature change. modifyUserSign checks the network and shows loading. It
 * then builds a request from selected fields of the current user plus the URL-encoded signature
 * and sends it through mNetService. The listener hides loading and reports success only when the
 * result is ok and includes user info, which it stores through mUserModel first; any other outcome
 * reports userSignModifyFailed. Every view call is guarded by isViewAttached since the view can
 * detach during the request, and no length limit is applied to the signature.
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
import com.wellaren.iyoursuv.ui.view.MePersonSignModifyView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class MePersonSignModifyPresenter extends MvpBasePresenter<MePersonSignModifyView>{

    private Context mContext;
    @Inject
    UserModel mUserModel;
    @Inject
    NetService mNetService;

    MePersonSignModifyPresenter(Context context){
        this.mContext = context;
    }

    public void modifyUserSign(String sign){

        if(!NetworkUtil.isNetworkAvailable(mContext)){

            if(isViewAttached()){
                getView().netWorkError();
            }

            return;
        }

        if(isViewAttached()){
            getView().showLoading();
        }

        // The current user comes from the ObroNoContext singleton; when there is none, the method
        // returns before any request is sent.
        final UserInfoBean currUserInfo = ObroNoContext.getInstance().getCurrUserInfo();
        if(null == currUserInfo){
            return;
        }
        // 就改了签名的params
        UserInfoBean infoBean = new UserInfoBean();
        infoBean.setIs_third_party(currUserInfo.getIs_third_party());
        infoBean.setSex(currUserInfo.getSex());
        infoBean.setAge(currUserInfo.getAge());
        infoBean.setE_verify_status(currUserInfo.getE_verify_status());
        infoBean.setF_verify_status(currUserInfo.getF_verify_status());

        // UTF-8 is always supported in Java, so this catch should not run; if it did, setComment
        // would be skipped and the comment field left unset.
        try {
            infoBean.setComment(URLEncoder.encode(sign,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mNetService.modifyUserInfo(infoBean,
                new Ret2S1pF1pListener<LRMUserInfoNetRqtResult, Integer>() {
                    @Override
                    public void onFailed(Integer errorCode) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().userSignModifyFailed();
                        }
                    }

                    @Override
                    public void onSuccess(LRMUserInfoNetRqtResult rqtResult) {

                        if(isViewAttached()){
                            getView().hideLoading();
                        }

                        // Both a null result and a not-ok result land here; hideLoading has
                        // already run above for every outcome of onSuccess.
                        if(rqtResult == null || !rqtResult.isOk()){

                            if(isViewAttached()){
                                getView().userSignModifyFailed();
                            }
                        }else{
                            UserInfoBean userInfo = rqtResult.getUserInfo();
                            if(null == userInfo){

                                if(isViewAttached()){
                                    getView().userSignModifyFailed();
                                }
                            }else{
                                // The server's returned profile, not the request bean, is stored
                                // before the view is told of success.
                                mUserModel.updateUserInfo(userInfo);
                                if(isViewAttached()){
                                    getView().userSignModifySuccess();
                                }
                            }
                        }
                    }
                });

    }
}
