package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.Handler;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.ui.view.SignInView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

/**
 * Presenter for the sign-in screen; every view call is guarded by isViewAttached() because network
 * callbacks can arrive after the view has detached.
 */
public class SignInPresenter extends MvpBasePresenter<SignInView> {
    private Context mContext;
    private Handler mHandler;
    private Runnable mRunnable;
    private static final long SWITCH_INTERVAL_TIME = 4000;

    NetService mNetService;

    SignInPresenter(Context context){
        super();
        mContext = context;
        mHandler = new Handler();
        // The runnable reposts itself every SWITCH_INTERVAL_TIME (4000 ms) even while no view is
        // attached, so the loop only ends through stopBannerSwitch().
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if(isViewAttached()){
                    getView().switchBanner();
                }
                mHandler.postDelayed(this,SWITCH_INTERVAL_TIME);
            }
        };
    }

    /**
     * Calling this twice without stopBannerSwitch() queues the same runnable twice, and the banner
     * then switches twice per interval.
     */
    public void startBannerSwitch(){
        mHandler.postDelayed(mRunnable,SWITCH_INTERVAL_TIME);
    }

    /**
     * removeCallbacks drops every pending post of mRunnable, so a single call stops the loop
     * however many times it was started.
     */
    public void stopBannerSwitch(){
        mHandler.removeCallbacks(mRunnable);
    }

    /**获取签到状态*/
    public void getSignInStatus(){
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
        } else{
            if(isViewAttached()){
                getView().showLoading();
            }
            // mNetService is set by SignInPresenter_MembersInjector after construction; calling
            // this before injection throws NullPointerException.
            mNetService.getSignInStatus(new Ret2S1pF0pListener<SignInStatusResult>() {
                @Override
                public void onSuccess(SignInStatusResult result) {
                    if(isViewAttached()){
                        getView().hideLoading();
                    }

                    // Loading is hidden first, so a null or not-ok result still clears the spinner
                    // but the view gets no success callback.
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().getSignInStatusSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if(isViewAttached()){
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**获取签到热点商品*/
    public void getSigninHotGoods(){
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
        } else{
            if(isViewAttached()){
                getView().showLoading();
            }
            // The brand id is fixed here; every call requests the same list.
            long brandId = 782;
            mNetService.signinHotGoods(brandId, new Ret2S1pF0pListener<List<SigninHotGoodsBean>>() {
                @Override
                public void onSuccess(List<SigninHotGoodsBean> signinHotGoodsBeanList) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }

                    // The list goes to the view unchecked and may be null or empty.
                    if (isViewAttached()) {
                        getView().getSigninHotGoodsSuccess(signinHotGoodsBeanList);
                    }
                }

                @Override
                public void onFailed() {
                    if(isViewAttached()){
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**签到请求*/
    public void dailySign(){
        // Unlike the other requests, this skips the network check and shows no loading state, so
        // offline failures arrive only through onFailed.
        mNetService.signInExpOrAsserts("",
                10, new Ret2S1pF0pListener<UserSignInAwardsNetRqtResult>() {
            @Override
            public void onSuccess(UserSignInAwardsNetRqtResult result) {

                // A result with no awards is treated as a failed sign-in.
                if (result.getAwards() == null) {
                    if (isViewAttached()) {
                        getView().failedDailySign();
                    }
                } else {

                    if (isViewAttached()) {
                        getView().successDailySign(result);
                    }

                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().failedDailySign();
                }
            }
        });
    }
}
