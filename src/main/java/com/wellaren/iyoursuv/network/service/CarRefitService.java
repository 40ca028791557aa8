package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.network.result.refit.BuyCarDataResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignDetailResult;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitHomeResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.network.result.refit.CollectEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.DropGoodsResult;
import com.wellaren.iyoursuv.network.result.refit.DropNewsResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.result.refit.FriendRankingResult;
import com.wellaren.iyoursuv.network.result.refit.GetAppDayGiftResult;
import com.wellaren.iyoursuv.network.result.refit.GetCampaignListBean;
import com.wellaren.iyoursuv.network.result.refit.GetCanRefitCarResult;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.network.result.refit.GetSortComponentResult;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;
import com.wellaren.iyoursuv.network.result.refit.MyJoinCarResult;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;
import com.wellaren.iyoursuv.network.result.refit.ShareCarSloganBean;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface for the refit game API. Every call is a form-encoded POST whose fields come
 * from a string map, so null keys or values in the map are not allowed by Retrofit. Most responses
 * wrap their payload in CommonResult.
 */
public interface CarRefitService {
    /**
     * 获取改装页主页面对应信息
     *
     * @param SortManufactureRqt
     * @return
     */
    @FormUrlEncoded @POST("refit/index") Observable<CommonResult<CarRefitHomeResult>> getMainData(@FieldMap Map<String, String> SortManufactureRqt);

    /**
     * Lists cars that can be bought on the refit page.
     */
    @FormUrlEncoded @POST("refit/cars") Observable<CommonResult<BuyCarDataResult>> getBuyCarData(@FieldMap Map<String, String> map);

    /**
     * Returns comparison data for cars; request fields come from the caller's map.
     */
    @FormUrlEncoded @POST("refit/compare") Observable<CommonResult<CarCompareInfoResult>> getCarCompareInfo(@FieldMap Map<String, String> map);

    /**
     * Buys a car; the payload type is left as Object, so callers must not assume a fixed shape.
     */
    @FormUrlEncoded @POST("refit/buy") Observable<CommonResult<Object>> bugCar(@FieldMap Map<String, String> map);

    /**
     * Sells a car; only success or failure matters, since the payload is EmptyResult.
     */
    @FormUrlEncoded @POST("refit/sell") Observable<CommonResult<EmptyResult>> sellCar(@FieldMap Map<String, String> map);

    /**
     * Installs a part on a car; the payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("refit/install")
    Observable<CommonResult<Object>> installComponent(@FieldMap Map<String, String> installRqt);

    /**
     * Removes an installed part; the result carries no data.
     */
    @FormUrlEncoded
    @POST("refit/uninstall")
    Observable<CommonResult<EmptyResult>> unInstallComponent(@FieldMap Map<String, String> unInstallRqt);

    /**
     * Sells a single part from the store; see batchSell for several at once.
     */
    @FormUrlEncoded
    @POST("store/sell")
    Observable<CommonResult<EmptyResult>> sellComponent(@FieldMap Map<String, String> sellRqt);

    /**
     * Lists the user's own cars.
     */
    @FormUrlEncoded
    @POST("refit/user_cars")
    Observable<CommonResult<GetCarListResult>> getCarList(@FieldMap Map<String, String> rqt);

    /**
     * Returns parts sorted for the chosen car.
     */
    @FormUrlEncoded
    @POST("refit/parts")
    Observable<CommonResult<GetSortComponentResult>> getSortComponent(@FieldMap Map<String, String> notRefittedCarRqt);

    /**
     * Lists cars that have not been refitted yet.
     */
    @FormUrlEncoded
    @POST("refit/unrefit")
    Observable<CommonResult<GetCanRefitCarResult>> getUnrefitCar(@FieldMap Map<String, String> rqt);

    /**
     * Banner request typed as EmptyResult, so any banner data in the response is dropped.
     */
    @FormUrlEncoded
    @POST("refit/banner")
    Observable<CommonResult<EmptyResult>> getBanner(@FieldMap Map<String, String> rqt);

    /**
     * Adds a car into the refit list; no data comes back.
     */
    @FormUrlEncoded
    @POST("refit/add")
    Observable<CommonResult<EmptyResult>> addCarToRefit(@FieldMap Map<String, String> rqt);

    /**
     * Records a car share on the server.
     */
    @FormUrlEncoded
    @POST("refit/share_car")
    Observable<CommonResult<EmptyResult>> shareCar(@FieldMap Map<String, String> rqt);

    /**
     * Checks group share state, but with EmptyResult the caller only learns success or failure.
     */
    @FormUrlEncoded
    @POST("share/status")
    Observable<CommonResult<EmptyResult>> isGroupSHared(@FieldMap Map<String, String> rqt);

    /**
     * Generic share report; no payload is parsed.
     */
    @FormUrlEncoded
    @POST("share/common")
    Observable<CommonResult<EmptyResult>> commonShare(@FieldMap Map<String, String> rqt);

