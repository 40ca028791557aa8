/*
 * Mosby view state for QAAskView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QAAskView;

public class QAAskViewState implements ViewState<QAAskView>{

    @Override
    public void apply(QAAskView view, boolean retained) {
    }
}
