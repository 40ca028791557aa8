/*
 * Handles welfare offers: it fetches the configuration for a source type, claims a welfare item,
 * and tells the server that a welfare dialog was shown. Each method builds its own request from
 * its arguments and subscribes to WelfareNetService. Results reach the view only while it is
 * attached. The type parameter lets a subclass bind a narrower view that extends
 * ReceiveWelfareView.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ConfirmWelfareRequest;
import com.wellaren.iyoursuv.network.request.ReceiveWelfareRequest;
import com.wellaren.iyoursuv.network.request.WelfareConfigRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ReceiveWelfareView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class ReceiveWelfarePresenter<V extends ReceiveWelfareView>
        extends MvpBasePresenter<V> {

    public Context context;
    @Inject
    public WelfareNetService netService;

    @Inject
    public ReceiveWelfarePresenter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Claims the welfare for configId from the given source. There is no connectivity check, so
     * offline failures arrive through onFailed and show as a toast of the exception message.
     */
    public void receiveWelfare(int configId, int socuceType) {

        // A new request is built on every call, so separate claims share no request state.
        ReceiveWelfareRequest request = new ReceiveWelfareRequest();
        request.setConfigId(configId);
        request.setSourceType(socuceType);

        netService.receiveWelfare(request)
                .subscribe(new ResponseSubscriber<WelfareReceiveResult>() {
                    @Override
                    public void onNext(WelfareReceiveResult result) {
                        if (isViewAttached()) {
                            getView().showWelfareReceive(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * When offline, this returns without calling the view, so the view gets neither a config nor
     * an error.
     */
    public void loadWelfareConfig(final int sourceType) {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        WelfareConfigRequest request = new WelfareConfigRequest();
        request.setSourceType(sourceType);

        netService.getWelfareConfig(request)
                .subscribe(new ResponseSubscriber<WelfareConfigResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        String msg = e.getMessage();
                    }

                    @Override
                    public void onNext(WelfareConfigResult result) {
                        if (isViewAttached()) {
                            getView().showWelfareConfig(result);
                        }
                    }
                });
    }

    /**
     * Reports that the dialog for configId was shown; both the reply and any failure are ignored,
     * so callers get no feedback.
     */
    public void confirmWelfareDialog(int configId) {
        ConfirmWelfareRequest request = new ConfirmWelfareRequest();
        request.setConfigId(configId);
        netService.confirmShowWelfareDialog(request)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {

                    }
                });
    }
}
