/*
 * Holds one BaseCarModelRequest seeded with ids from CarCompareUtil and loads a simple model list
 * for those ids through carNetService. A null list of ids is counted as 0, and getCarModelIds
 * replaces null with an empty list. Offline runs, failed calls and null results all reach the view
 * as showCarModels(null). carNetService is injected after construction, so loadSimpleModelList
 * must not run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.network.request.BaseCarModelRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ChoseCarModelPKView;
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoseCarModelPKPresenter extends MvpBasePresenter<ChoseCarModelPKView> {

	public CarNetService carNetService;

	public Context context;

	public BaseCarModelRequest request = new BaseCarModelRequest();

	public ChoseCarModelPKPresenter(Context context) {
		this.context = context;
		// Seeded once at construction, so ids selected later only reach the request through the
		// list that getCarModelIds returns.
		request.setCarModelIds(CarCompareUtil.getCompareCarIds());
	}

	public int getCarModelCount() {
		// A null id list counts as 0 models rather than throwing.
		return request.getCarModelIds() != null ? request.getCarModelIds().size() : 0;
	}

	/**
	 * Replaces a null id list with a new ArrayList before returning it, so callers never get null
	 * and getCarModelCount reports 0 for that empty list.
	 */
	public List<Integer> getCarModelIds() {
		if (request.getCarModelIds() == null) {
			request.setCarModelIds(new ArrayList<>());
		}
		return request.getCarModelIds();
	}

	public void loadSimpleModelList() {
		if (!NetworkUtil.isNetworkConnected(context)) {
			if (isViewAttached()) {
				getView().showCarModels(null);
			}
			return;
		}
		carNetService.getSimpleModelList(request)
				.subscribe(new ResponseSubscriber<CommonListResult<CarModelBean>>() {
					@Override
					public void onNext(CommonListResult<CarModelBean> result) {
						// A null result becomes a null list, the same value the view receives on
						// failure or when offline.
						List<CarModelBean> carModelBeans = null;
						if (result != null) {
							carModelBeans = result.getList();
						}
						if (isViewAttached()) {
							getView()
									.showCarModels(carModelBeans);
						}
					}

					@Override
					public void onFailed(Throwable e) {
						if (isViewAttached()) {
							getView()
									.showCarModels(null);
						}
					}
				});
	}

}
