/*
 * Mosby ViewState for MeCommentGotView; apply makes no calls on the view whether retained or not,
 * so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCommentGotView;

public class MeCommentGotViewState implements ViewState<MeCommentGotView> {

    @Override
    public void apply(MeCommentGotView view, boolean retained) {

    }
}
