/*
 * Drives phone verification. It checks whether a number is already registered and requests a
 * verification code, while a 60-second countdown reports to the view every second. The timer is
 * built once in the constructor and reused by every getVerfiyCode call. Every view call is guarded
 * by isViewAttached, so callbacks arriving after detach are ignored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.ui.view.PhoneVerifyView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class PhoneVerifyPresenter extends MvpBasePresenter<PhoneVerifyView> {
    private Context mContext;
    /**
     * Created in initData and shared by all code requests.
     */
    private CountDownTimer mCountDownTimer;

    @Inject
    NetService mNetService;

    public PhoneVerifyPresenter(Context context) {
        mContext = context;
        // Runs before member injection, which is fine because the timer does not use mNetService.
        initData();
    }

    private void initData() {
        // Runs for 60000 ms in total with 1000 ms ticks. The view receives the milliseconds
        // remaining, and onFinish marks the end.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override public void onTick(long l) {
                if(isViewAttached()){
                    getView().vCodeCountDown(l);
                }
            }

            @Override public void onFinish() {
                if(isViewAttached()){
                    getView().vCodeCountDownEnd();
                }
            }
        };
    }

    public void checkPhoneRegister(String phone) {
        // Offline reports a network error without showing loading.
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }
        if(isViewAttached()){
            getView().showLoading(2131099934);
        }
        mNetService.checkPhoneReg(phone, new Ret2S1pF0pListener<CommonStatusResult>() {
            @Override public void onFailed() {
                if(isViewAttached()){
                    // Loading is hidden before the error is shown.
                    getView().hideLoading();
                    getView().showGetCodeError();
                }
            }

            @Override public void onSuccess(CommonStatusResult statusNetRqtResult) {
                if(isViewAttached()){
                    getView().hideLoading();
                }
                // A null result means the check itself failed (NetService reports a not-ok reply
                // through onFailed). This is shown as a code error rather than as a registration state.
                if(statusNetRqtResult == null){
                    if(isViewAttached()){
                        getView().showGetCodeError();
                    }
                } else {
                    // A status of -2 maps to "registered", and any other status maps to "not
                    // registered".
                    if(statusNetRqtResult.getStatus() == -2){
                        if(isViewAttached()){
                            getView().showPhoneReged();
                        }
                    } else {
                        if(isViewAttached()){
                            getView().showPhoneNoReged();
                        }

                    }
                }
            }
        });
    }

    /**
     * Makes no connectivity check, so the countdown starts even when offline and is then stopped
     * by the failure callback.
     */
    public void getVerfiyCode(String phone, String type) {
        // The countdown starts before the request is sent, and a failed request stops it.
        mCountDownTimer.start();
        // The server sends the code to the phone itself, so type is not part of the request.
        mNetService.getVerifyCode(phone, new Ret2S1pF0pListener<String>() {
            @Override public void onFailed() {
                // cancel() on a CountDownTimer does not call onFinish, so the end state is sent to
                // the view explicitly.
                mCountDownTimer.cancel();
                if(isViewAttached()){
                    getView().vCodeCountDownEnd();
                    getView().showGetCodeError();
                }
            }

            // On success the countdown keeps running until onFinish.
            @Override public void onSuccess(String statusNetRqtResult) {

            }
        });
    }
}
