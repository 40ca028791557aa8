/*
 * Presenter that fetches an add-score ad from the score network service and passes it to the
 * attached view. The service field is set by member injection after construction, so
 * loadAddScoreAd needs injection done first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreAddScoreView;

public class CarScoreAddScorePresenter extends MvpBasePresenter<CarScoreAddScoreView> {

    public CarScoreNetService carScoreNetService;

    public CarScoreAddScorePresenter(Context context) {
    }

    public void loadAddScoreAd() {
        carScoreNetService.getAddScoreAd(
        ).subscribe(new ResponseSubscriber<GetAddScoreAdResult>() {
            @Override
            public void onNext(GetAddScoreAdResult result) {
                // The result reaches the view only if it is still attached when the reply arrives.
                if(isViewAttached()) {
                    getView().showAddScoreAd(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }
}
