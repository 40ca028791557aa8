/*
 * Serves a group screen with group lists, keyword search, search history and filter data (cities,
 * brands, car series, topics), all shown through an AllCfgroupView. Each load method checks
 * connectivity first, then subscribes to a call on one of two injected network services, and its
 * callback updates the view only while the view is still attached. The service and search-model
 * fields stay null until the members injector has run, so no load or search method may be called
 * before injection. searchGroups writes into one shared request object. loadUserGroupList sends
 * the group-detail history that loadGroupDetailHistory reads from user preferences.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.SearchCfGroupRequest;
import com.wellaren.iyoursuv.network.result.CfGroupTopicResult;
import com.wellaren.iyoursuv.network.result.CfgroupBrandResult;
import com.wellaren.iyoursuv.network.result.CfgroupCarSeriesResult;
import com.wellaren.iyoursuv.network.result.CfgroupCityResult;
import com.wellaren.iyoursuv.network.result.CfgroupHotSearchResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AllCfgroupView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllCfgroupPresenter extends MvpBasePresenter<AllCfgroupView> {
    public PlatformNetService platformNetService;
    public WXGroupNetService wxGroupNetService;
    public SearchModel searchModel;
    public Context context;
    public IPreferences preferences;

    /**
     * Shared by every searchGroups call; each call overwrites its page id and content before
     * sending, so the object only ever holds the latest search.
     */
    public SearchCfGroupRequest searchCfGroupRequest = new SearchCfGroupRequest();

    /**
     * Only the context and preferences are set here; platformNetService, wxGroupNetService and
     * searchModel are assigned later by the members injector.
     */
    public AllCfgroupPresenter(Context context) {
        this.context = context;
        preferences = PreferencesImpl.getInstance();
    }

    /**
     * After clearing, null is passed to showSearchHistory as the empty state, so the view must
     * accept a null list.
     */
    public void clearSearchHistory(int module){
        searchModel.clearSearchHistory(module);
        if (isViewAttached()){
            getView().showSearchHistory(null);
        }
    }

    public void loadSearchHistory(int moduler){
        List<SearchHistoryBean> list = searchModel.getSearchHistoryFromCache(moduler);
        if (isViewAttached()){
            getView().showSearchHistory(list);
        }
    }


    /**
     * Parses a JSON integer array stored in user preferences, using "[]" when nothing is stored.
     * Every path returns a fresh mutable list: empty when no user is logged in or when reading or
     * parsing throws. For example, a stored "[12,7,3]" yields [12, 7, 3].
     */
    public final List<Integer> loadGroupDetailHistory() {
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            return new ArrayList<>();
        }
        try {
            String str = preferences.getUserPreference().getString("car_friend_group_detail_history", "[]");
            Integer[] ids = JsonUtil.jsonToObject(str, Integer[].class);
            return new ArrayList<>(Arrays.asList(ids));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void loadHotSearch(){
        // When offline, this returns after hiding any loading dialog shown by the caller.
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        // The loading dialog is hidden on both success and failure; a failure shows nothing else.
        wxGroupNetService.getCfgroupHotSearch().subscribe(new ResponseSubscriber<CfgroupHotSearchResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(CfgroupHotSearchResult cfgroupHotSearchResult) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()){
                    getView().showHotSearch(cfgroupHotSearchResult);
                }
            }
        });
    }

    public void loadUserGroupList() {
        // An offline check and a failed request both pass null to showUserGroups, so the view sees
        // the same empty state in either case.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showUserGroups(null);
            }
            return;
        }
        List<Integer> singleGroupHistory = loadGroupDetailHistory();
        // Only the first five group ids of the history are sent
        if (singleGroupHistory.size() > 5) {
            // Example: the history [9, 8, 7, 6, 5, 4] becomes [9, 8, 7, 6, 5]. subList returns a
            // view over the list from loadGroupDetailHistory, and nothing else uses that list.
            singleGroupHistory = singleGroupHistory.subList(0, 5);
        }
        platformNetService.getUserCfgroupList(singleGroupHistory).subscribe(new ResponseSubscriber<UserCfGroupListResult>() {
            @Override
            public void onNext(UserCfGroupListResult result) {
                if (isViewAttached()) {
                    getView().showUserGroups(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showUserGroups(null);
                }
            }
        });

    }

    /**
     * All filter values go to the service unchanged, with no defaults or range checks in the
     * presenter; for example, a minPrice above maxPrice is sent as is.
     */
    public void loadFilterGroupList(int pageId, int provinceId, int cityId, int carSeriesId, int topicId, double minPrice, double maxPrice){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        platformNetService.getCfgroupList(pageId, provinceId, cityId, carSeriesId, topicId, minPrice, maxPrice)
                .subscribe(new ResponseSubscriber<CommonListResult<CFGroupBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<CFGroupBean> cfGroupBeanCommonListResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().showMoreGroups(cfGroupBeanCommonListResult);
                        }
                    }
                });
    }

    /**
     * groupId, lastId and pageSize are forwarded unchanged. A null result only hides the dialog
     * and leaves the view's topics untouched.
     */
    public void loadTopicList(long groupId, long lastId, long pageSize){
        if (!NetworkUtil.isNetworkAvailable(context)){
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        wxGroupNetService.getTopicList(groupId,lastId,pageSize).subscribe(new ResponseSubscriber<CfGroupTopicResult>() {
            @Override
            public void onNext(CfGroupTopicResult result) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
                if (isViewAttached() && result != null){
                    getView().showTopics(result.getList());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    public void searchGroups(int pageId, String content) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        // content must be non-null because trim is called on it. Only non-blank text is written to
        // search history, under module 101, but blank text is still sent as a search.
        if (!content.trim().equals("")){
            searchModel.putSearchTextToCache(101,content);
        }
        // The page id and content are written into the shared request just before it is passed to
        // the service.
        searchCfGroupRequest.setPageId(pageId);
        searchCfGroupRequest.setContent(content);
        platformNetService.searchCfgroup(searchCfGroupRequest).subscribe
                (new ResponseSubscriber<CommonListResult<CFGroupBean>>() {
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
     * parentId and type go to the service unchanged; showCities is called only when the result
     * itself is non-null.
     */
    public void loadCities(long parentId, long type) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        wxGroupNetService.getCitiesList(parentId, type).subscribe(new ResponseSubscriber<CfgroupCityResult>() {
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
     * The three ids go to the service unchanged; showBrands gets result.getList() only when the
     * result is non-null.
     */
    public void loadBrands(long letter, long firmId, long seriesId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        wxGroupNetService.getBrandList(letter, firmId, seriesId).subscribe(new ResponseSubscriber<CfgroupBrandResult>() {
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
     * firmName is not sent to the service; the callback captures it and passes it to showFirmList
     * together with the returned list.
     */
    public void loadCarSeries(long firstLetter, long firmId, long seriesId, long brandId, final String firmName) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
            }
            return;
        }
        wxGroupNetService.getCarSeriesList(firstLetter, firmId, seriesId, brandId).subscribe(new ResponseSubscriber<CfgroupCarSeriesResult>() {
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
