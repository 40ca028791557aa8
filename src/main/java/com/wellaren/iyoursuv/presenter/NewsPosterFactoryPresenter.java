/*
 * Fetches a QR code image for a poster through WXGroupNetService and passes the result to a
 * NewsPosterFactoryView. A single request object is kept for the presenter's life; its cname is
 * fixed in the constructor and its page and scene are overwritten on each load.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.WXQRCodeRequest;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsPosterFactoryView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class NewsPosterFactoryPresenter extends MvpBasePresenter<NewsPosterFactoryView> {

    public WXGroupNetService wxGroupNetService;

    /**
     * One request object is shared by every load. If two loads overlap, both go out with whatever
     * page and scene were set last.
     */
    public WXQRCodeRequest qrCodeRequest = new WXQRCodeRequest();
    public Context context;

    public NewsPosterFactoryPresenter(Context context) {
        this.context = context;
        qrCodeRequest.setCname("WXAPP_YCYH_PLUS");
    }

    /**
     * When offline it delivers a null QR result without showing the loading dialog. Otherwise the
     * dialog is shown before the request is sent, and the view must close it when showQrCode is
     * called.
     */
    public void loadQrCode(String page, String scene) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showQrCode((WXQRCodeResult)null);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        qrCodeRequest.setPage(page);
        qrCodeRequest.setScene(scene);

        wxGroupNetService.getWXQRCode(qrCodeRequest)
        .subscribe(new ResponseSubscriber<WXQRCodeResult>() {
            @Override
            public void onNext(WXQRCodeResult qrCodeResult) {
                if (isViewAttached()) {
                    getView().showQrCode(qrCodeResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failure is reported the same way as an offline call, as a null result.
                if (isViewAttached()) {
                    getView().showQrCode((WXQRCodeResult)null);
                }
            }
        });
    }
}
