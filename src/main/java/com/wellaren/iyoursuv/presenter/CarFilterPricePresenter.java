/*
 * Mosby presenter for the price filter screen: it sends a conditional car search through
 * CarNetService and hands the result to CarFilterPriceView. It checks connectivity with the
 * library NetworkUtil and clears the view's filters before sending the request. It passes null to
 * the view when the device is offline or when the request fails. carNetService comes from member
 * injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarFilterPriceView;
import com.wellaren.library.utils.network.NetworkUtil;

public class CarFilterPricePresenter extends MvpBasePresenter<CarFilterPriceView> {

    public Context context;

    public CarNetService carNetService;

    public CarFilterPricePresenter(Context context) {
        this.context = context;
    }

    /**
     * 按条件搜索车辆
     *
     * @param condsBean  筛选条件
     */
    public void searchCars(CarSelCondsBean condsBean) {
        // When offline the method returns early, so no request is made and carNetService is never
        // dereferenced.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showFilterConditions(null);
            }
            return;
        }
        if (isViewAttached()) {
            // Cleared before the request is sent, so a later failure leaves the view with cleared
            // filters and a null result.
            getView().clearFilters();
        }

        carNetService.searchWithConds(condsBean)
                .subscribe(new ResponseSubscriber<CarCondFilterResult>() {
                    @Override
                    public void onNext(CarCondFilterResult carCondFilterResult) {
                        if (isViewAttached()
                                && isViewAttached()) {
                            getView().showFilterConditions(carCondFilterResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showFilterConditions(null);
                        }
                    }
                });
    }
}
