/*
 * Mosby view state for QAHotView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QAHotView;

public class QAHotViewState implements ViewState<QAHotView>{

    @Override
    public void apply(QAHotView view, boolean retained) {
    }
}
