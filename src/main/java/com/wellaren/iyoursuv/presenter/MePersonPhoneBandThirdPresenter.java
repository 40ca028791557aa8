/*
 * Drives binding a phone number to the account: it requests an SMS verification code, runs a
 * 60-second countdown, and submits the number together with the code. The CountDownTimer is built
 * once in the constructor and shared by every getVerifyCode call; it ticks once a second into
 * vCodeCountDown and ends in vCodeCountDownEnd. Both requests check connectivity first, and when
 * offline they report a network error without calling the service. mAccountNetService must be
 * injected before either request is made.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MePersonPhoneBandThirdView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

public class MePersonPhoneBandThirdPresenter extends MvpBasePresenter<MePersonPhoneBandThirdView> {

    AccountNetService mAccountNetService;

    private Context mContext;

    private CountDownTimer mCountDownTimer;

    /**
     * The constructor has package access, so instances come from a factory in this package; the
     * timer is created here but not started.
     */
    MePersonPhoneBandThirdPresenter(Context context) {
        this.mContext = context;
        initData();
    }

    private void initData() {
        // A total of 60 * 1000 ms in 1000 ms steps gives about one tick per second, each passing
        // the remaining milliseconds, e.g. close to 60000 on the first tick and 59000 a second
        // later.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().vCodeCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().vCodeCountDownEnd();
                }
            }
        };
    }

    public void getVerifyCode(String phoneNum) {
        boolean b = NetworkUtil.isNetworkAvailable(mContext);
        if (!b) {
            if (isViewAttached()) {
                getView().netWorkError();
                // vCodeCountDownEnd is sent even though the timer was not started on this path,
                // matching the view calls made when the request fails.
                getView().vCodeCountDownEnd();
            }
            return;
        }
        // The countdown starts before the SMS request returns; a failed request stops it and
        // tells the view as the offline branch does.
        mCountDownTimer.start();
        mAccountNetService.getSmsCaptcha(phoneNum)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // Cancelling stops further onTick and onFinish calls, so the view's
                        // countdown end comes only from the explicit call below.
                        mCountDownTimer.cancel();
                        if (isViewAttached()) {
                            getView().netWorkError();
                            getView().vCodeCountDownEnd();
                        }
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // A null or unsuccessful result is silent. Only success reaches the
                        // view.
                        if (commonResult == null || !commonResult.isSuccessful()) {
                            return;
                        }
                        if (isViewAttached()) {
                            getView().getVerifyCodeSuccess();
                        }
                    }
                });
    }

    public void bindAccPhone(String phoneNum, String verifyCode) {
        boolean b = NetworkUtil.isNetworkAvailable(mContext);
        if (!b) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        // The loading dialog is shown only after the connectivity check passes, and both callbacks
        // hide it.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mAccountNetService.accBindPhone(phoneNum, verifyCode)
                .subscribe(new ResponseSubscriber<CommonStatusResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().resultAccBindPhone(false, IYourSuvUtil.parseMsgFromThrowable(e));
                        }
                    }

                    @Override
                    public void onNext(CommonStatusResult commonResult) {
                        // A delivered result counts as success only if it is non-null and
                        // isSuccessful; e.g. a non-null unsuccessful result reports false with its
                        // own message, and a null result reports false with a null message.
                        boolean isSucc = false;
                        if (commonResult != null && commonResult.isSuccessful()) {
                            isSucc = true;
                        }
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().resultAccBindPhone(isSucc, commonResult != null ? commonResult.getMsg() : null);
                        }
                    }
                });
    }
}
