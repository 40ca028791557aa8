/*
 * Loads and shows the data of a user's detail screen: profile, posts, articles, liked, collected
 * and published items, drafts, related topics, a WeChat group and Q&A entries. It also sends
 * follow, like and draft-delete actions. Most methods check for a network first, then subscribe to
 * one of four injected services, and each callback hands its result, or null on failure, to the
 * attached EditorDetailView. The like, collect, publish and draft lists page through one shared
 * scoreCursor; "-1" asks for the first page, and each page that arrives moves the cursor to its
 * last item's score. The Q&A list keeps its own qaScoreCursor, which moves while its results are
 * filtered. The services stay null until the members injector fills them, so they must be injected
 * before any load runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.model.bean.UserPublishBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.request.PostDetailRequest;
import com.wellaren.iyoursuv.network.request.QAListRequest;
import com.wellaren.iyoursuv.network.request.TargetUidRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.DataCenterNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditorDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EditorDetailPresenter extends MvpBasePresenter<EditorDetailView> {

    public Context context;
    /**
     * Paging position shared by loadUserLikeList, loadUserCollectList, loadUserPublishList and
     * loadDraftList, and overwritten by loadQAList; "-1" means the first page. Because one value
     * serves several lists, moving to another list needs a load with clear set to true, or
     * resetScoreCursor, so it does not carry on from the previous list's position.
     */
    public String scoreCursor = "-1";
    /**
     * Paging position of the Q&A list, "-1" for the first page; filterQAList sets it on the io
     * thread to the score of the last raw entry of each page.
     */
    public String qaScoreCursor = "-1";
    /**
     * Set to true when a request in followUser succeeds while the view is attached; read through
     * isFollowed.
     */
    public boolean followed;

    public PlatformNetService platformNetService;
    public QANetService qaNetService;
    public DataCenterNetService dataCenterNetService;
    public AccountNetService accountNetService;

    /**
     * Shared request body for the like, collect and publish lists. Its uid and originType come
     * from setTargetUid and setOriginType, which must be called before those loads. Its score is
     * rewritten before each request.
     */
    public TargetUidRequest targetUidRequest = new TargetUidRequest();
    /**
     * Request for the user's Q&A list; setQaListUid fills its uid, and loadQAList sets its score
     * before each request.
     */
    public QAListRequest qaListRequest = new QAListRequest();
    /**
     * Reused for every related-topics request, with only its uid replaced, so it keeps the uid of
     * the last call.
     */
    public BaseRequest relationRequest = new BaseRequest();
    /**
     * Reused for each post detail load; loadPostDetail sets its id and city id every time.
     */
    public PostDetailRequest postDetailRequest = new PostDetailRequest();


    public EditorDetailPresenter(
            Context context) {
        // Only the context is set here; the four services are assigned afterwards by the members
        // injector.
        this.context = context;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setQaListUid(String uid) {
        this.qaListRequest.setUid(uid);
    }

    /**
     * 将scoreCursor重新初始化
     */
    public void resetScoreCursor() {
        this.scoreCursor = "-1";
    }

    public void loadUserInfo(String uid) {
        // Without a network no request is made; the view gets a null user and the shared network
        // exception instead.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showUserInfo((OtherUserInfoBean)null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        accountNetService.getSomeUserInfo(uid).subscribe(new ResponseSubscriber<OtherUserInfoBean>(context){
            @Override
            public void onNext(OtherUserInfoBean  result) {
                // Each callback checks isViewAttached because the response can arrive after the
                // view has been detached, and then getView has nothing to call.
                if (isViewAttached()) {
                    getView().showUserInfo(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // On failure the view gets null, the same value as in the offline case, so a
                    // missing user reaches it one way.
                    getView().showUserInfo((OtherUserInfoBean)null);
                }
            }
        });
    }

    /**
     * Pages through a user's posts with a cursor the caller keeps, not with scoreCursor, and "-1"
     * marks the first page.
     */
    public void loadUserPostList(String uid, final String cursor) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showPosts((PostListResult) null);
            }
            return;
        }
        // Only the first page switches the view to its content state before the request; later
        // pages leave the view as it is.
        if ("-1".equals(cursor)) {
            if (isViewAttached()) {
                getView().showStateContent();
            }
        }

        accountNetService.getSomeUserPostList(uid, cursor).subscribe(new ResponseSubscriber<PostListResult>(context) {
            @Override
            public void onNext(PostListResult result) {
                if (isViewAttached()) {
                    getView().showPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showPosts((PostListResult) null);
                }
            }
        });
    }

    /**
     * 加载点赞列表
     */
    public void loadUserLikeList(boolean clear) {
        // Loads one page of the items the target user liked, using targetUidRequest. Offline, the
        // view gets null with the current cursor and the network exception, and the cursor does
        // not move.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showUserFavorites(null, scoreCursor);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // With clear set, paging restarts at "-1" and a loading dialog is shown. Without it, the
        // request continues from the cursor left by the previous page.
        if (clear) {
            scoreCursor = "-1";
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        // The cursor is copied into the shared request just before sending, so the request carries
        // the page position as it stands at this moment.
        targetUidRequest.setScore(scoreCursor);
        dataCenterNetService.getUseLikeList(targetUidRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<UserPublishBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            ((EditorDetailView) getView()).showUserFavorites(null, scoreCursor);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<UserPublishBean> result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            ((EditorDetailView) getView()).showUserFavorites(result, scoreCursor);

                            // The view was shown the cursor this page was requested with, because
                            // the cursor moves only after the show call. Example: a first page
                            // sent with "-1" whose last item scores "870" reaches the view with
                            // "-1", and then scoreCursor becomes "870" for the next call. A null
                            // or empty page, or a null last item, leaves the cursor unchanged, so
                            // the same page would be requested again.
                            if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                                UserPublishBean termBean = result.getList().get(result.getList().size() - 1);
                                if (termBean != null) {
                                    scoreCursor = termBean.getScore();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载收藏列表
     */
    public void loadUserCollectList(boolean clear) {
        // Same paging as loadUserLikeList, for the collected list, with results and the cursor
        // sent to showUserComments.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showUserComments(null, scoreCursor);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (clear) {
            scoreCursor = "-1";
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        targetUidRequest.setScore(scoreCursor);
        dataCenterNetService.getUserCollectList(targetUidRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<UserPublishBean>>() {

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showUserComments(null, scoreCursor);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<UserPublishBean> result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showUserComments(result, scoreCursor);

                            if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                                UserPublishBean termBean = result.getList().get(result.getList().size() - 1);
                                if (termBean != null) {
                                    scoreCursor = termBean.getScore();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 加载发布列表
     */
    public void loadUserPublishList(boolean clear) {
        // Same paging as loadUserLikeList, for the published list, with results and the cursor
        // sent to showUserPublishes.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                ((EditorDetailView) getView()).showUserPublishes(null, scoreCursor);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (clear) {
            scoreCursor = "-1";
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }
        targetUidRequest.setScore(scoreCursor);
        dataCenterNetService.getUserPublishList(targetUidRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<UserPublishBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            ((EditorDetailView) getView()).showUserPublishes(null, scoreCursor);
                        }

                    }

                    @Override
                    public void onNext(CommonListResult<UserPublishBean> result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            ((EditorDetailView) getView()).showUserPublishes(result, scoreCursor);

                            // The cursor advances only while the view is attached; a detached view
                            // leaves it where it was.
                            if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                                UserPublishBean termBean = result.getList().get(result.getList().size() - 1);
                                if (termBean != null) {
                                    scoreCursor = termBean.getScore();
                                }
                            }
                        }
                    }
                });
    }

    public void loadWXGroupInfo(Long groupId){
        // Offline the view gets a null group and no network exception, unlike the list loads.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showFriendGroup(null);
            }
            return;
        }
        accountNetService.getWXGroupInfoById(groupId)
                .subscribe(new ResponseSubscriber<WXCarFriendGroupBean>() {
                    @Override
                    public void onNext(WXCarFriendGroupBean t) {
                        if (isViewAttached()) {
                            getView().showFriendGroup(t);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showFriendGroup(null);
                        }
                    }
                });
    }

    /**
     * 请求相关话题
     */
    public void loadRelationPostThemes(String uid) {
        // Offline or on failure the view gets null topics.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showRelatedTopics(null);
            }
            return;
        }
        relationRequest.setUid(uid);
        platformNetService.getUserRelationPostThemeList(relationRequest)
                .subscribe(new ResponseSubscriber<List<EditorDetailRelationPostThemeBean>>() {
                    @Override
                    public void onNext(List<EditorDetailRelationPostThemeBean> t) {
                        if (isViewAttached()) {
                            getView().showRelatedTopics(t);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showRelatedTopics(null);
                        }
                    }
                });
    }

    /**
     * 加载草稿列表
     */
    public void loadDraftList(boolean clear) {
        // Drafts page through the same scoreCursor as the like, collect and publish lists, but the
        // cursor goes straight to the service instead of through targetUidRequest. Offline, the
        // view gets no list, a total of 0 and the current cursor.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPostList(null,0,scoreCursor);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (clear) {
            scoreCursor = "-1";
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }
        platformNetService.getDraftList(scoreCursor)
                .subscribe(new ResponseSubscriber<PostListResult>() {
                    @Override
                    public void onNext(PostListResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();

                            // A null result is shown as no list with total 0, and the cursor stays
                            // where it was.
                            if (result == null) {
                                getView().showPostList(null, 0, scoreCursor);
                                return;
                            }
                            // The page goes to the view with the result's total size, and then the
                            // cursor advances to the last draft's score, as in the other lists.
                            getView().showPostList(result.getList(), result.getTotalSize(), scoreCursor);
                            if (IYourSuvUtil.isListNotEmpty(result.getList())) {
                                PostBean termBean = result.getList().get(result.getList().size() - 1);
                                if (termBean != null) {
                                    scoreCursor = termBean.getScore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showPostList(null, 0, scoreCursor);
                        }
                    }
                });
    }

    /**
     * Fetches one draft by id behind a loading dialog and passes it to showPostFavorite. On
     * failure the dialog closes and the error message from IYourSuvUtil is shown.
     */
    public void loadDraftDetail(long postId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.getDraftDetail(postId)
                .subscribe(new ResponseSubscriber<PostBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(PostBean postBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showPostFavorite(postBean);
                        }
                    }
                });
    }

    public void loadPostDetail(final long postId,final int auditStatus) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // Offline, only a toast with the network error string is shown, and no loading
                // dialog is opened.
                getView().showToast(context.getResources().getString(R.string.network_error));
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        postDetailRequest.setId(postId);
        // The city id comes from the current city, or from the default one when none is known.
        postDetailRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        // One subscriber serves both endpoints, so either result reaches showPostDetail the same
        // way.
        ResponseSubscriber<PostBean> responseSubscriber = new ResponseSubscriber<PostBean>() {
            @Override
            public void onNext(PostBean  result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showPostDetail(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // This callback tests getView() for null instead of calling isViewAttached; either
                // way a detached view is skipped.
                if (getView() != null) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        };

        // 审核状态 1、2 走审核详情接口
        if (auditStatus == 1 || auditStatus == 2) {
            platformNetService.getPostAuditDetail(postDetailRequest)
                    .subscribe(responseSubscriber);
        }else {
            // Any audit status other than 1 or 2, including 0 or negative values, goes to the V3
            // detail endpoint.
            platformNetService.getPostV3Detail(postDetailRequest)
                    .subscribe(responseSubscriber);
        }
    }

    /**
     * Requests the first draft page with "-1" only to read its total size, and reports that count
     * through onDeleteSuccess, or 0 when the result is null. It neither checks the network nor
     * touches scoreCursor, and the view hears nothing on failure.
     */
    public void loadDraftCount() {
        platformNetService.getDraftList("-1")
                .subscribe(new ResponseSubscriber<PostListResult>() {
                    @Override
                    public void onNext(PostListResult result) {
                        if (isViewAttached()) {
                            getView().onDeleteSuccess(result != null ? result.getTotalSize() : 0L);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        //do nothing
                    }
                });
    }

    /**
     * Deletes the drafts with the given ids in one request. On success the view is handed back the
     * fansCount the caller passed, unchanged; on failure it gets the error message. The draft list
     * and count are not reloaded here.
     */
    public void deleteDraft(List<Long> ids, final int fansCount) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.deleteDraft(ids)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(EmptyResult postBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().setFansCount(fansCount);
                        }
                    }
                });
    }

    /**
     * 加载Q&A数据
     */
    public void loadQAList(final boolean clear) {
        // Offline the view gets null with the current Q&A cursor and the network exception.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                ((EditorDetailView) getView()).showQaMine(null, qaScoreCursor);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // With clear set, paging restarts at "-1" and the content state is shown, without a
        // loading dialog.
        if (clear) {
            qaScoreCursor = "-1";
            if (isViewAttached()) {
                getView().showStateContent();
            }
        }

        // scoreCursor takes the Q&A cursor so the callbacks hand the view the position this page
        // was requested with, while filterQAList moves qaScoreCursor on. This also replaces the
        // position the other lists page with.
        scoreCursor = qaScoreCursor;
        qaListRequest.setScore(scoreCursor);
        // The request and filterQAList run on the io scheduler; observeOn moves delivery back to
        // the main thread before the subscriber touches the view.
        qaNetService.getQAListOfUser(qaListRequest)
                .subscribeOn(Schedulers.io()).map(new Func1<CommonListResult<QADetailOfMineBean>,
                CommonListResult<QADetailOfMineBean> >() {
            @Override
            public CommonListResult<QADetailOfMineBean> call(CommonListResult<QADetailOfMineBean> result) {
                return filterQAList(result);
            }
        }).observeOn(AndroidSchedulers.mainThread())//恢复主线程

                .subscribe(new ResponseSubscriber<CommonListResult<QADetailOfMineBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            ((EditorDetailView) getView()).showQaMine(null, scoreCursor);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<QADetailOfMineBean> result) {
                        if (isViewAttached()) {
                            ((EditorDetailView) getView()).showQaMine(result, scoreCursor);
                        }
                    }
                });
    }

    /**
     * 过滤数据
     */
    private CommonListResult<QADetailOfMineBean> filterQAList(CommonListResult<QADetailOfMineBean> result) {
        // Keeps only the entries the current user may see and puts them back into the same result,
        // in their original order. A null result or an empty list is returned untouched. Type 1
        // entries are judged by their question and type 2 entries by their answer; null entries
        // and any other type are dropped. An entry that is not displayOK stays only when it is
        // visible to its author alone and the logged-in uid equals that author's uid; with no
        // logged-in uid such entries are dropped.
        if (result != null && !IYourSuvUtil.isListEmpty(result.getList())) {
            // 当前登录用户
            String loginUid = ObroNoContext.getInstance().getUid();
            int length = result.getList().size();
            List<QADetailOfMineBean> newList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                QADetailOfMineBean bean = result.getList().get(i);
                if (bean == null) {
                    continue;
                }
                // termUid stays null when the entry has no user, so the equals check fails and a
                // hidden entry without an author is dropped.
                String termUid = null;
                // The cursor is taken from the last raw entry before any filtering, so it moves
                // past hidden entries too. Example: five entries with the fifth hidden give a
                // shown list of four and a cursor at the fifth entry's score, so the next page
                // starts after it. A null last entry leaves the cursor as it was, because the null
                // check skips this step.
                if (i + 1 == length) {//与展示没有关系，只是把最后一条数据的分数记在外面而已
                    qaScoreCursor = bean.getScore();
                }

                if (bean.getType() == 1) {
                    QAQuestionBean question = bean.getQuestion();
                    if (question.isDisplayOK()) {//可以正常展示
                        //当正常状态就没必要继续判断了
                        newList.add(bean);
                    }else{
                        if (question.getUser() != null) {
                            termUid = question.getUser().getUid();
                        }
                        // 隐藏，提问者可见
                        if (question.isDisplayOnlySelfSee() && loginUid != null && loginUid.equals(termUid)) {
                            newList.add(bean);
                        }
                    }
                } else if (bean.getType() == 2) {
                    QAAnswerBean answer = bean.getAnswer();
                    if (answer.isDisplayOK()) {//可以正常展示
                        newList.add(bean);
                    }else{
                        if (answer.getUser() != null) {
                            termUid = answer.getUser().getUid();
                        }
                        // 隐藏，回答者可见
                        if (answer.isDisplayOnlySelfSee() && loginUid != null && loginUid.equals(termUid)) {
                            newList.add(bean);
                        }
                    }
                }
            }
            // Only the list is replaced; the result's other fields stay as received.
            result.setList(newList);
        }
        return result;
    }


    /**
     * 关注或者取消
     */
    public void followUser(final boolean isFollowed, String targetUid) {
        // A currently followed user is unfollowed, otherwise followed. A failure, or a result that
        // is null or not successful, reports the passed-in state with false, and success reports
        // it with true. Every call to setFollowStates gets the isFollowed value passed in, not the
        // new state.
        if (isFollowed) {
            accountNetService.cancelFollow(targetUid)
                    .subscribe(new ResponseSubscriber<CommonResult>() {
                        @Override
                        public void onFailed(Throwable e) {
                            if (isViewAttached()) {
                                getView().setFollowStates(isFollowed,false);
                            }
                        }

                        @Override
                        public void onNext(CommonResult result) {
                            if (result == null || !result.isSuccessful()) {
                                if (isViewAttached()) {
                                    getView().setFollowStates(isFollowed,false);
                                }
                                return;
                            }
                                // 取消加粉
                                if (isViewAttached()) {
                                    getView().setFollowStates(isFollowed, true);
                                    followed = true;
                                }
                        }
                    });
        } else {
            accountNetService.follow(targetUid)
                    .subscribe(new ResponseSubscriber<CommonResult>() {
                        @Override
                        public void onFailed(Throwable e) {
                            if (isViewAttached()) {
                                getView().setFollowStates(isFollowed,false);
                            }
                        }

                        @Override
                        public void onNext(CommonResult result) {
                            if (result == null || !result.isSuccessful()) {
                                if (isViewAttached()) {
                                    getView().setFollowStates(isFollowed,false);
                                }
                                return;
                            }
                            // 加粉
                            if (isViewAttached()) {
                                getView().setFollowStates(isFollowed, true);
                                followed = true;
                            }

                        }
                    });
        }
    }

    /**
     * 点赞帖子，失败时恢复点赞状态
     */
    public void likePost(@NonNull final PostBean postBean) {
        platformNetService.likePost(postBean.getId())
        .subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                // Only the failure path touches the view: after the error toast, this post is
                // shown as not liked. Success leaves the view unchanged.
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showPostLikeState(false,postBean);
                }
            }
            @Override
            public void onNext(EmptyResult result) {

            }
        });
    }

    public void setOriginType(Integer originType) {
        // Sets the origin type sent with the like, collect and publish list requests.
        targetUidRequest.setOriginType(originType);
    }

    public void setTargetUid(String targetUid) {
        // Sets the uid whose like, collect and publish lists are requested.
        targetUidRequest.setUid(targetUid);
    }

    /**
     * The author's articles, paged by the cursor the caller passes in, as loadUserPostList does for
     * posts. Without network or on failure the view gets a null page.
     */
    public void getSomeUserArticleList(String uid, final String cursor) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // Unlike the list loads that pass the shared network exception, this offline path
                // shows the network toast.
                getView().showNetworkErrorToast();
                getView().resultGetSomeUserArticleList(null);
            }
            return;
        }

        accountNetService.getSomeUserArticleList(uid, cursor).subscribe(new ResponseSubscriber<com.wellaren.iyoursuv.network.result.NewsListResult>(context) {
            @Override
            public void onNext(com.wellaren.iyoursuv.network.result.NewsListResult result) {
                if (isViewAttached()) {
                    getView().resultGetSomeUserArticleList(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().resultGetSomeUserArticleList(null);
                }
            }
        });
    }
}
