package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

/**
 * Callbacks of the request that adds experience or assets to the user.
 */
public interface ExpAndAssetsView extends MvpView {

    void addExpAndAssetsSuccess(AwardsBean awardsBean);

    /**
     * Carries no cause; the view only learns that the request failed.
     */
    void addExpAndAssetsFailed();
}
