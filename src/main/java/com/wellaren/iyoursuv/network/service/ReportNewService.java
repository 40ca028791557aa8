/*
 * Declares the Retrofit endpoints for submitting and reading feedback and for reporting comments,
 * posts and users. Each method sends its map as a form-encoded POST body to a relative path and
 * returns an Observable of the server's CommonResult envelope. The add and report calls carry
 * EmptyResult, so success is shown only by the envelope itself.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;
import com.wellaren.iyoursuv.network.result.FeedbackListResult;
import com.wellaren.iyoursuv.network.result.FeedbackTypeListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ReportNewService {

    /**
     * Retrofit encodes each map entry as one form field and rejects a null key or value with an
     * exception.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Observable<CommonResult<EmptyResult>> addFeedback(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("feedback/reply/add")
    Observable<CommonResult<EmptyResult>> addFeedbackReply(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("feedback/detail")
    Observable<CommonResult<FeedbackDetailResult>> getFeedbackDetail(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("feedback/list")
    Observable<CommonResult<FeedbackListResult>> getFeedbackList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("feedback/type/list")
    Observable<CommonResult<FeedbackTypeListResult>> getFeedbackTypeList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("report/comment/add")
    Observable<CommonResult<EmptyResult>> reportComment(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("report/post/add")
    Observable<CommonResult<EmptyResult>> reportPost(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("report/user/add")
    Observable<CommonResult<EmptyResult>> reportUser(@FieldMap Map<String, String> options);
}
