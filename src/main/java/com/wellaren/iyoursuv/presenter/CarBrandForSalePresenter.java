/*
 * Loads the car models a dealer has on sale for one brand, reports them to an attached Mosby view,
 * and caches the model list for later lookups. Callers set the dealer and brand ids, then call
 * getSaleModelData; its success handler stores the list that filterSalesListBean later searches.
 * Every view call is guarded by isViewAttached, so a response that arrives after the view detaches
 * still updates the cache but is not shown.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarBrandForSaleView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class CarBrandForSalePresenter extends MvpBasePresenter<CarBrandForSaleView> {

    /**
     * Package-visible so the members injector can assign it after construction; getSaleModelData
     * fails with a NullPointerException if it runs before injection while online.
     */
    CarNetService mCarNetService;

    private Context mContext;
    /**
     * Both ids start at 0 and are sent unchanged in the request, so the setters must run before
     * getSaleModelData.
     */
    private int mCarBrandId;
    private int mCarDealerId;
    private List<CarDealerForSalesListBean> mSaleDataList;

    CarBrandForSalePresenter(Context ctx) {
        mContext = ctx;
    }

    public void getSaleModelData() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                // Offline path: no request is made, and the view gets a null result plus the
                // shared network exception.
                getView().resultGetSaleModelData(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return ;
        }

        if (isViewAttached()) {
            getView().showStateContent();
        }

        mCarNetService.getSaleModelsInDealer(mCarDealerId, mCarBrandId)
                .subscribe(new ResponseSubscriber<SaleModelsInDealerResult>() {
                               @Override
                               public void onNext(SaleModelsInDealerResult result) {
                                   if (result != null) {
                                       // A null result leaves the previous cache in place rather
                                       // than clearing it.
                                       mSaleDataList = result.getMainModel();
                                   }
                                   if (isViewAttached()) {
                                       getView().resultGetSaleModelData(result);
                                   }
                               }

                               @Override
                               public void onFailed(Throwable e) {
                                   if (isViewAttached()) {
                                       getView().resultGetSaleModelData(null);
                                       getView().handleResultException(e);
                                   }
                               }
                           }
                );
    }
    public int getCarBrandId() {
        return mCarBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.mCarBrandId = carBrandId;
    }

    public int getCarDealerId() {
        return mCarDealerId;
    }

    public void setCarDealerId(int carDealerId) {
        this.mCarDealerId = carDealerId;
    }

    public List<CarDealerForSalesListBean> getSaleDataList() {
        return mSaleDataList;
    }

    /**
     * 按车系ID筛选在售车型列表，只取第一个匹配项
     */
    public List<CarDealerForSalesListBean> filterSalesListBean(int mainModelId) {
        // Returns null, not an empty list, when the cache is blank, so callers must tell this
        // apart from a no-match result, which is an empty list.
        if (IYourSuvUtil.isListBlank(mSaleDataList)) {
            return null;
        }
        List<CarDealerForSalesListBean> salesBeans = new ArrayList<>();
        for (CarDealerForSalesListBean bean : mSaleDataList) {
            if (bean == null) {
                continue;
            }
            int brandId = bean.getCarSeriesId();
            // Compares against each bean's series id. For example, with cached series ids [5, 7,
            // 7] and mainModelId 7, the result holds only the second bean, and mainModelId 9 gives
            // an empty list.
            if (mainModelId == brandId) {
                salesBeans.add(bean);
                break;
            }
        }
        return salesBeans;
    }

}
