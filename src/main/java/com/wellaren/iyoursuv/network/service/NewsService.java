/*
 * Declares Retrofit calls for news, columns, subscriptions, new cars, comments, tags and A/B
 * tests. Each method is a form-encoded POST whose @FieldMap entries become the body fields. Each
 * reply is parsed into a CommonResult wrapper around the typed payload declared on that method.
 * The interface holds no state; a Retrofit instance built elsewhere turns it into a client, and
 * each call returns an rx Observable that carries the parsed reply. The paths have no leading
 * slash, so Retrofit resolves them beneath the path of whatever base URL that instance was given.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.ChannelABTestGroupBean;
import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface NewsService {

    /**
     * 新闻详情页
     */
    @FormUrlEncoded
    @POST("suv/news/detail")
    Observable<CommonResult<NewsBean>> getNewsDetail(@FieldMap Map<String, String> params);

    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("suv/news/v2/list")
    Observable<CommonResult<NewsListResult>> getNewsListByTag(@FieldMap Map<String, String> params);

    /**
     * 专栏新闻列表
     */
    @FormUrlEncoded
    @POST("suv/news/detail/more/item")
    Observable<CommonResult<List<NewsBean>>> getColumnArticles(@FieldMap Map<String, String> params);

    /**
     * 专栏信息列表
     */
    @FormUrlEncoded
    @POST("suv/subscribe/media/list")
    Observable<CommonResult<ColumnMediasResult>> getColumnMedias(@FieldMap Map<String, String> params);

    /**
     * 专栏详情页
     */
    @FormUrlEncoded
    @POST("suv/subscribe/media/detail")
    Observable<CommonResult<MediaDetailResult>> getMediaDetail(@FieldMap Map<String, String> params);

    /**
     * 取消订阅专栏
     */
    @FormUrlEncoded
    @POST("suv/subscribe/delete")
    Observable<CommonResult> deleteMedia(@FieldMap Map<String, String> params);

    /**
     * 订阅专栏
     */
    @FormUrlEncoded
    @POST("suv/subscribe/add")
    Observable<CommonResult> subscribeMedia(@FieldMap Map<String, String> params);

    /**
     * 专栏详情页-订阅专栏新闻列表
     */
    @FormUrlEncoded
    @POST("suv/subscribe/news/list")
    Observable<CommonResult<NewsListResult>> getSubscribedNewsByTag(@FieldMap Map<String, String> params);

    /**
     * 会车参考列表
     */
    @FormUrlEncoded
    @POST("suv/news/relate/new")
    Observable<CommonResult<CarRefArticleResult>> getCarRefArticleList(@FieldMap Map<String, String> params);

    /**
     * 编辑列表
     */
    @FormUrlEncoded
    @POST("suv/news/expert/list")
    Observable<CommonResult<CommonListResult<EditorInfoBean>>> getEditorList(@FieldMap Map<String, String> params);

    /**
     * 新闻收藏列表
     */
    @FormUrlEncoded
    @POST("suv/news/list/collect")
    Observable<CommonResult<NewsCollectResult>> getNewsArticleCollectList(@FieldMap Map<String, String> params);


    /**
     * 新闻专题列表
     */
    @FormUrlEncoded
    @POST("suv/news/detail/more/collect")
    Observable<CommonResult<NewsCollectResult>> getNewsTopicMore(@FieldMap Map<String, String> params);

    /**
     * 新车列表
     */
    @FormUrlEncoded
    @POST("suv/new_cars/list")
    Observable<CommonResult<NewCarListResult>> getNewCarList(@FieldMap Map<String, String> params);

    /**
     * Returns its entries inside CommonListResult of NewCarYearBean, unlike getNewCarList and
     * getComingNewCarList, which share the flat NewCarListResult payload.
     */
    @FormUrlEncoded
    @POST("suv/new_cars/years_months/list")
    Observable<CommonResult<CommonListResult<NewCarYearBean>>> getNewCarYearsMonths(
            @FieldMap Map<String, String> params);

    /**
     * 新车列表 即将上市
     */
    @FormUrlEncoded
    @POST("suv/new_cars/coming/list")
    Observable<CommonResult<NewCarListResult>> getComingNewCarList(@FieldMap Map<String, String> params);

    /**
     * Reads a single comment through the v2 comment path and parses it as one NewsCommentBean
     * rather than a list.
     */
    @FormUrlEncoded
    @POST("suv/v2/comment/detail")
    Observable<CommonResult<NewsCommentBean>> getCommentDetail(@FieldMap Map<String, String> params);

    /**
     * Returns zone entries as a CommonListResult of OriginalZoneBean; the nested article path
     * below has its own result type.
     */
    @FormUrlEncoded
    @POST("suv/news/original/list")
    Observable<CommonResult<CommonListResult<OriginalZoneBean>>> getOriginalList(
            @FieldMap Map<String, String> params);


    /**
     * Takes the same field-map shape as getOriginalList, but callers unwrap
     * OriginalListArticleResult rather than a common list.
     */
    @FormUrlEncoded
    @POST("suv/news/original/article/list")
    Observable<CommonResult<OriginalListArticleResult>> getOriginalArticleList(
            @FieldMap Map<String, String> params);

    /**
     * 帖子/评论点赞
     */
    @FormUrlEncoded
    @POST("suv/comment/favorite/add")
    Observable<CommonResult<CommonStatusOneResult>> favorNewsComment(@FieldMap Map<String, String> params);

    /**
     * commentNewsArticle and replyNewsComment both parse into NewsAddCommentResult, so one handler
     * can process either reply; they differ only in the path posted to.
     */
    @FormUrlEncoded
    @POST("suv/comment/add")
    Observable<CommonResult<NewsAddCommentResult>> commentNewsArticle(@FieldMap Map<String, String> params);

    /**
     * 添加文章阅读量
     */
    @FormUrlEncoded
    @POST("suv/news/add/read_count")
    Observable<CommonResult<CommonStatusOneResult>> statisticsArticleRead(
            @FieldMap Map<String, String> params);

    /**
     * 收藏文章
     */
    @FormUrlEncoded
    @POST("suv/news/collect/add")
    Observable<CommonResult<CommonStatusOneResult>> collectNewsArticle(
            @FieldMap Map<String, String> params);

    /**
     * 取消收藏文章
     */
    @FormUrlEncoded
    @POST("suv/news/collect/remove")
    Observable<CommonResult<CommonStatusOneResult>> cancelCollectNewsArticle(
            @FieldMap Map<String, String> params);

    /**
     * 车型专栏系列详情页
     */
    @FormUrlEncoded
    @POST("suv/news/car_topic/detail")
    Observable<CommonResult<SeriesColumnDetailListResult>> getSeriesColumnDetailList(
            @FieldMap Map<String, String> params);

    /**
     * Lists comments through the v3 path into NewsCommentsResult, while getCommentDetail above
     * still uses the v2 path.
     */
    @FormUrlEncoded
    @POST("suv/v3/comment/list")
    Observable<CommonResult<NewsCommentsResult>> getNewsComments(
            @FieldMap Map<String, String> params);

    /**
     * Returns a ChannelABTestGroupBean; getStyleABToolbarList is a separate call and nothing in
     * this interface ties the two together, so any order between them is set by the caller.
     */
    @FormUrlEncoded
    @POST("suv/abtest/get")
    Observable<CommonResult<ChannelABTestGroupBean>> getStyleABTest(
            @FieldMap Map<String, String> params);

    /**
     * Toolbar entries come back as a CommonListResult of NewsToolBarBean.
     */
    @FormUrlEncoded
    @POST("suv/toolbar/list")
    Observable<CommonResult<CommonListResult<NewsToolBarBean>>> getStyleABToolbarList(
            @FieldMap Map<String, String> params);

    /**
     * Declared with an Object payload, so no typed fields are bound from the reply body and
     * callers can rely only on the CommonResult wrapper.
     */
    @FormUrlEncoded
    @POST("suv/news/comment_battle/vote")
    Observable<CommonResult<Object>> supportNewsBattle(
            @FieldMap Map<String, String> params);

    /**
     * Posts to the article favorite path; favorNewsComment above uses the comment favorite path
     * and parses the same CommonStatusOneResult reply.
     */
    @FormUrlEncoded
    @POST("suv/news/favorite/add")
    Observable<CommonResult<CommonStatusOneResult>> favorNewsArticle(
            @FieldMap Map<String, String> params);

    /**
     * Takes back the like of the article; the pair of favorNewsArticle, as collect/remove is the
     * pair of collect/add.
     */
    @FormUrlEncoded
    @POST("suv/news/favorite/remove")
    Observable<CommonResult<CommonStatusOneResult>> cancelFavorNewsArticle(
            @FieldMap Map<String, String> params);

    /**
     * Like getColumnArticles, the payload is a bare List of NewsTagBean rather than a
     * CommonListResult.
     */
    @FormUrlEncoded
    @POST("suv/list/article_tag")
    Observable<CommonResult<List<NewsTagBean>>> getNewsTagList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/news/related_news/list")
    Observable<CommonResult<NewsRecommendListResult>> getNewsRecommendNewsList(
            @FieldMap Map<String, String> params);

    /**
     * configNewsTagManager writes through the set path and getNewsTagManagerConfig reads through
     * the get path; both parse NewsTagManagerConfigResult, so a write reply can be handled the
     * same way as a read.
     */
    @FormUrlEncoded
    @POST("suv/user_article_tag/set")
    Observable<CommonResult<NewsTagManagerConfigResult>> configNewsTagManager(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/user_article_tag/get")
    Observable<CommonResult<NewsTagManagerConfigResult>> getNewsTagManagerConfig(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/comment/reply/add")
    Observable<CommonResult<NewsAddCommentResult>> replyNewsComment(
            @FieldMap Map<String, String> params);

    /**
     * Posts to the card-box collect path and parses the shared CommonStatusOneResult reply.
     */
    @FormUrlEncoded
    @POST("suv/card_box/collect/info")
    Observable<CommonResult<CommonStatusOneResult>> uploadRichTopicSheet(
            @FieldMap Map<String, String> params);

    /**
     * Returns OpPermissionResult from the permission path.
     */
    @FormUrlEncoded
    @POST("suv/permission/get")
    Observable<CommonResult<OpPermissionResult>> getNewsPermission(
            @FieldMap Map<String, String> params);

    /**
     * setNewsHotComment, setNewsCommentStatus and setNewsCommentFavorNum use the raw CommonResult
     * type, so no payload type is bound and callers can read only the wrapper itself.
     */
    @FormUrlEncoded
    @POST("suv/comment/hot_comment/set")
    Observable<CommonResult> setNewsHotComment(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/comment/status/set")
    Observable<CommonResult> setNewsCommentStatus(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/comment/favorite/set")
    Observable<CommonResult> setNewsCommentFavorNum(
            @FieldMap Map<String, String> params);
}
