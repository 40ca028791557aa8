/*
 * Loads a page of special goods and two integer values for ShopSpecialListView through
 * MallNetService. Each method checks connectivity first: offline, loadSpecialGoods reports a
 * network exception, while commitTreasure and loadTreasureStatus return without telling the view.
 * loadSpecialGoods reuses one ShopSpecialRequest and overwrites its three ids on every call. The
 * two treasure calls ignore failures and update the view only for specific returned values.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ShopSpecialRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShopSpecialListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class ShopSpecialListPresenter extends MvpBasePresenter<ShopSpecialListView> {

    public MallNetService mallNetService;

    public ShopSpecialRequest specialRequest;
    public Context context;

    public ShopSpecialListPresenter(Context context) {
        this.context = context;
        specialRequest = new ShopSpecialRequest();
    }

    public void loadSpecialGoods(long specialId, int pageId, int carModelId) {
        if(!NetworkUtil.isNetworkConnected(context)){
            if(isViewAttached()){
               getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The ids are set only after the connectivity check, so an offline call leaves the shared
        // request as it was.
        specialRequest.setSpecialId(specialId);
        specialRequest.setPageId(pageId);
        specialRequest.setCarModelId(carModelId);

        mallNetService.getGoodsSpecialList(specialRequest)
                .subscribe(new ResponseSubscriber<GoodsSpecialListResult>() {
            @Override
            public void onNext(GoodsSpecialListResult goodsSpecialListResult) {
                if(isViewAttached()) {
                    getView().showSpecialList(goodsSpecialListResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    // On failure the view first gets a toast and then a null list.
                    getView().showSpecialList(null);
                }
            }
        });
    }

    public void commitTreasure() {
        if(!NetworkUtil.isNetworkConnected(context)){
            return;
        }
        mallNetService.commitTreasure().subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Only a positive value is passed on as a tab index. Zero and negative values are
                // ignored.
                if(isViewAttached() && integer > 0){
                    getView().showTabIndex(integer);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void loadTreasureStatus() {
        if(!NetworkUtil.isNetworkConnected(context)){
            return;
        }
        mallNetService.getTreasureStatus().subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void onNext(Integer status) {
                // Only status 0 turns the refresh indicator on. Other values do nothing, and this
                // method never turns the indicator off.
                if(isViewAttached() && status == 0){
                    getView().setRefreshing(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
