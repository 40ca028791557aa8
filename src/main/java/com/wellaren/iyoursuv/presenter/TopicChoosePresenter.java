/*
 * Backs the topic choosing screen. It reads and clears search history through SearchModel, loads
 * topic categories, and loads pages of post themes filtered by live flag, keyword and an optional
 * category id. Network results reach the view only while it is attached. The platform service and
 * search model come from the members injector after construction, so every method except the
 * constructor depends on injection having run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TopicChooseView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class TopicChoosePresenter extends MvpBasePresenter<TopicChooseView> {

    public PlatformNetService platformNetService;
    public SearchModel searchModel;

    public Context context;
    /**
     * Reused across calls, so a category id set once stays on later requests that pass -1.
     */
    public TopicChooseRequest topicChooseRequest = new TopicChooseRequest();

    public TopicChoosePresenter(Context context) {
        this.context = context;
    }

    public void loadSearchHistory(int searchType) {
        // Read from the local cache only, so this works offline and needs no attached view to run.
        List<SearchHistoryBean> searchHistoryBeans = searchModel
                .getSearchHistoryFromCache(searchType);
        if (isViewAttached()) {
            getView().showSearchHistory(searchHistoryBeans);
        }
    }

    public void clearSearchHistory(int searchType) {
        // The cache is cleared even when no view is attached; the view, when present, is then
        // given a null history.
        searchModel.clearSearchHistory(searchType);
        if (isViewAttached()) {
            getView().showSearchHistory(null);
        }
    }

    public void loadTopicClassify() {
        // When offline, the method returns before any state call or request, leaving only the
        // empty view shown.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showEmptyView();
            }
            return;
        }
        if (isViewAttached()) {
            // The loading state is shown before the request is sent. The response handlers then
            // clear it before they show the empty view or the categories.
            getView().showStateContent();
        }
        platformNetService.getTopicSquareClassify()
                .subscribe(new ResponseSubscriber<TopicSquareClassifyResult>() {
                    @Override
                    public void onNext(TopicSquareClassifyResult result) {
                        if (isViewAttached()) {
                            // In both response paths showStateLoading is called before the view is
                            // given either the empty view or the categories.
                            getView().showStateLoading();
                            // A null result and an empty list both lead to the empty view, not to
                            // showClassify.
                            if (result == null || IYourSuvUtil.isEmpty(result.getList())) {
                                /*
                                 * 显示空页面
                                 */
                                getView().showEmptyView();
                            } else {
                                getView().showClassify(result);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().showEmptyView();
                        }
                    }
                });
    }

    public void loadPostThemes(int pageId, int isLive, String keyword, long thtpId, boolean isSave) {
        // Offline returns early, so the keyword is not saved to history in this case either.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNoThemes();
            }
            return;
        }
        /*
         * 判断loading情况
         */
        if (isViewAttached()) {
            // Only page 1 shows a loading dialog; later pages load without one.
            if (pageId == 1) {
                getView().showLoadingDialog();
            }
        }
        topicChooseRequest.setPageId(pageId);
        topicChooseRequest.setIsLive(isLive);
        topicChooseRequest.setTheme(keyword);
        // -1 skips setPtctId, so the category id from an earlier call, if any, is still sent.
        if (thtpId != -1) {
            topicChooseRequest.setPtctId(thtpId);
        }
        platformNetService.getPostThemeList(topicChooseRequest)
                .subscribe(new ResponseSubscriber<PostThemeListResult>() {
                    @Override
                    public void onNext(PostThemeListResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            if (result != null && !IYourSuvUtil.isEmpty(result.getList())) {
                                getView().showThemes(result.getList());
                            } else {
                                // A null or empty list is passed as null, giving the view one case
                                // for no themes.
                                getView().showThemes(null);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showNoThemes();
                        }
                    }
                });
        // Runs right after subscribing, so the keyword is saved whatever the request later
        // returns. It goes under search type 201, the same kind of value loadSearchHistory and
        // clearSearchHistory take.
        if (isSave) {
            searchModel.putSearchTextToCache(201, keyword);
        }
    }

}
