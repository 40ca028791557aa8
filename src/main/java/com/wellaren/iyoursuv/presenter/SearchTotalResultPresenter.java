/*
 * Turns a keyword search into a mixed list of cards and posts for SearchTotalResultView. search()
 * starts a fresh query at page 1 and loadMore() fetches the next page. Both go through
 * loadSearchResults, which fills one shared BigDataSearchRequest, calls the big-data search
 * service and maps the reply into PostBean items. On page 1 that means layout-typed header cards
 * chosen by the result type, then the content list, with a related-series card placed before the
 * fourth item. Replies are delivered on the main thread and dropped if the page or keyword has
 * moved on meanwhile, and pageId only advances after a non-empty page is shown.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchImageVideoBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchTagListBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.SearchCompareTagListBean;
import com.wellaren.iyoursuv.model.bean.SearchMixBean;
import com.wellaren.iyoursuv.network.request.BigDataSearchRequest;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.SearchTotalResultView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 大数据智能搜索首页 - 总搜索
 */

public class SearchTotalResultPresenter extends MvpBasePresenter<SearchTotalResultView> {

    /**
     * Injected after construction by SearchTotalResultPresenter_MembersInjector, as are
     * bigDataSearchNetService and platformNetService. They stay null between the constructor and
     * injection.
     */
    public SearchModel searchModel;

    public Context context;
    /**
     * Page to request next. search() resets it to 1 and loadMore() leaves it alone. onNext
     * increments it only when a non-empty list is shown, so a failed or empty page is requested
     * again.
     */
    public int pageId = 1;
    /**
     * One request object is reused for every call, so the city id, query and op type it carries
     * persist between searches. request.query is also read back to spot stale replies.
     */
    public BigDataSearchRequest request = new BigDataSearchRequest();
    public BigDataSearchNetService bigDataSearchNetService;
    public PlatformNetService platformNetService;

    /**
     * Highlight words from the latest page-1 reply. Null until one arrives, and cleared again by
     * each search().
     */
    public List<String> highlightWords = null;
    /**
     * Result type of the latest page-1 reply. Later pages reuse it when tagging their news items,
     * because their own type is never stored here.
     */
    public Integer searchResultType;

    /**
     * Only the context is taken here; the model and services arrive later by injection.
     */
    public SearchTotalResultPresenter(Context context) {
        this.context = context;
        // The op type is set once here and never changed by this class.
        request.setOpType("1");
    }

    public Integer getSearchResultType() {
        return searchResultType;
    }

