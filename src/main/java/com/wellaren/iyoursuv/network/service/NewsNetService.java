/*
 * Wraps a NewsService built with RetrofitUtil so callers get RxJava Observables for news, comment,
 * media, collection, tag, new-car and original-article requests. Each method turns its arguments
 * into a string field map, mostly through NetRqtFieldMapUtil, and calls the matching NewsService
 * method. Most methods run the request on the io scheduler, deliver on the Android main thread and
 * then map through CommonResultFunc1. mNewsService is created once in the constructor from the
 * given Context, and every method relies on that. Some methods leave threading to the caller, five
 * skip the CommonResultFunc1 step, and statisticsArticleRead subscribes itself and returns
 * nothing.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.ChannelABTestGroupBean;
import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.CarRefArticleRequest;
import com.wellaren.iyoursuv.network.request.ChannelBaseRequest;
import com.wellaren.iyoursuv.network.request.ColumnEditorRequest;
import com.wellaren.iyoursuv.network.request.CommentDetailRequest;
import com.wellaren.iyoursuv.network.request.CommitSheetRequest;
import com.wellaren.iyoursuv.network.request.NetRqtData;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.NewCarListRequest;
import com.wellaren.iyoursuv.network.request.NewsCommentsRequest;
import com.wellaren.iyoursuv.network.request.NewsListRequest;
import com.wellaren.iyoursuv.network.request.NewsOperateRequest;
import com.wellaren.iyoursuv.network.request.NewsPkRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.request.OriginalDetailRequest;
import com.wellaren.iyoursuv.network.request.getSeriesColumnDetailRequest;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.ColumnMediasResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.MediaDetailResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.NewsRecommendListResult;
import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.OriginalListArticleResult;
import com.wellaren.iyoursuv.network.result.SeriesColumnDetailListResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Beyond the two public fields there is no shared state, and each call builds a fresh parameter
 * map, so methods can be called in any order once construction is done.
 */
public class NewsNetService {

    /**
     * Set by initServer. It is public and not final, so any code holding this object can reassign
     * it, and that would change where every method below sends its requests.
     */
    public NewsService mNewsService;
    /**
     * Kept so that initServer can pass it to RetrofitUtil.createRetrofit.
     */
    public Context mContext;

    public NewsNetService(final Context context) {
        // The context has to be stored before initServer runs, because initServer reads mContext
        // and not the parameter. Swapping these two lines would hand createRetrofit a null
        // context.
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // Every NewsService request made through this object goes out against this base address.
        String url = "https://api.news-service.example/news_suv/";
        mNewsService = RetrofitUtil.createRetrofit(mContext, NewsService.class, url);
    }

    //---------------------公有方法区---------------------

