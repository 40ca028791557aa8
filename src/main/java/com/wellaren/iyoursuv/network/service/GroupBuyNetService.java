/*
 * Wraps the group-buy and lottery endpoints of GroupBuyService as RxJava 1 Observables for the UI.
 * The constructor builds the Retrofit proxy once, and every public method then follows the same
 * path. A NetRqtFieldMapUtil helper flattens the arguments into a form-field map, the proxy call
 * is subscribed on the io scheduler, and results are delivered on the Android main thread. All
 * methods except joinGroupBuy then map the CommonResult envelope down to its payload with
 * CommonResultFunc1. No request goes out until the returned Observable is subscribed, and the only
 * shared state is the proxy held in mGroupBuyService.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.network.request.BonusIdRequest;
import com.wellaren.iyoursuv.network.request.BonusRewardListRequest;
import com.wellaren.iyoursuv.network.request.CommonStatusRequest;
import com.wellaren.iyoursuv.network.request.GroupJoinRequest;
import com.wellaren.iyoursuv.network.request.IntIdRequest;
import com.wellaren.iyoursuv.network.request.LotteryAddAddressRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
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
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupBuyNetService {

    /**
     * Read only by initServer to build the proxy; it holds whatever Context the caller passed,
     * such as the one the factory's provider supplies.
     */
    public Context mContext;
    /**
     * Public and non-final, set once in the constructor and dereferenced by every method, so
     * replacing it redirects all later calls.
     */
    public GroupBuyService mGroupBuyService;

    public GroupBuyNetService(Context context) {
        // Must be assigned before initServer runs, because initServer reads mContext to build the
        // proxy.
        mContext = context;
        initServer();
    }

    private void initServer() {
        // The base URL is the host root and the GroupBuyService paths are relative with no leading
        // slash, so a path such as obrono_car_buy/group/detail is appended directly after the
        // host.
        mGroupBuyService = RetrofitUtil.createRetrofit(mContext,
                GroupBuyService.class, "https://api.app.example/");
    }

    /**
     * map comes after observeOn, so CommonResultFunc1 unwraps the envelope on the main thread, and
     * any exception it throws is delivered to the subscriber's onError there.
     */
    public Observable<GroupBuyItemBean> getGroupBuyDetail(Integer groupBuyId, Integer groupChatId) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getGroupBuyDetailMap(groupBuyId, groupChatId);
        return mGroupBuyService.getGroupBuyDetail(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GroupBuyItemBean>());
    }

    public Observable<GroupBuyPicResult> getGroupBuyPics(Integer groupBuyId) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getGroupBuyPicsMap(groupBuyId);
        return mGroupBuyService.getGroupBuyPics(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GroupBuyPicResult>());
    }

    public Observable<CarRefArticleResult> getGroupBuyNewsList(Integer groupBuyId) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getGroupBuyNewsListMap(groupBuyId);
        return mGroupBuyService.getGroupBuyNewsList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<CarRefArticleResult>());
    }

    /**
     * pageToken and pageSize are passed through unchanged to getGuessLikeListMap; this method does
     * no paging arithmetic of its own.
     */
    public Observable<GroupBuyGuessLikeResult> getGuessLikeList
            (Integer groupBuyId, Integer pageToken, Integer pageSize) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getGuessLikeListMap(groupBuyId, pageToken, pageSize);
        return mGroupBuyService.getGuessLikeList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GroupBuyGuessLikeResult>());
    }

    /**
     * This is the only method here with no CommonResultFunc1 step, so subscribers receive the
     * whole raw CommonResult envelope and must inspect its status themselves.
     */
    public Observable<CommonResult> joinGroupBuy(GroupJoinRequest request) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getJoinGroupBuyMap(request);
        return mGroupBuyService.joinGroupBuy(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /* A === Lottery ========================================================================= */

    public Observable<BonusIndexResult> bonusIndex(int bonusId) {
        // The bonus id is wrapped in a BonusIdRequest and flattened by the generic
        // getCommonRequestMap; addPayRecord builds its body the same way.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(new BonusIdRequest(bonusId));
        return mGroupBuyService.bonusIndex(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BonusIndexResult>());
    }

    public Observable<LotteryAddInvoiceResult> addInvoice(String phone, int bonusId) {
        // Uses the dedicated addInvoiceMap helper with the phone and bonus id rather than a
        // request object.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.addInvoiceMap(phone, bonusId);
        return mGroupBuyService.addInvoice(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<LotteryAddInvoiceResult>());
    }

    public Observable<AddPayRecordResult> addPayRecord(int bonusId) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(new BonusIdRequest(bonusId));
        return mGroupBuyService.addPayRecord(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<AddPayRecordResult>());
    }

    public Observable<EmptyResult> addEvidence(String oldPhotoId, String newPhotoId, int isPwdChange,
                                               String watchVideoId, int bonusId,
                                               String proveSource, int bonusType) {
        // The seven values are passed by position in the same order as the parameters, and several
        // of them share the type String or int, so swapping two of the same type still compiles
        // but sends wrong fields.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.addEvidenceMap(oldPhotoId, newPhotoId, isPwdChange,
                watchVideoId, bonusId, proveSource, bonusType);
        return mGroupBuyService.addEvidence(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<EmptyResult> lotteryAddAddress(String name, String phone, String address, int bonusId) {
        // Name, phone, address and bonus id travel in one LocationAddAddressRequest-style object,
        // LotteryAddAddressRequest, flattened by getCommonRequestMap.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(
                new LotteryAddAddressRequest(name, phone, address, bonusId));
        return mGroupBuyService.lotteryAddAddress(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EmptyResult>());
    }

    public Observable<GetRewardTimeResult> getRewardTime() {
        // Takes no arguments; the body comes entirely from getEmptyDataMap.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getEmptyDataMap();
        return mGroupBuyService.getRewardTime(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetRewardTimeResult>());
    }

    public Observable<LotteryRecommendListResult> getRecommendList(int templateId) {
        // templateId is carried in a BonusIdRequest, so the form field it is sent under is
        // whatever BonusIdRequest serialises its id as.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(new BonusIdRequest(templateId));
        return mGroupBuyService.getRecommendList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<LotteryRecommendListResult>());
    }

    public Observable<BonusInfoResult> getBonusInfo(int bonusId) {
        // Wraps the id in IntIdRequest rather than BonusIdRequest, so its field name follows that
        // class.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(new IntIdRequest(bonusId));
        return mGroupBuyService.getBonusInfo(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BonusInfoResult>());
    }

    public Observable<BonusDetailResult> bonusDetail() {
        // Takes no arguments; getCommonUidMap supplies the whole body.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonUidMap();
        return mGroupBuyService.bonusDetail(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BonusDetailResult>());
    }

    public Observable<BonusRewardListResult> bonusRewardList(int page, int rows) {
        // page and rows are passed unchanged inside a BonusRewardListRequest.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(
                new BonusRewardListRequest(page, rows));
        return mGroupBuyService.bonusRewardList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<BonusRewardListResult>());
    }

    public Observable<LotteryRecordListResult> getLotteryRecordList(int bonusType) {
        // bonusType is sent inside a CommonStatusRequest, so its field name is the one that class
        // uses.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(
                new CommonStatusRequest(bonusType));
        return mGroupBuyService.getLotteryRecordList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<LotteryRecordListResult>());
    }
}
