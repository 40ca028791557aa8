/*
 * Mosby ViewState for MeSettingView; apply makes no calls on the view, retained or not, so nothing
 * is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeSettingView;

public class MeSettingViewState implements ViewState<MeSettingView> {
    @Override
    public void apply(MeSettingView view, boolean retained) {

    }
}