    /**
     * 座驾列表
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("refit/workshop")
    Observable<CommonResult<WorkShopResult>> getWorkshopData(@FieldMap Map<String, String> rqt);

    /**
     * 获取硅晶币
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("refit/coin")
    Observable<CommonResult<Integer>> getSilverCoin(@FieldMap Map<String, String> rqt);

    /**
     * 获取用户订阅状态
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("subscribe/find")
    Observable<CommonResult<CarRefitSubscribeResult>> getSubscribeState(@FieldMap Map<String, String> rqt);

    /**
     * 硅晶币兑换金币
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("user/coin/exchange")
    Observable<CommonResult<RefitCoinInfoResult>> exchangeCoin(@FieldMap Map<String, String> rqt);

    /**
     * 添加活动订阅信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("subscribe/add")
    Observable<CommonResult<EmptyResult>> addSubscribe(@FieldMap Map<String, String> rqt);

    /**
     * 订阅相关活动
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("activity/subscribe")
    Observable<CommonResult<EmptyResult>> subscribeCampaign(@FieldMap Map<String, String> rqt);

    /**
     * 获取改装团活动金币信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("user/coin")
    Observable<CommonResult<RefitCoinInfoResult>> getCoinInfo(@FieldMap Map<String, String> rqt);

    /**
     * 获取手动改装信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("store/list")
    Observable<CommonResult<WarehouseDataResult>> getMyWarehouseData(@FieldMap Map<String, String> rqt);

    /**
     * 批量卖出零件
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("store/batch_sell")
    Observable<CommonResult<EmptyResult>> batchSell(@FieldMap Map<String, String> rqt);

    /**
     * 批量开箱
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("store/open")
    Observable<CommonResult<BatchOpenGiftBoxResult>> batchOpenGiftBox(@FieldMap Map<String, String> rqt);

    /**
     * 获取活动列表数据
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/activity")
    Observable<CommonResult<List<GetCampaignListBean>>> getCampaignList(@FieldMap Map<String, String> rqt);

    /**
     * 获取可报名的车
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/can")
    Observable<CommonResult<List<JoinEnableCarBean>>> getJoinEnableCars(@FieldMap Map<String, String> rqt);

    /**
     * 报名车型
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/join")
    Observable<CommonResult<EmptyResult>> joinCampaign(@FieldMap Map<String, String> rqt);

    /**
     * 退出改装团
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/cancel")
    Observable<CommonResult<EmptyResult>> quitCampaign(@FieldMap Map<String, String> rqt);

    /**
     * 获取我的报名车型
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/my")
    Observable<CommonResult<MyJoinCarResult>> playMy(@FieldMap Map<String, String> rqt);

    /**
     * 获取改装团用户排行榜
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("rank/friends")
    Observable<CommonResult<FriendRankingResult>> getFriendRank(@FieldMap Map<String, String> rqt);

    /**
     * 获取改装团用户世界排行榜
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("rank/world")
    Observable<CommonResult<WorldRankingResult>> getWorldRank(@FieldMap Map<String, String> rqt);

    /**
     * 随机获取车型
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/random")
    Observable<CommonResult<List<RandomCarBean>>> playRandom(@FieldMap Map<String, String> rqt);

    /**
     * 活动成就页面
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/my")
    Observable<CommonResult<FamousCarAchievementResult>> getMyAchieve(@FieldMap Map<String, String> rqt);

    /**
     * 获取改装活动详情
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("activity/detail_and_last")
    Observable<CommonResult<CampaignDetailResult>> getCampaignDetail(@FieldMap Map<String, String> rqt);

    /**
     * 获取成就星星
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/star")
    Observable<CommonResult<EmptyResult>> getAchieveStar(@FieldMap Map<String, String> rqt);

    /**
     * 获取获奖车型信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/my")
    Observable<CommonResult<EmptyResult>> getAwardCarList(@FieldMap Map<String, String> rqt);

    /**
     * 获取获奖车型信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/all")
    Observable<CommonResult<AwardCarListResult>> getAwardCarByCampaignId(@FieldMap Map<String, String> rqt);

    /**
     * Submits an award claim built by CarRefitNetService.applyAward; the payload is untyped
     * Object.
     */
    @FormUrlEncoded
    @POST("play/win/award") Observable<CommonResult<Object>> applyAward(@FieldMap Map<String, String> rqt);

    /**
     * Daily app gift; shares GetAppDayGiftResult with dropSignin, so both responses must keep the
     * same shape.
     */
    @FormUrlEncoded
    @POST("drop/app") Observable<CommonResult<GetAppDayGiftResult>> getAppDayGift(@FieldMap Map<String, String> rqt);

    /**
     * 随机获取掉落物品
     */
    @FormUrlEncoded
    @POST("drop/goods")
    Observable<CommonResult<DropGoodsResult>> dropGoods(@FieldMap Map<String, String> exchangeRqt);

    /**
     * 随机获取掉落的车
     */
    @FormUrlEncoded
    @POST("drop/news")
    Observable<CommonResult<DropNewsResult>> dropNews(@FieldMap Map<String, String> exchangeRqt);
    
    /**
     * Sign-in drop; parsed with the same result type as getAppDayGift.
     */
    @FormUrlEncoded
    @POST("drop/signin")
    Observable<CommonResult<GetAppDayGiftResult>> dropSignin(@FieldMap Map<String, String> rqt);

