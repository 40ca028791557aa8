/*
 * View contract for a down-payment screen: whether a clue can be submitted, the user's phone
 * numbers, and the status after submitting.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.ClueCanSubmitResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;

public interface CarDownPaymentView extends MvpView {
    void showCanSubmit(ClueCanSubmitResult result);

    void showMyPhones(MyPhonesResult result);

    void showSubmitStatus(CommonStatusResult result);
}
