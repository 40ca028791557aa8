package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CarScoreAddInfoView;
import com.wellaren.iyoursuv.network.NetService;
import javax.inject.Inject;

/**
 * Presenter with no fields; the Context parameter is not kept.
 */
public class CarScoreAddInfoPresenter extends MvpBasePresenter<CarScoreAddInfoView> {

	@Inject NetService mNetService;
	public CarScoreAddInfoPresenter(Context applicationContext) {
	}
}
