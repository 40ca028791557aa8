/*
 * Drives the shop goods-detail screen: each public method sends one NetService request and turns
 * its callback into calls on the attached MeShopGoodsDetailView. getGoodsDetail and chargeGoods
 * first check connectivity with the stored Context and wrap the request in
 * showLoading/hideLoading, while getSendGoodsInfoBeanList does neither. Callbacks may arrive after
 * the view has detached, so every view call is guarded by isViewAttached().
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.GoodsDetailInfoResult;
import com.wellaren.iyoursuv.network.result.SendGoodsInfoBeanListResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeShopGoodsDetailView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 商城商品详情页Presenter
 */

public class MeShopGoodsDetailPresenter
        extends MvpBasePresenter<MeShopGoodsDetailView> {
    /**
     * Used only for the connectivity checks and set once by the constructor.
     */
    private Context mContext;
    /**
     * Set by MeShopGoodsDetailPresenter_MembersInjector after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    NetService mNetService;

    MeShopGoodsDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * 请求数据
     */
    public void getGoodsDetail(int goodsId) {
        // When offline, no request is sent and no loading indicator appears; the view only gets
        // netWorkError().
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            if (isViewAttached()) {
                getView().showLoading();
            }
            mNetService.getGoodsDetail(goodsId, new Ret2S1pF0pListener<GoodsDetailInfoResult>() {
                @Override
                public void onFailed() {
                    // A failed request only hides the loading indicator; the view gets no error
                    // callback here, unlike in chargeGoods.
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                }

                @Override
                public void onSuccess(GoodsDetailInfoResult result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }

                    if (null == result) {
                        return;
                    }

                    // When isOk() is false, nothing is shown beyond hiding the loading indicator.
                    if (result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().showGoodsDetail(result.getGoods());
                        }
                    }
                }
            });
        }
    }

    public void getSendGoodsInfoBeanList(int goodsId) {
        // No connectivity check or loading indicator here; a failed request goes to onFailed, and
        // the view gets the null default.
        mNetService.getSendGoodsInfos(goodsId, new Ret2S1pF0pListener<SendGoodsInfoBeanListResult>() {
            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showDefaultSendGoodsInfo(null);
                }
            }

            @Override
            public void onSuccess(SendGoodsInfoBeanListResult result) {
                // A null result, a null status and a status that is not ok are all handled alike:
                // the view is given null as the default send info.
                if (result == null || result.getResult() == null
                        || !result.getResult().isOk()) {
                    if (isViewAttached()) {
                        getView().showDefaultSendGoodsInfo(null);
                    }
                    return;
                }

                List<SendGoodsInfoBean> sendGoodsInfos = result.getSendInfos();
                // Only the first entry becomes the default: with three entries, element 0 is shown
                // and the other two are ignored, while an empty or null list reports null.
                if (sendGoodsInfos != null && !sendGoodsInfos.isEmpty()) {
                    if (isViewAttached()) {
                        getView().showDefaultSendGoodsInfo(sendGoodsInfos.get(0));
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showDefaultSendGoodsInfo(null);
                    }
                }
            }
        });
    }

    public void chargeGoods(int goodsId, int count, SendGoodsInfoBean sendGoodsInfo, int buyNum) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            if (isViewAttached()) {
                getView().showLoading();
            }

            mNetService.chargeGoods(goodsId, count, sendGoodsInfo, buyNum, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onFailed() {
                    // A failed charge hides the loading indicator and then reports onReqFailed().
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().onReqFailed();
                    }
                }

                @Override
                public void onSuccess(StatusNetRqtResult result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }

                    if (null == result) {
                        return;
                    }

                    // Only an ok status reaches showChargeResult; a null or not-ok result just
                    // leaves the loading indicator hidden.
                    if (result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().showChargeResult(result.getStatus());
                        }
                    }
                }
            });
        }
    }
}
