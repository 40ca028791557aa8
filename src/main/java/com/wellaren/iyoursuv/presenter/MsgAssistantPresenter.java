/*
 * Loads pages of system notices and uses a score string as a cursor. The value "-1" requests the
 * first page, and after each non-empty page the cursor moves to the score of that page's last
 * notice. refresh and reloadWithPageSize reset the cursor, while loadNextPage keeps it. Errors
 * reach the view's handleResultException only while the cursor is still "-1".
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.network.request.ListByScoreRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MsgAssistantView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Observable;

public class MsgAssistantPresenter extends UnreadPresenter<MsgAssistantView> {

    public ListByScoreRequest listByScoreRequest = new ListByScoreRequest();

    public PushNetService pushNetService3;

    /**
     * Cursor shared by all loads. "-1" marks the first page and is also how the failure paths tell
     * a first-page error from a later one.
     */
    public String score = "-1";

    public MsgAssistantPresenter(Context context) {
        super(context);
    }

    public String getScore() {
        return score;
    }

    public void refresh() {
        score = "-1";
        listByScoreRequest.setPageSize(15);
        loadNotices();
    }

    /**
     * Page size has a floor of 15: reloadWithPageSize(40) requests 40, and reloadWithPageSize(10)
     * requests 15.
     */
    public void reloadWithPageSize(int pageSize) {
        score = "-1";
        if (pageSize > 15) {
            listByScoreRequest.setPageSize(pageSize);
        } else {
            listByScoreRequest.setPageSize(15);
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        loadNotices();
    }

    public void loadNextPage() {
        listByScoreRequest.setPageSize(15);
        loadNotices();
    }

    public final void loadNotices() {
        // When offline, the view still receives showSystemNotices(null), and the network exception
        // is shown only for the first page.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showSystemNotices(null);
                if ("-1".equals(score)) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        listByScoreRequest.setScore(score);
        Observable<CommonListResult<SystemNoticeBean>> beanObservable =
                pushNetService3.getSystemNoticeList(listByScoreRequest);
        beanObservable.subscribe(new ResponseSubscriber<CommonListResult<SystemNoticeBean>>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showSystemNotices(null);
                    if ("-1".equals(score)) {
                        getView().handleResultException(e);
                    }
                }
            }

            @Override
            public void onNext(CommonListResult<SystemNoticeBean> result) {
                if (isViewAttached()) {
                    getView().showSystemNotices(result);
                    // A null or empty list leaves score unchanged, so the next loadNextPage sends
                    // the same cursor again. A null last notice also keeps the old cursor.
                    if (null != result && IYourSuvUtil.isListNotEmpty(result.getList())) {
                        SystemNoticeBean lastNotice = result.getList().get(result.getList().size() - 1);
                        if (null != lastNotice) {
                            score = lastNotice.getScore();
                        }
                    }
                }
            }
        });
    }
}
