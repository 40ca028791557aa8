/*
 * Wraps the question-and-answer HTTP endpoints declared in QAService as RxJava Observables for
 * callers. The constructor builds one Retrofit-backed QAService from the given Context, and every
 * public method reuses it. Each call follows the same path. NetRqtFieldMapUtil flattens a request
 * object, a list of them, or nothing into a string form map. The matching QAService method sends
 * it, and a CommonResultFunc1 map turns the CommonResult<T> envelope into the T the caller
 * receives. Only some methods also run the request on the io scheduler and deliver on the Android
 * main thread; the rest leave threading to the subscriber.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.network.request.BaseIdRequest;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.QAAddAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAAnswerDetailListRequest;
import com.wellaren.iyoursuv.network.request.QAAnswerListRequest;
import com.wellaren.iyoursuv.network.request.QAAskQuestionRequest;
import com.wellaren.iyoursuv.network.request.QAInviteAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAInviteUserListRequest;
import com.wellaren.iyoursuv.network.request.QAInviteUserRequest;
import com.wellaren.iyoursuv.network.request.QAListRequest;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.QAAddAnswerResult;
import com.wellaren.iyoursuv.network.result.QAAnswerDetailResult;
import com.wellaren.iyoursuv.network.result.QAAnswerFollowDetailListResult;
import com.wellaren.iyoursuv.network.result.QAListResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QANetService {
    /**
     * Context passed to RetrofitUtil when the service is built; the request methods here do not
     * read it again.
     */
    public Context mContext;
    /**
     * Single Retrofit proxy set once during construction and shared by every request method below.
     */
    public QAService mQAService;

    /**
     * The Retrofit service is built right away, so the Context must already be usable when this
     * object is constructed.
     */
    public QANetService(Context context) {
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // The base URL is the host root and every QAService path starts with obrono_qaplatform/,
        // so getQAList, for example, posts to the root plus obrono_qaplatform/question/list;
        // Retrofit requires the base to end in a slash.
        mQAService = RetrofitUtil.createRetrofit(mContext, QAService.class,
                "https://api.app.example/");
    }

    /**
     * Sends a new top-level answer to answer/root/add; map comes before the thread switch, so the
     * envelope is unwrapped off the main thread and only the QAAddAnswerResult reaches it.
     */
    public Observable<QAAddAnswerResult> addQAAnswer(QAAddAnswerRequest idRequest) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(idRequest);
        return mQAService.addQAAnswer(params).map(new CommonResultFunc1<QAAddAnswerResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here observeOn comes before map, so the CommonResult<QAAskQuestionBean> is unwrapped on the
     * main thread rather than the io thread; the caller receives the same bean either way.
     */
    public Observable<QAAskQuestionBean> addQAAskQuestion(QAAskQuestionRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.addQAAskQuestion(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<QAAskQuestionBean>());
    }

    /**
     * Sends a reply under an existing answer to answer/add with the same request type as
     * addQAAnswer; only the outer CommonResult is removed, and the CommonInfoResult wrapper stays.
     */
    public Observable<CommonInfoResult<QAAnswerV2Bean>> addQAFollowAnswer(QAAddAnswerRequest idRequest) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(idRequest);
        return mQAService.addQAFollowAnswer(params).map(new CommonResultFunc1<CommonInfoResult<QAAnswerV2Bean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are applied, so the request runs on whatever thread subscribes; callers must
     * add subscribeOn and observeOn themselves before touching views.
     */
    public Observable<QAAnswerDetailResult> getQAAnswerDetailList(QAAnswerDetailListRequest listRequest) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(listRequest);
        return mQAService.getQAAnswerDetailList(params).map(new CommonResultFunc1<QAAnswerDetailResult>());
    }

    /**
     * Same unscheduled shape, using the v1 answer/list route with QAAnswerBean items, whereas
     * getQAV2AnswerList yields QAAnswerV2Bean items.
     */
    public Observable<CommonListResult<QAAnswerBean>> getQAAnswerList(QAAnswerListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAAnswerList(params).map(new CommonResultFunc1<CommonListResult<QAAnswerBean>>());
    }

    /**
     * Takes no arguments; the form body comes from getEmptyDataMap instead of a request object.
     */
    public Observable<CommonListResult<AdBean>> getQABannerList() {
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mQAService.getQABannerList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<AdBean>>());
    }

    public Observable<QADetailBean> getQADetail(BaseIdRequest idRequest) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(idRequest);
        return mQAService.getQADetail(params).map(new CommonResultFunc1<QADetailBean>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The count arrives as CommonResult<Long> and is emitted as a plain Long after being unwrapped
     * on the main thread.
     */
    public Observable<Long> getQAInviteUserCount() {
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mQAService.getQAInviteUserCount(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<Long>());
    }

    /**
     * Sends a plain paging request to question/invite/user/list and reuses QAListResult, the
     * result type of getQAList; no schedulers.
     */
    public Observable<QAListResult> getQAInviteUserList(BasePageRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAInviteUserList(params).map(new CommonResultFunc1<QAListResult>());
    }

    public Observable<QAListResult> getQAList(QAListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAList(params).map(new CommonResultFunc1<QAListResult>());
    }

    /**
     * Questions come from question/user/v2/list; getQAListOfUser below uses question/user/qa/list
     * with the same element type but applies no schedulers.
     */
    public Observable<CommonListResult<QADetailOfMineBean>> getQAListOfMine(QAListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAListOfMine(params).map(new CommonResultFunc1<CommonListResult<QADetailOfMineBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommonListResult<QADetailOfMineBean>> getQAListOfUser(QAListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAListOfUser(params).map(new CommonResultFunc1<CommonListResult<QADetailOfMineBean>>());
    }

    /**
     * v2 detail list of follow-up answers; scheduled, with the unwrap running on the main thread.
     */
    public Observable<QAAnswerFollowDetailListResult> getQAV2AnswerDetailList(QAAnswerDetailListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAV2AnswerDetailList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<QAAnswerFollowDetailListResult>());
    }

    public Observable<CommonListResult<QAAnswerV2Bean>> getQAV2AnswerList(QAAnswerListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAV2AnswerList(params).map(new CommonResultFunc1<CommonListResult<QAAnswerV2Bean>>());
    }

    /**
     * v2 counterpart of getQAList, with the same request and result types, a different endpoint
     * and no schedulers.
     */
    public Observable<QAListResult> getQAV2List(QAListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAV2List(params).map(new CommonResultFunc1<QAListResult>());
    }

    /**
     * Lists zones using QAInviteAnswerRequest, the same request type that inviteQAZoneToAnswer
     * later sends.
     */
    public Observable<CommonListResult<CfgroupZoneBean>> getQAZoneList(QAInviteAnswerRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.getQAZoneList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<CfgroupZoneBean>>());
    }

    /**
     * Loads selectable topics from question/topic/list; the QAService method is named
     * initThemeList.
     */
    public Observable<CommonListResult<QASelectThemeBean>> initQAThemeList() {
        Map<String, String> params = NetRqtFieldMapUtil.getEmptyDataMap();
        return mQAService.initThemeList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<QASelectThemeBean>>());
    }

    public Observable<CommonListResult<QAInviteUserBean>> inviteQAUserList(QAInviteUserListRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.inviteQAUserList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CommonListResult<QAInviteUserBean>>());
    }

    /**
     * The whole invitee list is flattened into one form map and sent in a single request; the
     * reply payload is emitted as a String.
     */
    public Observable<String> inviteQAUserToAnswer(List<QAInviteUserRequest> requestList) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(requestList);
        return mQAService.inviteQAUserToAnswer(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<String>());
    }

    public Observable<EmptyResult> inviteQAZoneToAnswer(QAInviteAnswerRequest request) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mQAService.inviteQAZoneToAnswer(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Sends only the answer id; a successful call yields an EmptyResult.
     */
    public Observable<EmptyResult> setQAAnswerLike(BaseIdRequest idRequest) {
        Map<String, String> params = NetRqtFieldMapUtil.getCommonRequestMap(idRequest);
        return mQAService.setQAAnswerLike(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    /**
     * Marks an answer as accepted through answer/accept using only its id; as in addQAAnswer, the
     * unwrap happens before the switch to the main thread.
     */
    public Observable<String> acceptQAAnswer(BaseIdRequest mReq) {
        Map<String,String> params = NetRqtFieldMapUtil.getCommonRequestMap(mReq);
        return mQAService.acceptQAAnswer(params).map(new CommonResultFunc1<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
