/*
 * Marker MVP view with no methods beyond those of MvpView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CarScoreAddCommentView extends MvpView {
}
