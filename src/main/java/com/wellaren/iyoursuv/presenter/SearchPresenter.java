/*
 * Runs the search screens. It sends keyword searches to the big-data search service, either
 * showing the raw result or turning it into a list of posts; it also runs the older per-type
 * searches through NetService, manages search history and suggestion words, and likes posts from
 * the results. bigDataSearchRequest and suggestWordsRequest are single request objects reused
 * across calls. The city and operation type written by setSearchFilter ride along with every later
 * search until they are changed. loadSearchPosts records highlight words and the search type from
 * its first page, which getHighlightWords and getSearchType then return. Each keyword search that
 * is sent is also saved to the history cache, whether or not the request later succeeds.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.bean.SearchMixBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.request.BigDataSearchRequest;
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchPresenter extends MvpBasePresenter<SearchView> {
    @Inject
    public SearchModel searchModel;
    @Inject
    public BigDataSearchNetService bigDataSearchNetService;
    @Inject
    public PlatformNetService platformNetService;

    @Inject
    public NetService mNetService;

    public Context context;

    public SearchTipWordsRequest suggestWordsRequest = new SearchTipWordsRequest();
    public BigDataSearchRequest bigDataSearchRequest = new BigDataSearchRequest();
    /**
     * Null until the first page of loadSearchPosts comes back; later pages leave it as it is.
     */
    public List<String> highlightWords = null;
    /**
     * Boxed so it can be null before any first page has arrived; unboxing it to int in that state
     * throws NullPointerException.
     */
    public Integer searchType;

    @Inject
    public SearchPresenter(Context context) {
        this.context = context;
    }

    public void loadSearchResult(int pageId, final String keyword) {
        // Without a network the view gets a toast and a null result with the error flag false,
        // which sets it apart from a failed request (flag true).
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showSearchResult(null, false);
            }
            return;
        }
        // Query and page overwrite the shared request, while the filters from setSearchFilter stay
        // on it.
        bigDataSearchRequest.setQuery(keyword);
        bigDataSearchRequest.setPageId(pageId);
        // The request runs on the IO scheduler and callbacks come back on the main thread, so
        // onNext can update the view.
        bigDataSearchNetService.getSearchList(bigDataSearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BigDataSearchResult>() {
                    @Override
                    public void onNext(BigDataSearchResult result) {
                        if (isViewAttached()) {
                            // The redirect is handled only for page 1, so loading more pages does
                            // not trigger it again, and only a redirect type above 0 is acted on.
                            if (pageId == 1) {
                                // 处理广告
                                if (result.getRedirect() != null &&
                                        result.getRedirect().getRedirectType() > 0) {
                                    // The ad target is opened with the view's context before the
                                    // result itself is shown.
                                    GlobalAdUtil.handleAdClick(getView().getContext3(), result.getRedirect());
                                }
                            }
                            // The error flag is false here even when a redirect was handled.
                            getView().showSearchResult(result, false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            // A failure sends null with the error flag true.
                            getView().showSearchResult(null, true);
                        }
                    }
                });
        // 搜索词放入缓存
        searchModel.putSearchTextToCache(-1, keyword);
    }

    public void setSearchFilter(int cityId, int opType) {
        // opType is stored as its decimal string, so 2 becomes "2"; both values stay on the
        // request for every later search.
        bigDataSearchRequest.setOpType(opType + "");
        bigDataSearchRequest.setCityId(cityId);
    }

    public void loadSearchPosts(final int pageId, final String keyword) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showPostResults(null, false);
            }
            return;
        }
        bigDataSearchRequest.setQuery(keyword);
        bigDataSearchRequest.setPageId(pageId);
        bigDataSearchNetService.getSearchList(bigDataSearchRequest)
                .map(new Func1<BigDataSearchResult, List<PostBean>>() {

                    @Override
                    public List<PostBean> call(BigDataSearchResult result) {
                        // A null result maps to null, which reaches showPostResults as a null list
                        // with the error flag false.
                        if (result == null) {
                            return null;
                        }
                        // Only page 1 sets highlightWords and searchType, so they keep describing
                        // the current query while later pages load.
                        if (pageId == 1) {
                            // 设置搜索上下文信息
                            highlightWords = result.getHighlightWordList();
                            searchType = result.getType();
                            // 处理广告
                            if (result.getRedirect() != null
                                    && result.getRedirect().getRedirectType() > 0
                                    && isViewAttached()) {
                                GlobalAdUtil.handleAdClick(getView().getContext3(), result.getRedirect());
                            }
                        }
                        List<PostBean> theList = new ArrayList<>();
                        // The type of the whole result is copied onto every item produced below.
                        int type = result.getType();
                        List<NewsBean> resultList = result.getContentList();
                        if (IYourSuvUtil.isNotEmpty(resultList)) {
                            int newsCount = resultList.size();
                            for (int i = 0; i < newsCount; i++) {
                                NewsBean temp = resultList.get(i);
                                PostBean resultBean;
                                // Items of type 304 or 322 are replaced by the post they
                                // reference, which is given the item's gid and the result type; if
                                // that post is null, null is added to the list.
                                if (temp.getType() == 304
                                        || temp.getType() == 322) {
                                    // 这两种类型直接使用其引用的帖子
                                    if (temp.getRefPost() != null) {
                                        temp.getRefPost().setGid(temp.getGid());
                                        temp.getRefPost().setSearchResultType(type);
                                    }
                                    resultBean = temp.getRefPost();
                                } else {
                                    // 要构建相关数据
                                    resultBean = new PostBean();
                                    SearchMixBean resultMixBean = new SearchMixBean();
                                    resultMixBean.setLayoutType(8);
                                    temp.setSearchResultType(type);
                                    // 内容
                                    resultMixBean.setNewsBean(temp);

                                    resultBean.setSearchMixBean(resultMixBean);
                                }
                                // Each input item yields exactly one entry, in the same order. For
                                // example, three items, one of type 304 with a referenced post and
                                // two of other types, give three entries: that post and two
                                // wrapped beans. If IYourSuvUtil.isNotEmpty rejects the content
                                // list, the result is an empty list, not null.
                                theList.add(resultBean);
                            }
                        }
                        return theList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<PostBean>>() {
                    @Override
                    public void onNext(List<PostBean> result) {
                        if (isViewAttached()) {
                            getView().showPostResults(result, false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            // A failure sends null with the error flag true, as in
                            // loadSearchResult.
                            getView().showPostResults(null, true);
                        }
                    }
                });
        // 搜索词放入缓存
        searchModel.putSearchTextToCache(-1, keyword);
    }

    /**
     * 获取结果中关键字信息
     */
    public List<String> getHighlightWords() {
        // Returns what the latest first page of loadSearchPosts stored; loadSearchResult never
        // updates it.
        return highlightWords;
    }

    public Integer getSearchType() {
        // Set at the same point as highlightWords; null before any first page has arrived.
        return searchType;
    }

    /**
     * The older per-type search of SearchResultFragment through NetService: 1 news, 3 car series,
     * 13 dealers near the current location. A failure of any type ends in getSearchListFail.
     */
    public void getSearchList(int type, int pageId, String text) {
        // Without a network only a toast is shown; getSearchListFail is not called.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // A type other than 1, 3 or 13 sends nothing and gets no callback.
        if (type == 1) {
            mNetService.searchNews(text, pageId, new Ret2S1pF1pListener<NewsSearchResult, String>() {
                @Override
                public void onSuccess(NewsSearchResult result) {
                    if (isViewAttached()) {
                        getView().getNewsSearchListSuccess(result);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (isViewAttached()) {
                        getView().getSearchListFail();
                    }
                }
            });
        } else if (type == 3) {
            // For this type the first two arguments are fixed at 0 and null, and pageId is not
            // passed.
            mNetService.searchCarSeries(0, null, text, new Ret2S1pF0pListener<CarSeriesSearchResult>() {
                @Override
                public void onSuccess(CarSeriesSearchResult result) {
                    if (isViewAttached()) {
                        getView().getCarSeriesSearchSuccess(result);
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().getSearchListFail();
                    }
                }
            });
        } else if (type == 13) {
            // NetService.searchCarDealer hands its arguments on as page id, text, latitude and
            // longitude, whatever its parameter names say.
            mNetService.searchCarDealer(pageId, text, LocationUtil.getLatitude(),
                    LocationUtil.getLongitude(), new Ret2S1pF0pListener<DealerSearchResult>() {
                // The location sent is whatever LocationUtil reports at the moment of the call.
                @Override
                public void onSuccess(DealerSearchResult result) {
                    if (isViewAttached()) {
                        getView().dealerSearchSuccess(result);
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().getSearchListFail();
                    }
                }
            });
        }
    }

    /**
     * 加载搜索历史记录
     */
    public void loadSearchHistory(int historyType) {
        // The history is read from the cache right away and given to the view as is, even when
        // empty or null.
        List<SearchHistoryBean> result = searchModel.getSearchHistoryFromCache(historyType);
        if (isViewAttached()) {
            getView().showSearchHistory(result);
        }
    }

    /**
     * 清除搜索历史记录
     */
    public void clearHistory(int historyType) {
        searchModel.clearSearchHistory(historyType);
        if (isViewAttached()) {
            // After clearing, the view receives null rather than an empty list.
            getView().showSearchHistory(null);
        }
    }

    public void loadAssociateWords(final String keyword) {
        // An empty keyword or a missing network gives the view a null list for that keyword, with
        // no toast.
        if (LocalTextUtil.isEmpty(keyword) || !NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showAssociateWords(keyword, null);
            }
            return;
        }

        // The keyword is captured per call and passed back with the list, so a response that
        // arrives late is labeled with the keyword it was asked for.
        suggestWordsRequest.setQuery(keyword);
        bigDataSearchNetService.getSuggestWordV2List(suggestWordsRequest).subscribe(
                new ResponseSubscriber<CommonListResult<AssociateWordBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showAssociateWords(keyword, null);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<AssociateWordBean> result) {
                        // A null result gives the view a null list instead of throwing.
                        if (isViewAttached()) {
                            getView().showAssociateWords(keyword,
                                    result == null ? null : result.getList());
                        }
                    }
                });
    }

    public void likePost(long postId) {
        // No network check is made. Success is ignored; only a failure reaches the view, as a
        // toast whose text comes from IYourSuvUtil.getErrorMessage.
        platformNetService.likePost(postId).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(EmptyResult result) {

            }
        });
    }

}
