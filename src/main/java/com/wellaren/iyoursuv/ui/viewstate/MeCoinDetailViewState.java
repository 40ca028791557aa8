/*
 * Mosby ViewState for MeCoinDetailView; apply receives the view as me_coin_detail but makes no
 * calls on it, restoring nothing.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCoinDetailView;

public class MeCoinDetailViewState implements ViewState<MeCoinDetailView>{

    @Override
    public void apply(MeCoinDetailView me_coin_detail, boolean retained) {

    }
}
