/*
 * Searches posts for a results screen, mixes ads into them and lets the user like a post.
 * searchPosts checks the network, fills the shared postSearchRequest and calls searchNetService.
 * Each result passes through insertAds before observeOn moves it to the main thread, where it is
 * rendered. insertAds keeps displayedCount and postCount across pages and resets them only when
 * page 1 arrives, so pages must be processed in order starting from page 1. getSearchList is a
 * separate path: it uses the older callback-based mNetService with its own request and its own
 * view callbacks. Both search methods cache the search text.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.request.PostSearchRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.SearchPostResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.SearchDisResultView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Extends Mosby's base presenter, so getView() may be used only while isViewAttached() is true.
 * Every callback checks this because responses can arrive after the view has been detached.
 */
public class SearchDisResultPresenter extends MvpBasePresenter<SearchDisResultView> {

    // Page size of the older post search that the sort tabs use.
    public static final int PAGE_SIZE = 15;

    /**
     * These four service fields are null until SearchDisResultPresenter_MembersInjector sets them
     * after construction. The methods use them without null checks, so none of the methods may be
     * called before injection.
     */
    public NetService mNetService;
    public SearchNetService searchNetService;
    public SearchModel searchModel;
    public PlatformNetService platformNetService;

    public Context context;
    /**
     * A single request object that each searchPosts call changes and then sends again.
     * getSearchList never touches it and builds its own request instead.
     */
    public PostSearchRequest postSearchRequest = new PostSearchRequest();
    public int displayedCount; // 搜索结果中展示的帖子和广告的总数
    public int postCount; // 搜索结果中帖子的个数

    public SearchDisResultPresenter(Context context) {
        this.context = context;
    }

    public void searchPosts(int pageId, String text, int hotSort){
        // With no network, the view shows a toast and receives null, which is the same signal a
        // failed request sends, so the view handles both cases the same way.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().renderSearchResults(null);
            }
            return;
        }
        postSearchRequest.setPageId(pageId);
        // The page size here is the literal 15, the same value as PAGE_SIZE. insertAds also uses
        // 15 as its smallest page estimate.
        postSearchRequest.setPageSize(15);
        postSearchRequest.setSort(hotSort);
        postSearchRequest.setText(text);

        // The map step runs before observeOn, so ads are merged, and the counters updated, before
        // the result is handed to the main thread.
        searchNetService.postSearch(postSearchRequest)
                .map(new Func1<SearchPostResult, SearchPostResult>() {

                    @Override
                    public SearchPostResult call(SearchPostResult searchPostResult) {
                        return insertAds(searchPostResult);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<SearchPostResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().renderSearchResults(null);
                        }
                    }

                    @Override
                    public void onNext(SearchPostResult searchPostResult) {
                        if (isViewAttached()) {
                            getView().renderSearchResults(searchPostResult);
                        }
                    }
                });
        // The text is cached as type 2 as soon as the request starts, whether or not it succeeds
        // later. The early return for no network skips this caching.
        searchModel.putSearchTextToCache(2, text);
    }

    /**
     * The sort tabs' paged post search through the older NetService call; its rows are
     * PostDetailBeans. The type is that of the search cache.
     */
    public void getSearchList(int type, int pageId, String text, int sort) {
        // Unlike searchPosts, a missing network here only shows the toast; no failure callback
        // reaches the view.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        PostSearchRequest request = new PostSearchRequest();
        request.setPageId(pageId);
        request.setPageSize(PAGE_SIZE);
        request.setSort(sort);
        request.setText(text);
        mNetService.postSearch(request, new Ret2S1pF0pListener<PostSearchResult>() {
            @Override
            public void onSuccess(PostSearchResult result) {
                if (isViewAttached()) {
                    getView().postSearchSuccess(result);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().postSearchFail();
                }
            }
        });
        // The text is cached under the caller's type right away, whatever the outcome of the
        // request.
        searchModel.putSearchTextToCache(type, text);
    }

    /**
     * Inserts ad rows into the post list in place and returns the same object; a null or empty
     * result passes through and leaves both counters unchanged. Example: on page 1 with pageSize
     * 15 and 15 posts, offset is 0, totalCount is 15, and ads are requested for the range 0 to 15
     * with load-more on. If two ads come back, displayedCount becomes 17 and postCount 15, so the
     * next page uses offset 17.
     */
    public final SearchPostResult insertAds(SearchPostResult searchPostResult) {
        if (searchPostResult != null && !IYourSuvUtil.isListEmpty(searchPostResult.getList())) {
            if (searchPostResult.getPageId() == 1) { // 第一页需要重置 displayedCount
                displayedCount = 0;
                postCount = 0;
            }
            List<PostBean> list = searchPostResult.getList();
            int received = list.size(); // 本次获取的帖子数量
            int totalCount; // 目前为止预估的帖子总数量（可能存在误差）
            boolean enableLoadMore = searchPostResult.getPageSize() <= received; // 是否允许加载下一页
            if (enableLoadMore) {
                totalCount = received;
            } else {
                // Example: a final page of 4 posts is counted as 15, so the ad range still reaches
                // offset + 15 even though fewer posts are shown.
                totalCount = Math.max(received, 15); // 本页帖子数量不足一页时，至少按一页计算
            }
            int offset = displayedCount; // 以目前已展示的条数作为 sequence 的偏移
            int tmpTotalCount = totalCount + offset; //用于计算 sequence 的总数
            List<AdBean> resultAds = GlobalAdUtil.pickAdsInSequenceRange("composite_search_platform", offset,
                    tmpTotalCount, enableLoadMore);
            displayedCount += received + resultAds.size(); // 更新 displayedCount，用于计算下一次的 offset
            postCount += received; // 更新 postCount
            for (AdBean ad : resultAds) {
                if (ad == null) {
                    continue;
                }
                PostBean post = new PostBean();
                post.setAdBean(ad);
                // An ad's sequence is a position across all pages; subtracting offset turns it
                // into an index within this page. Example: sequence 20 with offset 17 is inserted
                // at index 3.
                int adInsertIdx = ad.getSequence() - offset;
                if (adInsertIdx < 0) { // 插入位置在本页之前，直接忽略该广告
                    continue;
                }
                // An index past the end appends the ad instead, so List.add(int, E) is never given
                // an out-of-range index. list.size() grows with each insert, so later ads are
                // checked against the enlarged list.
                if (adInsertIdx < list.size()) {
                    list.add(adInsertIdx, post);
                } else {
                    list.add(post);
                }
            }
        }
        return searchPostResult;
    }

    /**
     * Success changes nothing here; a failure only shows a toast with the error message. No
     * schedulers are set, so the callbacks run on whatever thread the likePost observable uses.
     */
    public void likePost(long postId) {
        platformNetService.likePost(postId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                           @Override
                           public void onFailed(Throwable e) {
                               if (isViewAttached()) {
                                   getView().showToast(IYourSuvUtil.getErrorMessage(e));
                               }
                           }

                           @Override
                           public void onNext(EmptyResult emptyResult) {
                               // no op
                           }
                       }
                );
    }
}
