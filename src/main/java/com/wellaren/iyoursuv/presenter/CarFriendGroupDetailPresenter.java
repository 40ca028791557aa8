/*
 * Sends requests through two service fields and reports each outcome to the attached view,
 * checking isViewAttached before every view call. The services are public fields that the members
 * injector sets after the constructor returns, so no method here may run before injection.
 * Question loading shares state across calls: listRequest carries the filters set by
 * applyAwardFilter, and pageId, nextScore and currentScore form a cursor that only the newest
 * load, tracked by requestSeq, may advance. The view history is kept apart, as a JSON array in the
 * user preferences.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.request.QAListRequest;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.QAListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarFriendGroupDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for a car-friend group page: loads group detail, posts and paged questions, and
 * records a local view history. Without a network the group detail is dropped without a view
 * update; posts and questions hand the view a null list, as a failed request does.
 */
public class CarFriendGroupDetailPresenter
        extends MvpBasePresenter<CarFriendGroupDetailView> {

    /**
     * Null until the members injector runs; the constructor never sets it.
     */
    public QANetService qaNetService;
    public PlatformNetService platformNetService;

    /**
     * Read once in the constructor; only saveViewHistory uses it.
     */
    public PreferencesManager preferences;
    public Context context;

    /**
     * One request object reused by every question load: applyAwardFilter writes its filter fields
     * and loadQuestions overwrites page, score and category just before each call, so a filter
     * change applies from the next load on.
     */
    public QAListRequest listRequest = new QAListRequest();
    /**
     * Page number sent with the next question load; starts at 1, goes back to 1 on refresh and
     * rises by one per accepted response.
     */
    public int pageId = 1;
    /**
     * Score cursor sent with the next question load; refresh restores "-1", and each accepted
     * response replaces it with the score of its last item.
     */
    public String nextScore = "-1";
    /**
     * Score sent with the latest load, handed to showQAList with both results and null lists.
     */
    public String currentScore = "-1";
    /**
     * Counts question loads; a response moves the cursor only if its captured number still equals
     * this, so an older response arriving late cannot overwrite paging set by a newer one.
     */
    private int requestSeq;

    public CarFriendGroupDetailPresenter(Context context) {
        this.context = context;
        // The services are not set yet at this point; only the context and preferences are.
        this.preferences = PreferencesImpl.getInstance().getUserPreference();
    }

    /**
     *
     * @param showLoading 是否需要菊花阻塞
     */
    public void loadGroupDetail(int cfgroupId, boolean showLoading) {
        // Checked before any dialog is shown, so an offline call leaves nothing to hide.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        if (showLoading && isViewAttached()) {
            getView().showLoadingDialog();
        }

        // Both callbacks hide the dialog, even when showLoading was false, and a failure shows
        // nothing else.
        platformNetService.getCfgroupDetail(cfgroupId)
                .subscribe(new ResponseSubscriber<CfGroupDetailResult>() {
                    @Override
                    public void onNext(CfGroupDetailResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();

                            getView().showGroupDetail(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    public void loadPostList(int cfgroupId, final int type, String sort) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // A null list ends the footer and keeps the cursor, so the page is asked for again.
            if (isViewAttached()) {
                getView().showPostList(null, type);
            }
            return;
        }

        // Only cfgroupId, type and sort vary between calls; the other arguments are the same fixed
        // values every time.
        platformNetService.getPostListV2(0L, cfgroupId, 0,
                        1, type, sort)
                .subscribe(new ResponseSubscriber<PostListResult>() {

                    @Override
                    public void onFailed(Throwable e) {
                        // A null list ends the footer and keeps the cursor, so the page is asked
                        // for again.
                        if (isViewAttached()) {
                            getView().showPostList(null, type);
                        }
                    }

                    @Override
                    public void onNext(PostListResult result) {
                        if (isViewAttached()) {
                            // The type argument is passed back with every outcome, so the view
                            // receives the same type it asked with.
                            getView().showPostList(result, type);
                        }
                    }

                });
    }

    /**
     * Nothing reaches the view on success or failure, and unlike the loads there is no network
     * check first.
     */
    public void followGroup(int cfgroupId, int follow) {
        platformNetService.followCfgroup(cfgroupId, follow)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult emptyResult) {

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * Keeps up to ten group ids, newest first, and only for a logged-in user. Example: stored
     * [5,3] and groupId 7 give [7,5,3]; ids are not de-duplicated, so viewing 5 next gives
     * [5,7,5,3].
     */
    public void saveViewHistory(Integer groupId) {
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }

        try {
            // The "[]" default lets the first save start from an empty list.
            String result  = preferences.getString("car_friend_group_detail_history",
                    "[]");
            Integer[] historySarr = JsonUtil.jsonToObject(result, Integer[].class);
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and add
            // would throw.
            List<Integer> historyList = new ArrayList<>(Arrays.asList(historySarr));

            historyList.add(0, groupId);
            // Drops entries from index 10 on: with ten stored, the new id pushes the oldest out,
            // and a longer stored list is also cut to ten.
            while (historyList.size() > 10) {
                historyList.remove(10);
            }

            preferences.putString("car_friend_group_detail_history",
                    JsonUtil.objectToJson(historyList));
        } catch (Exception e) {
            // Any failure, such as a stored value that is not an integer array, is printed and the
            // new id is not saved.
            e.printStackTrace();
        }

    }

    /**
     * Success is silent; only a failure reaches the view, as a toast with the message from
     * IYourSuvUtil.getErrorMessage.
     */
    public void likePost(final long postId) {
        platformNetService.likePost(postId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {

                    }
                });
    }

    /**
     * Null clears both filters, 1 sets isAward to "1", and any other value sets answerCount to
     * "0"; at most one of the two is set at a time, and type is set to 1 in every case. Only
     * listRequest changes, so the filter shows from the next loadQuestions.
     */
    public void applyAwardFilter(Integer isAward) {
        if (isAward == null) {
            listRequest.setIsAward(null);
            listRequest.setAnswerCount(null);
        } else if (isAward == 1) {
            // 只看悬赏
            listRequest.setIsAward(String.valueOf(1));
            listRequest.setAnswerCount(null);
        } else {
            // 只看未解决
            listRequest.setIsAward(null);
            listRequest.setAnswerCount(String.valueOf(0));
        }
        listRequest.setType(1);
    }

    /**
     * isRefresh restarts paging from page 1 and score "-1"; id becomes the request's category id.
     */
    public void loadQuestions(boolean isRefresh, int id) {
        if (!NetworkUtil.isNetworkAvailable(this.context)) {
            // A null list ends the footer and keeps the cursor, so the page is asked for again.
            if (isViewAttached()) {
                getView().showQAList(null, currentScore);
            }
            return;
        }

        // Must run before currentScore is captured, so a refresh sends the reset cursor.
        if (isRefresh) {
            nextScore = "-1";
            currentScore = "-1";
            pageId = 1;
        }

        // Captured before the request because nextScore advances once the response arrives.
        currentScore = nextScore;
        // Per-load values shared between the io-thread map and the main-thread subscriber; arrays
        // are used because anonymous classes can only capture effectively final locals.
        final int seq = ++requestSeq;
        final String[] lastScore = new String[1];
        final boolean[] advanced = new boolean[1];
        // Written just before the call because listRequest is shared by all loads.
        listRequest.setPageId(pageId);
        listRequest.setScore(nextScore);
        listRequest.setCfgroupCategoryId(id);

        // Filtering runs off the main thread; pageId and nextScore are advanced on the main thread
        // and only for the latest load.
        Observable<QAListResult> qaListObserver = qaNetService.getQAList(listRequest)
                .subscribeOn(Schedulers.io())
                .map(new Func1<QAListResult, QAListResult>() {
                    // Runs on the io scheduler, so it writes only the per-load arrays and leaves
                    // the presenter's cursor fields to onNext.
                    @Override
                    public QAListResult call(QAListResult listResult) {
                        return filterVisibleQuestions(listResult);
                    }

                    // Keeps non-null items that may be shown, plus self-only items whose author is
                    // the current user. Example: A displayable, B self-only by another user, C
                    // self-only by this user gives [A, C]. A null or empty result is returned as
                    // is and leaves advanced false, so the cursor does not move.
                    private QAListResult filterVisibleQuestions(QAListResult listResult){
                        if (listResult == null || IYourSuvUtil.isListEmpty(listResult.getList()) ) {
                            return listResult;
                        }

                        String uid = ObroNoContext.getInstance().getUid();
                        int _list_size = listResult.getList().size();
                        List<QADetailBean> _list = new ArrayList<>();

                        for (int i = 0; i < _list_size; i++) {
                            QADetailBean _p = listResult.getList().get(i);
                            if (_p != null) {
                                // The cursor comes from the last raw item before filtering, so a
                                // hidden last item still moves paging on, while a null last item
                                // leaves advanced false and the same page is asked for again.
                                if (i+1 == _list_size) {
                                    // 抽取pageId, score
                                    advanced[0] = true;
                                    lastScore[0] = _p.getScore();
                                }

                                if (_p.isDisplayOK()) {
                                    // 可直接显示
                                    _list.add(_p);
                                } else {
                                    // 仅仅自己可见
                                    String post_uid = _p.getUser() == null ? null : _p.getUser().getUid();
                                    // Without a uid, no self-only item is kept.
                                    if (_p.isDisplayOnlySelfSee() && uid != null && uid.equals(post_uid)){
                                        _list.add(_p);
                                    }
                                }
                            }
                        }

                        // The result object is changed in place, its list replaced by the kept
                        // items.
                        listResult.setList(_list);
                        return listResult;
                    }
                });

        // Observed on the main thread, so the cursor fields and the view are updated there.
        qaListObserver.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<QAListResult>() {

                    @Override
                    public void onNext(QAListResult result) {
                        // Example: a latest response whose last item has score X moves pageId from
                        // 1 to 2 and nextScore from "-1" to X; a stale response, or one whose last
                        // item is null, leaves both as they were.
                        if (seq == requestSeq && advanced[0]) {
                            pageId++;
                            nextScore = lastScore[0];
                        }
                        if (isViewAttached()) {
                            getView().showQAList(result, currentScore);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A null list ends the footer and keeps the cursor, so the page is asked
                        // for again.
                        if (isViewAttached()) {
                            getView().showQAList(null, currentScore);
                        }
                    }
                });

    }

}
