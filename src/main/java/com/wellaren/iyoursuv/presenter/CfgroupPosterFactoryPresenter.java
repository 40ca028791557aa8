/*
 * Fetches a QR code image for a page and scene through wxGroupNetService, and reads image metadata
 * as JSON through resNetService for a named poster, passing both results to a Mosby view. One
 * request object is kept and reused across QR code calls. The two service fields are injected
 * after construction by CfgroupPosterFactoryPresenter_MembersInjector.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.request.WXQRCodeRequest;
import com.wellaren.iyoursuv.network.result.QiniuImageInfo;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CfgroupPosterFactoryView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class CfgroupPosterFactoryPresenter
        extends MvpBasePresenter<CfgroupPosterFactoryView> {

    public WXGroupNetService wxGroupNetService;
    public ResNetService resNetService;

    public Context context;

    /**
     * Reused for every QR code call. The name set in the constructor is kept, while page and scene
     * are overwritten on each loadWxQrCode call.
     */
    public WXQRCodeRequest qrCodeRequest = new WXQRCodeRequest();

    public CfgroupPosterFactoryPresenter(Context context) {
        this.context = context;
        // Fixed value set once. loadWxQrCode never changes it.
        qrCodeRequest.setCname("WXAPP_YCYH_PLUS");
    }

    /**
     * When offline, the view gets showQrCode(null) and no dialog is opened. Online, both success
     * and failure end in showQrCode, with null on failure. This method never calls
     * hideLoadingDialog.
     */
    public void loadWxQrCode(String page, String scene) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showQrCode(null);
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
                    public void onNext(WXQRCodeResult result) {
                        if (isViewAttached()) {
                            getView().showQrCode(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showQrCode(null);
                        }
                    }
                });
    }

    /**
     * posterName is captured by the callback and handed back unchanged, together with the parsed
     * info.
     */
    public void loadImageInfo(String imageUrl, final String posterName) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        resNetService.getQiniuImageInfo(imageUrl, new Ret2S1pF0pListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached()) {
                    // The dialog is hidden before parsing, so a parse failure below still leaves
                    // it closed.
                    getView().hideLoadingDialog();
                }
                // null is turned into an empty string. Gson returns null for empty input, so this
                // case ends at the null check below without calling the view.
                if (data == null) {
                    data = "";
                }
                QiniuImageInfo imageInfo;
                try {
                    imageInfo = new Gson().fromJson(data,
                            QiniuImageInfo.class);
                } catch (JsonParseException e) {
                    imageInfo = null;
                }
                if (imageInfo == null) {
                    return;
                }
                if (isViewAttached()) {
                    getView().showPosterImage(imageInfo, posterName);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }
}
