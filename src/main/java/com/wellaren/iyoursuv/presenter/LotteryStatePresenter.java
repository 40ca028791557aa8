/*
 * Fetches the state of one bonus by id through GroupBuyNetService and renders it. A loading dialog
 * is shown for the duration of the request, and an error message is shown on failure. The service
 * arrives by field injection after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryStateView;

public class LotteryStatePresenter extends MvpBasePresenter<LotteryStateView> {

    public GroupBuyNetService groupBuyNetService;

    public LotteryStatePresenter(Context mContext) {
        super();
    }

    public void loadBonusInfo(int bonus_id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        groupBuyNetService.getBonusInfo(bonus_id).subscribe(new ResponseSubscriber<BonusInfoResult>() {

            @Override
            public void onNext(BonusInfoResult result) {
                // One isViewAttached check covers both hiding the dialog and rendering, so neither
                // happens if the view has detached.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().renderBonusState(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failure hides the dialog first and then shows the exception's message, which
                // getMessage may return as null.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showStateError(e.getMessage());
                }
            }

        });
    }

}
