/*
 * Drives the screen for changing the phone number bound to an account: it requests an SMS captcha,
 * runs a 60-second countdown, and sends confirm and modify requests through accountNetService,
 * reporting each outcome to the attached ModifyBountPhoneView. Each network action first checks
 * connectivity and returns early with a network-error toast. The countdown timer is built in the
 * constructor and shared by requestSmsCaptcha and handleCaptchaResult. Every view call is guarded
 * by isViewAttached, so responses arriving after detach are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.LoginRequest;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ModifyBountPhoneView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class ModifyBoundPhonePresenter extends MvpBasePresenter<ModifyBountPhoneView> {

    public CommonNetService commonNetService;
    public AccountNetService accountNetService;

    public Context context;

    /**
     * Single timer reused for every captcha request; start and cancel act on this one instance,
     * which the constructor creates before any method can run.
     */
    public CountDownTimer countDownTimer;

    public ModifyBoundPhonePresenter(Context context) {
        this.context = context;
        initCountDownTimer();
    }

    public final void initCountDownTimer() {
        // Runs 60000 ms in 1000 ms steps, so the view gets roughly 60 showCountdown calls with the
        // remaining milliseconds (about 45000 fifteen seconds in); onFinish then calls
        // onBindStarted, the same call made when a captcha request fails.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().showCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().onBindStarted();
                }
            }
        };
    }

    public void requestSmsCaptcha(String phone) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The countdown starts before the request is sent, so the view begins counting at once;
        // handleCaptchaResult cancels it again if the request fails.
        countDownTimer.start();
        accountNetService.getSmsCaptcha(phone).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onFailed(Throwable e) {
                handleCaptchaResult(null);
            }

            @Override
            public void onNext(CommonResult commonResult) {
                handleCaptchaResult(commonResult);
            }
        });
    }

    /**
     * Shared by both subscriber callbacks, with null standing for a failed request. Success calls
     * onBindFinished; a null or unsuccessful result cancels the countdown, calls onBindStarted and
     * shows a toast, preferring the server's message and falling back to a fixed text when that
     * message is empty.
     */
    public final void handleCaptchaResult(CommonResult commonResult) {
        if (commonResult != null && commonResult.isSuccessful()) {
            if (isViewAttached()) {
                getView().onBindFinished();
            }
        } else {
            if (isViewAttached()) {
                countDownTimer.cancel();
                getView().onBindStarted();
                if (commonResult != null && LocalTextUtil.isNotEmpty(commonResult.getMsg())) {
                    getView().showToast(commonResult.getMsg());
                } else {
                    getView().showToast("验证码获取失败");
                }
            }
        }
    }

    /**
     * Sends phone and captcha in a LoginRequest to confirmModifyBoundPhone; the view gets null
     * from showConfirmBindResult both when offline and on failure, and the result object only on
     * success.
     */
    public void confirmBoundPhone(String phone, String captcha) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showConfirmBindResult(null);
            }
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setCaptcha(captcha);
        accountNetService.confirmModifyBoundPhone(request).subscribe(new ResponseSubscriber<ConfirmBindPhoneResult>() {
            @Override
            public void onNext(ConfirmBindPhoneResult confirmBindPhoneResult) {
                if (isViewAttached()) {
                    getView().showConfirmBindResult(confirmBindPhoneResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showConfirmBindResult(null);
                }
            }
        });
    }

    /**
     * Same flow as confirmBoundPhone but calls modifyBoundPhone and reports through
     * showBindPhoneResult, again with null for the offline and failure cases.
     */
    public void modifyBoundPhone(String phone, String captcha) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showBindPhoneResult(null);
            }
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setCaptcha(captcha);
        accountNetService.modifyBoundPhone(request).subscribe(new ResponseSubscriber<BindPhoneResult>() {
            @Override
            public void onNext(BindPhoneResult bindPhoneResult) {
                if (isViewAttached()) {
                    getView().showBindPhoneResult(bindPhoneResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showBindPhoneResult(null);
                }
            }
        });

    }
}
