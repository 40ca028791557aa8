/*
 * Mosby view state for WXView whose apply leaves the view unchanged, retained or not.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.WXView;

public class WXEntryViewState implements ViewState<WXView> {
    @Override
    public void apply(WXView view, boolean retained) {
    }
}
