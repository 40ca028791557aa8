/*
 * Mosby ViewState for LoginView; apply ignores both the view and the retained flag, restoring
 * nothing.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.LoginView;

public class LoginViewState implements ViewState<LoginView> {

    @Override
    public void apply(LoginView view, boolean retained) {

    }
}
