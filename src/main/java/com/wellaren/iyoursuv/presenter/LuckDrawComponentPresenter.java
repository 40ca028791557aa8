/*
 * Loads a car list and a set of drop goods through CarRefitNetService for a lucky-draw view. Drop
 * goods are fetched once, triggered by the first successful car-list response while the view is
 * attached, and guarded by the initialLoad flag. Both requests show a loading dialog and hide it
 * on success or failure. Failures show no error message.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.DropGoodsResult;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LuckDrawComponentView;

public class LuckDrawComponentPresenter extends MvpBasePresenter<LuckDrawComponentView> {

    public CarRefitNetService carRefitNetService;

    /**
     * Starts true and is cleared only inside a successful car-list callback with the view
     * attached. If the view has detached at that moment, the flag stays true and the next
     * successful load triggers drop goods instead.
     */
    public boolean initialLoad = true;

    public LuckDrawComponentPresenter(Context mContext) {
        super();
    }

    public void loadDropGoods() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // On failure this request only hides the dialog; the view learns nothing else.
        carRefitNetService.dropGoods().subscribe(new ResponseSubscriber<DropGoodsResult>() {

            @Override
            public void onNext(DropGoodsResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    getView().renderDropGoods(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    public void loadCarList() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        carRefitNetService.getCarList().subscribe(new ResponseSubscriber<GetCarListResult>() {

            @Override
            public void onNext(GetCarListResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

                if (isViewAttached()) {
                    // The flag is cleared before loadDropGoods runs, so a later car-list reload
                    // does not fetch drop goods again. That call reopens the loading dialog before
                    // the car list is rendered.
                    if (initialLoad) {
                        initialLoad = false;
                        loadDropGoods();
                    }
                    getView().renderCarList(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }
}
