/*
 * Drives a single car verification screen: it uploads certificate images, requests an SMS code
 * with a 60-second resend countdown, and submits or resubmits the verification. Image upload first
 * fetches an upload token through ToolsModel. It then passes that token, or null on failure or
 * when offline, to the view's uploadCarImages along with the two image arguments. A successful
 * code request starts a shared CountDownTimer, which reports the remaining time to the view and
 * calls onVerifyStarted when it ends. Submit and resubmit fill the same reusable CarVerifyRequest
 * and differ only in the id they set and the service call they make.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.request.CarVerifyRequest;
import com.wellaren.iyoursuv.network.request.VerifyCodeRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeCarSingleVerifyView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class MeCarSingleVerifyPresenter extends MvpBasePresenter<MeCarSingleVerifyView> {

    /**
     * Used for the connectivity checks.
     */
    public Context context;

    @Inject
    public PlatformNetService platformNetService;
    @Inject
    public CommonNetService commonNetService;

    @Inject
    public ToolsModel toolsModel;
    /**
     * Shared and mutable: submitVerify and resubmitVerify set all eight fields before each call,
     * so no value from an earlier submit carries over.
     */
    public CarVerifyRequest carVerifyRequest = new CarVerifyRequest();
    /**
     * Built once with a fixed type string; sendVerifyCode changes only the phone before each
     * request.
     */
    public VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest("ycyh_user_cert");

    public MeCarSingleVerifyPresenter(Context context){
        this.context = context;
    }

    /**
     * Null until the first startCountDown, then reused for later countdowns.
     */
    public CountDownTimer countDownTimer;

    /**
     * Returns false, after showing the network toast if a view is attached, when offline; callers
     * use it as an early-exit guard.
     */
    public final boolean checkNetworkAvailable(){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()){
                getView().showNetworkErrorToast();
            }
            return false;
        }

        return true;
    }


    public final void createCountDownTimer(){
        // 60000 ms total with a tick every 1000 ms, so onTick reports millisUntilFinished counting
        // down from about 60000 toward 0, once per second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewAttached()){
                    getView().showCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()){
                    // onVerifyStarted is the same callback that the failure paths in
                    // sendVerifyCode use.
                    getView().onVerifyStarted();
                }
            }
        };
    }

    public final void startCountDown(){
        // Creates the timer lazily, so later calls start the same instance again.
        if (countDownTimer == null){
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    public void cancelCountDown(){
        // If no countdown was ever started there is no timer, and nothing is reset.
        if (countDownTimer != null){
            countDownTimer.cancel();
            // Run the finish callback so the view resets its countdown state
            countDownTimer.onFinish();
        }
    }

    public void uploadCertImage(final String front, final String back){
        // Offline is handled like a token failure: the view gets a null token with the same image
        // arguments, and no loading dialog is shown.
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()){
                getView().uploadCarImages(null, front, back);
            }
            return;
        }
        if (isViewAttached()){
            getView().showLoadingDialog();
        }

        // The listener's success delivers a QiNiuTokenResult; the failure String is not passed on,
        // and the view only sees a null token.
        toolsModel.getQiNiuToken("ycyh_platform_car_cert_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>(){

            @Override
            public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                if (isViewAttached()){
                    getView().uploadCarImages(qiNiuTokenResult, front, back);
                }
            }

            @Override
            public void onFailed(String s) {
                if (isViewAttached()){
                    getView().uploadCarImages(null, front, back);
                }
            }
        });
    }

    /**
     * Starts a new verification using the form values given as arguments.
     */
    public void submitVerify(int carTypeId, int modelId, String vin, String phone, String code, int type, long postId){
        // Offline: besides the toast from checkNetworkAvailable, the view is told to hide the
        // dialog and that verification failed with no message.
        if (!checkNetworkAvailable()){
            getView().hideLoadingDialog();
            getView().showVerifyStatus(false, null);
            return;
        }

        if (isViewAttached()){
            getView().showLoadingDialog();
        }
        // Reset to 0 because the request object is shared with resubmitVerify, which stores a real
        // record id in it.
        carVerifyRequest.setId(0);
        carVerifyRequest.setCarTypeId(carTypeId);
        carVerifyRequest.setCarModelId(modelId);
        carVerifyRequest.setCert(vin);
        carVerifyRequest.setPhone(phone);
        carVerifyRequest.setCaptcha(code);
        carVerifyRequest.setPostId(postId);
        carVerifyRequest.setType(type);

        platformNetService.verifyCar(carVerifyRequest).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                // A null response counts as failure with no message; otherwise the server's
                // success flag and message are passed through.
                if (commonResult != null){
                    if (isViewAttached()){
                        getView().showVerifyStatus(commonResult.isSuccessful(), commonResult.getMsg());
                    }
                } else {
                    if (isViewAttached()){
                        getView().showVerifyStatus(false, null);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                    getView().showVerifyStatus(false, null);
                }
            }
        });
    }


    /**
     * Same flow as submitVerify, but it keeps the caller's record id and calls reVerifyCar.
     */
    public void resubmitVerify(int id, int carTypeId, int modelId, String vin, String phone, String code, int type, long postId){
        if (!checkNetworkAvailable()){
            getView().hideLoadingDialog();
            getView().showVerifyStatus(false, null);
            return;
        }

        if (isViewAttached()){
            getView().showLoadingDialog();
        }

        carVerifyRequest.setId(id);
        carVerifyRequest.setCarTypeId(carTypeId);
        carVerifyRequest.setCarModelId(modelId);
        carVerifyRequest.setCert(vin);
        carVerifyRequest.setPhone(phone);
        carVerifyRequest.setCaptcha(code);
        carVerifyRequest.setPostId(postId);
        carVerifyRequest.setType(type);

        platformNetService.reVerifyCar(carVerifyRequest).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                if (commonResult != null){
                    if (isViewAttached()){
                        getView().showVerifyStatus(commonResult.isSuccessful(), commonResult.getMsg());
                    }
                } else {
                    if (isViewAttached()){
                        getView().showVerifyStatus(false, null);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                    getView().showVerifyStatus(false, null);
                }
            }
        });
    }


    /**
     * Requests a verification code for phone; a successful response starts the resend countdown,
     * and otherwise the view's send control is reset through onVerifyStarted.
     */
    public void sendVerifyCode(String phone){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()){
                getView().showNetworkErrorToast();
                getView().onVerifyStarted();
            }
            return;
        }

        verifyCodeRequest.setPhone(phone);

        commonNetService.getVerifyCode(verifyCodeRequest).subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                // The countdown starts even if the view has detached, because its callbacks check
                // attachment on every tick.
                if (commonResult != null && commonResult.isSuccessful()){
                    startCountDown();
                } else {
                    if (isViewAttached()){
                        getView().onVerifyStarted();
                    }
                }

                // Runs for both successful and unsuccessful responses, so the view always receives
                // the raw result, including null.
                if (isViewAttached()){
                    getView().onVerifySubmitted(commonResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On a transport failure the view gets the toast, then the send-control reset,
                // then a null result, in that order.
                if (isViewAttached()){
                    getView().showNetworkErrorToast();
                    getView().onVerifyStarted();
                    getView().onVerifySubmitted(null);
                }
            }
        });
    }
}
