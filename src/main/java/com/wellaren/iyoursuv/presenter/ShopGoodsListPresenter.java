/*
 * Drives a paged goods list and a paged keyword search for a ShopGoodsListView, plus a search
 * history kept through searchModel. Both loaders check connectivity, request their current page
 * from MallNetService, hand any result to the view, and move their own page cursor to the page the
 * server reported plus one. Failures and offline cases pass null with the current page instead.
 * goodsPage and searchPage are independent cursors: refreshGoods resets the first, and
 * submitSearch with new text resets the second. The services and searchModel are set by injection
 * after construction, so no method here may run before that.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShopGoodsListView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class ShopGoodsListPresenter extends MvpBasePresenter<ShopGoodsListView> {

    public CommonNetService commonNetService;
    public MallNetService mallNetService;
    public SearchModel searchModel;

    public Context context;
    /**
     * Next page to request for the full list; it starts at 1, and after a result with pageId 3
     * arrives it becomes 4.
     */
    public int goodsPage = 1;
    /**
     * Stays null until the first submitSearch, so the first submission always differs from it and
     * always triggers a search.
     */
    public String searchText;
    public int searchPage = 1;

    public ShopGoodsListPresenter(Context context) {
        this.context = context;
    }

    public void loadAllGoods() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // Offline, the view still gets a null list for the current page. The network error
                // is raised only on the first page, so a failed later page leaves an already shown
                // list alone.
                getView().showGoodsList(null, goodsPage);
                if (goodsPage == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        mallNetService.getAllGoods(goodsPage).subscribe(new ResponseSubscriber<GoodsListResult>() {
            @Override
            public void onNext(GoodsListResult goodsListResult) {
                if (goodsListResult == null) {
                    if (isViewAttached()) {
                        getView().showGoodsList(null, goodsPage);
                    }
                }else if (isViewAttached()){
                    int pageId = goodsListResult.getPageId();
                    getView().showGoodsList(goodsListResult, pageId);
                    // The cursor follows the server's pageId rather than adding one locally. It
                    // advances only while the view is attached, so a result that arrives after
                    // detach leaves the same page to be requested again.
                    goodsPage = pageId + 1 ;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showGoodsList(null, goodsPage);
                }
            }
        });
    }

    public void refreshGoods() {
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // Resetting before loading makes loadAllGoods fetch page 1, which also re-enables the
        // first-page network error when offline.
        goodsPage = 1;
        loadAllGoods();
    }

    public void clearSearchHistory() {
        searchModel.clearSearchHistory(301);
        if(isViewAttached()){
            getView().showSearchHistory(null);
        }
    }

    public void loadSearchHistory() {
        List<SearchHistoryBean> hisList = searchModel
                .getSearchHistoryFromCache(301);
        if(isViewAttached()) {
            getView().showSearchHistory(hisList);
        }
    }

    public void loadSearchResults() {
        if(!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()) {
                getView().showEmptyGoods();
                getView().showMoreGoods(null, searchPage);
            }
            return;
        }
        // The loading indicator is hidden only before the first page of a search. Later pages skip
        // this call.
        if(isViewAttached() && searchPage == 1) {
            getView().hideLoading();
        }
        mallNetService.searchGoods(searchPage, searchText)
                .subscribe(new ResponseSubscriber<GoodsListResult>(){
            @Override
            public void onNext(GoodsListResult goodsListResult) {
                if(goodsListResult == null){
                    if(isViewAttached()) {
                        getView().showMoreGoods(null, searchPage);
                    }
                } else if (isViewAttached()) {
                    int pageId = goodsListResult.getPageId();
                    getView().showMoreGoods(goodsListResult, pageId);
                    searchPage  = pageId + 1;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().showMoreGoods(null, searchPage);
                }
            }
        });
    }

    public void submitSearch(String searchText) {
        searchModel.putSearchTextToCache(301, searchText);
        // The text is cached before the repeat check, so submitting the same text again still
        // records it in history but does not reload results or reset the page.
        if(searchText.equals(this.searchText)){
            return;
        }
        searchPage = 1;
        this.searchText = searchText;
        loadSearchResults();
    }
}
