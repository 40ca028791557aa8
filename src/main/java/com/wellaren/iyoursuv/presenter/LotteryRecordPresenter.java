/*
 * Loads one page of lottery records through GroupBuyNetService and hands it, with the requested
 * page number, to the view. A loading dialog is open for the duration of the request. The service
 * field comes from member injection and is null until then.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryRecordView;

public class LotteryRecordPresenter extends MvpBasePresenter<LotteryRecordView> {

    public GroupBuyNetService groupBuyNetService;

    public LotteryRecordPresenter(Context mContext) {
        super();
    }

    public void loadLotteryRecords(final int page) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // The page is captured from the final parameter, so the callback reports the page it asked
        // for even if another load has started since.
        groupBuyNetService.getLotteryRecordList(page).subscribe(new ResponseSubscriber<LotteryRecordListResult>() {
            @Override
            public void onNext(LotteryRecordListResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    getView().renderRecordList(result, page);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // This branch checks only that getView() returns non-null, not isViewAttached.
                // Both view calls run under that single check.
                if (getView() != null) {
                    getView().hideLoadingDialog();
                    getView().showRecordError(e.getMessage());
                }
            }
        });
    }

}
