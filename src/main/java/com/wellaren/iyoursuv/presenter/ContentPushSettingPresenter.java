/*
 * Loads and saves content push subscription settings through SubscribeNetService and keeps the
 * view's loading dialog in step with each request. Both methods show the dialog before subscribing
 * and hide it in both the success and the failure callback, so the dialog closes whichever way the
 * request ends. subscribeNetService is set by injection after construction and must be present
 * before either method is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.SubscribeNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ContentPushSettingView;

public class ContentPushSettingPresenter extends MvpBasePresenter<ContentPushSettingView> {

    /**
     * Set by injection; the constructor does not assign it.
     */
    public SubscribeNetService subscribeNetService;

    public ContentPushSettingPresenter(Context context) {
    }

    public void loadSubscribeSetting(String uid) {
        if (isViewAttached()){
            getView().showLoadingDialog();
        }

        // On success the dialog is hidden first and the setting is shown afterwards; a failure
        // only hides the dialog and passes nothing else to the view.
        subscribeNetService.getSubscribeSetting(uid).subscribe(new ResponseSubscriber<SubscribeSettingBean>() {
            @Override
            public void onNext(SubscribeSettingBean subscribeSettingBean) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                // Attachment is checked again before the second view call rather than once for
                // both calls.
                if (isViewAttached()){
                    getView().showSubscribeSetting(subscribeSettingBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * otherUid, love, friend and receivedCmtRnt are passed unchanged to setSubscribeSetting, and
     * onSettingChanged is sent to the view only after a successful response.
     */
    public void saveSubscribeSetting(String otherUid, int love, int friend, int receivedCmtRnt) {
        if (isViewAttached()){
            getView().showLoadingDialog();
        }

        subscribeNetService.setSubscribeSetting(otherUid, love, friend, receivedCmtRnt).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                // A failed save only closes the dialog; the view gets no change notice and no
                // error.
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()){
                    getView().onSettingChanged();
                }
            }
        });
    }

}
