/*
 * Loads a paged car score ranking and pushes each page to the attached CarScoreRankView. The
 * request object, the page counter and total carry state between calls. refresh resets to page 1
 * and calls loadRank, and each successful response moves page past the page id the server
 * returned. Callers set the price tag and the rank id filter before loading.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.CarScoreRankRequest;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreRankView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarScoreRankPresenter extends MvpBasePresenter<CarScoreRankView> {

    public Context context;

    @Inject
    public CarScoreNetService carScoreNetService;

    /**
     * Sent with every request. Callers manage it through addCarRankId and clearCarRankIds, and
     * nothing in this class resets it.
     */
    public List<Integer> carRankIds = new ArrayList<>();

    /**
     * Next page to request, starting at 1. It decides whether loadRank asks for an explicit rank
     * size.
     */
    public int page = 1;
    /**
     * Set by the caller through setTotal. It is read only on page-1 loads to size the rank
     * request, and refresh zeroes it when leaving a later page.
     */
    public int total;

    public CarScoreRankRequest request = new CarScoreRankRequest();

    public CarScoreRankPresenter(Context context) {
        this.context = context;
    }

    public void setPriceTagId(int priceTagId) {
        request.setPriceTagId(priceTagId);
    }

    public void loadRank() {
        // With no network the view still gets a null result for the current page. On page 1 it
        // then gets a full error state, on later pages only a toast.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showScoreRank(page, null);
                if (page == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return;
        }

        request.setPageId(page);
        request.setCarRankIds(carRankIds);

        // Page 1 asks for enough rows to cover what was already shown. Total 23: 23/10 = 2 with
        // remainder 3, so 2 + 2 = 4 and rank 60. Total 20: 2 + 1 = 3 and rank 45. Total 0: 1 and
        // rank 15.
        if (page == 1) {
            int pageCount = total / 10;
            if (total % 10 > 0) {
                pageCount += 2;
                request.setRank(15 * pageCount);
            } else {
                pageCount += 1;
                request.setRank(15 * pageCount);
            }
        } else {
            // Later pages clear the rank, so the request carries only the page id and filters.
            request.setRank(null);
        }

        carScoreNetService
                .getCarScoreRank(request).subscribe(new ResponseSubscriber<CarScoreRankResult>() {
                       @Override
                       public void onNext(CarScoreRankResult carScoreRankResult) {
                           if (isViewAttached()) {
                               getView().showScoreRank(page, carScoreRankResult);
                               // The next page follows the server's page id, not the local
                               // counter. The view is given the requested page before page is
                               // advanced. page only moves while a view is attached, so a response
                               // that arrives after detach leaves it unchanged.
                               page = carScoreRankResult.getPageId();
                               page++;
                           }
                       }

                       @Override
                       public void onFailed(Throwable e) {
                           if (isViewAttached()) {
                               // On failure the view gets a null result for the current page, and
                               // page stays put so the same page is retried next time.
                               getView().showScoreRank(page, null);
                               getView().handleResultException(e);
                           }
                       }
                   });
    }

    public void addCarRankId(int carRankId) {
        this.carRankIds.add(carRankId);
    }

    public void clearCarRankIds() {
        this.carRankIds.clear();
    }

    public void refresh() {
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // Leaving a later page zeroes total, so the page-1 request falls back to rank 15. A
        // refresh while already on page 1 keeps the caller's total.
        if (page != 1) {
            total = 0;
        }
        page = 1;
        loadRank();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
