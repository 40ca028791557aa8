/*
 * Callbacks for loading a dealer's floor price: one with a line count, one for the case where only
 * the dealer exists, and a loading-dialog toggle.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarDealerResult;

public interface CarFloorPriceView extends MvpView {

    /**
     * The result arrives together with a separate line count, so the view does not have to work
     * out that number from the result itself.
     */
    void resultGetDealerFloorPrice(CarDealerResult result, int linesCount);

    void resultGetFloorPriceOnlyExistDealer(CarDealerResult result);

    void setLoadingDialogVisible(boolean visible);
}
