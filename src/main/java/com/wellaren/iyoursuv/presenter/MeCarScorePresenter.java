/*
 * Pages through a user's car score records and sends score "favor" requests, reporting results to
 * an attached MeCarScoreView. loadCarScoreRecords reads the shared page counter and hands each
 * result to the view together with the page it was fetched for. The counter moves on only after a
 * successful delivery to an attached view, and setPage lets the caller set it directly, for
 * example back to 1. Every view call is guarded by isViewAttached, so callbacks that arrive after
 * the view detaches are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeCarScoreView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeCarScorePresenter extends MvpBasePresenter<MeCarScoreView> {

    /**
     * Used only for the connectivity checks before each request.
     */
    public Context context;

    @Inject
    public CarScoreNetService carScoreNetService;
    /**
     * Page number sent with the next record request; starts at 1 and grows by one per delivered
     * page.
     */
    public int page = 1;

    public MeCarScorePresenter(Context context){
        this.context = context;
    }

    public void loadCarScoreRecords(){
        // Offline: the view gets the current page paired with a null list, then the shared network
        // exception, and page is left unchanged.
        if (!com.wellaren.library.utils.network.NetworkUtil.isNetworkConnected(context)){
            if (isViewAttached()){
                getView().showCarScoreList(page, null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        carScoreNetService.getCarScoreRecord(page).subscribe(new ResponseSubscriber<CarScoreListResult>() {
            @Override
            public void onNext(CarScoreListResult carScoreListResult) {
                if (isViewAttached()){
                    getView().showCarScoreList(page, carScoreListResult);
                    // Advanced only inside the attached check, so a result that arrives after
                    // detach leaves page as it was and the same page is requested next time; e.g.
                    // page 1 is shown, then page becomes 2.
                    page++;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    // Failure also keeps page unchanged, so a retry requests the same page again.
                    getView().showCarScoreList(page, null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void favorScore(long scoreId){
        // Uses a different NetworkUtil than loadCarScoreRecords, returns silently when offline,
        // and both callbacks ignore the outcome, so the view is never told the result.
        if (!com.wellaren.toolslib.utils.NetworkUtil.isNetworkAvailable(context)){
            return;
        }

        carScoreNetService.favorCarScore(scoreId).subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult commonStatusOneResult) {
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
