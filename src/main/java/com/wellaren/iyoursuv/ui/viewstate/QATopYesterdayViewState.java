/*
 * Mosby view state for QATopYesterdayView; apply makes no change to the view whether or not it was
 * retained.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QATopYesterdayView;

public class QATopYesterdayViewState implements ViewState<QATopYesterdayView>{

    @Override
    public void apply(QATopYesterdayView view, boolean retained) {
    }
}
