/*
 * Mosby view state for QAAuthStatusView; apply restores nothing, so the view keeps whatever it
 * shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.QAAuthStatusView;

public class QAAuthStatusViewState implements ViewState<QAAuthStatusView>{

    @Override
    public void apply(QAAuthStatusView view, boolean retained) {
    }
}
