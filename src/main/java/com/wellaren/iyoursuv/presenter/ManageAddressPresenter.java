/*
 * Loads the user's mailing addresses and marks the one whose id matches the given value as
 * selected before showing the list. A loading dialog is shown before the request and hidden on
 * success or failure, as long as the view is still attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ManageAddressView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The constructor's context argument is accepted but not stored; the service field is set by the
 * members injector.
 */
public class ManageAddressPresenter extends MvpBasePresenter<ManageAddressView> {

    public MallAddressNetService mallAddressNetService;

    public ManageAddressPresenter(Context context) {
    }

    /**
     * Pass -1 when no address should be preselected; any other id is compared against each item's
     * id.
     */
    public void loadAddressList(final int addressId){

        if (isViewAttached()){
            getView().showLoadingDialog();
        }
        mallAddressNetService.getAddressList()
                .observeOn(Schedulers.io())
                .map(new Func1<List<AddressItemBean>, List<AddressItemBean>>() {
                    @Override
                    public List<AddressItemBean> call(List<AddressItemBean> addressItemBeen) {
                        List<AddressItemBean> list = addressItemBeen;
                        // Skips marking when the list is null or empty or no id was given, and
                        // returns the list as received.
                        if(!IYourSuvUtil.isListEmpty(addressItemBeen) && addressId != -1) {
                            for(AddressItemBean item : list) {
                                // Null entries are skipped. Only the first item with a matching id
                                // is marked, because of the break. Example: ids 3, 7, 7 with
                                // addressId 7 marks only the second item.
                                if(item != null && addressId == item.getId()) {
                                    item.setSelected(true);
                                    break;
                                }
                            }
                        }
                        // The same list object is returned, with the selection flag changed in
                        // place.
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<AddressItemBean>>() {

                    @Override
                    public void onNext(List<AddressItemBean> result) {
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showAddressList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        // On failure only the dialog is hidden; the list shown before stays as it
                        // was.
                        if (isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
