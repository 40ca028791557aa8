package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.CarScoreAddInfoView;

import javax.inject.Inject;

/**
 * Presenter whose only field is the injected NetService; the Context parameter is not kept.
 */
public class CarScoreAddInfoPresenter extends MvpBasePresenter<CarScoreAddInfoView> {
	@Inject
	NetService mNetService;

	public CarScoreAddInfoPresenter(Context applicationContext) {
	}
}
