/*
 * Mosby view state for UserDetailsView; apply restores nothing, so the view keeps whatever it
 * shows.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.UserDetailsView;

public class UserDetailsViewState implements ViewState<UserDetailsView> {
    @Override
    public void apply(UserDetailsView view, boolean retained) {
    }
}
