/*
 * View contract that shows an award user list result and shows or hides a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;

public interface AwardUserListView extends MvpView {

    void showUserList(AwardUserListResult result);

    void showLoadingDialog();
    void hideLoadingDialog();
}
