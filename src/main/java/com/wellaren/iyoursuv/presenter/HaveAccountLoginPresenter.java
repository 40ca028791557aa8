/*
 * Handles phone login for an existing account in three ways: password, SMS captcha and a one-tap
 * token flow. Each entry point first checks the network, shows a loading dialog when the view is
 * attached, and subscribes to an AccountNetService call. On success the login data is saved
 * through UserModel and the view is told. Every login outcome, including a failed response, is
 * also reported to Unity as a numeric code. A 60-second CountDownTimer, created in the
 * constructor, drives the resend button on the captcha screen.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.throwable.CommonResultException;
import com.wellaren.iyoursuv.u3d.UnityPort;
import com.wellaren.iyoursuv.ui.view.HaveAccountLoginView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class HaveAccountLoginPresenter extends MvpBasePresenter<HaveAccountLoginView> {

    /**
     * Filled by member injection after the constructor runs; calling any request method before
     * injection leaves these fields null.
     */
    public AccountNetService accountNetService;
    public UserModel userModel;

    public Context context;
    /**
     * Created once and reused: requestSmsCaptcha restarts it for every send, and a failed captcha
     * result cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Only the context and the timer are set here; the timer needs neither injected field, which
     * is why it can be built before injection.
     */
    public HaveAccountLoginPresenter(Context context) {
        this.context = context;
        createCountDownTimer();
    }

    /**
     * Static bridge that forwards to handleCaptchaResult on the given presenter.
     */
    public static void notifyCaptchaResult(HaveAccountLoginPresenter presenter, CommonResult result) {
        presenter.handleCaptchaResult(result);
    }

    public final void createCountDownTimer() {
        // 60000 ms total with 1000 ms ticks gives about 60 ticks, each passing the remaining
        // milliseconds to the view, then one finish call that re-enables the code button.
        countDownTimer = new CountDownTimer(60000L, 1000L) {

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().resetCodeButton();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()) {
                    getView().startCountdown(millisUntilFinished);
                }
            }
        };
    }

    /**
     * Success means a non-null result whose isSuccessful() is true. Anything else, including the
     * null passed on a request failure, counts as a failed send.
     */
    public final void handleCaptchaResult(CommonResult result) {
        if (result != null && result.isSuccessful()) {
            if (isViewAttached()) {
                getView().showCodeSent();
            }
        } else {
            // The failure branch only acts while a view is attached. There it stops the countdown,
            // resets the button, and shows the server message when there is one, or a fixed
            // fallback text when the result is null or its message is empty.
            if (isViewAttached()) {
                countDownTimer.cancel();
                getView().resetCodeButton();
                if (result != null && LocalTextUtil.isNotEmpty(result.getMsg())) {
                    getView().showToast(result.getMsg());
                } else {
                    getView().showToast("验证码获取失败");
                }
            }
        }
    }

    /**
     * The password and captcha paths share one request; the credential that is not used is sent as
     * null.
     */
    public void loginWithPassword(String phone, String password) {
        loginWithPhone(phone, password, null);
    }

    public void loginWithCaptcha(String phone, String captcha) {
        loginWithPhone(phone, null, captcha);
    }

    /**
     * With no network the method returns before any dialog or request, so Unity gets no login
     * message in that case.
     */
    public final void loginWithPhone(String phone, String password, String captcha) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        accountNetService.phoneLogin(phone, password, captcha)
                .subscribe(new ResponseSubscriber<LoginResult>() {

                    @Override
                    public void onNext(LoginResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        // Unity is told 0 only when the status is OK; a null or not-OK response
                        // sends -1, like a failure without a server code.
                        if (result != null && result.isStatusOk()) {
                            // User info is saved before the view hears of success, so a view that
                            // reads the stored user in onLoginSuccess sees the new login.
                            userModel.saveLoginUserInfo(result);
                            if (isViewAttached()) {
                                getView().onLoginSuccess(result);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showLoginError(null);
                            }
                        }

                        UnityPort.sendLoginMessageToUnity(result != null && result.isStatusOk() ? 0 : -1);
                    }

                    // A thrown error sends Unity the server code carried by a
                    // CommonResultException. For example, an exception with code 1001 sends 1001,
                    // while any other throwable, such as a network error, sends -1.
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showLoginError(IYourSuvUtil.getErrorMessage(e));
                        }

                        // -1 is the default code, matching what onNext sends for a null or not-OK
                        // response.
                        int errorCode = -1;
                        if (e instanceof CommonResultException) {
                            CommonResultException exception = (CommonResultException) e;
                            errorCode = exception.getCode().intValue();
                        }
                        UnityPort.sendLoginMessageToUnity(errorCode);
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void requestSmsCaptcha(String phone) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The countdown starts before the request so the button locks at once. If the request
        // fails, handleCaptchaResult(null) cancels the countdown and resets the button, as long as
        // a view is attached.
        countDownTimer.start();

        accountNetService.getSmsCaptcha(phone)
                .subscribe(new ResponseSubscriber<CommonResult>() {

                    @Override
                    public void onNext(CommonResult commonResult) {
                        handleCaptchaResult(commonResult);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A thrown error is treated the same as a null response, so both show the
                        // fallback toast.
                        handleCaptchaResult(null);
                    }
                });
    }

    /**
     * Same handling as loginWithPhone, but it sends the auth code and access token to a different
     * endpoint; the view callbacks and Unity codes are the same.
     */
    public void loginByShanyan(String authCode, String accessToken) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        accountNetService.shanyanPhoneLogin(authCode, accessToken).subscribe(
                new ResponseSubscriber<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (loginResult != null && loginResult.isStatusOk()) {
                            userModel.saveLoginUserInfo(loginResult);
                            if (isViewAttached()) {
                                getView().onLoginSuccess(loginResult);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showLoginError(null);
                            }
                        }

                        UnityPort.sendLoginMessageToUnity(loginResult != null && loginResult.isStatusOk() ? 0 : -1);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showLoginError(IYourSuvUtil.getErrorMessage(e));
                        }

                        int errorCode = -1;
                        if (e instanceof CommonResultException) {
                            CommonResultException exception = (CommonResultException) e;
                            errorCode = exception.getCode().intValue();
                        }
                        UnityPort.sendLoginMessageToUnity(errorCode);
                    }
                });
    }

    /**
     * 获取手机号
     */
    public void queryFlashMobile(final TokenRequest tokenRequest) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The final tokenRequest is captured by the subscriber so it can be passed back with the
        // answer.
        accountNetService.flashMobileQuery(tokenRequest).subscribe(
                new ResponseSubscriber<ShanyanPhoneResult>() {
                    @Override
                    public void onNext(ShanyanPhoneResult result) {
                        if (isViewAttached()) {
                            getView().onPhoneLoginVerified(result, tokenRequest);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onPhoneLoginVerified(null, tokenRequest);
                        }
                    }
                });
    }


}
