/*
 * Mosby view that shows an AwardCategoryResult and can show or hide a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;

public interface GotAwardUserListView extends MvpView{
    void showLoadingDialog();

    void hideLoadingDialog();

    void showAwardCategory(AwardCategoryResult awardCategoryResult);

}
