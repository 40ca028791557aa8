/*
 * Backs the refit selector screen. It lists cars that can be refitted and adds one, loads the
 * components for a part, sells or uninstalls a component, and reads or exchanges refit coins, each
 * through the injected CarRefitNetService, with results passed to the attached
 * CarRefitSelectorView. Every request shows the loading indicator first and hides it in both
 * callbacks after checking isViewAttached, since a reply can arrive after the view detaches.
 * Unlike the other refit presenters, this one keeps the constructor's Context, which sortByScore
 * needs to look up each item's base goods through RefitUtil.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.GetCanRefitCarResult;
import com.wellaren.iyoursuv.network.result.refit.GetSortComponentResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitSelectorView;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CarRefitSelectorPresenter extends MvpBasePresenter<CarRefitSelectorView> {
    /**
     * Set by CarRefitSelectorPresenter_MembersInjector; every request method needs it, while
     * sortByScore does not.
     */
    public CarRefitNetService carRefitNetService;
    /**
     * Kept from the constructor and read only by sortByScore for its RefitUtil lookups.
     */
    public Context context;

    public CarRefitSelectorPresenter(Context context) {
        this.context = context;
    }

    public void loadUnrefitCar() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.getUnrefitCar().subscribe(
                new ResponseSubscriber<GetCanRefitCarResult>() {
                    @Override
                    public void onNext(GetCanRefitCarResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            // The result goes to the view unchanged; no filtering or ordering
                            // happens in the presenter.
                            getView().renderRefitCars(result);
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

    public void addCarToRefit(int carId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.addCarToRefit(carId).subscribe(
                new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            // A successful add switches the view to its empty state instead of
                            // rendering a result, since EmptyResult carries no data.
                            getView().showSelectorEmpty();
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

    /**
     * partId and type go straight to the service, and the result is rendered as returned; ordering
     * by score is left to a separate sortByScore call.
     */
    public void loadSortComponent(int partId, int type) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.getSortComponent(partId, type).subscribe(
                new ResponseSubscriber<GetSortComponentResult>() {
                    @Override
                    public void onNext(GetSortComponentResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().renderSortComponents(result);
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

    /**
     * A successful sale calls showRefitSuccess.
     */
    public void sellComponent(int goodsId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.sellComponent(goodsId).subscribe(
                new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().showRefitSuccess();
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

    /**
     * On success this shares showRefitSuccess with sellComponent, but on failure it also sends the
     * error message to the view, which sellComponent does not.
     */
    public void unInstallComponent(int carId, int goodsId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.unInstallComponent(carId, goodsId).subscribe(
                new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().showRefitSuccess();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showSelectorMessage(e.getMessage());
                        }
                    }
                });
    }

    public void loadCoinInfo() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.getCoinInfo().subscribe(
                new ResponseSubscriber<RefitCoinInfoResult>() {
                    @Override
                    public void onNext(RefitCoinInfoResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            // Same coin data as exchangeCoin returns, but rendered through
                            // renderCoinInfoUpdate rather than renderCoinInfo.
                            getView().renderCoinInfoUpdate(result);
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

    public void exchangeCoin(int exchangeType) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        carRefitNetService.exchangeCoin(exchangeType).subscribe(
                new ResponseSubscriber<RefitCoinInfoResult>() {

                    @Override
                    public void onNext(RefitCoinInfoResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().renderCoinInfo(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Exchange errors go to showSelectorError, while uninstall errors use
                            // showSelectorMessage.
                            getView().showSelectorError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sorts the given list in place, highest score first. Every comparison looks up both items'
     * base goods through RefitUtil by the goods id turned into a string, so the lookups repeat on
     * each comparison rather than once per item.
     */
    public  void sortByScore(List<GetSortComponentResult.StoreListBean> result){
        Collections.sort(result, new Comparator<GetSortComponentResult.StoreListBean>() {
            // The arguments are swapped, rhs before lhs, to get descending order: with lhs scoring
            // 3.0 and rhs 5.0, Double.compare(5.0, 3.0) returns 1, so lhs sorts after rhs.
            @Override
            public int compare(GetSortComponentResult.StoreListBean lhs, GetSortComponentResult.StoreListBean rhs) {
                // Equal scores compare as 0, so ties keep a consistent order.
                return Double.compare(RefitUtil.getBaseGoods(context, "" + rhs.getGoodsId()).getScore(),
                        RefitUtil.getBaseGoods(context, "" + lhs.getGoodsId()).getScore());
            }
        });
    }
}
