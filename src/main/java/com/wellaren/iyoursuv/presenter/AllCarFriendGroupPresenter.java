/*
 * Drives the car-friend group browsing and search screen. Each load method first checks
 * connectivity, then calls either platformNetService (group lists and search) or wxGroupNetService
 * (hot searches, topics, cities, brands, car series), and hands the result to the attached
 * AllCarFriendGroupView. Search history is read, written and cleared through searchModel. Every
 * network method hides the loading dialog in all three outcomes (offline, failure and success),
 * while the offline path sends nothing else to the view. The three service fields are assigned
 * after construction by AllCarFriendGroupPresenter_MembersInjector.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.request.SearchCfGroupRequest;
import com.wellaren.iyoursuv.network.result.CfGroupTopicResult;
import com.wellaren.iyoursuv.network.result.CfgroupBrandResult;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupCityResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AllCarFriendGroupView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class AllCarFriendGroupPresenter extends MvpBasePresenter<AllCarFriendGroupView> {

    public PlatformNetService platformNetService;

    public WXGroupNetService wxGroupNetService;

    public SearchModel searchModel;

    /**
     * Reused across searches: each searchCarFriendGroups call overwrites its page id and content
     * before sending it.
     */
    public SearchCfGroupRequest searchRequest = new SearchCfGroupRequest();
    public Context context;

    public AllCarFriendGroupPresenter(Context context) {
        this.context = context;
    }

    /**
     * After clearing, the view is given null rather than an empty list, so showSearchHistory must
     * accept null.
     */
    public void clearSearchHistory(int searchType) {
        searchModel.clearSearchHistory(searchType);
        if (isViewAttached()) {
            getView().showSearchHistory(null);
        }
    }

    public void loadSearchHistory(int searchType) {
        // History is read synchronously from searchModel's cache, and the returned list is passed
        // on exactly as received.
        List<SearchHistoryBean> historyBeans =
                searchModel.getSearchHistoryFromCache(searchType);
        if (isViewAttached()) {
            getView().showSearchHistory(historyBeans);
        }
    }

    public void loadHotSearch() {
        // With no connection the method returns after hiding the loading dialog shown by the
        // caller.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        // On success the dialog is hidden first and the result is then passed to showHotSearch as
        // received, without a null check.
        wxGroupNetService.getCfgroupHotSearch()
                .subscribe(new ResponseSubscriber<CfgroupHotSearchResult>() {
                    @Override
                    public void onNext(CfgroupHotSearchResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showHotSearch(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });

    }

    /**
     * All arguments go to getCfgroupList unchanged and in the same order. Paging is driven by the
     * caller through pageNo, and each page arrives through showMoreGroups.
     */
    public void loadCarFriendGroups(int brandId, int seriesId, int cityId,int rank,
                                    int pageNo, double lat, double lng) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        platformNetService.getCfgroupList(brandId, seriesId, cityId,
                rank, pageNo, lat, lng)
                .subscribe(new ResponseSubscriber<CommonListResult<CFGroupBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<CFGroupBean> result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().showMoreGroups(result);
                        }
                    }
                });
    }

    /**
     * lastHotRefId and lastRefId are forwarded unchanged as the paging cursor. On success only
     * result.getList() reaches the view, and a null result is skipped after the dialog is hidden.
     */
    public void loadTopics(long brandId, long lastHotRefId, long lastRefId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        wxGroupNetService.getTopicList(brandId, lastHotRefId, lastRefId)
                .subscribe(new ResponseSubscriber<CfGroupTopicResult>() {
                    @Override
                    public void onNext(CfGroupTopicResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached() && result != null) {
                            getView().showTopics(result.getList());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * content must not be null because trim() is called on it. The connectivity check comes first,
     * so searches made offline are never written to history.
     */
    public void searchCarFriendGroups(int pageNo, String content) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        // Only text that is not blank after trimming is saved under history type 101. For example,
        // "  " is not saved but is still sent as the search content. History is written before the
        // request, so it is kept even if the request then fails.
        if (!content.trim().equals("")) {
            searchModel.putSearchTextToCache(101, content);
        }
        searchRequest.setPageId(pageNo);
        searchRequest.setContent(content);

        platformNetService.searchCfgroup(searchRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<CFGroupBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<CFGroupBean> result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().showGroupList(result);
                        }
                    }
                });
    }

    /**
     * A null result still hides the dialog but shows no cities.
     */
    public void loadCities(long brandId, long seriesId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        wxGroupNetService.getCitiesList(brandId, seriesId)
                .subscribe(new ResponseSubscriber<CfgroupCityResult>() {
                    @Override
                    public void onNext(CfgroupCityResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached() && result != null) {
                            getView().showCities(result.getList());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * The three ids are forwarded in the order cityId, firmId, industry, which differs from the
     * parameter order of loadCarSeries.
     */
    public void loadBrands(long cityId, long firmId, long industry) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        wxGroupNetService.getBrandList(cityId, firmId, industry)
                .subscribe(new ResponseSubscriber<CfgroupBrandResult>() {
                    @Override
                    public void onNext(CfgroupBrandResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached() && result != null) {
                            getView().showBrands(result.getList());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * firmName is not sent to the server. It is passed to showFirmList together with the returned
     * list.
     */
    public void loadCarSeries(long industry, long cityId, long brandId, long level,
                              String firmName) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }

        wxGroupNetService.getCarSeriesList(industry, cityId, brandId, level)
                .subscribe(new ResponseSubscriber<CfgroupCarSeriesResult>() {
                    @Override
                    public void onNext(CfgroupCarSeriesResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached() && result != null) {
                            getView().showFirmList(result.getList(), firmName);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
