/*
 * Mosby ViewState for MeCommentGivenView; apply makes no calls on the view whether retained or
 * not, so nothing is restored.
 */
package com.wellaren.iyoursuv.ui.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.ui.view.MeCommentGivenView;

public class MeCommentGivenViewState implements ViewState<MeCommentGivenView> {
    @Override
    public void apply(MeCommentGivenView view, boolean retained) {

    }
}
