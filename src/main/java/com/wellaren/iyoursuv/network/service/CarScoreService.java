/*
 * Declares the car score HTTP endpoints, from which Retrofit builds an implementation at run time.
 * Each method posts its field map as a form-encoded body to a path relative to the base URL that
 * CarScoreNetService supplies when it builds the proxy. Each returns an Observable of CommonResult
 * wrapping the typed payload. CarScoreNetService calls each method with a map from
 * NetRqtFieldMapUtil and unwraps the result, so adding an endpoint means declaring it here and
 * adding a matching wrapper there.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreFineLevelBean;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.CarScoreTopListAndRankResult;
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CarScoreService {

    // 添加爱车评分
    @FormUrlEncoded
    @POST("add_score")
    Observable<CommonResult<CommonStatusOneResult>> addCarScore(@FieldMap Map<String, String> map);

    // 审核失败的评分修改
    @FormUrlEncoded
    @POST("set_score_audit")
    Observable<CommonResult<CommonStatusOneResult>> modifyCheckedFailedCarScore(@FieldMap Map<String, String> map);

    // 评分点赞
    @FormUrlEncoded
    @POST("like_score")
    Observable<CommonResult<CommonStatusOneResult>> favorCarScore(@FieldMap Map<String, String> map);

    // top5 的全车系拉取
    @FormUrlEncoded
    @POST("score_list/top5")
    Observable<CommonResult<CarScoreTopListAndRankResult>> getCarScoreTopListAndRank(@FieldMap Map<String, String> map);

    // 评论爱车评分
    @FormUrlEncoded
    @POST("add_comment")
    Observable<CommonResult<CommonStatusOneResult>> addCarScoreComment(@FieldMap Map<String, String> map);

    // 修改爱车评分
    @FormUrlEncoded
    @POST("set_score")
    Observable<CommonResult<CommonStatusOneResult>> modifyCarScore(@FieldMap Map<String, String> map);

    // 评论点赞
    @FormUrlEncoded
    @POST("like_comment")
    Observable<CommonResult<CommonStatusOneResult>> favorCarScoreComment(@FieldMap Map<String, String> map);

    // 检查是否已评分
    @FormUrlEncoded
    @POST("vertify_car_series")
    Observable<CommonResult<CheckWhetherScoredResult>> checkWhetherScored(@FieldMap Map<String, String> map);

    // 评分个人页数据
    @FormUrlEncoded
    @POST("user_score_detail")
    Observable<CommonResult<CarScoreDetailResult>> getCarScoreDetail(@FieldMap Map<String, String> map);

    // 用户车型评分列表
    @FormUrlEncoded
    @POST("user/car_model_score/list")
    Observable<CommonResult<List<CarModelScoreBean>>> getUserCarScoreList(@FieldMap Map<String, String> map);

    // 评分个人页评论数据
    @FormUrlEncoded
    @POST("comment_list")
    Observable<CommonResult<CarScoreDetailAndCommentResult>> getCarScoreDetailAndComment(@FieldMap Map<String, String> map);

    // 评分列表
    @FormUrlEncoded
    @POST("score_list")
    Observable<CommonResult<CarScoreListResult>> getCarScoreList(@FieldMap Map<String, String> map);

    // 根据關鍵字搜車系
    @FormUrlEncoded
    @POST("score_list/search")
    Observable<CommonResult<CarScoreSearchResult>> searchCarScore(@FieldMap Map<String, String> map);

    // 评分榜单详情
    @FormUrlEncoded
    @POST("score_ranking_list")
    Observable<CommonResult<CarScoreRankResult>> getCarScoreRank(@FieldMap Map<String, String> map);

    // 设置评论的显隐
    @FormUrlEncoded
    @POST("comment/set_is_display")
    Observable<CommonResult<Object>> setScoreCommentStatus(@FieldMap Map<String, String> map);

    // 设置评论的点赞数
    @FormUrlEncoded
    @POST("comment/set_like_count")
    Observable<CommonResult<Object>> setScoreCommentFavorNum(@FieldMap Map<String, String> map);

    // 设置评论的神评
    @FormUrlEncoded
    @POST("comment/set_hot_comment")
    Observable<CommonResult<Object>> setScoreGodComment(@FieldMap Map<String, String> map);

    // 获取热评评论
    @FormUrlEncoded
    @POST("hot_comment_list")
    Observable<CommonResult<CommonListResult<CarScoreHotCommentBean>>> getCarScoreHotCommentList(@FieldMap Map<String, String> map);

    // 获取评分记录
    @FormUrlEncoded
    @POST("user_score_list")
    Observable<CommonResult<CarScoreListResult>> getCarScoreRecord(@FieldMap Map<String, String> map);

    // 获取评分权限
    @FormUrlEncoded
    @POST("permission/get")
    Observable<CommonResult<OpPermissionResult>> getScorePermission(@FieldMap Map<String, String> map);

    // 获取精细评分列表
    @FormUrlEncoded
    @POST("fine_level/list")
    Observable<CommonResult<List<CarScoreFineLevelBean>>> getCarScoreFineLevelList(@FieldMap Map<String, String> map);

    // 获取评分广告信息
    @FormUrlEncoded
    @POST("add_score/ad/new")
    Observable<CommonResult<GetAddScoreAdResult>> getAddScoreAd(@FieldMap Map<String, String> map);

}
