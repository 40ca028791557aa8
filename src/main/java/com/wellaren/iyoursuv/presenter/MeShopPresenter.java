/*
 * Loads the shop page's goods list through NetService and reports the outcome to the attached
 * MeShopView. checkNet() is a separate connectivity test that notifies the view and returns false
 * when offline, while getGoodsList sends its request without checking. Each view call is guarded
 * by isViewAttached(), because callbacks can arrive after the view detaches.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.BuyInfoBean;
import com.wellaren.iyoursuv.model.bean.GoodsModuleBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GoodsListInfoResult;
import com.wellaren.iyoursuv.ui.view.MeShopView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 商城页Presenter
 */

public class MeShopPresenter
        extends MvpBasePresenter<MeShopView> {
    private Context mContext;
    @Inject
    NetService mNetService;

    MeShopPresenter(Context context) {
        mContext = context;
    }

    public boolean checkNet() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }

            return false;
        }

        return true;
    }

    /**
     * moduleId is final so both callbacks can pass it back, letting the view match the reply to
     * the module it asked for: a failure for module 3 reaches failedReqShopInfo(3).
     */
    public void getGoodsList(final int moduleId, int userLovelyNum) {
        mNetService.getGoodsList(moduleId, userLovelyNum, new Ret2S1pF0pListener<GoodsListInfoResult>() {
            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().failedReqShopInfo(moduleId);
                }
            }

            @Override
            public void onSuccess(GoodsListInfoResult result) {
                // A null result, a null status or a status that is not ok is treated the same as
                // onFailed.
                if (result == null || result.getResult() == null || !result.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().failedReqShopInfo(moduleId);
                    }
                    return;
                }

                // buyInfo and modules are passed on unchecked, so the view can receive null for
                // either.
                BuyInfoBean buyInfo = result.getBuyInfo();
                List<GoodsModuleBean> modules = result.getModules();
                if (isViewAttached()) {
                    getView().showShopInfo(moduleId, buyInfo, modules);
                }
            }
        });
    }
}
