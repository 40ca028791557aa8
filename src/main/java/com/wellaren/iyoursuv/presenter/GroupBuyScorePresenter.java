/*
 * Pages through car score entries for one car series and passes each page to the view; it can also
 * send a favor request for a single score. loadScoreList builds its request from carSerieId and
 * pageNum, with the model year id and the model id fixed at 0. A missing network or a failed
 * request renders null for the current page number. In that case pageNum stays unchanged, so the
 * next call asks for the same page again.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.CarScoreGetRequest;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GroupBuyScoreView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class GroupBuyScorePresenter extends MvpBasePresenter<GroupBuyScoreView> {

    public CarScoreNetService carScoreNetService;
    public Context context;
    public int carSerieId;
    /**
     * The next page to request. It starts at 1 and only moves forward after a page has been
     * delivered to an attached view.
     */
    public int pageNum = 1;

    public GroupBuyScorePresenter(Context context) {
        this.context = context;
    }

    public void loadScoreList() {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().renderScoreList(pageNum, null);
            }
            return;
        }

        CarScoreGetRequest getRequest = new CarScoreGetRequest();
        getRequest.setCarSerieId(carSerieId);
        getRequest.setCarModelYearId(0);
        getRequest.setCarModelId(0);
        getRequest.setPageId(pageNum);
        carScoreNetService.getCarScoreList(getRequest).subscribe(new ResponseSubscriber<CarScoreListResult>() {
            @Override
            public void onNext(CarScoreListResult carScoreListResult) {
                if (isViewAttached()) {
                    getView().renderScoreList(pageNum, carScoreListResult);
                    // Incremented after rendering, so the view is told the number of the page it
                    // just received. For example, the first successful call renders page 1 and
                    // leaves pageNum at 2.
                    pageNum ++;
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().renderScoreList(pageNum, null);
                }
            }
        });
    }

    public void setCarSerieId(int carSerieId) {
        this.carSerieId = carSerieId;
    }

    /**
     * Does nothing when there is no network. Otherwise it sends the favor request, and the view is
     * not told whether it succeeded or failed.
     */
    public void favorCarScore(final long carScoreId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        carScoreNetService.favorCarScore(carScoreId).subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult commonStatusOneResult) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }
        });
    }
}
