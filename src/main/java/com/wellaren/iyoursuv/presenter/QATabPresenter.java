/*
 * Drives the QA tab: it pages the question list by score, drops items the current user may not
 * see, and reports the invited-question count. loadList sends the shared request on an io thread
 * and strips undisplayable items in a map step that also advances lastScore. It then hands the
 * result to the view on the main thread, along with currentScore. The tab and sort methods only
 * change the shared request, so they take effect on the next loadList.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.network.request.QAListRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.QAListResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QATabView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class QATabPresenter extends MvpBasePresenter<QATabView> {
    public Context context;
    @Inject
    public QANetService netService;

    /**
     * Cursor sent as the score of the next page; "-1" marks the first page.
     */
    public String lastScore = "-1";
    /**
     * Snapshot of lastScore taken when a load starts; it is passed to the view instead of
     * lastScore because the filter step has already advanced lastScore by the time the reply
     * arrives.
     */
    public String currentScore = "-1";
    /**
     * 1 means latest-first and 4 means hot-first, as set by sortByLatest and sortByHot.
     */
    public int sortType = 1;

    public QAListRequest request = new QAListRequest();

    @Inject
    public QATabPresenter(Context context) {
        super();
        this.context = context;
        // Page size is fixed at 15 for every request this presenter sends.
        request.setPageSize(15);
    }
    public void loadList(final boolean clear) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showQAList((QAListResult)null, lastScore);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (clear) {
            lastScore = "-1";
        }
        // Taken before the request goes out, because the map step below may overwrite lastScore.
        currentScore = lastScore;
        request.setScore(lastScore);
        netService.getQAV2List(request)
                .subscribeOn(Schedulers.io())
                .map(new Func1<QAListResult, QAListResult>() {
                    @Override
                    public QAListResult call(QAListResult qaListResult) {
                        return filterDisplayable(qaListResult);
                    }

                    private QAListResult filterDisplayable(QAListResult qaListResult) {
                        // Null or empty results pass through untouched and leave lastScore as it
                        // was.
                        if (qaListResult == null || IYourSuvUtil.isEmpty(qaListResult.getList())) {
                            return qaListResult;
                        }
                        String myUid = ObroNoContext.getInstance().getUid();
                        int size = qaListResult.getList().size();
                        List<QADetailBean> displayOkList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            QADetailBean detailBean = qaListResult.getList().get(i);
                            if (detailBean == null) {
                                continue;
                            }
                            // The cursor comes from the last raw item, before filtering, so hidden
                            // items still advance paging. For example, 15 items whose last one is
                            // hidden still set lastScore to that item's score. If that item is
                            // null, the loop skips it and lastScore keeps its old value.
                            if (i + 1 == size) {
                                lastScore = detailBean.getScore();
                            }
                            if (detailBean.isDisplayOK()) {
                                displayOkList.add(detailBean);
                            } else {
                                // An item without a user gives a null uid, which cannot equal a
                                // non-null myUid, so an item that fails review and has no user is
                                // dropped.
                                String otherUid = (detailBean.getUser() == null) ?
                                        null : detailBean.getUser().getUid();
                                if (detailBean.isDisplayOnlySelfSee() &&
                                        myUid != null && myUid.equals(otherUid)) {
                                    // 如果未过审，只有自己可见
                                    displayOkList.add(detailBean);
                                }
                            }
                        }
                        // The filtered list replaces the original in place, so the view may get
                        // fewer than 15 items even when more pages follow.
                        qaListResult.setList(displayOkList);
                        return qaListResult;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<QAListResult>() {
                    @Override
                    public void onNext(QAListResult result) {
                        if (isViewAttached()) {
                            getView().showQAList(result, currentScore);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showQAList((QAListResult)null, currentScore);
                        }
                    }
                });
    }

    /**
     * Runs without a connectivity check; on failure the view is shown a null count.
     */
    public void loadInviteUserCount() {
        netService.getQAInviteUserCount()
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    public void onNext(Long result) {
                        if (isViewAttached()) {
                            getView().showQATabCount(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showQATabCount((Long)null);
                        }
                    }
                });
    }

    /**
     * The "all" tab: questions of every status.
     */
    public void initAllTabQuery() {
        request.setStatus(null);
    }

    /**
     * The "not adopted" tab: only unsolved questions (status 0; 1 solved, 2 invalid).
     */
    public void initOtherTabQuery() {
        request.setStatus(0);
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Unlike the two sort shortcuts, this accepts any int and forwards it to the request as is.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        request.setSortType(this.sortType);
    }

    /**
     * Overrides the paging cursor directly; the next loadList without clear continues from this
     * score.
     */
    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public void sortByLatest() {
        sortType = 1;
        request.setSortType(sortType);
    }

    public void sortByHot() {
        sortType = 4;
        request.setSortType(sortType);
    }
}
