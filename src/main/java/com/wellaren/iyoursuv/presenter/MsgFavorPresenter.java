/*
 * Pages through favor messages for a MsgFavorView using a score cursor instead of page numbers.
 * score starts at "-1" for the first page; after each non-empty response it becomes the score_ of
 * the last item, and fetchList sends it in the shared listRequest so the next call continues from
 * there. refresh and refreshWithPageSize reset the cursor, while loadNextPage keeps it. Network
 * errors reach handleResultException only on the first page.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.network.request.ListByScoreRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MsgFavorView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MsgFavorPresenter extends UnreadPresenter<MsgFavorView> {

    /**
     * Shared by all requests; page size and score are overwritten on it before each send.
     */
    public ListByScoreRequest listRequest = new ListByScoreRequest();

    /**
     * Paging cursor: "-1" asks for the first page, otherwise it holds the score_ of the last item
     * received.
     */
    public String score = "-1";

    public PushNetService pushNetService4;

    public MsgFavorPresenter(Context context) {
        super(context);
    }

    public void refresh() {
        score = "-1";
        listRequest.setPageSize(15);
        fetchList();
    }

    /**
     * Never asks for fewer than 15 items: pageSize 30 requests 30, pageSize 10 requests 15.
     */
    public void refreshWithPageSize(int pageSize) {
        score = "-1";
        if (pageSize > 15) {
            listRequest.setPageSize(pageSize);
        } else {
            listRequest.setPageSize(15);
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        fetchList();
    }

    public void loadNextPage() {
        // Resets the size to 15 even after refreshWithPageSize(40), while score keeps its last
        // value.
        listRequest.setPageSize(15);
        fetchList();
    }

    public final void fetchList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showFavorMessages(null, score);
                if ("-1".equals(score)) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        listRequest.setScore(score);
        pushNetService4.getMsgFavorList(listRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<MsgFavorBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showFavorMessages(null, score);
                            if ("-1".equals(score)) {
                                getView().handleResultException(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<MsgFavorBean> result) {
                        if (isViewAttached()) {
                            // The view receives the score this request used, before it advances,
                            // so "-1" tells it the list starts fresh.
                            getView().showFavorMessages(result, score);
                            if (result != null
                                    && IYourSuvUtil.isListNotEmpty(result.getList())) {
                                // The cursor only moves when the view is attached and the list is
                                // non-empty; otherwise the next call repeats the same score.
                                MsgFavorBean lastBean = result.getList().get(
                                        result.getList().size() - 1);
                                if (lastBean != null) {
                                    score = lastBean.getScore_();
                                }
                            }
                        }
                    }
                });
    }
}
