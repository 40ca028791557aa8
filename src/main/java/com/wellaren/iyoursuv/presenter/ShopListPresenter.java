/*
 * Loads one page of a shop index for ShopListView. loadShopPage writes the page and group ids into
 * a single ShopIndexRequest, sends it through MallNetService, and gives the result to the view if
 * it is still attached. A failure only hides the view's loading indicator. The Context passed to
 * the constructor is not kept.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ShopIndexRequest;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShopListView;

public class ShopListPresenter extends MvpBasePresenter<ShopListView> {

    public MallNetService mallNetService;

    /**
     * One request object is reused for every call, and each call overwrites both ids before
     * sending.
     */
    public ShopIndexRequest indexRequest;

    public ShopListPresenter(Context context) {
        indexRequest = new ShopIndexRequest();
    }

    public void loadShopPage(int pageId, int groupId){
        indexRequest.setPageId(pageId);
        indexRequest.setGroupId(groupId);

        mallNetService.getShopIndexPage(indexRequest).subscribe(new ResponseSubscriber<GoodsListResult>() {
            @Override
            public void onNext(GoodsListResult goodsListResult) {
                if(isViewAttached()) {
                    getView().showGoodsList(goodsListResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().hideLoadingView();
                }
            }
        });
    }
}
