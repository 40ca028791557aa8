/*
 * Loads pages of nearby states for a chosen city or province and hands each page to the attached
 * view. page holds the next page to request and generation counts refreshes. A refresh resets page
 * to 1 and increments generation, and each response checks the generation it captured, so answers
 * to requests made before a refresh are dropped. page advances only after a page is rendered, so a
 * failed or null response leaves it on the same page for the next call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class CarNearbyStatePresenter extends MvpBasePresenter<CarNearbyStateView> {

    @Inject
    CarNetService netService;

    private Context context;
    /**
     * Next page number to request; starts at 1 and returns to 1 on each refresh.
     */
    private int page = 1;
    /**
     * Incremented on every refresh; a response whose captured value no longer matches this field
     * is ignored.
     */
    private int generation;

    @Inject
    public CarNearbyStatePresenter(Context context) {
        this.context = context;
    }

    public void loadList(boolean fromRefresh, LocationCityBean city) {
        // Offline, the view gets a null list with the current page, and neither page nor
        // generation changes, even when fromRefresh is true.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().renderNearbyStates(null, page);
            }
            return;
        }
        if (fromRefresh) {
            page = 1;
            generation++;
        }
        // Example: generation is 2 and a load captures 2, then a refresh raises it to 3; when the
        // old response arrives, 2 != 3, so it returns without touching the view or page.
        final int requestGeneration = generation;
        int provinceId = 0;
        int cityId = 0;
        // A null city sends 0 for both ids. For an all-province entry only provinceId is filled
        // and cityId stays 0; otherwise only cityId is filled and provinceId stays 0.
        if (city != null) {
            if (!city.isAllProvince()) {
                cityId = city.getId();
            } else {
                provinceId = city.getProvinceId();
            }
        }
        netService.getNearbyStateList(provinceId, cityId, page).subscribe(new ResponseSubscriber<NearbyStateResult>() {
            @Override
            public void onNext(NearbyStateResult result) {
                if (requestGeneration != generation) {
                    return;
                }
                if (result == null) {
                    if (isViewAttached()) {
                        getView().renderNearbyStates(null, page);
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().renderNearbyStates(result.getDynamicBeanList(), page);
                    // The view gets the page number before the increment, so after page 1 renders,
                    // the next loadList asks for page 2.
                    page++;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (requestGeneration == generation && isViewAttached()) {
                    getView().renderNearbyStates(null, page);
                }
            }
        });
    }
}
