/*
 * Drives an address form for a lottery prize. addAddress submits one address, and loadAddressList
 * fetches the saved addresses. Both show the loading dialog first and hide it again on success or
 * on failure, and they check that the view is still attached before each view call. The three
 * network services arrive by field injection after construction; the constructor's Context
 * argument is not stored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryEditAddressView;

import java.util.List;

public class LotteryEditAddressPresenter extends MvpBasePresenter<LotteryEditAddressView> {

    public GroupBuyNetService groupBuyNetService;
    public ResNetService resNetService;
    public MallAddressNetService mallAddressNetService;

    public LotteryEditAddressPresenter(Context context) {
    }

    /**
     * On success the dialog is hidden and then showAddressSaved is called. On failure the dialog
     * is hidden and the throwable's message is shown; Throwable.getMessage can return null.
     */
    public void addAddress(final String receiverName, String phone, String addressDetail, int addressId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        groupBuyNetService.lotteryAddAddress(receiverName, phone, addressDetail, addressId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showAddressError(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        // Checked again on its own, so the saved notice is skipped if the view
                        // detached between the two calls.
                        if (isViewAttached()) {
                            getView().showAddressSaved();
                        }
                    }
                });
    }

    public void loadAddressList() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // A failure only hides the dialog; the view is given neither an error nor a list.
        mallAddressNetService.getAddressList().subscribe(new ResponseSubscriber<List<AddressItemBean>>() {
            @Override
            public void onNext(List<AddressItemBean> imgBeanList) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderAddresses(imgBeanList);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }
}
