/*
 * Mosby view state for RegisterView; apply restores nothing, so the view keeps whatever it shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.RegisterView;

public class RegisterViewState implements ViewState<RegisterView> {
    @Override
    public void apply(RegisterView view, boolean retained) {
    }
}
