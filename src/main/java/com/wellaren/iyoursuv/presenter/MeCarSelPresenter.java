/*
 * Handles the car-selection screen: following a car through the server, reading the user's saved
 * cars from the local database and loading the brand list. Server and database data are used only
 * for a logged-in user, found through checkUser from ObroNoContext. Every view call is guarded by
 * isViewAttached, so callbacks arriving after the view detaches change no UI, though
 * attentionCarById still saves its data.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.CarInfoModel;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AttentionCarOrIdRqtResult;
import com.wellaren.iyoursuv.ui.view.MeCarSelView;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeCarSelPresenter extends MvpBasePresenter<MeCarSelView> {

    /**
     * mCarInfoModel and mNetService are set by the members injector after construction, so both
     * are null inside the constructor.
     */
    @Inject
    CarInfoModel mCarInfoModel;
    @Inject
    NetService mNetService;

    private Context mContext;
    private BackgroundExecutor mExecutor;


    @Inject
    MeCarSelPresenter(Context context, BackgroundExecutor executor){
        mContext = context;
        mExecutor = executor;
    }

    /**
     * Returns the current user id only when isLoggedIn accepts it. Otherwise it returns null, which
     * callers treat as not logged in.
     */
    final String checkUser(){
        // Stays null when ObroNoContext has no instance or isLoggedIn is false, even if a current
        // user id is stored.
        String uid = null;
        ObroNoContext iycContext = ObroNoContext.getInstance();
        if(iycContext != null){
            String currUid = iycContext.getCurrUserId();

            //验证是否已经登录
            if(iycContext.isLoggedIn()){
                uid = currUid;
            }
        }

        return uid;
    }

    /**
     * 关注某个车子
     */
    public void attentionCarById(Long carId){
        // Offline, no request is sent and the view only hears netWorkError.
        if(!checkNet()){
            if(isViewAttached()){
                getView().netWorkError();
            }

        } else {

            if(isViewAttached()){
                getView().showLoading();
            }

            mNetService.attentionCarById(carId, new Ret2S1pF0pListener<AttentionCarOrIdRqtResult>(){
                @Override
                public void onSuccess(AttentionCarOrIdRqtResult result) {
                    // Loading is hidden first for every server reply, whether or not anything is
                    // saved afterwards.
                    if(isViewAttached()){
                        getView().hideLoading();
                    }

                    // The login check runs when the reply arrives, not when the request is sent,
                    // so nothing is saved for a user who logged out in between.
                    String uid = checkUser();
                    if(LocalTextUtil.isNotEmpty(uid)){

                        if(result != null){
                            // Only a non-null result whose inner result isOk, with a non-null car
                            // list, is saved. Any other reply ends with no success or failure
                            // shown.
                            if(result.getResult() != null && result.getResult().isOk()){
                                List<UserCertCarInfoBean> infoBeanList = result.getCert_car_types();
                                if(infoBeanList != null){
                                    //将车子信息跟用户Id对应对应上
                                    for(UserCertCarInfoBean infoBean : infoBeanList){
                                        // Each returned car is stamped with the current uid, the
                                        // same id getDBCarModelList later passes to the model.
                                        infoBean.setUid(uid);
                                    }

                                    //保存车子到数据库中
                                    mCarInfoModel.insertOrUpdateCertCarInfoInTx(infoBeanList);

                                    if(isViewAttached()){
                                        // Success is reported only after the list has been handed
                                        // to the model.
                                        getView().successAttentionCar();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed() {
                    // Failure only hides loading; the view gets no separate error callback here.
                    if(isViewAttached()){
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Returns false and tells the view netWorkError when NetworkUtil reports no network. The view
     * call is skipped if the view is detached, but false is still returned.
     */
    public boolean checkNet(){
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }

            return false;
        }

        return true;
    }

    public List<UserCertCarInfoBean> getDBCarModelList(){
        // Starts as an empty list, so with no logged-in user the caller gets an empty list rather
        // than null; otherwise the model's list replaces it.
        List<UserCertCarInfoBean> list = new ArrayList<>();

        String currUserId = checkUser();
        if(LocalTextUtil.isNotEmpty(currUserId)){
            list = mCarInfoModel.getCertCarInfoById(currUserId);
        }

        return list;
    }

    /**
     * 获取品牌信息
     * */
    public void requestCarsModels(){
        if(isViewAttached()){
            getView().showLoading();
        }

        // Null from the model counts as failure, while a non-null list, even an empty one, goes to
        // the view's onSuccess.
        mCarInfoModel.getBrandInfoList(new Ret2S1pF0pListener<List<BrandInfoBean>>(){
            @Override
            public void onFailed() {
                // On failure, loading is hidden and onFailed reported, both under one attached
                // check.
                if(isViewAttached()){
                    getView().hideLoading();
                    getView().onFailed();
                }
            }

            @Override
            public void onSuccess(List<BrandInfoBean> brandInfoBeanList) {
                if(isViewAttached()){
                    getView().hideLoading();
                }

                if(brandInfoBeanList != null){
                    if(isViewAttached()){
                        getView().onSuccess(brandInfoBeanList);
                    }

                } else {
                    if(isViewAttached()){
                        getView().onFailed();
                    }
                }
            }
        });
    }
}
