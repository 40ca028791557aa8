/*
 * Mosby ViewState for DiscussMsgCenterView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.DiscussMsgCenterView;

public class DiscussMsgCenterViewState implements ViewState<DiscussMsgCenterView> {
    @Override
    public void apply(DiscussMsgCenterView view, boolean retained) {

    }
}