    public Observable<NewsTagManagerConfigResult> configNewsTagManager(
            NewsTagManagerConfigResult tagListResult) {
        // The caller's NewsTagManagerConfigResult is used as the request data and a new
        // BaseCidRequest supplies the extra part of the map. The call returns the same type it was
        // given.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestWithExtMap(tagListResult,
                new BaseCidRequest());
        // This is the chain most methods here use. subscribeOn moves the network call onto the io
        // scheduler and observeOn hands emissions to the main thread. Because map comes after
        // observeOn, CommonResultFunc1 also runs on the main thread.
        return mNewsService.configNewsTagManager(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * pageId goes straight to the map builder; nothing here checks its range.
     */
    public Observable<NewsCollectResult> getNewsArticleCollectList(int pageId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleCollectListMap(pageId);
        return mNewsService.getNewsArticleCollectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * There is no CommonResultFunc1 step, so subscribers receive the CommonResult exactly as
     * NewsService emits it, delivered on the main thread.
     */
    public Observable<CommonResult> subscribeMedia(String mediaId) {
        Map<String, String> params = NetRqtFieldMapUtil.getSubscribeMediaMap(mediaId);
        return mNewsService.subscribeMedia(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This has the same shape as subscribeMedia: main-thread delivery and no CommonResultFunc1
     * mapping.
     */
    public Observable<CommonResult> deleteMedia(String mediaId) {
        Map<String, String> params = NetRqtFieldMapUtil.getDeleteMediaMediaMap(mediaId);
        return mNewsService.deleteMedia(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map comes from getNewsArticleFavorMap, which is also used by favorNewsArticle,
     * cancelFavorNewsArticle and statisticsArticleRead, so these four calls send the article id in
     * the same form.
     */
    public Observable<CommonStatusOneResult> collectNewsArticle(long articleId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleFavorMap(articleId);
        return mNewsService.collectNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * This calls the same NewsService endpoint as getSubscribedNewsByTag but sets no schedulers,
     * so the caller chooses the subscribing and observing threads. A caller that touches views
     * must add observeOn itself.
     */
    public Observable<NewsListResult> getSubscribedNewsByTab(NewsListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getSubscribedNewsByTag(params)
                .map(new CommonResultFunc1<>());
    }

    /**
     * This is the main-thread variant of getSubscribedNewsByTab. Both build their map with
     * getCommonRequestMap from the same NewsListRequest.
     */
    public Observable<NewsListResult> getSubscribedNewsByTag(NewsListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getSubscribedNewsByTag(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Like getSubscribedNewsByTab, this Tab variant leaves scheduling to the caller.
     * getNewsListByTag below applies the io and main-thread schedulers to the same endpoint.
     */
    public Observable<NewsListResult> getNewsListByTab(NewsListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getNewsListByTag(params)
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsListResult> getNewsListByTag(NewsListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getNewsListByTag(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * All three arguments go into a single map through getNewsRecommendNewsListMap, and channelId
     * is passed through unchanged.
     */
    public Observable<NewsRecommendListResult> getNewsRecommendNewsList(
            long articleOnlineId, String channelId, int pageId) {
        Map<String, String> params =
                NetRqtFieldMapUtil.getNewsRecommendNewsListMap(articleOnlineId, channelId, pageId);
        return mNewsService.getNewsRecommendNewsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * The parameters are built with getNewsDetailMap, with columnId placed where getNewsDetail
     * puts an article id. The column id is therefore sent under whatever key that builder writes.
     */
    public Observable<List<NewsBean>> getColumnArticles(long columnId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsDetailMap(columnId);
        return mNewsService.getColumnArticles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * pageId and pageSize are forwarded as given, so the caller controls the paging window.
     */
    public Observable<ColumnMediasResult> getColumnMedias(long columnId, int pageId, int pageSize) {
        Map<String, String> params =
                NetRqtFieldMapUtil.getColumnMediasMap(columnId, pageId, pageSize);
        return mNewsService.getColumnMedias(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsCommentsResult> getNewsComments(NewsCommentsRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getNewsComments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * This shares its map builder with getColumnArticles and differs only in the NewsService
     * endpoint it calls.
     */
    public Observable<NewsBean> getNewsDetail(long articleOnlineId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsDetailMap(articleOnlineId);
        return mNewsService.getNewsDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * The result is a CommonListResult of EditorInfoBean. The same generic list wrapper also
     * serves getNewCarYearsMonths, getOriginalList and getStyleABToolbarList.
     */
    public Observable<CommonListResult<EditorInfoBean>> getEditorList(ColumnEditorRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getEditorList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsCollectResult> getNewsTopicMore(long topicId, int pageId, int pageSize) {
        Map<String, String> params =
                NetRqtFieldMapUtil.getNewsTopicMoreMap(topicId, pageId, pageSize);
        return mNewsService.getNewsTopicMore(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * This is fire-and-forget. It subscribes immediately with EmptyImplSubscriber and returns
     * void, so the request starts as soon as the method is called and the caller gets no handle on
     * completion or errors.
     */
    public void statisticsArticleRead(long articleOnlineId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleFavorMap(articleOnlineId);
        mNewsService.statisticsArticleRead(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber<>());
    }

    /**
     * Commenting and replying both take a NewsOperateRequest and differ only in the NewsService
     * endpoint. The caller decides which fields of the request are filled in.
     */
    public Observable<NewsAddCommentResult> commentNewsArticle(NewsOperateRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.commentNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsAddCommentResult> replyNewsComment(NewsOperateRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.replyNewsComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Favoring a comment takes a full NewsOperateRequest, while favoring an article takes only its
     * id.
     */
    public Observable<CommonStatusOneResult> favorNewsComment(NewsOperateRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.favorNewsComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * favorNewsArticle and cancelFavorNewsArticle build identical maps and differ only in the
     * endpoint called.
     */
    public Observable<CommonStatusOneResult> favorNewsArticle(long articleId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleFavorMap(articleId);
        return mNewsService.favorNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonStatusOneResult> cancelFavorNewsArticle(long articleId) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleFavorMap(articleId);
        return mNewsService.cancelFavorNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * getComingNewCarList and getNewCarList leave threading to the caller, unlike
     * getNewCarYearsMonths below.
     */
    public Observable<NewCarListResult> getComingNewCarList(NewCarListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getComingNewCarList(params)
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewCarListResult> getNewCarList(NewCarListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getNewCarList(params)
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<NewCarYearBean>> getNewCarYearsMonths() {
        // The method takes no arguments, so its map comes from getCommonBlankMap with no request
        // object.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonBlankMap();
        return mNewsService.getNewCarYearsMonths(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CarRefArticleResult> getCarRefArticle(
            int seiresId, int pageId, String seriesName) {
        // Unlike most methods here, this one builds its request object itself from plain arguments
        // and then flattens it with getCommonRequestMap.
        CarRefArticleRequest request = new CarRefArticleRequest();
        request.setSeriesId(seiresId);
        request.setPageId(pageId);
        request.setSeriesName(seriesName);
        Map<String, String> map = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getCarRefArticleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<OriginalZoneBean>> getOriginalList(
            BasePageRequest basePageRequest) {
        // The paging fields are whatever the caller set on the BasePageRequest before this call.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(basePageRequest);
        return mNewsService.getOriginalList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<OriginalListArticleResult> getOriginalArticleList(
            int COLId, int pageId, int pageSize) {
        // The three ints go into the OriginalDetailRequest constructor by position, so their order
        // here must match that constructor's parameter order.
        OriginalDetailRequest request = new OriginalDetailRequest(COLId, pageId, pageSize);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getOriginalArticleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonListResult<NewsToolBarBean>> getStyleABToolbarList() {
        // This uses getEmptyDataMap rather than getCommonBlankMap; what each of them puts in the
        // map is defined in NetRqtFieldMapUtil.
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mNewsService.getStyleABToolbarList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<MediaDetailResult> getMediaDetail(String mediaId, int pageId) {
        // mediaId is a String, the same form taken by subscribeMedia and deleteMedia.
        Map<String, String> params = NetRqtFieldMapUtil.getMediaDetailMap(mediaId, pageId);
        return mNewsService.getMediaDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonStatusOneResult> uploadRichTopicSheet(CommitSheetRequest request) {
        // This uses its own builder, getUploadRichTopicSheetMap, instead of getCommonRequestMap,
        // so changes to getCommonRequestMap do not reach this call.
        Map<String, String> params = NetRqtFieldMapUtil.getUploadRichTopicSheetMap(request);
        return mNewsService.uploadRichTopicSheet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * The return type is Observable<Object>, so subscribers get an untyped value after
     * CommonResultFunc1 and must cast it themselves.
     */
    public Observable<Object> supportNewsBattle(NewsPkRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.supportNewsBattle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonStatusOneResult> cancelCollectNewsArticle(long articleId) {
        // The single id is wrapped in a one-element list so that both overloads share
        // getNewsArticleCancelCollectMap. For example, articleId 42 becomes the list [42].
        List<Long> articleIds = new ArrayList<>();
        articleIds.add(articleId);
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(articleIds);
        return mNewsService.cancelCollectNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Every id is sent in one request. An empty list still makes a network call, because nothing
     * here checks the size.
     */
    public Observable<CommonStatusOneResult> cancelCollectNewsArticle(List<Long> articleIds) {
        Map<String, String> params = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(articleIds);
        return mNewsService.cancelCollectNewsArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsCommentBean> getCommentDetail(CommentDetailRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getCommentDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<ChannelABTestGroupBean> getStyleABTest(ChannelBaseRequest request) {
        // This takes only the request, whereas configNewsTagManager passes a data object plus an
        // extension request to the two-argument getCommonRequestWithExtMap.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request);
        return mNewsService.getStyleABTest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<List<NewsTagBean>> getNewsTagList() {
        // getNewsTagList and getNewsTagManagerConfig both send a blank payload with a fresh
        // BaseCidRequest extension, and both leave scheduling to the caller.
        Map<String, String> params =
                NetRqtFieldMapUtil.getCommonBlankWithExtMap(new BaseCidRequest());
        return mNewsService.getNewsTagList(params)
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsTagManagerConfigResult> getNewsTagManagerConfig() {
        Map<String, String> params =
                NetRqtFieldMapUtil.getCommonBlankWithExtMap(new BaseCidRequest());
        return mNewsService.getNewsTagManagerConfig(params)
                .map(new CommonResultFunc1<>());
    }

    public Observable<SeriesColumnDetailListResult> getSeriesColumnDetailList(
            Long articleOnlineId, int pageId) {
        // This bypasses NetRqtFieldMapUtil. The request is wrapped in NetRqtData directly and its
        // getFieldMap supplies the parameters, so this call depends on NetRqtData rather than on
        // the util's builders.
        getSeriesColumnDetailRequest getSeriesColumnDetailRequest =
                new getSeriesColumnDetailRequest();
        getSeriesColumnDetailRequest.setArticleOnlineId(articleOnlineId);
        getSeriesColumnDetailRequest.setPageId(pageId);
        NetRqtData<getSeriesColumnDetailRequest> netRqtData = new NetRqtData<>();
        netRqtData.setData(getSeriesColumnDetailRequest);
        return mNewsService.getSeriesColumnDetailList(netRqtData.getFieldMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<OpPermissionResult> getNewsPermission(OpPermissionRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mNewsService.getNewsPermission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<CommonResult> setNewsHotComment(
            int articleOnlineId, int commentId, boolean isHot) {
        // Each of the three comment-admin methods builds a fresh NewsOperateRequest, sets the
        // article and comment ids, and then sets one method-specific field.
        NewsOperateRequest newsOperateRequest = new NewsOperateRequest();
        newsOperateRequest.setArticleOnlineId(articleOnlineId);
        newsOperateRequest.setCommentId(commentId);
        // true maps to 1 and false to 0. For example, setNewsHotComment(7, 3, true) sends
        // hot-comment status 1 for comment 3 of article 7.
        newsOperateRequest.setHotCommentStatus(isHot ? 1 : 0);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(newsOperateRequest);
        // Like the other two admin calls, this returns the CommonResult without a
        // CommonResultFunc1 step.
        return mNewsService.setNewsHotComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> setNewsCommentFavorNum(
            int articleOnlineId, int commentId, int favorites) {
        NewsOperateRequest newsOperateRequest = new NewsOperateRequest();
        newsOperateRequest.setArticleOnlineId(articleOnlineId);
        newsOperateRequest.setCommentId(commentId);
        // favorites is forwarded unchanged, with no range check here.
        newsOperateRequest.setFavourites(favorites);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(newsOperateRequest);
        return mNewsService.setNewsCommentFavorNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonResult> setNewsCommentStatus(
            int articleOnlineId, int commentId, int status) {
        NewsOperateRequest newsOperateRequest = new NewsOperateRequest();
        newsOperateRequest.setArticleOnlineId(articleOnlineId);
        newsOperateRequest.setCommentId(commentId);
        // status is forwarded unchanged, with no range check here.
        newsOperateRequest.setStatus(status);
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(newsOperateRequest);
        return mNewsService.setNewsCommentStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
