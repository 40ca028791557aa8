/*
 * Drives phone binding for a BindPhoneView. It requests SMS captchas under a 60-second countdown,
 * binds a phone by captcha or by access token, confirms a binding, and queries a phone number for
 * a token request. Each network action first checks connectivity and, when offline, shows a
 * network error toast instead of sending. Results reach the view only while it is attached.
 * Failures pass null to the same view method that receives successes.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.LoginRequest;
import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.BindPhoneView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class BindPhonePresenter extends MvpBasePresenter<BindPhoneView> {
    /**
     * Injected after construction; every request method dereferences it, so it must be set before
     * any of them runs.
     */
    public AccountNetService accountNetService;

    public Context context;
    /**
     * A single timer reused for every captcha request: it is started in sendSmsCaptcha and
     * cancelled in handleCommonResult when a send fails.
     */
    public CountDownTimer countDownTimer;

    public BindPhonePresenter(Context context) {
        this.context = context;
        // The timer must exist before sendSmsCaptcha or handleCommonResult runs, since both use it
        // without a null check.
        initCountDownTimer();
    }
    
    /**
     * Captcha-based binding: delegates with a null access token.
     */
    public void bindPhone(String phone, String captcha) {
        bindPhoneRequest(phone, captcha, null);
    }

    public final void initCountDownTimer() {
        // Runs for 60000 ms with a 1000 ms interval, so onCountdown receives the remaining
        // milliseconds about once per second, from roughly 60000 down toward zero.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().onCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // When the minute runs out, the view shows the same notice dialog that a failed
                // send produces.
                if (isViewAttached()) {
                    getView().showNoticeDialog();
                }
            }
        };
    }

    public void sendSmsCaptcha(String phone) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            
            return;
        }
        // The countdown starts before the request returns; a failed send cancels it again in
        // handleCommonResult.
        countDownTimer.start();
        accountNetService.getSmsCaptcha(phone).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult o) {
                handleCommonResult(o);
            }

            @Override
            public void onFailed(Throwable t) {
               // A failed request is passed to the same handler as a null result, which always
               // takes the failure branch.
               handleCommonResult(null);
            }
        });
    }

    public void confirmBindPhone(String phone, String captcha, String accountToken) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }

        // Neither callback below hides this dialog; showConfirmBindResult is the only view call
        // that follows.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone(phone);
        loginRequest.setCaptcha(captcha);
        loginRequest.setToken(accountToken);
        
        accountNetService.confirmBindPhone(loginRequest).subscribe(new ResponseSubscriber<ConfirmBindPhoneResult>() {
            @Override
            public void onNext(ConfirmBindPhoneResult result) {
                if (isViewAttached()) {
                    getView().showConfirmBindResult(result);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().showConfirmBindResult(null);
                }
            }
        });
    }

    /**
     * Decides the outcome of a captcha send. A successful, non-null result shows the code-sent
     * state. A null or unsuccessful result cancels the countdown, shows the notice dialog and
     * toasts the server message, or a fixed fallback text when that message is empty. Example:
     * onFailed passes null, so the fallback toast appears.
     */
    public final void handleCommonResult(CommonResult result) {
        if (result != null && result.isSuccessful()) {
            if (isViewAttached()) {
                getView().showCodeSent();
            }
        } else {
            if (isViewAttached()) {
                // The cancel sits inside the attached check, so with no view attached the
                // countdown keeps running.
                countDownTimer.cancel();
                getView().showNoticeDialog();
                if (result != null && LocalTextUtil.isNotEmpty(result.getMsg())) {
                    getView().showToast(result.getMsg());
                } else {
                    getView().showToast("验证码获取失败");
                }
            }
        }
    }

    /**
     * Token-based binding: delegates with a null captcha.
     */
    public void bindPhoneWithToken(String phone, String accessToken) {
        bindPhoneRequest(phone, null, accessToken);
    }

    /**
     * Both public callers pass null for one of captcha and accessToken, and the request carries
     * whichever is set; unlike confirmBindPhone, no loading dialog is shown.
     */
    public final void bindPhoneRequest(String phone, String captcha, String accessToken) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone(phone);
        loginRequest.setCaptcha(captcha);
        loginRequest.setToken(accessToken);

        accountNetService.bindPhone(loginRequest).subscribe(new ResponseSubscriber<BindPhoneResult>() {
            @Override
            public void onNext(BindPhoneResult bindPhoneResult) {
                if (isViewAttached()) {
                    getView().showBindResult(bindPhoneResult);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if(isViewAttached()) {
                    getView().showBindResult(null);
                }
            }
        });
    }

    /**
     * tokenRequest is final so that both callbacks can hand the original request back to the view
     * together with the result or null.
     */
    public void queryFlashMobile(final TokenRequest tokenRequest) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }

            return;
        }

        accountNetService.flashMobileQuery(tokenRequest).subscribe(new ResponseSubscriber<ShanyanPhoneResult>() {
            @Override
            public void onNext(ShanyanPhoneResult result) {
                if (isViewAttached()) {
                    getView().showShanyanPhone(result, tokenRequest);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().showShanyanPhone(null, tokenRequest);
                }
            }
        });
    }
}