    /**
     * 获取中奖数据
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("play/win/award/to")
    Observable<CommonResult<RefitAwardInfoResult>> getAwardInfo(@FieldMap Map<String, String> rqt);

    /**
     * Returns the award player ranking for a campaign in one response.
     */
    @FormUrlEncoded
    @POST("play/win/rank")
    Observable<CommonResult<CampaignAwardPlayerResult>> getAwardPlayers(@FieldMap Map<String, String> rqt);

    /**
     * Paged variant of getAwardPlayers; paging fields go in the request map.
     */
    @FormUrlEncoded
    @POST("play/win/rank/page")
    Observable<CommonResult<CampaignAwardPlayerPageResult>> getAwardPlayersByPage(@FieldMap Map<String, String> rqt);

    /**
     * 获取用户分享团队排名信息
     *
     * @param rqt
     * @return
     */
    @FormUrlEncoded
    @POST("share/list_ranking_group")
    Observable<CommonResult<EmptyResult>> getShareRecord(@FieldMap Map<String, String> rqt);

    /**
     * 活动车型详情与活动信息
     */
    @FormUrlEncoded
    @POST("refit/car")
    Observable<CommonResult<FamousCarDetailResult>> getCarInfo(@FieldMap Map<String, String> rqt);

    /**
     * Group ranking typed as EmptyResult, so only the success state reaches callers.
     */
    @FormUrlEncoded
    @POST("rank/group")
    Observable<CommonResult<EmptyResult>> getGroupRank(@FieldMap Map<String, String> rqt);

    /**
     * Returns a list of share slogans; an empty list is possible and callers should handle it.
     */
    @FormUrlEncoded
    @POST("share/sign")
    Observable<CommonResult<List<ShareCarSloganBean>>> getShareSign(@FieldMap Map<String, String> rqt);

    /**
     * 是否领取了签到的App积分奖励
     */
    @FormUrlEncoded
    @POST("app_reward/is_receive")
    Observable<CommonResult<Integer>> isGetAppAward(@FieldMap Map<String, String> rqt);

    /**
     * 领取App签到积分奖励
     */
    @FormUrlEncoded
    @POST("app_reward/receive")
    Observable<CommonResult<String>> getAppAward(@FieldMap Map<String, String> rqt);

    /**
     * 获取自己在组里的排名
     */
    @FormUrlEncoded
    @POST("share/add_group_ranking")
    Observable<CommonResult<EmptyResult>> shareGroupRanking(@FieldMap Map<String, String> rqt);

    /**
     * 添加分享车的记录
     */
    @FormUrlEncoded
    @POST("share/like_car")
    Observable<CommonResult<EmptyResult>> shareLikeCar(@FieldMap Map<String, String> rqt);

    /**
     * 获取分享海报签名
     */
    @FormUrlEncoded
    @POST("share/get_signature")
    Observable<CommonResult<EmptyResult>> shareGetSignature(@FieldMap Map<String, String> rqt);


    /**
     * 添加点赞车id
     */
    @FormUrlEncoded
    @POST("share/like_poster")
    Observable<CommonResult<EmptyResult>> shareLikePoster(@FieldMap Map<String, String> rqt);
    /**
     * 添加分享海报记录
     */
    @FormUrlEncoded
    @POST("share/add_poster")
    Observable<CommonResult<Object>> sharePoster(@FieldMap Map<String, String> rqt);

    /**
     * 一键收集
     */
    @FormUrlEncoded
    @POST("energy/collect")
    Observable<CommonResult<CollectEnergyResult>> collectEnergy(@FieldMap Map<String, String> rqt);

    /**
     * 单个收集
     */
    @FormUrlEncoded
    @POST("energy/steal")
    Observable<CommonResult<StealEnergyResult>> stealEnergy(@FieldMap Map<String, String> rqt);

    /**
     * 获取今日、昨日、历史碳量
     */
    @FormUrlEncoded
    @POST("energy/daily")
    Observable<CommonResult<EnergyInfoResult>> getEnergyInfo(@FieldMap Map<String, String> rqt);

    /**
     * 获取排名列表
     */
    @FormUrlEncoded
    @POST("energy/list")
    Observable<CommonResult<EnergyListResult>> getEnergyList(@FieldMap Map<String, String> rqt);

    /**
     * 获取排名变化
     */
    @FormUrlEncoded
    @POST("energy/change")
    Observable<CommonResult<EnergyNewsResult>> getEnergyNews(@FieldMap Map<String, String> rqt);

    /**
     * 获取碳量控数据
     */
    @FormUrlEncoded
    @POST("energy/steal_page")
    Observable<CommonResult<StealEnergyPageResult>> getEnergyPage(@FieldMap Map<String, String> rqt);

    /**
     * Lists all user tasks; the element type lives in the request package, not the result package.
     */
    @FormUrlEncoded
    @POST("user/task/all")
    Observable<CommonResult<List<GetTaskListBean>>> getTaskList(@FieldMap Map<String, String> rqt);

}
