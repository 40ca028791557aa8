/*
 * Pages through the current user's own QA list for the mine tab, using a score cursor. loadList
 * sends the shared request with lastScore as its score. After each reply, lastScore moves to the
 * score of the last item, so the next call continues after it; clear resets the cursor to "-1" for
 * a first page. The view gets each page together with the score it was requested with.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.network.request.QAListRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QATabMineView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class QATabMinePresenter extends MvpBasePresenter<QATabMineView> {
    public Context context;
    @Inject
    public QANetService netService;

    /**
     * Paging cursor; "-1" is the value sent for a first page.
     */
    public String lastScore = "-1";
    /**
     * One request object is reused across calls, and only its score is changed between loads.
     */
    public QAListRequest request = new QAListRequest();

    @Inject
    public QATabMinePresenter(Context context) {
        super();
        this.context = context;
    }

    public void loadList(final boolean clear) {
        // When offline, the view gets a null list plus the network exception, and the cursor stays
        // as it was.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showMineList(null, lastScore);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (clear) {
            lastScore = "-1";
        }
        request.setScore(lastScore);
        netService.getQAListOfMine(request)
                .subscribe(new ResponseSubscriber<CommonListResult<QADetailOfMineBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showMineList(null, lastScore);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<QADetailOfMineBean> result) {
                        if (isViewAttached()) {
                            // This runs before the cursor moves, so the view receives the score
                            // this page was requested with, for example "-1" for a first page.
                            getView().showMineList(result, lastScore);
                        }

                        // An empty page leaves lastScore unchanged, and a null last item also
                        // keeps the old cursor.
                        if (IYourSuvUtil.isNotEmpty(result.getList())) {
                            QADetailOfMineBean resultBean = result.getList().get(result.getList().size() - 1);
                            if (resultBean != null) {
                                lastScore = resultBean.getScore();
                            }
                        }
                    }
                });
    }

}
