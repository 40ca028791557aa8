/*
 * Pages through a sales-volume ranking via CarNetService and passes each page to the attached
 * view. refresh() returns to page 1 and increments loadGeneration before loading. Each load
 * captures the generation, so a reply from a load started before the latest refresh is dropped.
 * One request object carries page id, page size and rank ids across calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.SaleVolumeRankRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.SeriesSalesTopResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarSaleVolumeRankView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSaleVolumeRankPresenter extends MvpBasePresenter<CarSaleVolumeRankView> {

	public CarNetService netService;
	public int pageIndex = 1;
	public int itemCount;
	public SaleVolumeRankRequest request = new SaleVolumeRankRequest();
	public Context context;
	private int loadGeneration;

	public CarSaleVolumeRankPresenter(Context context) {
		this.context = context;
	}
	
	@NonNull
	public SaleVolumeRankRequest getRequest() {
		return request;
	}

	public void loadRankPage() {
		// Offline, the view still gets a null page; on page 1 the error is shown as a state, on
		// later pages only as a toast.
		if (!NetworkUtil.isNetworkConnected(context)) {
			if (isViewAttached()) {
				getView().showSalesTopRank(null, pageIndex);
				if (pageIndex == 1) {
					getView().handleResultException(CommonResult.sNetException);
				} else {
					getView().showNetworkErrorToast();
				}
			}
			return;
		}
		request.setPageId(pageIndex);
		// With itemCount 0 this requests 15 items; with itemCount 30 it requests 45.
		request.setPageSize(itemCount + 15);
		final int generation = loadGeneration;
		netService.getSeriesSalesTop(request)
		        .subscribe(new ResponseSubscriber<SeriesSalesTopResult>() {

			@Override
			public void onNext(SeriesSalesTopResult result) {
				if (generation == loadGeneration && isViewAttached()) {
					// The view gets the current page number, then pageIndex advances; a failure
					// leaves it unchanged, so the next load retries that page.
					getView().showSalesTopRank(result, pageIndex++);
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (generation == loadGeneration && isViewAttached()) {
					getView().showSalesTopRank(null, pageIndex);
					if (pageIndex == 1) {
						getView().handleResultException(e);
					}
				}
			}
		});
	}
	
	@NonNull
	public List<Integer> resetRankIds() {
		if (request.getRankIds() == null) {
			request.setRankIds(new ArrayList<Integer>());
		} else {
			request.getRankIds().clear();
		}
		return request.getRankIds();
	}

	public void refresh() {
		if (isViewAttached()) {
			getView().showStateContent();
		}
		if (pageIndex != 1) {
			// The count is cleared only when paging had moved on; at page 1 a count set through
			// setItemCount survives the refresh.
			itemCount = 0;
		}
		pageIndex = 1;
		loadGeneration++;
		loadRankPage();
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}
}
