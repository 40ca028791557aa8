/*
 * Mosby view state for PasswordLostView; apply restores nothing, so the view keeps whatever it
 * shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.PasswordLostView;

public class PasswordLostViewState implements ViewState<PasswordLostView> {
    @Override
    public void apply(PasswordLostView view, boolean retained) {
    }
}
