/*
 * Poster screen with a loading dialog that receives a QR code result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.WXQRCodeResult;

public interface NewsPosterFactoryView extends LoadingDialogMvpView {

    void showQrCode(WXQRCodeResult result);
}
