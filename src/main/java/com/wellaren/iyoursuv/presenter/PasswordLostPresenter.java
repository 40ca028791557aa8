/*
 * Handles the lost-password flow: requesting an SMS code for a mobile number, showing a 60-second
 * countdown, and submitting a new password with the code. The constructor creates one countdown
 * timer and keeps it. requestSmsCaptcha starts that timer before sending, and showResult cancels
 * it when sending fails. Each view call is guarded by isViewAttached, so callbacks that arrive
 * after the view detaches are dropped. The account service field is injected after construction
 * and must be set before either request method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.PasswordLostView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class PasswordLostPresenter extends MvpBasePresenter<PasswordLostView> {

    public AccountNetService accountNetService;

    public Context context;

    /**
     * Created once by the constructor and shared by requestSmsCaptcha, which starts it, and
     * showResult, which cancels it.
     */
    public CountDownTimer countDownTimer;

    public PasswordLostPresenter(Context context) {
        this.context = context;

        // Built here so the timer exists before any request method can start or cancel it.
        createCountDownTimer();
    }

    public final void createCountDownTimer() {
        // Counts 60000 ms in steps of 1000 ms, so the view gets about one update per second with
        // the remaining milliseconds, counting down from about 60000.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().showCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // When the count ends the password form is shown again.
                if (isViewAttached()) {
                    getView().showPasswordForm();
                }
            }
        };
    }

    public void requestSmsCaptcha(String mobile) {
        // With no connection nothing is sent and the timer is not started.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The countdown starts before any response arrives. If sending then fails, showResult
        // cancels it.
        countDownTimer.start();
        accountNetService.getSmsCaptcha(mobile).subscribe(
                new ResponseSubscriber<CommonResult>(){
                    @Override
                    public void onNext(CommonResult result) {
                        showResult(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failed request is handled like an unsuccessful result: passing null
                        // sends showResult down its failure branch.
                        showResult(null);
                    }
                });
    }

    public void resetPassword(String mobile, String verificationCode, String password) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The loading dialog is shown only after the connectivity check passes.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        accountNetService.resetPwd(mobile, verificationCode, password)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().resetCountdown();
                            getView().onCodeSent();
                        }
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        if (isViewAttached()) {
                            getView().resetCountdown();
                        }
                        // A null result or one not marked successful counts as failure. Only a
                        // successful result reaches onCodeVerified.
                        if (result == null || !result.isSuccessful()) {
                            if (isViewAttached()) {
                                getView().onCodeSent();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            getView().onCodeVerified();
                        }
                    }
                });

    }

    /**
     * Splits the SMS request outcome into a failure path and a success path. Null and unsuccessful
     * results both take the failure path.
     */
    public final void showResult(CommonResult result) {
        if (result == null || !result.isSuccessful()) {
            //发送失败
            if (isViewAttached()) {
                // Cancelled only when a view is attached. If the view is detached, the timer keeps
                // running.
                countDownTimer.cancel();
                getView().showPasswordForm();
                // The server's message is used when present and non-empty. Otherwise a fixed
                // fallback text is shown.
                if (result != null && LocalTextUtil.isNotEmpty(result.getMsg())) {
                    getView().showToast(result.getMsg());
                } else {
                    getView().showToast("验证码获取失败");
                }
            }
            return;
        }
        //发送成功
        if (isViewAttached()) {
            // On success the password form is hidden while the countdown runs, and onFinish shows
            // it again.
            getView().hidePasswordForm();
        }

    }

}
