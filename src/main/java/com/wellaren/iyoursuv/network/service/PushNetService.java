/*
 * Wraps the PushService Retrofit client in calls that take request objects or plain values and
 * turn them into form field maps through NetRqtFieldMapUtil. Each call returns an Observable that
 * runs the HTTP request on the io scheduler and delivers results on the Android main thread. The
 * constructor builds the client once against a fixed push host, and all methods share that
 * mPushServer. The query methods unwrap the CommonResult payload with CommonResultFunc1 and leave
 * subscription to the caller. pushToken and pushClickStatistic subscribe themselves and discard
 * the reply.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.request.ListByScoreRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.PushTokenRequest;
import com.wellaren.iyoursuv.network.request.ReplyNotifyRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.PushTokenResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushNetService extends BaseNetService {

    public Context mContext;
    public PushService mPushServer;

    public PushNetService(Context context) {
        mContext = context;
        // initServer must run here, before any request method is called, because each of them
        // dereferences mPushServer without a null check.
        initServer();
    }

    private void initServer() {
        // The base URL ends with a slash, so PushService's relative paths are appended after its
        // path segment instead of replacing it.
        mPushServer = RetrofitUtil.createRetrofit(mContext, PushService.class,
                "https://api.push.example/obrono_push/");
    }

    public Observable<CommonListResult<MsgFavorBean>> getMsgFavorList(ListByScoreRequest request) {
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        // subscribeOn moves the request onto the io pool, and observeOn hands every later step to
        // the main thread, so the CommonResultFunc1 map also runs there. The map turns a
        // CommonResult of CommonListResult<MsgFavorBean> into the bare list result.
        return mPushServer.getMsgFavorList(fieldMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<MsgFavorBean>>());
    }

    public Observable<ReplyNotifyResult> getReplyNotifyList(ReplyNotifyRequest rqt) {
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(rqt);
        return mPushServer.getReplyNotifyList(fieldMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<ReplyNotifyResult>());
    }

    public Observable<CommonListResult<SystemNoticeBean>> getSystemNoticeList(
            ListByScoreRequest request) {
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mPushServer.getSystemNoticeList(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<SystemNoticeBean>>());
    }

    public Observable<NoticeCountUnreadResult> getNoticeCountUnread() {
        // The count call takes no caller input, so it sends only the map returned by
        // getCommonBlankMap.
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonBlankMap();
        return mPushServer.getNoticeCountUnread(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<NoticeCountUnreadResult>());
    }

    public Observable<CommonListResult<UserPostAndCarScoreFollowBean>> getUserPostFollowList(
            String uid, int pageNum, String anchor) {
        // uid, pageNum and anchor go straight into getUserPostListMap, which builds the fields for
        // this list request.
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getUserPostListMap(uid, pageNum, anchor);
        return mPushServer.getUserPostFollowList(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<UserPostAndCarScoreFollowBean>>());
    }

    public void pushToken(PushTokenRequest request) {
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        // Subscribes at once and returns void, so the caller gets no handle on the request; the
        // reply goes to EmptyImplSubscriber and is not passed back.
        mPushServer.pushToken(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber<CommonResult<PushTokenResult>>());
    }

    public void pushClickStatistic(String fromType) {
        // An empty fromType returns before any map is built, so no request is sent.
        if (LocalTextUtil.isEmpty(fromType)) {
            return;
        }
        // The first argument is fixed at 1 for every click report; only fromType varies between
        // calls.
        Map<String, String> fieldMap = NetRqtFieldMapUtil.getPushStatisticMap(1, fromType);
        mPushServer.pushStatistic(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyImplSubscriber<>());

    }
}
