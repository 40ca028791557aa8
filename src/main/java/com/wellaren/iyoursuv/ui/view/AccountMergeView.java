/*
 * View contract that receives an account merge's detail data and its success flag with a message.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.AccMergeDetailResult;

public interface AccountMergeView extends LoadingNetworkStateMvpView {

    void showMergeResult(boolean isSucceed, String msg);

    void showMergeDetail(AccMergeDetailResult result);

}
