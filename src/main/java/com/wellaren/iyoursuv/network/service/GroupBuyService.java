/*
 * Declares the group-buy and lottery HTTP endpoints as a Retrofit interface that
 * GroupBuyNetService instantiates and calls. Each method is a form-encoded POST whose body is a
 * string map, with one form field per map entry. Each returns an RxJava Observable of the
 * CommonResult envelope. Paths are relative and resolve against the base URL given when the proxy
 * is built.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.network.result.AddPayRecordResult;
import com.wellaren.iyoursuv.network.result.BonusDetailResult;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;
import com.wellaren.iyoursuv.network.result.BonusRewardListResult;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetRewardTimeResult;
import com.wellaren.iyoursuv.network.result.GroupBuyGuessLikeResult;
import com.wellaren.iyoursuv.network.result.GroupBuyPicResult;
import com.wellaren.iyoursuv.network.result.LotteryAddInvoiceResult;
import com.wellaren.iyoursuv.network.result.LotteryRecommendListResult;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupBuyService {

    @FormUrlEncoded
    @POST("obrono_car_buy/group/detail")
    Observable<CommonResult<GroupBuyItemBean>> getGroupBuyDetail(
            @FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/group/tidbit/list")
    Observable<CommonResult<GroupBuyPicResult>> getGroupBuyPics(
            @FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/group/car_news/list")
    Observable<CommonResult<CarRefArticleResult>> getGroupBuyNewsList(
            @FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/group/like")
    Observable<CommonResult<GroupBuyGuessLikeResult>> getGuessLikeList(
            @FieldMap() Map<String, String> rqtMap);

    /**
     * Declares a raw CommonResult with no payload type, matching the caller in GroupBuyNetService,
     * which passes the envelope through without unwrapping it.
     */
    @FormUrlEncoded
    @POST("obrono_car_buy/group/user/add")
    Observable<CommonResult> joinGroupBuy(@FieldMap() Map<String, String> rqtMap);

    /* A === Lottery ========================================================================= */
    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/index")
    Observable<CommonResult<BonusIndexResult>> bonusIndex(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/invoice/add")
    Observable<CommonResult<LotteryAddInvoiceResult>> addInvoice(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/pay/add")
    Observable<CommonResult<AddPayRecordResult>> addPayRecord(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/evidence/add")
    Observable<CommonResult<EmptyResult>> addEvidence(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/reward/address/add")
    Observable<CommonResult<EmptyResult>> lotteryAddAddress(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/reward/time")
    Observable<CommonResult<GetRewardTimeResult>> getRewardTime(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/info")
    Observable<CommonResult<BonusInfoResult>> getBonusInfo(@FieldMap() Map<String, String> rqtMap);

    /**
     * The recommend list lives under bonus_template rather than bonus, although it is grouped with
     * the lottery calls.
     */
    @FormUrlEncoded
    @POST("obrono_car_buy/bonus_template/list")
    Observable<CommonResult<LotteryRecommendListResult>> getRecommendList(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/detail")
    Observable<CommonResult<BonusDetailResult>> bonusDetail(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/reward/list")
    Observable<CommonResult<BonusRewardListResult>> bonusRewardList(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("obrono_car_buy/bonus/rewaed/join/list")
    Observable<CommonResult<LotteryRecordListResult>> getLotteryRecordList(@FieldMap() Map<String, String> rqtMap);
}
