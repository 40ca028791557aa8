package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.FeedbackInfoBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.request.CommitSheetRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.PostSearchRequest;
import com.wellaren.iyoursuv.network.result.AwardCategoryResult;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;
import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Thin async facade over the two Retrofit services: each public method queues one request on
 * mExecutor and reports back only through the listener it was given. A null listener is allowed
 * everywhere; the request still runs and its outcome is dropped.
 */
public class NetService {
    /**
     * Used only by uploadRichTopicSheet and getCarRefArticle; every other inline request here goes
     * to mPlatformServer, so moving a call between the two changes the host it reaches.
     */
    private Service mApiServer;
    private Service mPlatformServer;
    /**
     * Every request in this class runs through this executor; none of the public methods block the
     * caller or return a value.
     */
    private final BackgroundExecutor mExecutor;

    public void uploadRichTopicSheet(final CommitSheetRequest request,
                                     final Ret2S1pF1pListener<CommonStatusOneResult, String>
                                             listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getUploadRichTopicSheetMap(request);
                return mApiServer.uploadRichTopicSheet(map);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // A null body and a body the server marks unsuccessful are treated alike. The
                // server message is preferred, so msg is whatever getMsg returns, possibly null,
                // and the fixed text is used only when there is no result at all.
                if (result == null || !result.isSuccessful()) {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }

            }

            @Override
            public void onError(RetrofitError error) {
                // Transport failures never carry the RetrofitError details to the listener;
                // callers only see the fixed network-error text, which lets them tell it apart
                // from a server-side failure message.
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }


