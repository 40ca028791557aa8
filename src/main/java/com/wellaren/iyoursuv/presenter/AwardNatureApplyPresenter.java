/*
 * Loads province address data from the injected resource service and passes the list to the view
 * while it is attached. resNetService stays null until it is injected, so loadAddressData must not
 * be called before then.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.ui.view.AwardNatureApplyView;

import java.util.List;

public class AwardNatureApplyPresenter extends MvpBasePresenter<AwardNatureApplyView> {
    public ResNetService resNetService;

    public AwardNatureApplyPresenter(Context context){

    }

    public void loadAddressData(){
        resNetService.getAddressData(new Ret2S1pF0pListener<List<ProvinceBean>>() {
            @Override
            public void onSuccess(List<ProvinceBean> result) {
                if (isViewAttached()) {
                    // The province list is forwarded as the listener delivered it, with no copying
                    // or filtering.
                    getView().showProvinces(result);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showProgress();
                }
            }
        });
    }
}
