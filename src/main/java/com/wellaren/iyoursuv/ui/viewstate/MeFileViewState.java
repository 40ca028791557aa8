/*
 * Mosby ViewState for MeFileView; apply makes no calls on the view, retained or not, so nothing is
 * restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeFileView;

public class MeFileViewState implements ViewState<MeFileView> {

    @Override
    public void apply(MeFileView view, boolean retained) {

    }
}
