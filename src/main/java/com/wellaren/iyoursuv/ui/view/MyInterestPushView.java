/*
 * Adds to StateMvpView one method, which shows a SubscribePushHistoryResult.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;

public interface MyInterestPushView extends StateMvpView {
    void showPushHistory(SubscribePushHistoryResult pushHistory);
}
