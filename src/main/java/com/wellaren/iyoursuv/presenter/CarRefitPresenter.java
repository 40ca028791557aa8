/*
 * Drives the car refit home screen by calling the refit network services and passing each result
 * to the attached CarRefitView. A full refresh is a chain. loadRefitConfig stores the config
 * through RefitUtil and calls loadMainData. Its success renders the home data and calls
 * loadEnergyInfo, which renders and calls loadEnergyList, the step that finally hides the loading
 * dialog, each link running only while the view is attached. The other methods are single requests
 * that render their own result. Both service fields are filled by the member injector after
 * construction, so no method can run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.carrefit.CarRefitConfig;
import com.wellaren.iyoursuv.network.result.refit.CarRefitHomeResult;
import com.wellaren.iyoursuv.network.result.refit.CollectEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;
import com.wellaren.iyoursuv.network.service.CarRefitConfigNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitView;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class CarRefitPresenter extends MvpBasePresenter<CarRefitView> {
    /**
     * Set only by CarRefitPresenter_MembersInjector, so it stays null on an instance built with
     * the constructor alone.
     */
    public CarRefitNetService carRefitNetService;
    /**
     * Used only by loadRefitConfig and set by the injector alongside carRefitNetService.
     */
    public CarRefitConfigNetService carRefitConfigNetService;

    /**
     * The context argument is not kept; the presenter works only from the injected services and
     * the attached view.
     */
    public CarRefitPresenter(Context context) {
    }

    public void loadMainData() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The callbacks can run after the view has gone, so each one rechecks isViewAttached
        // before touching getView.
        carRefitNetService.getMainData().subscribe(
                new ResponseSubscriber<CarRefitHomeResult>() {
                    @Override
                    public void onNext(CarRefitHomeResult result) {
                        // loading stays visible while the energy info is chained in
                        isViewAttached();
                        if (isViewAttached()) {
                            getView().renderRefitHome(result);
                            // The next link is requested only while the view is still attached; if
                            // it has detached, the energy info and list are never fetched.
                            loadEnergyInfo();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failure ends the chain here, so hiding the dialog is the only cleanup
                        // and no later link runs.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    public void loadCoinInfo() {
        if (isViewAttached()) {
        }
        carRefitNetService.getCoinInfo().subscribe(
                new ResponseSubscriber<RefitCoinInfoResult>() {
                    @Override
                    public void onNext(RefitCoinInfoResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            // Uses renderCoinInfoUpdate, a different view callback from the
                            // renderCoinInfo that exchangeCoin uses for the same result type.
                            getView().renderCoinInfoUpdate(result);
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

    public void loadEnergyInfo() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getEnergyInfo().subscribe(
                new ResponseSubscriber<EnergyInfoResult>() {
                    @Override
                    public void onNext(EnergyInfoResult result) {
                        // loading stays visible while the energy list is chained in
                        isViewAttached();
                        if (isViewAttached()) {
                            getView().renderEnergyInfo(result);
                            // Last link of the refresh chain; loadEnergyList is the step whose
                            // success hides the dialog.
                            loadEnergyList();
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

    public void loadEnergyList() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getEnergyList().subscribe(
                new ResponseSubscriber<EnergyListResult>() {
                    @Override
                    public void onNext(EnergyListResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderEnergyList(result);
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

    public void loadRefitConfig() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitConfigNetService.getRefitConfig().subscribe(
                new ResponseSubscriber<CarRefitConfig>() {
                    @Override
                    public void onNext(CarRefitConfig result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            // The config is stored before loadMainData is called, so it is already
                            // in place when the home data arrives; loadMainData then shows the
                            // dialog that was just hidden.
                            RefitUtil.setConfig(result);
                            loadMainData();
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

    /**
     * energyId is final because the anonymous subscriber captures it and hands it back with the
     * result, so the view can match the reply to its energy entry.
     */
    public void collectEnergy(final int energyId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.collectEnergy(energyId).subscribe(
                new ResponseSubscriber<CollectEnergyResult>() {
                    @Override
                    public void onNext(CollectEnergyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderCollectEnergy(energyId, result);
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

    public void exchangeCoin(int exchangeType) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.exchangeCoin(exchangeType).subscribe(
                new ResponseSubscriber<RefitCoinInfoResult>() {

                    @Override
                    public void onNext(RefitCoinInfoResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderCoinInfo(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // Unlike the other failures in this class, an exchange error also
                            // passes the throwable's message on to the view.
                            getView().showErrorMessage(e.getMessage());
                        }
                    }
                });
    }
}
