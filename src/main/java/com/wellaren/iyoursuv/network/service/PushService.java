/*
 * Declares the push-host calls for reply, system and like notices, the unread count, a user's post
 * list, device token registration and push statistics. Each is a form-encoded POST whose field map
 * becomes the body. PushNetService creates this client against a base URL that carries its own
 * path, and the relative paths here resolve beneath it.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.PushTokenResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PushService {
    /**
     * 用户评论消息
     */
    @FormUrlEncoded
    @POST("notice_reply/list")
    Observable<CommonResult<ReplyNotifyResult>> getReplyNotifyList(@FieldMap Map<String, String> params);

    /**
     * 系统(通知)消息
     */

    @FormUrlEncoded
    @POST("notice_sys/list")
    Observable<CommonResult<CommonListResult<SystemNoticeBean>>> getSystemNoticeList(@FieldMap Map<String, String> fields);

    /**
     * 点赞消息
     */
    @FormUrlEncoded
    @POST("notice_like/list")
    Observable<CommonResult<CommonListResult<MsgFavorBean>>> getMsgFavorList(@FieldMap Map<String, String> params);

    /**
     * 用户帖子列表
     */
    @FormUrlEncoded
    @POST("user/comment/list")
    Observable<CommonResult<CommonListResult<UserPostAndCarScoreFollowBean>>> getUserPostFollowList(@FieldMap Map<String, String> params);

    /**
     * 未读消息数
     */
    @FormUrlEncoded
    @POST("notice/global/count_unread")
    Observable<CommonResult<NoticeCountUnreadResult>> getNoticeCountUnread(@FieldMap Map<String, String> params);

    /**
     * Parses into PushTokenResult, which PushNetService.pushToken hands to an empty subscriber, so
     * no caller reads it.
     */
    @FormUrlEncoded
    @POST("user_client/set")
    Observable<CommonResult<PushTokenResult>> pushToken(@FieldMap Map<String, String> params);

    /**
     * Unlike the other calls, the reply type is CommonStatusResult; PushNetService posts here only
     * for click reports with a non-empty source type.
     */
    @FormUrlEncoded
    @POST("push_stat/add")
    Observable<CommonResult<CommonStatusResult>> pushStatistic(@FieldMap Map<String, String> params);

}
