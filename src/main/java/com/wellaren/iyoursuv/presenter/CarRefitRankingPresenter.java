/*
 * Drives the refit ranking screen: it loads a friend ranking for a car, reads and adds a
 * subscription, and pages through energy news, each time through the injected CarRefitNetService
 * and back into the attached CarRefitRankingView. Requests use the showLoading and hideLoading
 * pair, and every callback checks isViewAttached before using the view, since replies can arrive
 * after the screen detaches. Failures only hide the loading indicator; no error text reaches the
 * view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.network.result.refit.FriendRankingResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitRankingView;

public class CarRefitRankingPresenter extends MvpBasePresenter<CarRefitRankingView> {
    /**
     * Set by CarRefitRankingPresenter_MembersInjector; null until injection has run.
     */
    public CarRefitNetService carRefitNetService;

    public CarRefitRankingPresenter(Context context) {
    }

    /**
     * carId goes to the service as given; the ranking is rendered without it, unlike
     * loadEnergyNews, which hands its page back with the result.
     */
    public void loadFriendRank(final int carId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.getFriendRank(carId).subscribe(
                new ResponseSubscriber<FriendRankingResult>() {
                    @Override
                    public void onNext(FriendRankingResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().renderFriendRanking(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    public void loadSubscribeState() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The subscribe state is requested with the fixed argument 1, the same value addSubscribe
        // sends as its first argument.
        carRefitNetService.getSubscribeState(1).subscribe(
                new ResponseSubscriber<CarRefitSubscribeResult>() {
                    @Override
                    public void onNext(CarRefitSubscribeResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().renderSubscribeResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    public void addSubscribe(final int rank) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // rank is sent along with that same fixed 1; on success the view only has its loading
        // hidden, because the EmptyResult carries nothing to render.
        carRefitNetService.addSubscribe(1, rank).subscribe(
                new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        isViewAttached();

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    public void loadEnergyNews(final int page) {
        if (isViewAttached()) {
        }
        // page is captured as final so it can be returned with the result, telling the view which
        // page these news items belong to.
        carRefitNetService.getEnergyNews(page).subscribe(
                new ResponseSubscriber<EnergyNewsResult>() {
                    @Override
                    public void onNext(EnergyNewsResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().renderEnergyNews(page, result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
