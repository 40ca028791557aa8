/*
 * Loading-dialog view for building a poster. It receives a WX QR code result, and an image info
 * paired with a file path.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.QiniuImageInfo;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;

public interface CfgroupPosterFactoryView extends LoadingDialogMvpView {

    void hideLoadingDialog();

    void showQrCode(WXQRCodeResult wxqrCodeResult);

    void showPosterImage(QiniuImageInfo imageInfo, String filePath);
}
