package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarScoreAddCommentView;

/**
 * Presenter with no state; the Context argument is ignored.
 */
public class CarScoreAddCommentPresenter extends MvpBasePresenter<CarScoreAddCommentView> {
	public CarScoreAddCommentPresenter(Context applicationContext) {
	}
}
