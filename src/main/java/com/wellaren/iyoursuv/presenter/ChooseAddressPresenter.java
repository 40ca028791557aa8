/*
 * Fetches the address list through MallAddressNetService and hands it to the view, with a loading
 * dialog shown for the duration of the request. The dialog is hidden on both failure and success;
 * on failure the view gets no other callback. Each view call is guarded by isViewAttached, so a
 * detached view receives nothing.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ChooseAddressView;

import java.util.List;

public class ChooseAddressPresenter extends MvpBasePresenter<ChooseAddressView> {

    MallAddressNetService mMallAddressNetService;

    private Context mContext;

    public ChooseAddressPresenter(Context context) {
        this.mContext = context;
    }

    public void getAddressList(String keyWords) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mMallAddressNetService.getAddressList()
                .subscribe(new ResponseSubscriber<List<AddressItemBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(List<AddressItemBean> addressItemBeen) {
                        // The dialog is hidden before the list is delivered, and the list is
                        // passed on without a null check.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().getAddressListSuccess(addressItemBeen);
                        }
                    }
                });
    }
}
