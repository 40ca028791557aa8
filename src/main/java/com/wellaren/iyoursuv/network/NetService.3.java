package com.wellaren.iyoursuv.network;

import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.network.result.SubscribeStatusResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class NetService {

    private Service mApiServer;
    private Service mSubscribeServer;

    private final BackgroundExecutor mExecutor;


    /**
     * Subscription calls go to mSubscribeServer, while the news calls below go to mApiServer. Keep
     * new endpoints on the server that actually hosts them. Here the listener is notified of
     * failure without any detail.
     */
    public void deleteSubscribe(final String uid, final int carId,
                                final Ret2S1pF0pListener<EmptyResult> listener) {
        // Each call is queued on the shared executor. doBackgroundCall runs off the caller's
        // thread and its return value is handed to onSuccess. A thrown RetrofitError goes to
        // onError instead, so onSuccess can still receive a null or unsuccessful result and must
        // check both.
        mExecutor.execute(new NetworkCallRunnable<CommonResult<EmptyResult>>() {
            @Override
            public CommonResult<EmptyResult> doBackgroundCall() throws RetrofitError {
                // The field map is built inside the background call, not in the caller, so any
                // work done by the map builder stays off the calling thread.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.deleteSubscribeMap(
                        uid, carId);
                return mSubscribeServer.deleteSubscribe(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<EmptyResult> result) {
                // A non-null result is not enough: the server can answer with an unsuccessful
                // status, and that case is treated exactly like a missing body.
                if (null != result && result.isSuccessful()) {
                    // Listeners are optional. A null listener makes the request run with its
                    // outcome ignored, and this null check is repeated on every branch.
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // A failure listener with no parameters, so rejection by the server and a
                        // null body look the same to the caller.
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Network errors reach the same parameterless failure callback, so the caller
                    // cannot distinguish them from server rejection.
                    listener.onFailed();
                }
            }
        });
    }

    public void getSubscribeStatus(final String uid, final int carId,
                                   final Ret2S1pF1pListener<SubscribeStatusResult,
                                           String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribeStatusResult>>() {
            @Override
            public CommonResult<SubscribeStatusResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getSubscribeStatusMap(uid,
                        carId);
                return mSubscribeServer.getSubscribeStatus(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribeStatusResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // Unlike the news calls, no fallback text is used here. The failure
                        // message is null when the response body itself is null, and it may also
                        // be null when the server omits it. Listeners must accept a null message.
                        listener.onFailed(result != null ? result.getMsg() : null);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // This passes the raw RetrofitError message, which may be null or technical.
                    // The news calls pass a fixed string instead.
                    listener.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Paged history request. page and pageSize are passed to the map builder unchanged, with no
     * range check in this method.
     */
    public void getSubscribeHistory(final String uid, final int page,
                                    final int pageSize,
                                    final Ret2S1pF0pListener<SubscribePushHistoryResult> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<SubscribePushHistoryResult>>() {
            @Override
            public CommonResult<SubscribePushHistoryResult> doBackgroundCall()
                    throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getSubscribeHistoryMap(uid,
                        page, pageSize);
                return mSubscribeServer.getSubscribeHistory(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<SubscribePushHistoryResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    if (listener != null) {
                        // Failure carries no message here, unlike the status call above.
                        listener.onFailed();
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * No request parameters are needed, but an empty field map is still built, so the request goes
     * through the same map builder path as the other calls.
     */
    public void getNewsTagList(final Ret2S1pF1pListener<List<NewsTagBean>, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<List<NewsTagBean>>>() {
            @Override
            public CommonResult<List<NewsTagBean>> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getEmptyDataMap();
                return mApiServer.getNewsTagList(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<List<NewsTagBean>> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    // Fallback used only when the response body is null. When the body is present
                    // but marked unsuccessful, the server's own message replaces it even if that
                    // message is null, so the listener can still receive null. The same rule holds
                    // for every news call below.
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    // Every network or conversion failure is reported as this single fixed text,
                    // so listeners cannot tell a timeout from a parse error. The same text is used
                    // by every news call below.
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * tagId and pageId are forwarded as given. Paging starts wherever the server expects, and this
     * method adds no offset.
     */
    public void getNewsListByTag(final int tagId, final int pageId,
                                 final Ret2S1pF1pListener<NewsListResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsListResult>>() {
            @Override
            public CommonResult<NewsListResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsListMap(tagId,
                        pageId);
                return mApiServer.getNewsListByTag(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsListResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * All three ids are forwarded unchanged. The result type is the same one used by the collect
     * list.
     */
    public void getNewsTopicMore(final int articleId, final int tagId, final int pageId,
                                 final Ret2S1pF1pListener<NewsCollectResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCollectResult>>() {
            @Override
            public CommonResult<NewsCollectResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsTopicMoreMap(
                        articleId, tagId, pageId);
                return mApiServer.getNewsTopicMore(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCollectResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * articleId is not validated here, so an unknown id surfaces as an unsuccessful result or a
     * null body, not as an exception.
     */
    public void getNewsDetail(final int articleId,
                              final Ret2S1pF1pListener<NewsBean, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsBean>>() {
            @Override
            public CommonResult<NewsBean> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsDetailMap(articleId);
                return mApiServer.getNewsDetail(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsBean> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * lastId and rqtHotComments are forwarded together to the map builder. How they select
     * comments is decided by the builder and the server, not here.
     */
    public void getNewsComments(final int articleId, final int lastId,
                                final boolean rqtHotComments,
                                final Ret2S1pF1pListener<NewsCommentsResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCommentsResult>>() {
            @Override
            public CommonResult<NewsCommentsResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentsMap(
                        articleId, lastId, rqtHotComments);
                return mApiServer.getNewsComments(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCommentsResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The comment text is forwarded as given, with no empty or length check in this method.
     */
    public void commentNewsArticle(final int articleId, final String commentContent,
                                   final Ret2S1pF1pListener<NewsAddCommentResult,
                                           String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsAddCommentResult>>() {
            @Override
            public CommonResult<NewsAddCommentResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCommentMap(
                        articleId, commentContent);
                return mApiServer.commentNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsAddCommentResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Replies carry both the article and the comment id and reuse the add-comment result type.
     */
    public void replyNewsComment(final int articleId, final int commentId,
                                 final String commentContent,
                                 final Ret2S1pF1pListener<NewsAddCommentResult,
                                         String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsAddCommentResult>>() {
            @Override
            public CommonResult<NewsAddCommentResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentReplyMap(
                        articleId, commentId, commentContent);
                return mApiServer.replyNewsComment(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsAddCommentResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Unlike favorNewsComment, this variant reports its outcome to the listener.
     */
    public void favorNewsArticle(final int articleId,
                                 final Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.favorNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Fire-and-forget: there is no listener parameter, and onSuccess and onError below do nothing.
     * The caller cannot learn whether the favor reached the server, so any UI change it makes must
     * be optimistic.
     */
    public void favorNewsComment(final int articleId, final int commentId) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsCommentFavorMap(
                        articleId, commentId);
                return mApiServer.favorNewsComment(fieldMap);
            }

            // Intentionally empty: the result is discarded.
            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
            }

            // Intentionally empty: errors are swallowed without notifying anyone.
            @Override
            public void onError(RetrofitError e) {
            }
        });
    }

    public void collectNewsArticle(final int articleId,
                                   final Ret2S1pF1pListener<CommonStatusOneResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                // This reuses the favor map builder, so collect, favor and the read statistic all
                // send identical fields. If the collect endpoint ever needs more fields, give it
                // its own builder rather than changing this shared one.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.collectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Single-id convenience overload of the list variant below.
     */
    public void cancelCollectNewsArticle(final int articleId,
                                         final Ret2S1pF1pListener<CommonStatusOneResult,
                                                 String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                // Wraps the single id in a one-element list so this overload and the list overload
                // below go through the same map builder and endpoint. For example, id 42 becomes
                // [42] and is sent exactly as a caller passing that list would send it.
                List<Integer> articleIdList = new ArrayList<>();
                articleIdList.add(articleId);
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(
                        articleIdList);
                return mApiServer.cancelCollectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The list is read only when the background call runs, not when this method is called. A
     * caller that changes the list after calling this method may therefore send different ids than
     * it meant to. An empty list is handed to the map builder unchanged.
     */
    public void cancelCollectNewsArticle(final List<Integer> articleIdList,
                                         final Ret2S1pF1pListener<CommonStatusOneResult,
                                                 String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCancelCollectMap(
                        articleIdList);
                return mApiServer.cancelCollectNewsArticle(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Paged collect list. pageId is forwarded unchanged.
     */
    public void getNewsArticleCollectList(final int pageId,
                                          final Ret2S1pF1pListener<NewsCollectResult, String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsCollectResult>>() {
            @Override
            public CommonResult<NewsCollectResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleCollectListMap(
                        pageId);
                return mApiServer.getNewsArticleCollectList(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsCollectResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * The search text is forwarded as given, including when it is empty or null.
     */
    public void searchNews(final String searchContent, final int pageId,
                           final Ret2S1pF1pListener<NewsSearchResult,
                                   String> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<NewsSearchResult>>() {
            @Override
            public CommonResult<NewsSearchResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsSearchMap(searchContent,
                        pageId);
                return mApiServer.searchNews(fieldMap);
            }

            @Override
            public void onSuccess(CommonResult<NewsSearchResult> result) {
                if (null != result && result.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(result.getResult());
                    }
                } else {
                    String msg = "数据异常";
                    if (result != null) {
                        msg = result.getMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                }
            }

            @Override
            public void onError(RetrofitError e) {
                if (listener != null) {
                    listener.onFailed("网络异常");
                }
            }
        });
    }

    /**
     * Fire-and-forget read count. It sends the same field map as favorNewsArticle and
     * collectNewsArticle, built from the article id only, and both callbacks are empty, so
     * success, server rejection and network errors are all dropped without a trace.
     */
    public void statisticsArticleRead(final int articleId) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CommonStatusOneResult>>() {
            @Override
            public CommonResult<CommonStatusOneResult> doBackgroundCall() throws RetrofitError {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getNewsArticleFavorMap(
                        articleId);
                return mApiServer.statisticsArticleRead(fieldMap);
            }

            // Result ignored, so a counted or rejected read looks the same.
            @Override
            public void onSuccess(CommonResult<CommonStatusOneResult> result) {
            }

            // Errors ignored, so a lost read count is never retried or reported.
            @Override
            public void onError(RetrofitError e) {
            }
        });
    }
}
