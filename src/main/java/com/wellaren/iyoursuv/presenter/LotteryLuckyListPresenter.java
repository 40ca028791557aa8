/*
 * Loads one page of bonus reward winners, as chosen by pageId and pageSize, and hands it to the
 * view while the loading dialog is shown. On failure it hides the dialog, shows the error message,
 * and then switches the view to its empty-list state.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.BonusRewardListResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryLuckyListView;

public class LotteryLuckyListPresenter extends MvpBasePresenter<LotteryLuckyListView> {

    public GroupBuyNetService groupBuyNetService;

    public LotteryLuckyListPresenter(Context context) {
    }

    public void loadLuckyList(int pageId, int pageSize) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // pageId and pageSize are passed to the request unchanged. The presenter keeps no paging
        // state, so the caller must track which page comes next.
        groupBuyNetService.bonusRewardList(pageId, pageSize)
                .subscribe(new ResponseSubscriber<BonusRewardListResult>() {
            @Override
            public void onNext(BonusRewardListResult rewardListResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderRewardList(rewardListResult);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showListError(throwable.getMessage());
                    getView().showEmptyList();
                }
            }
        });
    }
}
