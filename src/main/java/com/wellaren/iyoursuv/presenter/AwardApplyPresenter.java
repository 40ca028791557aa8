/*
 * Handles claiming an award: submitting a claim form, sending delivery details, and requesting a
 * phone verification code with a one-minute countdown. Calls go through three injected services.
 * Each call first shows the loading dialog, then hides it on success or failure while the view is
 * attached. The countdown timer is built in the constructor, so requestVerifyCode can start it
 * right away, but the services stay null until the members injector has run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;
import com.wellaren.iyoursuv.network.request.GetAwardRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AwardApplyView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class AwardApplyPresenter extends MvpBasePresenter<AwardApplyView> {
    public ExpNetService expNetService;
    public CommonNetService commonNetService;
    public CarRefitNetService carRefitNetService;

    public CountDownTimer countDownTimer;
    /**
     * Reused by every submitAward call. The uid is set once in the constructor, and each
     * submission overwrites id, eaId, form and remark.
     */
    public GetAwardRequest awardRequest = new GetAwardRequest();

    public AwardApplyPresenter(Context context){
        // The uid is read once here; a later change of the logged-in user does not reach this
        // request object.
        awardRequest.setUid(ObroNoContext.getInstance().getUid());
        initCountDownTimer();
    }

    public void submitAward(int id, int eaId, AwardApplyFormBean form, String remark) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        awardRequest.setId(id);
        awardRequest.setEaId(eaId);
        awardRequest.setForm(form);
        awardRequest.setRemark(remark);
        expNetService.getAward(awardRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().setPhone(IYourSuvUtil.getErrorMessage(e));
                }
            }
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if(isViewAttached()){
                    getView().showSubmitLoading();
                }
            }
        });
    }

    public final void initCountDownTimer() {
        // Runs for 60 000 ms with one tick per 1 000 ms. Each tick passes the remaining
        // milliseconds to onCountdown, starting near 60 000 and falling by about 1 000 each time,
        // and onFinish shows the notice dialog.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(isViewAttached()) {
                    getView().onCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().showNoticeDialog();
                }
            }
        };
    }

    public void applyAwardDetails(int awardId, String contact,
            String phone, String city, String area, String parea, final String address){
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.applyAward(awardId, contact, phone, city, area, parea, address)
        .subscribe(new ResponseSubscriber<Object>() {
            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().hideLoadingDialog();
                    getView().setAddress(e.getMessage());
                }

            }

            @Override
            public void onNext(Object object) {
                if(isViewAttached()){
                    getView().hideLoadingDialog();
                }
                // The success payload is typed Object; only a String payload is forwarded to the
                // view, and any other type is dropped after the dialog is hidden.
                if(isViewAttached() && object instanceof String){
                    getView().setName((String) object);
                }
            }
        });
    }


    public void requestVerifyCode(String phone){
        // The countdown starts before the request is made and keeps running whatever the outcome.
        // Success updates nothing in the view, while failure shows a network error toast.
        countDownTimer.start();
        commonNetService.getVerifyCode(phone, new Ret2S1pF0pListener<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed() {
                if(isViewAttached()) {
                    getView().showNetworkErrorToast();
                }
            }
        });
    }

}
