/*
 * Runs a paged search for car series that match a set of selection conditions and passes each page
 * to an attached view. The page counter, a more-results flag and the conditions object are kept
 * between calls. loadCars checks the network, writes the current page into the conditions, reports
 * first-page searches to stats, and then subscribes to the network service. Its callbacks either
 * deliver a page and advance the counter or send the error to the view. carNetService is assigned
 * after construction, so it must be set before the first loadCars call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CarCondSelResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.activity.CarSelResultActivity;
import com.wellaren.iyoursuv.ui.view.CarSelResultView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class CarSelResultPresenter extends MvpBasePresenter<CarSelResultView> {
    public Context context;
    public CarNetService carNetService;

    /**
     * Next page to request, starting at 1; it advances only after a page reaches an attached view,
     * so a failed or dropped request is asked for again under the same number.
     */
    public int page = 1;
    /**
     * Each refreshing load clears it, and nothing in this class sets it true except setHasMore, so
     * the caller must keep it in step with the results it receives.
     */
    public boolean hasMore;
    public CarSelCondsBean carSelConds = new CarSelCondsBean();

    public CarSelResultPresenter(Context context) {
        this.context = context;
    }

    /**
     * Never null, because the field starts as an empty bean and setCarSelConds ignores a null
     * argument.
     */
    @NonNull
    public CarSelCondsBean getCarSelConds() {
        return carSelConds;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCarSelConds(CarSelCondsBean carSelConds) {
        if(carSelConds != null) {
            this.carSelConds = carSelConds;
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Loads the next page, or restarts at page 1 when refresh is true; for example, after two good
     * pages page is 3, so loadCars(false) asks for page 3 and loadCars(true) asks for page 1
     * again.
     */
    public void loadCars(boolean refresh) {
        if (refresh) {
            page = 1;
        }

        // When offline nothing is sent and page is unchanged; a first page gets the network error
        // state, while a later page only gets a toast so the list already shown stays in place.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                if (page == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return;
        }

        if (refresh) {
            setHasMore(false);
        }
        // Only a first-page load switches the view to its content state; later pages leave the
        // view as it is.
        if (page == 1 && isViewAttached()) {
            getView().showStateContent();
        }
        // The page number is written into the same conditions object that is passed to the search
        // call, so it must be set before the request goes out.
        if (carSelConds != null) {
            carSelConds.setNoLimitMaxPrice();
            carSelConds.setPageId(page);
        }

        // report the search conditions when the first page is requested
        if (page == 1) {
            StatArgsBean statArgsBean = new StatArgsBean();
            statArgsBean.setSearchArgs(getCarSelConds());
            IYourStatsUtil.reportViewTapWithArgs(
                    "13975",
                    CarSelResultActivity.class.getName(),
                    JsonUtil.objectToJson(statArgsBean));
        }

        // page is read inside the callbacks rather than captured here, so they see its value at
        // the moment the response arrives.
        carNetService.searchWithCondsResultCars(carSelConds)
                .subscribe(new ResponseSubscriber<CarCondSelResult>() {
                    @Override
                    public void onNext(CarCondSelResult data) {
                        // A null result is passed on as a null series list instead of being
                        // dropped, so the view still hears about the page.
                        List series = data != null ? data.getSeriesList() : null;
                        if (isViewAttached()) {
                            getView().showResultSeries(series, page);
                            // The counter moves only while a view is attached, so a response that
                            // arrives after detach does not skip a page.
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            // On page 1 null series tells the view this page produced no data and
                            // the error state is raised; a later page only gets the toast, and
                            // the next scroll asks for it again.
                            if (page == 1) {
                                getView().showResultSeries(null, page);
                                getView().handleResultException(throwable);
                            } else {
                                getView().showNetworkErrorToast();
                            }
                        }
                    }
                });
    }
}
