/*
 * Receives an award-got result tagged with its list position, and a finish signal.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.AwardGotResult;

public interface AwardGotView extends NetworkStateMvpView {
    void showGotResult(AwardGotResult result, int position);
    void onGotFinished();
}
