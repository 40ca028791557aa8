/*
 * Presenter for the add-comment view whose only field is a NetService marked @Inject; its
 * constructor takes a Context but stores nothing.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.CarScoreAddCommentView;

import javax.inject.Inject;

public class CarScoreAddCommentPresenter extends MvpBasePresenter<CarScoreAddCommentView> {
	@Inject
	NetService mNetService;

	public CarScoreAddCommentPresenter(Context applicationContext) {
	}
}
