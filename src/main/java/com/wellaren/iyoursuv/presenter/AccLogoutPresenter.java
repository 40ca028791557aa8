/*
 * Drives the account-cancellation screen: it sends an SMS captcha, runs a 60-second countdown
 * while the user waits, and submits the logout request, reporting each outcome to the attached
 * AccLogoutView. One CountDownTimer is built in the constructor and reused: every sendCaptcha
 * starts it, and a failed captcha request cancels it. Every network callback and timer tick first
 * checks isViewAttached, because the view can detach before a reply or tick arrives. The injected
 * accountNetService is assigned only after construction, so nothing that uses it can run from the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.AccLogoutRequest;
import com.wellaren.iyoursuv.network.result.AccLogoutResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AccLogoutView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class AccLogoutPresenter extends MvpBasePresenter<AccLogoutView> {

    @Inject
    public AccountNetService accountNetService;

    public Context context;
    public CountDownTimer countDownTimer;

    public AccLogoutPresenter(Context context) {
        this.context = context;
        initCountDownTimer();
    }

    /**
     * The duration is 60 * 1000 = 60000 ms with a 1000 ms interval. onTick therefore reports the
     * remaining milliseconds about once a second, from roughly 60000 downward. onFinish fires once
     * after a minute and puts the view back in its confirm state.
     */
    public final void initCountDownTimer() {
        int time = 60 * 1000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLogoutConfirm();
            }
        };
    }

    /**
     * Connectivity is checked first so that no countdown starts when the request cannot be sent.
     * Otherwise the timer starts before the subscription, so the countdown runs while the request
     * is in flight.
     */
    public void sendCaptcha(String phone) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // 开始倒计时
        countDownTimer.start();
        accountNetService
                .getSmsCaptcha(phone)
                .subscribe(new ResponseSubscriber<CommonResult>() {

                    @Override
                    public void onFailed(Throwable e) {
                        // A thrown error is folded into the null case. The failure branch of
                        // handleCaptchaResult then cancels the timer and shows the fallback toast.
                        handleCaptchaResult(null);
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        handleCaptchaResult(commonResult);
                    }
                });
    }

    /**
     * Success needs a non-null result whose isSuccessful is true. Anything else, including the
     * null passed from onFailed, stops the countdown, restores the confirm state and toasts the
     * server message when it is non-empty, or a fixed fallback text otherwise.
     */
    public final void handleCaptchaResult(CommonResult commonResult) {
        if (commonResult != null && commonResult.isSuccessful()) { // 发送验证码成功
            if (!isViewAttached()) {
                return;
            }
            getView().showLogoutDone();
        } else { // 发送验证码失败
            if (!isViewAttached()) {
                return;
            }
            countDownTimer.cancel(); // 停止倒计时
            getView().showLogoutConfirm();
            if (commonResult != null && LocalTextUtil.isNotEmpty(commonResult.getMsg())) {
                getView().showToast(commonResult.getMsg());
            } else {
                getView().showToast("验证码获取失败");
            }
        }
    }

    /**
     * budgetId is sent as the request's type name and cancelReason as its content. Both the
     * offline case and a failed request pass null to showLogoutResult, so the view must treat null
     * as failure.
     */
    public void submitLogout(String phone, String code, String budgetId, String cancelReason) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showLogoutResult(null);
            }
            return;
        }
        AccLogoutRequest request = new AccLogoutRequest();
        request.setPhone(phone);
        request.setCaptcha(code);
        request.setTypeName(budgetId);
        request.setContent(cancelReason);
        accountNetService
                .accLogout(request)
                .subscribe(new ResponseSubscriber<AccLogoutResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLogoutResult(null);
                    }

                    @Override
                    public void onNext(AccLogoutResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLogoutResult(result);
                    }
                });
    }
}
