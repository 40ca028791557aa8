/*
 * Fetches one page of world ranking data through the injected CarRefitNetService and passes it to
 * the attached view, with a loading dialog shown while the request runs. It also formats fractions
 * as two-digit percentages. The members injector must set carRefitNetService before
 * loadWorldRanking is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitWorldRankingView;

import java.text.NumberFormat;

public class CarRefitWorldRankingPresenter extends MvpBasePresenter<CarRefitWorldRankingView> {

    public CarRefitNetService carRefitNetService;

    public CarRefitWorldRankingPresenter(Context context) {}

    public void loadWorldRanking(int pageIndex) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The view may detach while the request is in flight, so every view call in the callbacks
        // checks attachment again. Failure and success both hide the dialog, but only success
        // renders the result.
        carRefitNetService.getWorldRank(pageIndex).subscribe(new ResponseSubscriber<WorldRankingResult>() {
            @Override
            public void onFailed(Throwable ex) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(WorldRankingResult worldRankingResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    getView().renderWorldRanking(worldRankingResult);
                }
            }
        });
    }

    /**
     * With exactly two integer and two fraction digits, 0.1234 formats as 12.34% and 0.05 as
     * 05.00% in an English locale. The default locale decides the symbols.
     */
    public String formatPercent(double d) {
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(2);
        percentInstance.setMaximumIntegerDigits(2);
        percentInstance.setMinimumFractionDigits(2);
        percentInstance.setMinimumIntegerDigits(2);
        return percentInstance.format(d);
    }

}
