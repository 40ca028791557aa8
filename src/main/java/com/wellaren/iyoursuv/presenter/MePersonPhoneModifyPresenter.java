/*
 * Drives the change-bound-phone screen: it checks an SMS captcha, requests a new code while
 * running a 60-second countdown, and submits the phone change, reporting each result to the
 * attached view. Each of the three network calls first checks connectivity; when offline, it
 * reports a network error plus a null or countdown-end result instead of calling out.
 * setBoundPhoneModifyData must be called before modifyBoundPhone, because the old phone and token
 * it stores go into that request; otherwise both are sent as null. The two request objects are
 * created once and reused, so each call overwrites the fields of the previous one.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.BoundPhoneModifyRequest;
import com.wellaren.iyoursuv.network.request.SmsCaptchaRequest;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneModifyView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MePersonPhoneModifyPresenter extends MvpBasePresenter<MePersonPhoneModifyView> {
    CommonNetService mCommonNetService;
    /**
     * Set by the members injector after construction, so it is still null inside the constructor
     * and initData.
     */
    AccountNetService mAccountNetService;
    /**
     * Created once in initData. getVerifyCode starts it, and a failed code request cancels it.
     */
    private CountDownTimer mCountDownTimer;
    private SmsCaptchaRequest mSmsCaptchaRequest;
    private BoundPhoneModifyRequest mBoundPhoneModifyRequest;
    /**
     * This and mToken are written only by setBoundPhoneModifyData and are copied into every modify
     * request.
     */
    private String mOldPhone;
    private String mToken;

    private Context mContext;

    /**
     * Package-private, so the presenter is built from within this package, as the factory does.
     * The timer is prepared here but only runs once getVerifyCode starts it.
     */
    MePersonPhoneModifyPresenter(Context context) {
        mContext = context;
        initData();
    }

    private void initData() {
        // The timer runs 60 * 1000 ms in total with a 1000 ms interval. onTick therefore receives
        // the remaining milliseconds falling by about 1000 each time, and onFinish fires after
        // about a minute.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks keep arriving after the view detaches, so the attach check keeps getView()
                // from being used while it is null.
                if(isViewAttached()) {
                    getView().vCodeCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if(isViewAttached()) {
                    getView().vCodeCountDownEnd();
                }
            }
        };
    }

    //校验验证码
    public void checkSmsCaptcha(String phone, String smsCaptcha) {
        // Offline, the view still receives a null result, the same value the failure handler
        // sends, and no request is made.
        if(!NetworkUtil.isNetworkConnected(mContext)){
            if(isViewAttached()) {
                getView().netWorkError();
                getView().resultCheckSmsCaptcha(null);
            }
            return;
        }
        if(mSmsCaptchaRequest == null){
            mSmsCaptchaRequest = new SmsCaptchaRequest();
        }
        mSmsCaptchaRequest.setPhone(phone);
        mSmsCaptchaRequest.setCaptcha(smsCaptcha);
        mAccountNetService.checkSmsCaptcha(mSmsCaptchaRequest)
                .subscribe(new ResponseSubscriber<CommonStatusResult<String>>() {
                    // To the view, a failed call looks the same as an offline call: both deliver a
                    // null result.
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().resultCheckSmsCaptcha(null);
                        }
                    }
    
                    @Override
                    public void onNext(CommonStatusResult<String> result) {
                        if(isViewAttached()) {
                            getView().resultCheckSmsCaptcha(result);
                        }
                    }
                });
    }

    public void getVerifyCode(String mobile) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {//无网
            if (isViewAttached()) {
                getView().netWorkError();
                // The timer was never started on this path, so the view is told directly that the
                // countdown has ended.
                getView().vCodeCountDownEnd();
            }
            return;
        }
        // The countdown starts before the request; a failed request stops it and tells the view
        // as the offline branch does.
        mCountDownTimer.start();
        mAccountNetService.getSmsCaptcha(mobile)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    
                    @Override
                    public void onFailed(Throwable e) {
                        mCountDownTimer.cancel();
                        if (isViewAttached()) {
                            getView().netWorkError();
                            getView().vCodeCountDownEnd();
                        }
                    }
    
                    @Override
                    public void onNext(CommonResult result) {
                        // Only a non-null, successful result reaches the view. An unsuccessful one
                        // is dropped, and the countdown keeps running because nothing cancels it.
                        if(null != result && result.isSuccessful() && isViewAttached()) {
                            getView().getVerifyCodeSuccess();
                        }
                    }
                });
    }

    public void modifyBoundPhone(String newPhone, String smsCaptcha) {
        if(!NetworkUtil.isNetworkConnected(mContext)){
            if(isViewAttached()) {
                getView().netWorkError();
                getView().resultModifyBoundPhone(null);
            }
            return;
        }
        if(mBoundPhoneModifyRequest == null){
            mBoundPhoneModifyRequest = new BoundPhoneModifyRequest();
        }
        // mToken goes into the code field, while the SMS captcha typed by the user goes into the
        // captcha field.
        mBoundPhoneModifyRequest.setOldPhone(mOldPhone);
        mBoundPhoneModifyRequest.setCode(mToken);
        mBoundPhoneModifyRequest.setPhone(newPhone);
        mBoundPhoneModifyRequest.setCaptcha(smsCaptcha);
        mAccountNetService.modifyBoundPhone(mBoundPhoneModifyRequest)
                .subscribe(new ResponseSubscriber<BindPhoneResult>() {
                    
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().resultModifyBoundPhone(null);
                        }
                    }
                    
                    @Override
                    public void onNext(BindPhoneResult bindPhoneResult) {
                        // The view reads the bind status and message; status 1 is success in both.
                        CommonStatusResult result = null;
                        // A null response is passed on as a null result, the same value the
                        // failure path sends.
                        if (bindPhoneResult != null) {
                            result = new CommonStatusResult();
                            result.setStatus(bindPhoneResult.getStatus());
                            result.setMsg(bindPhoneResult.getMsg());
                        }
                        if(isViewAttached()) {
                            getView().resultModifyBoundPhone(result);
                        }
                    }
                });
    }
    
    public void setBoundPhoneModifyData(String oldPhone, String token) {
        mOldPhone = oldPhone;
        mToken = token;
    }
}
