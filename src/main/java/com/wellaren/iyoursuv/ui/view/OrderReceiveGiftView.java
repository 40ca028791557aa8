package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.ReturnIntegrationDetailResult;

/**
 * Shows the gift detail. Its own loading-dialog pair is used while a claim request runs.
 */
public interface OrderReceiveGiftView extends NetworkStateMvpView {

    void showGiftDetail(ReturnIntegrationDetailResult result);

    void showLoadingDialog();

    void hideLoadingDialog();
}
