/*
 * View contract for a car-friend circle detail screen: group detail, a post list with its
 * onlyEssence flag, a Q&A list with its offset, and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.QAListResult;

public interface CarFriendGroupDetailView extends ToastNetworkStateMvpView {
    void showGroupDetail(CfGroupDetailResult result);
    void showPostList(PostListResult result, int onlyEssence);
    void showQAList(QAListResult result, String offset);
    void showLoadingDialog();
    void hideLoadingDialog();
}
