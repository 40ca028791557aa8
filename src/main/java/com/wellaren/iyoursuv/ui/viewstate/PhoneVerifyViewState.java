/*
 * Mosby view state for PhoneVerifyView; apply restores nothing, so the view keeps whatever it
 * shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.PhoneVerifyView;

public class PhoneVerifyViewState implements ViewState<PhoneVerifyView> {
    @Override
    public void apply(PhoneVerifyView view, boolean retained) {
    }
}
