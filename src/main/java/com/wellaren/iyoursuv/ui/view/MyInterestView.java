/*
 * Subscription view built on StateMvpView. It shows a SubscribeListResult, reports added or
 * removed subscriptions by int subsribeId, and toggles loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SubscribeListResult;

public interface MyInterestView extends StateMvpView {
    void showLoadingDialog();
    void hideLoadingDialog();

    void onSubscribeAdded(int subsribeId);
    void onSubscribeRemoved(int subsribeId);

    void showSubscribeList(SubscribeListResult subscribeList);
}
