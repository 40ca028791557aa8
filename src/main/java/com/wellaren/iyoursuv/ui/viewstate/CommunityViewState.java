/*
 * Mosby ViewState for CommunityView; apply makes no calls on the view, retained or not, so nothing
 * is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.CommunityView;

public class CommunityViewState implements ViewState<CommunityView> {
    @Override
    public void apply(CommunityView view, boolean retained) {

    }
}
