/*
 * Declares the Retrofit endpoints behind ExpNetService for check-in, achievements, events and
 * awards, experience and asset records, missions, ranking and the morning award. Each method is a
 * form-encoded POST whose body is built from a string map, and, except for getRankInfo, each
 * returns an Observable of a CommonResult envelope holding the payload type. The interface names
 * only relative paths; the base URL comes from the Retrofit instance it is bound to, and
 * ExpNetService binds it to two different base paths.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementInfoBean;
import com.wellaren.iyoursuv.model.bean.UserAssetsHonorBean;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.FresherQuesResult;
import com.wellaren.iyoursuv.network.result.GetAwardUnreadCountResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MeRankResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MissionResult;
import com.wellaren.iyoursuv.network.result.MorningAwardPoolInfoResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.MorningAwardYesterdaySign;
import com.wellaren.iyoursuv.network.result.RankNetRqtResult;
import com.wellaren.iyoursuv.network.result.ReceiveMissionResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths carry no leading slash, so Retrofit appends them to the base path; a leading slash would
 * instead replace the whole path of the base URL.
 */
public interface ExpService {

    @FormUrlEncoded
    @POST("check_in/subscribe")
    Observable<CommonResult<EmptyResult>> checkInSubscribe(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("check_in/add/v2")
    Observable<CommonResult<CheckInV2Result>> checkInV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("achievement/award/get")
    Observable<CommonResult<AchievementAwardsBean>> getAchievementAwards(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("achievement/view/show")
    Observable<CommonResult<AchievementInfoBean>> getAchievementInfo(
            @FieldMap Map<String, String> params);

    /**
     * Accepting an event award is a POST under event/award, next to history, unread_count and
     * has_award, which read award state.
     */
    @FormUrlEncoded
    @POST("event/award/accept")
    Observable<CommonResult<EmptyResult>> getAward(@FieldMap Map<String, String> params);
    
    @FormUrlEncoded
    @POST("event/home_page")
    Observable<CommonResult<AwardActionListResult>> getAwardActionList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("event/award/history")
    Observable<CommonResult<AwardGotResult>> getAwardGotList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("event/award/unread_count")
    Observable<CommonResult<GetAwardUnreadCountResult>> getAwardUnreadCount(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("check_in/status")
    Observable<CommonResult<GetCheckInStatusResult>> getCheckInStatus(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("event/award/has_award")
    Observable<CommonResult<EnableAwardCountResult>> getEnableAwardCount(
            @FieldMap Map<String, String> params);

    /**
     * The path is under user/rank although the payload type is FresherQuesResult; the envelope
     * still uses the common CommonResult shape.
     */
    @FormUrlEncoded
    @POST("user/rank/info")
    Observable<CommonResult<FresherQuesResult>> getFresherQuesState(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("infocenter/exp/record/list")
    Observable<CommonResult<MeRankResult>> getMeRankList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("infocenter/assest/record/list")
    Observable<CommonResult<MeYcbResult>> getMeYcbList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("infocenter/assest/mission/info")
    Observable<CommonResult<MissionResult>> getMissionInfoList(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rank_ref/oppos_info")
    Observable<CommonResult<UserAssetsHonorBean>> getOtherUserAssetsHonor(
            @FieldMap Map<String, String> params);

    /**
     * The query string is fixed in the path, so every call sends the same funid along with the
     * form fields; the response is read as RankNetRqtResult directly, without a CommonResult
     * envelope.
     */
    @FormUrlEncoded
    @POST("common?funid=14")
    Observable<RankNetRqtResult> getRankInfo(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("morning_award/pool")
    Observable<CommonResult<MorningAwardPoolInfoResult>> morningAwardPoolInfo(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("morning_award/sign")
    Observable<CommonResult<EmptyResult>> morningAwardSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("morning_award/subscribe")
    Observable<CommonResult<EmptyResult>> morningAwardSubscribe(
            @FieldMap Map<String, String> params);

    /**
     * Both morningAwardTrade overloads in ExpNetService post here and differ only in the fields
     * they place in the map.
     */
    @FormUrlEncoded
    @POST("morning_award/trade")
    Observable<CommonResult<MorningAwardTradeResult>> morningAwardTrade(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("morning_award/yesterday/sign")
    Observable<CommonResult<MorningAwardYesterdaySign>> morningAwardYesterdaySign(
            @FieldMap Map<String, String> params);

    /**
     * Mission info and mission receive share the infocenter/assest/mission prefix; receive expects
     * the fields built by getReceiveMissionMap.
     */
    @FormUrlEncoded
    @POST("infocenter/assest/mission/receive")
    Observable<CommonResult<ReceiveMissionResult>> receiveMission(
            @FieldMap Map<String, String> params
    );

    /**
     * Marks every event record as read in one call; the envelope holds EmptyResult, so success
     * carries no data beyond the envelope itself.
     */
    @FormUrlEncoded
    @POST("event/record/set_all_read")
    Observable<CommonResult<EmptyResult>> setAwardGotRead(
            @FieldMap Map<String, String> params);
}
