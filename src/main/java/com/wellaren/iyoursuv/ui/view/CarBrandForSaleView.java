/*
 * Adds one callback, taking a SaleModelsInDealerResult, to the StateMvpView contract.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;

public interface CarBrandForSaleView extends StateMvpView {
    void resultGetSaleModelData(SaleModelsInDealerResult result);
}
