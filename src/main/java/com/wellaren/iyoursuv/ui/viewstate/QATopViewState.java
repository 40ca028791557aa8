/*
 * Mosby view state for QATopView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QATopView;

public class QATopViewState implements ViewState<QATopView>{

    @Override
    public void apply(QATopView view, boolean retained) {
    }
}
