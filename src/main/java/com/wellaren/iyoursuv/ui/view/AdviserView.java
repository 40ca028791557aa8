/*
 * MVP view contract through which a presenter delivers a QR code result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AdviserQRCodeResult;

public interface AdviserView extends MvpView {
    void showQRCode(AdviserQRCodeResult result);
}
