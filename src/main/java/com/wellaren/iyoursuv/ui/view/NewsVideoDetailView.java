package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View of the news video detail screen; its presenter calls nothing on it.
 */
public interface NewsVideoDetailView extends MvpView {
}
