/*
 * Loads an adviser's QR code for display. Callers set the adviser id and car series id on the
 * shared qrCodeRequest, then call loadAdviserQRCode, which sends that request through
 * wxGroupNetService and hands the result to the attached AdviserView. Having no network and a
 * failed request both reach the view as showQRCode(null), so the view must treat null as "no
 * code". wxGroupNetService is assigned after construction by AdviserPresenter_MembersInjector, so
 * loading has to wait until injection is done.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.AdviserQRCodeRequest;
import com.wellaren.iyoursuv.network.result.AdviserQRCodeResult;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AdviserView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class AdviserPresenter extends MvpBasePresenter<AdviserView> {

    public WXGroupNetService wxGroupNetService;
    /**
     * One request object is reused for every load, so values set through setCarSeriesId and
     * setAdviserId persist until they are overwritten.
     */
    public AdviserQRCodeRequest qrCodeRequest = new AdviserQRCodeRequest();
    public Context context;

    public AdviserPresenter(Context context) {
        this.context = context;
    }

    public void setCarSeriesId(int carSeriesId) {
        qrCodeRequest.setCarSeriesId(carSeriesId);
    }

    /**
     * Each branch checks isViewAttached because the response can arrive after the view has
     * detached.
     */
    public void loadAdviserQRCode() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (this.isViewAttached()) {
                this.getView().showQRCode(null);
            }
            return;
        }
        wxGroupNetService.getAdviserQRCode(qrCodeRequest)
                .subscribe(new ResponseSubscriber<AdviserQRCodeResult>() {
                    @Override
                    public void onNext(AdviserQRCodeResult result) {
                        if (isViewAttached()) {
                            getView().showQRCode(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showQRCode(null);
                        }
                    }
                });
    }


    public void setAdviserId(long adviserId) {
        qrCodeRequest.setId(adviserId);
    }
}