    /**
     * 搜索帖子
     */
    public void search(String keyWord) {
        // A new keyword always starts again from the first page.
        pageId = 1;
        //这里需要将返回的高亮数据置空，防止第一次请求后后续请求仍存在高亮
        highlightWords = null;
        // Offline, the view gets a null list with the flag false, and neither the request nor the
        // cache write happens.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showSearchResults(null, pageId, false);
            }
            return;
        }
        // The request is asynchronous, so the keyword is cached right after it is sent, whatever
        // the reply turns out to be.
        loadSearchResults(keyWord);
        //保存一次搜索询问文本到缓存
        searchModel.putSearchTextToCache(-1, keyWord);
    }

    /**
     * Returns null until the first page of the current search has been mapped.
     */
    public List<String> getHighlightWords() {
        return highlightWords;
    }

    /**
     * 加载搜索结果更多内容
     */
    public final void loadSearchResults(String keyWord) {
        // Query and page are written into the shared request before sending. The page is also
        // captured in requestPageId, so the mapping and callbacks know which page this reply
        // belongs to even if pageId changes meanwhile.
        request.setQuery(keyWord);
        request.setPageId(pageId);
        final int requestPageId = pageId;
        bigDataSearchNetService.getSearchList(request)
                .map(new Func1<BigDataSearchResult, List<PostBean>>() {
                    @Override
                    public List<PostBean> call(BigDataSearchResult bigDataSearchResult) {
                        // A null reply maps to a null list, which the subscriber passes on to the
                        // view unchanged.
                        if (bigDataSearchResult == null) {
                            return null;
                        }

                        // Only the first page sets highlight words and adds the header cards;
                        // later pages contribute news items alone.
                        if (requestPageId == 1) {
                            highlightWords = bigDataSearchResult.getHighlightWordList();
                        }

                        List<PostBean> resultList = new ArrayList<PostBean>();
                        int type = bigDataSearchResult.getType();
                        if (requestPageId == 1) {
                            searchResultType = type;
                            //以下信息以卡片形式添加到帖子数组中
                            //车品牌卡片
                            if (type == 1 && bigDataSearchResult.getCarBrand() != null) {
                                // Type 1 with a brand gives a layout-2 card. When a hot series
                                // list is present, it is attached to the brand bean itself.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(2);
                                CarBrandBean carBrandBean = bigDataSearchResult.getCarBrand();
                                carBrandBean.setSearchResultType(type);
                                if (bigDataSearchResult.getCarSeriesHot() != null) {
                                    carBrandBean.setCarSeriesHot(bigDataSearchResult.getCarSeriesHot());
                                }
                                bigDataSearchMixBean.setCarBrand(carBrandBean);
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                            //推荐车系卡片，数据取自热点车系
                            if (type == 4 && bigDataSearchResult.getCarSeriesHot() != null) {
                                // Type 4 gives a layout-9 recommended-series card built from the
                                // hot series data.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(9);
                                bigDataSearchResult.getCarSeriesHot().setSearchResultType(type);
                                bigDataSearchMixBean.setRecommendSeries(bigDataSearchResult.getCarSeriesHot());
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                            //大数据车系对比数据
                            if (type == 5
                                    && IYourSuvUtil.isListNotEmpty(bigDataSearchResult.getCompareSeriesList())
                                    && bigDataSearchResult.getCompareSeriesList().size() > 1) {
                                // Type 5 needs at least two series, and only the first two are
                                // inspected for scores and angle images.
                                List<CarSeriesSearchDetailBean> carSeriesSearchDetailBeanList =
                                        bigDataSearchResult.getCompareSeriesList();
                                // hasScore is false only when both of the first two series lack a
                                // score, and hasAngel is false only when neither has angle images.
                                // For example, a score on the first series and none on the second
                                // still gives the score tag, while no images on either drops the
                                // picture tag.
                                boolean hasScore = !(carSeriesSearchDetailBeanList.get(0).getCarScore() == null
                                        && carSeriesSearchDetailBeanList.get(1).getCarScore() == null);

                                boolean hasAngel = !(!IYourSuvUtil.isListNotEmpty(carSeriesSearchDetailBeanList.get(0).getAngleImages())
                                        && !IYourSuvUtil.isListNotEmpty(carSeriesSearchDetailBeanList.get(1).getAngleImages()));

                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(10);
                                SearchCompareTagListBean carSeriesSearchCompareTagBean = new SearchCompareTagListBean();
                                carSeriesSearchCompareTagBean.setSearchResultType(type);
                                carSeriesSearchCompareTagBean.setCompareSeriesList(
                                        carSeriesSearchDetailBeanList);

                                List<CarSeriesSearchTagListBean> compareTagList = new ArrayList<CarSeriesSearchTagListBean>();
                                // Tag 0 is always present. Tags 1 and 2 follow in that order when
                                // their flags allow, so the list holds one to three tags.
                                CarSeriesSearchTagListBean tagListBean = new CarSeriesSearchTagListBean();
                                tagListBean.setTagType(0);
                                tagListBean.setTagName("综合对比");
                                compareTagList.add(tagListBean);

                                if (hasScore) {
                                    CarSeriesSearchTagListBean tagListBean1 = new CarSeriesSearchTagListBean();
                                    tagListBean1.setTagType(1);
                                    tagListBean1.setTagName("口碑对比");
                                    compareTagList.add(tagListBean1);
                                }

                                if (hasAngel) {
                                    CarSeriesSearchTagListBean tagListBean1 = new CarSeriesSearchTagListBean();
                                    tagListBean1.setTagType(2);
                                    tagListBean1.setTagName("图片对比");
                                    compareTagList.add(tagListBean1);
                                }

                                carSeriesSearchCompareTagBean.setCompareTagBean(compareTagList);
                                bigDataSearchMixBean.setCompareSeries(carSeriesSearchCompareTagBean);
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                            //车品牌车系实体
                            if (type == 2 && bigDataSearchResult.getCarSeries() != null) {
                                // Type 2 with a series gives a layout-5 entity card.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(5);
                                bigDataSearchResult.getCarSeries().setSearchResultType(type);
                                // With two or more extra series and the has-more flag at 1, a
                                // placeholder bean with id 0 is appended to the same list in
                                // place. For example, three series become four with the id-0 entry
                                // last. A single extra series gets no placeholder.
                                if (IYourSuvUtil.isListNotEmpty(bigDataSearchResult.getCarSeries().getMoreCarSeriesList())
                                        && bigDataSearchResult.getCarSeries().getMoreCarSeriesList().size() > 1) {
                                    List<CarSeriesSearchDetailBean> moreCarSeries =
                                            bigDataSearchResult.getCarSeries().getMoreCarSeriesList();
                                    if (bigDataSearchResult.getCarSeries().getHasMoreCarSeries() == 1) {
                                        CarSeriesSearchDetailBean carSeriesSearchDetailBean = new CarSeriesSearchDetailBean();
                                        carSeriesSearchDetailBean.setId(0);
                                        moreCarSeries.add(carSeriesSearchDetailBean);
                                    }
                                    bigDataSearchResult.getCarSeries().setMoreCarSeriesList(moreCarSeries);
                                }

                                bigDataSearchMixBean.setCarSeries(bigDataSearchResult.getCarSeries());
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                            //车品牌以及车系实体都需要的图片
                            if ((type == 1 || type == 2)
                                    && bigDataSearchResult.getSeriesImageVideo() != null) {
                                // For type 1 or 2, the same image-video bean feeds up to two
                                // cards: layout 3 when it has images and layout 4 when it has
                                // videos, in that order.
                                CarSeriesSearchImageVideoBean seriesImageVideo = bigDataSearchResult.getSeriesImageVideo();
                                seriesImageVideo.setSearchResultType(type);
                                //大数据图片数据
                                if (IYourSuvUtil.isListNotEmpty(seriesImageVideo.getImageList())) {
                                    PostBean postBean = new PostBean();
                                    SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                    bigDataSearchMixBean.setLayoutType(3);
                                    bigDataSearchMixBean.setSeriesImageVideo(seriesImageVideo);
                                    postBean.setSearchMixBean(bigDataSearchMixBean);
                                    resultList.add(postBean);

                                }

                                //大数据视频数据
                                if (IYourSuvUtil.isListNotEmpty(seriesImageVideo.getVideoList())) {
                                    PostBean postBean = new PostBean();
                                    SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                    bigDataSearchMixBean.setLayoutType(4);
                                    bigDataSearchMixBean.setSeriesImageVideo(seriesImageVideo);
                                    postBean.setSearchMixBean(bigDataSearchMixBean);
                                    resultList.add(postBean);
                                }

                            }

                            //车系360全景链接
                            if (type == 2
                                    && bigDataSearchResult.getCarSeries() != null
                                    && bigDataSearchResult.getCarSeries().getHas3dModel() == 1) {
                                // A layout-6 card is added when the series reports has3dModel 1.
                                // It reuses the same series bean as the layout-5 card.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(6);
                                bigDataSearchResult.getCarSeries().setSearchResultType(type);
                                bigDataSearchMixBean.setCarSeries(bigDataSearchResult.getCarSeries());
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                            //搜索重定向逻辑
                            if (bigDataSearchResult.getRedirect() != null
                                    && bigDataSearchResult.getRedirect().getRedirectType() > 0) {
                                // A redirect with a positive type is acted on at once through
                                // GlobalAdUtil, using the view's context, instead of becoming a
                                // card. With no view attached it is skipped.
                                if (isViewAttached()) {
                                    GlobalAdUtil.handleAdClick(getView().getContext(), bigDataSearchResult.getRedirect());
                                }
                            }
                        }

                        // Stays -1 unless the content list reaches a fourth item. The code after
                        // the loop uses it to decide whether the related-series card still has to
                        // be appended.
                        int insertPosiotion = -1;
                        List<NewsBean> newsBeanList = bigDataSearchResult.getContentList();
                        if (IYourSuvUtil.isListNotEmpty(newsBeanList)) {
                            int count = newsBeanList.size();
                            for (int i = 0; i < count; i++) {
                                //在第4条资讯前插入相关车系卡片
                                if (i == 3) {
                                    // At index 3 the layout-7 related-series card goes in ahead of
                                    // the fourth news item, when pageId is 1, the type is 2 and
                                    // related series exist. insertPosiotion is set to 3 even when
                                    // that card is not added, so the card is never added twice.
                                    if (pageId == 1
                                            && type == 2
                                            && IYourSuvUtil.isListNotEmpty(bigDataSearchResult.getRelatedCarSeries())) {
                                        PostBean postBean = new PostBean();
                                        SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                        bigDataSearchMixBean.setLayoutType(7);
                                        // Only the first related series is tagged with the result
                                        // type, and the cast expects that entry to be a
                                        // CarSeriesSearchDetailBean.
                                        if (bigDataSearchResult.getRelatedCarSeries().get(0) != null) {
                                            ((CarSeriesSearchDetailBean) bigDataSearchResult.getRelatedCarSeries().get(0)).setSearchResultType(type);
                                        }
                                        bigDataSearchMixBean.setRelatedCarSeries(bigDataSearchResult.getRelatedCarSeries());
                                        postBean.setSearchMixBean(bigDataSearchMixBean);
                                        resultList.add(postBean);
                                    }
                                    insertPosiotion = i;
                                }

                                NewsBean newsItem = newsBeanList.get(i);
                                // Types 304 and 322 put the referenced post itself in the list,
                                // after copying the news gid and the stored result type onto it.
                                // Every other item is wrapped in a layout-8 card.
                                if (newsItem.getType() == 304 || newsItem.getType() == 322) {
                                    if (newsItem.getRefPost() != null) {
                                        newsItem.getRefPost().setGid(newsItem.getGid());
                                        newsItem.getRefPost().setSearchResultType(searchResultType);
                                    }
                                    resultList.add(newsItem.getRefPost());
                                } else {
                                    PostBean postBean = new PostBean();
                                    SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                    bigDataSearchMixBean.setLayoutType(8);
                                    newsItem.setSearchResultType(searchResultType);
                                    bigDataSearchMixBean.setNewsBean(newsItem);
                                    postBean.setSearchMixBean(bigDataSearchMixBean);
                                    resultList.add(postBean);
                                }

                            }

                            //以上的帖子数组总数不大于3，添加相关车系的操作，在for循环之外再添加一次
                            if (pageId == 1 && insertPosiotion == -1
                                    && type == 2
                                    && IYourSuvUtil.isListNotEmpty(bigDataSearchResult.getRelatedCarSeries())) {
                                // Reached when the content list had three items or fewer. For
                                // example, with two news items the related-series card comes after
                                // both of them.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(7);
                                if (bigDataSearchResult.getRelatedCarSeries().get(0) != null) {
                                    ((CarSeriesSearchDetailBean) bigDataSearchResult.getRelatedCarSeries().get(0)).setSearchResultType(type);
                                }
                                bigDataSearchMixBean.setRelatedCarSeries(bigDataSearchResult.getRelatedCarSeries());
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }

                        } else {
                            //没有资讯数据的情况下，添加相关车系
                            if (pageId == 1
                                    && type == 2
                                    && IYourSuvUtil.isListNotEmpty(bigDataSearchResult.getRelatedCarSeries())) {
                                // With no content list at all, the related-series card becomes the
                                // last entry, after any page-1 cards.
                                PostBean postBean = new PostBean();
                                SearchMixBean bigDataSearchMixBean = new SearchMixBean();
                                bigDataSearchMixBean.setLayoutType(7);
                                if (bigDataSearchResult.getRelatedCarSeries().get(0) != null) {
                                    ((CarSeriesSearchDetailBean) bigDataSearchResult.getRelatedCarSeries().get(0)).setSearchResultType(type);
                                }
                                bigDataSearchMixBean.setRelatedCarSeries(bigDataSearchResult.getRelatedCarSeries());
                                postBean.setSearchMixBean(bigDataSearchMixBean);
                                resultList.add(postBean);
                            }
                        }


                        // List order follows the checks above. A type-2 first page reads: entity
                        // card, image card, video card, 3D card, then the news items with the
                        // related card inserted.
                        return resultList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<PostBean>>() {
                    @Override
                    public void onNext(List<PostBean> postBeans) {
                        // A reply is dropped if pageId has moved since it was sent or the shared
                        // request now holds another keyword. For example, searching "A" then "B"
                        // before A answers discards A's results.
                        if (requestPageId != pageId || !TextUtils.equals(keyWord, request.query)) {
                            return;
                        }
                        if(isViewAttached()) {
                            // At this point pageId still equals requestPageId, so the view sees
                            // the page number these results belong to.
                            getView().showSearchResults(postBeans, pageId, false);

                            // An empty or null list leaves pageId unchanged, so the next loadMore
                            // asks for the same page again.
                            if (IYourSuvUtil.isListNotEmpty(postBeans)) {
                                pageId++;
                            }

                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // The same staleness check keeps an old failure from overwriting current
                        // results.
                        if (requestPageId != pageId || !TextUtils.equals(keyWord, request.query)) {
                            return;
                        }
                        if(isViewAttached()) {
                            // A failure reaches the view as a null list with the flag true,
                            // whereas the offline paths pass false.
                            getView().showSearchResults(null, pageId, true);
                        }
                    }
                });
    }

    /**
     * Stored on the shared request, so it applies to the next search or loadMore and to every one
     * after.
     */
    public void setCityId(int cityId) {
        request.setCityId(cityId);
    }

    /**
     * 加载更多
     */
    public void loadMore(String keyWord) {
        // Offline, the view is told with the current pageId and the flag false, and nothing is
        // sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showSearchResults(null, pageId, false);
            }
            return;
        }
        // Unlike search(), the page is not reset and the keyword is not cached.
        loadSearchResults(keyWord);
    }

    public void likePost(long replyId) {
        // No schedulers are set here, so callbacks run on whichever thread the service's
        // observable uses. Success needs no view update; only a failure is reported, as a message.
        platformNetService.likePost(replyId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        //成功就不用了做了
                    }
                    @Override
                    public void onFailed(Throwable throwable) {
                        if(isViewAttached()) {
                            getView().showMessage(IYourSuvUtil.getErrorMessage(throwable));
                        }
                    }
                });
    }
}
