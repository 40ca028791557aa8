/*
 * Fetches a comparison of two car ids through CarNetService and reports it to the attached view;
 * callers set firstCarId and secondCarId before calling loadSameLevelPK(). Offline and failed
 * loads both end with showSameLevelPK(null), so an attached view always gets a result call.
 * getCompareCarId() returns the first id in CarCompareUtil's list, or null if the list is empty.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CarSameLevelPKResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarSameLevelPKView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class CarSameLevelPKPresenter extends MvpBasePresenter<CarSameLevelPKView> {

	public CarNetService netService;
	public Integer firstCarId;

	public void setSecondCarId(Integer secondCarId) {
		this.secondCarId = secondCarId;
	}

	public Integer secondCarId;
	public Context context;

	public CarSameLevelPKPresenter(Context context) {
		this.context = context;
	}

	public void loadSameLevelPK() {
		if (!NetworkUtil.isNetworkConnected(context)) {
			if (isViewAttached()) {
				getView().showNetworkErrorToast();
				getView().showSameLevelPK(null);
			}
			return;
		}
		// The loading state appears only after the network check passes, so an offline call shows
		// just the toast and a null result.
		if (isViewAttached()) {
			getView().showLoading();
		}

		netService.getCarSameLevelPK(firstCarId, secondCarId)
		        .subscribe(new ResponseSubscriber<CarSameLevelPKResult>() {

			@Override
			public void onNext(CarSameLevelPKResult result) {
				if (isViewAttached()) {
					getView().showSameLevelPK(result);
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (isViewAttached()) {
					getView().showSameLevelPK(null);
				}
			}
		});
	}

	public void setFirstCarId(Integer firstCarId) {
		this.firstCarId = firstCarId;
	}

	public Integer getCompareCarId() {
		List<Integer> compareIds = CarCompareUtil.getCompareCarIds();
		// Only the first stored compare id is used; any others are ignored.
		if (IYourSuvUtil.isListEmpty(compareIds)) {
			return null;
		} else {
			return compareIds.get(0);
		}
	}

	public Integer getFirstCarId() {
		return firstCarId;
	}
}
