/*
 * Backs a CaptureView with two network calls. loginEditor sends editor credentials and tells the
 * view to start capturing on success or stop on failure. checkMoveCarBindStatus looks up the bind
 * status of a scanned code. Both methods return early through onNetworkError when offline, and the
 * injected service fields must be set before either runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.network.request.OnlyUUIDRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.EditNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CaptureView;
import com.wellaren.library.utils.network.NetworkUtil;

public class CapturePresenter extends MvpBasePresenter<CaptureView> {
    public EditNetService editNetService;
    public AccountNetService accountNetService;
    public WelfareNetService welfareNetService;
    public Context context;
    /**
     * One request object is reused across calls; each checkMoveCarBindStatus overwrites its uuid
     * before sending.
     */
    public OnlyUUIDRequest onlyUUIDRequest;

    public CapturePresenter(Context context) {
        onlyUUIDRequest = new OnlyUUIDRequest();
        this.context = context;
    }

    /**
     * Forwards all five arguments unchanged to editorLogin.
     */
    public void loginEditor(String editorNo, int status, String loginPass, long userNo, String loginKey) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        // Any EmptyResult delivered to onNext counts as success and starts capture; onFailed stops
        // it.
        accountNetService.editorLogin(editorNo, status, loginPass, userNo, loginKey).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().showCaptureStop();
                }
            }

            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().showCaptureStart();
                }
            }
        });
    }

    public void checkMoveCarBindStatus(String qrCode) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        // The scanned qrCode travels as the request's uuid.
        onlyUUIDRequest.setUuid(qrCode);
        welfareNetService.getMoveCarIsBindCode(onlyUUIDRequest).subscribe(new ResponseSubscriber<MoveCarBindStatusBean>() {
            @Override
            public void onNext(MoveCarBindStatusBean moveCarBindStatusBean) {
                if (isViewAttached()){
                    getView().showBindStatus(moveCarBindStatusBean);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()){
                    // A null status tells the view that the lookup failed.
                    getView().showBindStatus(null);
                }
            }
        });
    }
}
