/*
 * Exposes the report and feedback endpoints of ReportNewService as RxJava Observables. The
 * constructor builds one Retrofit proxy against a base URL that already includes the
 * obrono_report/ path, and every method reuses it. Each method turns its arguments into a string
 * form map through NetRqtFieldMapUtil and sends it. It subscribes on the io scheduler and delivers
 * on the Android main thread. Only then does CommonResultFunc1 unwrap the CommonResult envelope,
 * so the unwrap itself runs on the main thread.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.FeedbackInfoBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.ReportCommentRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;
import com.wellaren.iyoursuv.network.result.FeedbackListResult;
import com.wellaren.iyoursuv.network.result.FeedbackTypeListResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 举报 线上接口
 */
public class ReportNewNetService {
    /**
     * Passed to RetrofitUtil during construction and not read by the request methods.
     */
    public Context mContext;
    /**
     * Retrofit proxy shared by every method; set once in the constructor.
     */
    public ReportNewService mReportNewService;

    public ReportNewNetService(Context context) {
        this.mContext = context;
        initServer();
    }

    /**
     * Relative endpoint paths resolve against this base, and its trailing slash keeps
     * obrono_report in the final URL; without it that last segment would be replaced.
     */
    private void initServer() {
        mReportNewService = RetrofitUtil.createRetrofit(mContext, ReportNewService.class,
                "https://api.app.example/obrono_report/");
    }

    public Observable<EmptyResult> reportComment(int commentId, int evaluationId, int comment,
                                                 int type, String stringSource, String more) {
        // Six separate values are packed into a ReportCommentRequest, so the form keys come from
        // how getCommonRequestMap flattens that request.
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(
                new ReportCommentRequest(commentId, evaluationId, comment, type, stringSource,
                        more));
        return mReportNewService.reportComment(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> reportPost(long topicId, int type, String description) {
        // Post reports use no request object; reportPostMap builds the form directly from the
        // topic id, type and description.
        Map<String, String> params = NetRqtFieldMapUtil.reportPostMap(topicId, type, description);
        return mReportNewService.reportPost(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * The target user id is already a String and goes to reportUserMap as given, alongside the
     * numeric reason.
     */
    public Observable<EmptyResult> reportUser(String targetUidStr, int reason,
                                              String description) {
        Map<String, String> params =
                NetRqtFieldMapUtil.reportUserMap(targetUidStr, reason, description);
        return mReportNewService.reportUser(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> addFeedback(FeedbackInfoBean feedbackInfoBean){
        // Field naming for a feedback submission is left entirely to addFeedbackMap.
        Map<String,String> map = NetRqtFieldMapUtil.addFeedbackMap(feedbackInfoBean);
        return mReportNewService.addFeedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<FeedbackDetailResult> getFeedbackDetail(long feedRecordId){
        // The record id goes through the generic getCommonIdMap rather than a feedback-specific
        // builder.
        Map<String,String> map = NetRqtFieldMapUtil.getCommonIdMap(feedRecordId);
        return mReportNewService.getFeedbackDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new CommonResultFunc1<FeedbackDetailResult>());
    }

    /**
     * No parameters; the body comes from getEmptyDataMap.
     */
    public Observable<FeedbackTypeListResult> getFeedbackTypeList(){
        Map<String,String> map = NetRqtFieldMapUtil.getEmptyDataMap();
        return mReportNewService.getFeedbackTypeList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new CommonResultFunc1<FeedbackTypeListResult>());
    }

    /**
     * A reply pairs a record id with free text in a single form built by addFeedbackReplyMap.
     */
    public Observable<EmptyResult> addFeedbackReply(int feedRecordId,String content){
        Map<String,String> map = NetRqtFieldMapUtil.addFeedbackReplyMap(feedRecordId,content);
        return mReportNewService.addFeedbackReply(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<FeedbackListResult> getFeedbackList(int pageId,int pageSize){
        // Page id and size go into one map built by getPageIdAndSizeMap; nothing here checks their
        // range before sending.
        Map<String,String> map = NetRqtFieldMapUtil.getPageIdAndSizeMap(pageId,pageSize);
        return mReportNewService.getFeedbackList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new CommonResultFunc1<FeedbackListResult>());
    }
}
