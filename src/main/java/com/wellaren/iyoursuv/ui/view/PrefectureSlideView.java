/*
 * Two callbacks: a GetLabelListSubResult on success, or a network-error signal.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;

public interface PrefectureSlideView extends MvpView {
    void getLabelSubListSuccess(GetLabelListSubResult data);

    void netWorkError();
}
