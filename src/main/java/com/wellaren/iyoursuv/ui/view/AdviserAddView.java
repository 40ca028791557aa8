/*
 * MVP view contract for an adviser-add screen: the presenter supplies a car series, the user's
 * phone numbers and the status returned after submitting.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.MyPhonesResult;

public interface AdviserAddView extends MvpView {
    void showCarSeries(CarSeriesSimpleBean carSeries);

    void showMyPhones(MyPhonesResult result);

    void showSubmitStatus(CommonStatusResult result);
}
