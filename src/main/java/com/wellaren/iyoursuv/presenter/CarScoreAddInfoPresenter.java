package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarScoreAddInfoView;

/**
 * Presenter with no fields; the Context parameter is not kept.
 */
public class CarScoreAddInfoPresenter extends MvpBasePresenter<CarScoreAddInfoView> {
	public CarScoreAddInfoPresenter(Context applicationContext) {
	}
}
