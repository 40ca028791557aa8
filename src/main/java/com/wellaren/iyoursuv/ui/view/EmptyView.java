/*
 * MVP view type that declares nothing beyond MvpView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EmptyView extends MvpView {
}
