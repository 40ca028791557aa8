/*
 * Mosby ViewState for MeSettingFeedbackView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeSettingFeedbackView;

public class MeSettingFeedbackViewState implements ViewState<MeSettingFeedbackView> {
    @Override
    public void apply(MeSettingFeedbackView view, boolean retained) {

    }
}
