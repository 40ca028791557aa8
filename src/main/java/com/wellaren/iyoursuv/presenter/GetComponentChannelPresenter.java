/*
 * Loads three separate pieces of data through carRefitNetService and hands each to the attached
 * view: the task list, the energy info and the daily gift. Each load shows a loading dialog and
 * subscribes to the service. It hides the dialog on success or failure, and on success it also
 * calls the matching render method. The constructor stores nothing, so carRefitNetService must be
 * assigned by the members injector before any load is called. Every view call is guarded by
 * isViewAttached, so a response that arrives after the view detaches is dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.GetAppDayGiftResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GetComponentChannelView;

import java.util.List;

public class GetComponentChannelPresenter extends MvpBasePresenter<GetComponentChannelView> {

    /**
     * Null until GetComponentChannelPresenter_MembersInjector assigns it after construction.
     */
    public CarRefitNetService carRefitNetService;

    /**
     * The Context argument is accepted but not kept.
     */
    public GetComponentChannelPresenter(Context context){
    }


    public void loadTaskList(){
        if (this.isViewAttached()) {
            this.getView().showLoadingDialog();
        }
        // The subscription is not stored, so it is not cancelled when the view detaches. Only the
        // isViewAttached checks inside the callbacks protect the view.
        carRefitNetService.getTaskList().subscribe(new ResponseSubscriber<List<GetTaskListBean>>() {

            @Override
            public void onNext(List<GetTaskListBean> getTaskListBeans) {
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }

                // Attachment is checked again before rendering. If the view has gone, the list is
                // discarded.
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().renderTaskList(getTaskListBeans);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure only the dialog is hidden and no render call is made, so the view
                // keeps whatever it showed before.
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }
            }
        });
    }

    public void loadEnergyInfo(){
        if (this.isViewAttached()) {
            this.getView().showLoadingDialog();
        }
        // Follows the same show, hide and render sequence as loadTaskList, with renderEnergyInfo
        // as the render method.
        carRefitNetService.getEnergyInfo().subscribe(new ResponseSubscriber<EnergyInfoResult>() {
            @Override
            public void onNext(EnergyInfoResult energyInfoResult) {
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().renderEnergyInfo(energyInfoResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }
            }
        });
    }

    public void loadAppDayGift() {
        if (this.isViewAttached()) {
            this.getView().showLoadingDialog();
        }
        // Follows the same sequence again, passing the daily gift result to renderDayGift.
        carRefitNetService.getAppDayGift().subscribe(new ResponseSubscriber<GetAppDayGiftResult>() {

            @Override
            public void onNext(GetAppDayGiftResult getAppDayGiftResult) {
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().renderDayGift(getAppDayGiftResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (GetComponentChannelPresenter.this.isViewAttached()) {
                    GetComponentChannelPresenter.this.getView().hideLoadingDialog();
                }
            }
        });
    }
}
