/*
 * Fetches the real-test article list for one car series and passes it to an attached Mosby view.
 * Callers set the series id, then call getCarRealTestList. The success handler unwraps the
 * test-drive article list, and each outcome, success or failure, reports exactly one value to the
 * view if it is still attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRealTestView;

public class CarRealTestPresenter extends MvpBasePresenter<CarRealTestView> {

    /**
     * Assigned by the members injector after construction; getCarRealTestList fails on this null
     * field if it runs before injection.
     */
    CarNetService mCarNetService;

    private Context mContext;
    private int mCarSeriesId;

    CarRealTestPresenter(Context ctx) {
        mContext = ctx;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.mCarSeriesId = carSeriesId;
    }

    public void getCarRealTestList() {
        // Uses the series id last set, or 0 if setCarSeriesId never ran; no network availability
        // check runs before the request.
        mCarNetService.getCarRealTestList(mCarSeriesId)
                .subscribe(new ResponseSubscriber<CarRealTestResult>() {
                               @Override
                               public void onNext(CarRealTestResult result) {
                                   if (result == null) {
                                       if (isViewAttached()) {
                                           getView().resultGetCarRealTestList(null);
                                       }
                                       return;
                                   }
                                   if (isViewAttached()) {
                                       getView().resultGetCarRealTestList(result
                                               .getTestDriveArticleList());
                                   }
                               }

                               @Override
                               public void onFailed(Throwable e) {
                                   // The view receives null both for a failed request and for a
                                   // null result, with no error details passed on.
                                   if (isViewAttached()) {
                                       getView().resultGetCarRealTestList(null);
                                   }
                               }
                           }
                );
    }
}
