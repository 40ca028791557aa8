/*
 * Mosby view state for QAHotQaDetailView; apply makes no change to the view whether or not it was
 * retained.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QAHotQaDetailView;

public class QAHotQaDetailViewState implements ViewState<QAHotQaDetailView>{

    @Override
    public void apply(QAHotQaDetailView view, boolean retained) {
    }
}