    /**
     * 车型相关文章列表
     */
    public void getCarRefArticle(final String carName, final int pageId, final
    Ret2S1pF1pListener<CarRefArticleResult, String> listener) {

        mExecutor.execute(new NetworkCallRunnable<CommonResult<CarRefArticleResult>>() {
            @Override
            public CommonResult<CarRefArticleResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getCarRefArticleMap(carName, pageId);
                return mApiServer.getCarRefArticleList(map);
            }

            @Override
            public void onSuccess(CommonResult<CarRefArticleResult> result) {
                // Same failure rule as uploadRichTopicSheet: the server message wins over the
                // fixed data-error text whenever a result object exists.
                if (result == null || !result.isSuccessful()) {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }

            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Unlike most methods here, the request body, parsing and callbacks live in
     * PostSearchRunnable, so changes to search handling belong there rather than in this method.
     */
    public void postSearch(final PostSearchRequest request, final Ret2S1pF0pListener<PostSearchResult> listener){
        mExecutor.execute(new PostSearchRunnable(request , listener));

    }


    /**
     * Same pid-to-map builder as getLabelList; only the service endpoint differs, so both requests
     * send identical parameters.
     */
    public void getRootLabelList(final int pid , final Ret2S1pF0pListener<GetRootLabelListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetRootLabelListResult>>() {
            @Override
            public CommonResult<GetRootLabelListResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListMap(pid);
                return mPlatformServer.getRootLabelList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetRootLabelListResult> result) {
                // Ret2S1pF0pListener failure carries no message, so a null result, a server-side
                // rejection and a network error all look the same to the caller.
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 标签列表
     */
    public void getLabelList(final int pid , final Ret2S1pF0pListener<GetLabelListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetLabelListResult>>() {
            @Override
            public CommonResult<GetLabelListResult> doBackgroundCall() throws RetrofitError {
                // Shares getLabelListMap with getRootLabelList; changing that builder affects both
                // requests.
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListMap(pid);
                return mPlatformServer.getLabelList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetLabelListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 子标签列表
     */
    public void getLabelSubList(final int isCarClub, final int pid , final Ret2S1pF0pListener<GetLabelListSubResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<GetLabelListSubResult>>() {
            @Override
            public CommonResult<GetLabelListSubResult> doBackgroundCall() throws RetrofitError {
                // isCarClub is passed as an int flag straight into the map builder, with no check
                // on its range here.
                Map<String, String> map = NetRqtFieldMapUtil.getLabelListSubMap(isCarClub, pid);
                return mPlatformServer.getLabelSubList(map);
            }

            @Override
            public void onSuccess(CommonResult<GetLabelListSubResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     * 获取专区详情
     * @param uid 用户id
     */
    public void getPrefectureDetail(final int id,final String uid , final Ret2S1pF0pListener<PrefectureDetailResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<PrefectureDetailResult>>() {
            @Override
            public CommonResult<PrefectureDetailResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> map = NetRqtFieldMapUtil.getPrefectureDetailMap(id,uid);
                return mPlatformServer.getPrefectureDetail(map);
            }

            @Override
            public void onSuccess(CommonResult<PrefectureDetailResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });

    }

    /**
     * Delegates everything to GetCertCarListRunnable; it takes no uid, unlike getCarList and
     * getSimpleCarList.
     */
    public void pullCarModelList(Ret2S1pF0pListener<List<UserCertCarInfoBean>> listener) {
        mExecutor.execute(new GetCertCarListRunnable(listener));
    }

    /**
     * 我的车列表
     */
    public void getCarList(final String uid, final Ret2S1pF0pListener<List<UserCertCarInfoBean>>
            listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<UserCertCarInfoBean>>>() {
            @Override
            public CommonResult<List<UserCertCarInfoBean>> doBackgroundCall() throws RetrofitError {
                // getCarList and getSimpleCarList build the same parameter map and differ only in
                // the endpoint called, so the server decides how much car data comes back.
                Map<String, String> simpleCarListMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
                return mPlatformServer.getCarList(simpleCarListMap);
            }

            @Override
            public void onSuccess(CommonResult<List<UserCertCarInfoBean>> result) {
                if (result == null || !result.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }


    /**
     * 获取我的车列表 得到精简后的车型数据
     *
     */
    public void getSimpleCarList(final String uid, final Ret2S1pF0pListener<List<UserCertCarInfoBean>> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<UserCertCarInfoBean>>>() {
            @Override
            public CommonResult<List<UserCertCarInfoBean>> doBackgroundCall() throws RetrofitError {
                Map<String, String> simpleCarListMap = NetRqtFieldMapUtil.getSimpleCarListMap(uid);
                return mPlatformServer.getSimpleCarList(simpleCarListMap);
            }

            @Override
            public void onSuccess(CommonResult<List<UserCertCarInfoBean>> result) {
                if (result == null || !result.isSuccessful()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * 删除车型
     */
    public void delCarById(int carId, Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        // The first argument selects the operation inside CarVerifyRunnable; delete and
        // select-default share that runnable and differ only by this code, 3 here and 4 below.
        mExecutor.execute(new CarVerifyRunnable(3, carId, listener));
    }

    /**
     * 选择默认车
     */
    public void selDefaultCarById(int carId, Ret2S1pF1pListener<CommonStatusOneResult, String>
            listener) {
        // Code 4 selects the default car; it must stay distinct from the 3 used by delCarById.
        mExecutor.execute(new CarVerifyRunnable(4, carId, listener));
    }

    /**
     * 车型验证
     */
    public void verifyCar(final int seriesId, final int modelId, final String certImgUrl, final
    String phone, final Ret2S1pF0pListener<CommonResult<CommonStatusOneResult>> listener) {
        // Unlike the list requests, this passes the whole CommonResult to the listener, so the
        // caller must check for null and for isSuccessful itself.
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {

                Map<String, String> verifyCarMap = NetRqtFieldMapUtil.getVerifyCarMap(seriesId,
                        modelId, certImgUrl, phone);

                return mPlatformServer.verifyCar(verifyCarMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // No null or isSuccessful check here: a null body or a server rejection is still
                // reported through onSuccess, and onFailed fires only on a RetrofitError.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }


    /**
     * 重新验证车型
     */
    public void reVerifyCar(final int id, final int seriesId, final int modelId, final String
            certImgUrl, final String phone, final Ret2S1pF0pListener<CommonResult<CommonStatusOneResult>> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {

                // Same fields as getVerifyCarMap plus the id of the record being verified again.
                Map<String, String> reVerifyCarMap = NetRqtFieldMapUtil.getReVerifyCarMap(id,
                        seriesId, modelId, certImgUrl, phone);

                return mPlatformServer.reVerifyCar(reVerifyCarMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                // As in verifyCar, the raw result, possibly null or unsuccessful, goes to
                // onSuccess; only a transport error reaches onFailed.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });

    }

    /**
     * 热门列表
     */
    public void getHotList(final Ret2S1pF0pListener<HotListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<HotListResult>>() {
            @Override
            public CommonResult<HotListResult> doBackgroundCall() throws RetrofitError {
                // This endpoint takes no parameters of its own, so it sends only the base map that
                // getEmptyDataMap supplies.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getHotList(map);
            }

            @Override
            public void onSuccess(CommonResult<HotListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });

    }

    public void getMixRecommendList(final int pageId , final Ret2S1pF0pListener<MixRecommendListResult> ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<MixRecommendListResult>>() {
            @Override
            public CommonResult<MixRecommendListResult> doBackgroundCall() throws RetrofitError {
                // Only the page index is sent; the page size is left to the server.
                Map<String, String> map = NetRqtFieldMapUtil.getPageIdMap(pageId);
                return mPlatformServer.getMixRecommendList(map);
            }

            @Override
            public void onSuccess(CommonResult<MixRecommendListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getPostChosenTypeList(final Ret2S1pF0pListener<PostChosenTypeListResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<PostChosenTypeListResult>>() {
            @Override
            public CommonResult<PostChosenTypeListResult> doBackgroundCall() throws RetrofitError

            {
                // No filter parameters; the server returns the full set of chosen-post types.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getPostChosenTypeList(map);
            }

            @Override
            public void onSuccess(CommonResult<PostChosenTypeListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    /**
     *获取精选列表
     */
    public void getPostChosenList(final int pageId , final int pageSize , final int
            postChosenTypeId , final String title , final Ret2S1pF0pListener<PostChosenListResult>
                                          ret2S1pF0pListener){

        mExecutor.execute(new NetworkCallRunnable<CommonResult<PostChosenListResult>>() {
            @Override
            public CommonResult<PostChosenListResult> doBackgroundCall() throws RetrofitError {
                // title is passed through as given; what a null or empty title means is decided by
                // the map builder and the server.
                Map<String, String> map = NetRqtFieldMapUtil.getPostChosenListMap(pageId,
                        pageSize, postChosenTypeId, title);
                return mPlatformServer.getPostChosenList(map);
            }

            @Override
            public void onSuccess(CommonResult<PostChosenListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getCommonConfig(final Ret2S1pF0pListener<DiscussCommonConfigResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<DiscussCommonConfigResult>>() {
            @Override
            public CommonResult<DiscussCommonConfigResult> doBackgroundCall() throws RetrofitError{
                // Parameterless request like getHotList; only the base map is sent.
                Map<String, String> map = NetRqtFieldMapUtil.getEmptyDataMap();
                return mPlatformServer.getCommonConfig(map);
            }

            @Override
            public void onSuccess(CommonResult<DiscussCommonConfigResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getAwardCategory(final int postId , final Ret2S1pF0pListener<AwardCategoryResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardCategoryResult>>() {
            @Override
            public CommonResult<AwardCategoryResult> doBackgroundCall() throws RetrofitError{
                Map<String, String> map = NetRqtFieldMapUtil.getAwardCategoryMap(postId);
                return mPlatformServer.getAwardCategory(map);
            }

            @Override
            public void onSuccess(CommonResult<AwardCategoryResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getAwardUserList(final int pageId , final int pageSize, final long prizeId ,final Ret2S1pF0pListener<AwardUserListResult>
                                              ret2S1pF0pListener){
        mExecutor.execute(new NetworkCallRunnable<CommonResult<AwardUserListResult>>() {
            @Override
            public CommonResult<AwardUserListResult> doBackgroundCall() throws RetrofitError {
                // prizeId is a long while pageId and pageSize are ints; the map builder receives
                // all three as given.
                Map<String, String> map = NetRqtFieldMapUtil.getAwardUserListMap(pageId , pageSize , prizeId);
                return mPlatformServer.getAwardUserList(map);
            }

            @Override
            public void onSuccess(CommonResult<AwardUserListResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onFailed();
                    }
                }else {
                    if (ret2S1pF0pListener != null){
                        ret2S1pF0pListener.onSuccess(result.getResult());
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                if (ret2S1pF0pListener!=null){
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    public void getHotWords(Ret2S1pF0pListener<HotWordsResult> listener) {
        // Request building and result handling live in GetHotWordsRunnable.
        mExecutor.execute(new GetHotWordsRunnable(listener));
    }

    public void reportUser(String uid, int reason, String cont, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // The three report methods share RepostRunnable and are told apart only by constructor
        // overload: (String, int, String) for a user, (String, int, int, String) for a post, (int,
        // int, int, int) for a comment. Changing a parameter type here can silently switch to a
        // different report kind.
        mExecutor.execute(new RepostRunnable(uid, reason, cont, listener));
    }

    public void reportPost(String uid, int pid, int reason, String cont, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // Differs from reportUser only by the extra int pid, which picks the post overload of
        // RepostRunnable.
        mExecutor.execute(new RepostRunnable(uid, pid, reason, cont, listener));
    }

    public void reportComment(int commentId, int pid, int reason, int type, Ret2S1pF0pListener<StatusNetRqtResult> listener) {
        // All-int arguments select the comment overload; type is passed straight through with no
        // range check here.
        mExecutor.execute(new RepostRunnable(commentId, pid, reason, type, listener));
    }

    public void getFeedbackRecord(final int pgId, final int pgSize, Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // The leading code selects the feedback operation inside FeedbackRunnable: 4 fetches the
        // paged history, 1 fetches feedback info and 2 submits new feedback. The codes must stay
        // distinct.
        mExecutor.execute(new FeedbackRunnable(4, pgId, pgSize, listener));
    }

    public void getFeedbackInfo(Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // No payload is needed for fetching info, so null is passed where feedback uses its
        // FeedbackInfoBean.
        mExecutor.execute(new FeedbackRunnable(1, null, listener));
    }

    public void feedback(FeedbackInfoBean fbi, Ret2S1pF0pListener<FeedbackNetRqtResult> listener) {
        // fbi is handed to FeedbackRunnable unchecked; whether a null bean is accepted is decided
        // there.
        mExecutor.execute(new FeedbackRunnable(2, fbi, listener));
    }


}
