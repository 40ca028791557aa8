package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.ChargeRecordInfoResult;
import com.wellaren.iyoursuv.ui.view.MeShopChargeRecordView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

/**
 * Loads one page of charge records and passes the list to the view.
 */
public class MeShopChargeRecordPresenter extends MvpBasePresenter<MeShopChargeRecordView>{

    private Context mContext;
    @Inject
    NetService mNetService;

    MeShopChargeRecordPresenter(Context context){
        this.mContext = context;
    }

    /**
     * Only page 1 shows and hides loading, so later pages load without a loading indicator.
     */
    public void getChargeRecord(final int pageId){

        if(!NetworkUtil.isNetworkAvailable(mContext)){

            if(isViewAttached()){
                getView().netWorkError();
            }

            return;
        }

        if(pageId == 1 && isViewAttached()){
            getView().showLoading();
        }

        mNetService.getChargeRecord(pageId, new Ret2S1pF0pListener<ChargeRecordInfoResult>() {
            @Override
            public void onFailed() {
                // A failure clears loading for page 1; a later page reports as the offline case
                // does, so the view asks for that page again.
                if(pageId == 1 && isViewAttached()){
                    getView().hideLoading();
                } else if(isViewAttached()){
                    getView().netWorkError();
                }
            }

            @Override
            public void onSuccess(ChargeRecordInfoResult result) {
                if(pageId == 1 && isViewAttached()){
                    getView().hideLoading();
                }
                // If result is non-null, getResult() must be non-null too, or this throws. Nothing
                // is shown when the result is not ok; a later page then reports as onFailed does.
                if(result != null && result.getResult().isOk() && isViewAttached()){
                    getView().showChargeRecord(result.getExRecords());
                } else if(pageId > 1 && isViewAttached()){
                    getView().netWorkError();
                }
            }
        });
    }
}
