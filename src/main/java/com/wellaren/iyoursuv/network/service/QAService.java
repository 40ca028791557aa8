/*
 * Declares the question-and-answer endpoints that Retrofit turns into the proxy QANetService
 * calls. Every method is a form-encoded POST whose @FieldMap entries become the form fields. Each
 * response is parsed into a CommonResult envelope around the payload type and returned as an
 * RxJava Observable that makes the request when subscribed. Paths have no leading slash, so they
 * are appended to the base URL given to RetrofitUtil.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QAAddAnswerResult;
import com.wellaren.iyoursuv.network.result.QAAnswerDetailResult;
import com.wellaren.iyoursuv.network.result.QAAnswerFollowDetailListResult;
import com.wellaren.iyoursuv.network.result.QAListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QAService {

    @FormUrlEncoded
    @POST("obrono_qaplatform/question/list")
    Observable<CommonResult<QAListResult>> getQAList(@FieldMap Map<String, String> requestMap);

    /**
     * v2 list route, parsed into the same QAListResult as the v1 route above.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/question/v2/list")
    Observable<CommonResult<QAListResult>> getQAV2List(@FieldMap Map<String, String> requestMap);

    @FormUrlEncoded
    @POST("obrono_qaplatform/question/detail")
    Observable<CommonResult<QADetailBean>> getQADetail(@FieldMap Map<String, String> requestMap);

    /**
     * Creates a question; the payload is parsed as QAAskQuestionBean.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/question/add")
    Observable<CommonResult<QAAskQuestionBean>> addQAAskQuestion(@FieldMap Map<String, String> requestMap);

    @FormUrlEncoded
    @POST("obrono_qaplatform/question/topic/list")
    Observable<CommonResult<CommonListResult<QASelectThemeBean>>> initThemeList(@FieldMap Map<String, String> requestMap);

    /**
     * Paged invite list that reuses QAListResult rather than a user bean type.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/question/invite/user/list")
    Observable<CommonResult<QAListResult>> getQAInviteUserList(@FieldMap Map<String, String> requestMap);

    /**
     * The payload is a single Long count with no list or bean around it.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/question/invite/user/count")
    Observable<CommonResult<Long>> getQAInviteUserCount(@FieldMap Map<String, String> requestMap);

    @FormUrlEncoded
    @POST("obrono_qaplatform/banner/list")
    Observable<CommonResult<CommonListResult<AdBean>>> getQABannerList(@FieldMap Map<String, String> request);

    /**
     * v1 answer list with QAAnswerBean items; answer/v2/list further down returns QAAnswerV2Bean
     * items.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/list")
    Observable<CommonResult<CommonListResult<QAAnswerBean>>> getQAAnswerList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/detail/list")
    Observable<CommonResult<QAAnswerDetailResult>> getQAAnswerDetailList(@FieldMap Map<String, String> request);

    /**
     * This and getQAListOfUser both return QADetailOfMineBean items but use different routes,
     * user/v2/list and user/qa/list.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/question/user/v2/list")
    Observable<CommonResult<CommonListResult<QADetailOfMineBean>>> getQAListOfMine(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("obrono_qaplatform/question/user/qa/list")
    Observable<CommonResult<CommonListResult<QADetailOfMineBean>>> getQAListOfUser(@FieldMap Map<String, String> request);

    /**
     * answer/zone/list and answer/zone/invite form a pair: the first lists zones, and the second
     * sends an invitation and returns an empty payload.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/zone/list")
    Observable<CommonResult<CommonListResult<CfgroupZoneBean>>> getQAZoneList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/invitee/list")
    Observable<CommonResult<CommonListResult<QAInviteUserBean>>> inviteQAUserList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/zone/invite")
    Observable<CommonResult<EmptyResult>> inviteQAZoneToAnswer(@FieldMap Map<String, String> request);

    /**
     * Invitation to individual users; its payload is a raw String rather than a bean.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/invitee/invite")
    Observable<CommonResult<String>> inviteQAUserToAnswer(@FieldMap Map<String, String> request);

    /**
     * answer/root/add creates a top-level answer with a QAAddAnswerResult payload, while
     * answer/add below returns a QAAnswerV2Bean wrapped in CommonInfoResult.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/root/add")
    Observable<CommonResult<QAAddAnswerResult>> addQAAnswer(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/add")
    Observable<CommonResult<CommonInfoResult<QAAnswerV2Bean>>> addQAFollowAnswer(@FieldMap Map<String, String> request);

    /**
     * Takes the map built from an id request and returns an empty payload.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/set_like")
    Observable<CommonResult<EmptyResult>> setQAAnswerLike(@FieldMap Map<String, String> mReq);

    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/v2/list")
    Observable<CommonResult<CommonListResult<QAAnswerV2Bean>>> getQAV2AnswerList(@FieldMap Map<String, String> request);

    /**
     * The v2 detail list is parsed as QAAnswerFollowDetailListResult, not the QAAnswerDetailResult
     * of the v1 route.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/v2/detail/list")
    Observable<CommonResult<QAAnswerFollowDetailListResult>> getQAV2AnswerDetailList(@FieldMap
                                                                                             Map<String, String> request);

    /**
     * Accepting an answer returns a String payload, as inviteQAUserToAnswer does.
     */
    @FormUrlEncoded
    @POST("obrono_qaplatform/answer/accept")
    Observable<CommonResult<String>> acceptQAAnswer(@FieldMap Map<String, String> request);
}
