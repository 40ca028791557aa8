/*
 * Drives one news tab's list. It fetches a tag's first page or a later page from NewsNetService,
 * runs each result through NewsTabModel to cache it and shape what is shown, and passes the
 * outcome to the attached NewsTabView on the main thread. Paging state lives in pageId and score:
 * refreshNews resets both, and each non-null result advances them, so loadMoreNews relies on a
 * refresh having run first. When there is no network or a request fails, the tag's cached first
 * page is shown instead, and a missing cache can fall back to a network refresh. Smaller calls
 * load zones and banner ads, and send likes and follows whose results are ignored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.NewsTabModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsListCacheBean;
import com.wellaren.iyoursuv.network.request.NewsListRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsTabView;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewsTabPresenter extends MvpBasePresenter<NewsTabView> {

    public NewsNetService newsNetService;

    public CarScoreNetService carScoreNetService;

    public PlatformNetService platformNetService;

    public Context context;
    /**
     * Wall-clock millis of the latest refresh request. It stays 0 until the first refresh, and
     * isRefreshTimeout treats 0 as not timed out.
     */
    public long lastRefreshTime;

    /**
     * Paging cursor sent with each request. It is "-1" on a fresh refresh and is then replaced by
     * the score of each page received.
     */
    public String score = "-1";
    /**
     * Next page to request. refreshNews resets it to 1 and each non-null page increments it, so
     * after a refresh result the first loadMoreNews asks for page 2.
     */
    public int pageId = 1;
    /**
     * 1 for the subscribed tab and 0 otherwise. setTabType sets it, and it is passed to every
     * model cache call.
     */
    public int tabType;
    /**
     * One request object is reused for every fetch. Its tag, score and page are overwritten before
     * each call, and recordTabSelected also writes its tag.
     */
    public NewsListRequest newsListRequest = new NewsListRequest();
    public NewsTabModel newsTabModel;
    /**
     * Passed to the model when a further page is shaped in loadMoreNews.
     */
    public int tagPosition;

    /**
     * Items the list has taken in; grows by what each page adds to the adapter.
     */
    public int loadedCount;
    /**
     * MCN condition name chosen on an MCN tab; set before each refresh.
     */
    public String mcnCond;

    public NewsTabPresenter(Context context) {
        this.context = context;
    }

    /**
     * Adds rather than sets, so callers pass the size of each new page; a negative count lowers
     * the total.
     */
    public void updateLoadedCount(int count) {
        loadedCount += count;
    }

    public void updateMcnCond(String mcnCond) {
        this.mcnCond = mcnCond;
    }

    public void setTagPosition(int tagPos){
        this.tagPosition = tagPos;
    }
    /**
     * Forwards to the model only once the model has been injected; before that the call does
     * nothing.
     */
    public void setTagIndex(int tagPos){
        if (null != newsTabModel){
            newsTabModel.setTagIndex(tagPos);
        }
    }

    /**
     * With isSetTop the tag is fetched from the network. Otherwise its cache is shown, and because
     * seekNew is true, an empty or failing cache read starts a refresh.
     */
    public void loadTagNews(int tagId, boolean isSetTop) {
        if (isSetTop){
            refreshNews(tagId);
        } else {
            loadCachedNews(tagId, true);
        }
    }

    /**
     * True only when a refresh has happened and more than 5000 ms have passed since. For example,
     * a refresh at 10000 ms checked at 15001 ms gives an interval of 5001 and returns true, while
     * any call before the first refresh returns false.
     */
    public boolean isRefreshTimeout() {
        if (lastRefreshTime <= 0) {
            return false;
        }
        long interval = System.currentTimeMillis() - lastRefreshTime;
        return interval > 5000L;
    }

    /**
     * Reloads the tag's first page. Without network it shows the cache with seekNew false, so no
     * refresh loop can start.
     */
    public void refreshNews(final int tagId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            loadCachedNews(tagId, false);
            return;
        }
        // The view resets its tabs before the request is built.
        if (isViewAttached()) {
            getView().refreshTabs();
        }
        pageId = 1;
        score = "-1";
        newsListRequest.setTagId(tagId);
        newsListRequest.set_score(score);
        newsListRequest.setPageId(pageId);
        // Stamped when the request is sent, not when it answers.
        lastRefreshTime = System.currentTimeMillis();

        Observable<NewsListResult> observable;
        // The subscribed tab uses its own endpoint; both endpoints take the same request object.
        if (isSubscribedTab()) {
            observable = newsNetService.getSubscribedNewsByTab(newsListRequest);
        } else {
            observable = newsNetService.getNewsListByTab(newsListRequest);
        }
        observable.map(new Func1<NewsListResult, NewsListResult>() {
            @Override
            public NewsListResult call(NewsListResult newsListResult) {
                // Runs on the io scheduler. The model stores the new page in the tag's cache and
                // returns that cache, which only tag 48 reads further below.
                NewsListCacheBean newsListCacheBean = newsTabModel.
                        refreshNewsListCache(tagId, newsListResult, tabType);
                // This tag shows every cached page merged into one list
                if (tagId == 48){
                    newsListResult = new NewsListResult();
                    List<NewsBean> newsBeanList = new ArrayList<>();
                    // Pages are merged in cache order, and null pages or lists are skipped. Only
                    // the first page's size becomes the refresh count: cached pages of 10 and 20
                    // items give a 30-item list with refresh count 10.
                    int listResultNum = newsListCacheBean.getListResults().size();
                    for (int i = 0; i < listResultNum; i++){
                        NewsListResult listResult = newsListCacheBean.getListResults().get(i);
                        if (null != listResult && null != listResult.getList()){
                            newsBeanList.addAll(listResult.getList());
                            if (i == 0){
                                newsListResult.setRefreshCount(listResult.getList().size());
                            }
                        }
                    }
                    newsListResult.setList(newsBeanList);
                }
                return newsListResult;
            }
        })
        .map(new Func1<NewsListResult, NewsListResult>() {
            @Override
            public NewsListResult call(NewsListResult newsTabData) {
                // The model reshapes the result for the tag's first page before it reaches the
                // view.
                newsTabData = newsTabModel.getFirstPageNewsDataByTag(tagId, newsTabData);
                return newsTabData;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<NewsListResult>() {
            @Override
            public void onNext(NewsListResult data) {
                // A result that arrives after the view has detached is dropped, and paging state
                // then stays as it was.
                if (isViewAttached()) {
                    if (null != data) {
                        // Paging advances only on a non-null result, while showTopNews still
                        // receives null.
                        pageId++;
                        score = data.getScore();
                    }
                    getView().showTopNews(data);
                    // After the view is updated, an event of type 2 carrying this tag id is posted
                    // on the default EventBus.
                    ObroNoEvent.NewsRestoreRecordEvent newsRestoreRecordEvent = new ObroNoEvent.NewsRestoreRecordEvent();
                    newsRestoreRecordEvent.setType(2);
                    newsRestoreRecordEvent.setTagId(tagId);
                    EventBus.getDefault().post(newsRestoreRecordEvent);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failed refresh falls back to the cache with seekNew false, so the failure
                // cannot loop back into another refresh.
                loadCachedNews(tagId, false);
            }
        });
    }

    /**
     * Requests the next page with the pageId and score left by the last result, so it depends on a
     * prior refresh having set them.
     */
    public void loadMoreNews(final int tagId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Without network the view is told to show its loading state and receives null as the
            // page.
            if (isViewAttached()) {
                getView().showStateLoading();
                getView().showMoreNews(null);
            }
            return;
        }
        newsListRequest.setTagId(tagId);
        newsListRequest.set_score(score);
        newsListRequest.setPageId(pageId);

        Observable<NewsListResult> observable;
        if (isSubscribedTab()) {
            observable = newsNetService.getSubscribedNewsByTab(newsListRequest);
        } else {
            observable = newsNetService.getNewsListByTab(newsListRequest);
        }
        observable.map(new Func1<NewsListResult, NewsListResult>() {
            @Override
            public NewsListResult call(NewsListResult newsNetData) {
                // The new page is appended to the tag's cache before the model reshapes it for the
                // list using tagPosition.
                newsTabModel.addMoreNewsListCache(tagId, newsNetData, tabType);
                newsNetData = newsTabModel.getNewsDataByTag(tagId, newsNetData, tagPosition);
                return newsNetData;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<NewsListResult>() {
            @Override
            public void onNext(NewsListResult data) {
                if (isViewAttached()) {
                    if (null != data) {
                        pageId++;
                        score = data.getScore();
                    }
                    getView().showMoreNews(data);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure paging state is left unchanged, so the next call asks for the same
                // page again.
                if (isViewAttached()) {
                    getView().showMoreNews(null);
                }
            }
        });
    }

    /**
     * Reads the tag's cache on the io scheduler, shapes it as a first page and shows it. With
     * seekNew, a null result or a failing read starts a network refresh instead.
     */
    public void loadCachedNews(final int tagId, final boolean seekNew) {
        Observable.create(new Observable.OnSubscribe<NewsListResult>() {
            @Override
            public void call(Subscriber<? super NewsListResult> subscriber) {
                NewsListResult cachedResult = newsTabModel.
                        getNewsDataByTagFromCache(tagId, tabType);
                subscriber.onNext(cachedResult);
            }
        })
                .map(new Func1<NewsListResult, NewsListResult>() {
                    @Override
                    public NewsListResult call(NewsListResult newsListResult) {
                        newsListResult = newsTabModel
                                .getFirstPageNewsDataByTag(tagId, newsListResult);
                        return newsListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<NewsListResult>() {
                    @Override
                    public void onNext(NewsListResult newsListResult) {
                        // This check comes before the view check, so a missing cache still
                        // triggers a refresh while the view is detached. Without seekNew, a null
                        // result is passed on to showNewsList.
                        if (newsListResult == null && seekNew){
                            refreshNews(tagId);
                            return;
                        }
                        if (isViewAttached()) {
                            getView().showNewsList(newsListResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (seekNew){
                            refreshNews(tagId);
                        }
                    }
                });
    }

    /**
     * Remembers the sub tag just selected as the tag of the reused request.
     */
    public void recordTabSelected(int tagId) {
        newsListRequest.setTagId(tagId);
    }

    /**
     * Shows the tag's cached first page again, its ads placed afresh by the model, without a
     * network refresh. With seekNew a missing cache falls through to refreshNews.
     */
    public void updateAdState(int tagId, boolean seekNew) {
        loadCachedNews(tagId, seekNew);
    }

    /**
     * While the view is attached, it gets null both when there is no network and when the request
     * fails. No scheduler is set here, so the callbacks run wherever the service's observable
     * delivers them.
     */
    public void loadZones() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showZones(null);
            }
            return;
        }
        platformNetService.getCfgroupZoneList().subscribe(new ResponseSubscriber<CommonListResult<CfgroupZoneBean>>() {
            @Override
            public void onNext(CommonListResult<CfgroupZoneBean> data) {
                if (isViewAttached()) {
                    getView().showZones(data);
                }
            }
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showZones(null);
                }
            }
        });
    }

    /**
     * Only an exact match with the one fixed tab name gives type 1. Any other name, including
     * null, gives 0.
     */
    public void setTabType(String tabName) {
        tabType = 0;
        if ("\u6211\u7684\u8ba2\u9605".equals(tabName)){
            tabType = 1;
        }
    }

    /**
     * Does nothing until the model has been injected.
     */
    public void removeCacheRefreshItem(int posInData) {
        if (newsTabModel != null){
            newsTabModel.removeCacheRefreshItemPos(posInData);
        }
    }

    /**
     * Both the result and any failure are ignored, and no scheduler is set here.
     */
    public void likePost(long articleId) {
        platformNetService.likePost(articleId).subscribe(
                 new ResponseSubscriber<EmptyResult>() {
                     @Override
                     public void onNext(EmptyResult data) {}

                     @Override
                     public void onFailed(Throwable e) {}
                 });
    }

    public void loadTagBanners() {
        // Reads the banner ads for one fixed page key off the main thread and passes the list the
        // util returns to the view. Errors end in the empty onError, so the view then gets
        // nothing.
        Observable.create(new Observable.OnSubscribe<List<AdBean>>() {
            @Override
            public void call(Subscriber<? super List<AdBean>> subscriber) {
                subscriber.onNext(GlobalAdUtil.getPageAdList("post_tag_banner#0"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AdBean>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(List<AdBean> list) {
                        if (isViewAttached()) {
                            getView().showAds(list);
                        }
                    }
                });
    }

    /**
     * Checked before each fetch to pick the endpoint.
     */
    public final boolean isSubscribedTab() {
        return tabType == 1;
    }

    /**
     * * 赞相关的数据
     */
    public void favorNewsArticle(final long id) {
        // The id goes straight to the service, and both the result and any failure are ignored.
        Observable<CommonStatusOneResult> observable = newsNetService.favorNewsArticle(id);
        observable.subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult data) {}

            @Override
            public void onFailed(Throwable e) {}
        });
    }

    /**
     * Takes back the like of an article. Both the result and any failure are ignored, like the
     * like itself.
     */
    public void unlikeNews(final long id) {
        Observable<CommonStatusOneResult> observable = newsNetService.cancelFavorNewsArticle(id);
        observable.subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult data) {}

            @Override
            public void onFailed(Throwable e) {}
        });
    }

    /**
     * * 点赞车 相关的数据
     */
    public void favorCarScore(final long id) {
        // Same pattern as the article like, sent through the car score service instead.
        Observable<CommonStatusOneResult> observable = carScoreNetService.favorCarScore(id);
        observable.subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult data) {}

            @Override
            public void onFailed(Throwable e) {}
        });
    }

    /**
     * Follows the MCN account of a list item (its media id). Both the result and any failure are
     * ignored, like the likes above.
     */
    public void followMcn(long mediaId) {
        // The media id is sent in its decimal string form.
        newsNetService.subscribeMedia(String.valueOf(mediaId)).subscribe(
                new ResponseSubscriber<com.wellaren.iyoursuv.network.result.CommonResult>() {
                    @Override
                    public void onNext(com.wellaren.iyoursuv.network.result.CommonResult data) {}

                    @Override
                    public void onFailed(Throwable e) {}
                });
    }
}
