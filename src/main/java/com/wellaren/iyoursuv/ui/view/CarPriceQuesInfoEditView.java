/*
 * View for editing a price-question form: it receives the loaded form data and the send result,
 * and shows a loading state and a countdown timer.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;

public interface CarPriceQuesInfoEditView extends MvpView {

    void resultMsgQuesPrice(boolean isSuccess);

    void resultGetQuesPriceInfo(CarPriceQuesInfoResult result);

    void showStateLoading();

    /**
     * Called repeatedly with the milliseconds left, then once through timeCountDownEnd when the
     * countdown runs out.
     */
    void timeCountDown(long millisUntilFinished);

    void timeCountDownEnd();
}
