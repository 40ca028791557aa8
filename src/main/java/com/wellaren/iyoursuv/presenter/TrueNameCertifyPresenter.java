/*
 * Backs the certification view with three operations: creating an order, placing a buy-now order,
 * and getting an upload token for identity images, using the injected MallNetService and
 * ToolsModel. The two order calls check connectivity first and report offline state through
 * onNetworkError without sending anything. Each operation opens the loading dialog before it
 * starts, and each callback closes it. Failures go to a different view method depending on the
 * operation.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TrueNameCertifyView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class TrueNameCertifyPresenter
        extends MvpBasePresenter<TrueNameCertifyView> {

    /**
     * Used for the connectivity checks and for reading the fallback error string from resources.
     */
    public Context context;

    @Inject
    public MallNetService mallNetService;

    @Inject
    public ToolsModel toolsModel;

    public TrueNameCertifyPresenter(Context context) {
        this.context = context;
    }

    /**
     * Creates an order from buyNowRequest; success goes to showOrderResult and failure to
     * showIdError.
     */
    public void submitOrder(BuyNowRequest buyNowRequest) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mallNetService.addOrder(buyNowRequest).subscribe(new ResponseSubscriber<GoodsOrderResult>() {
            @Override
            public void onNext(GoodsOrderResult goodsOrderResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showOrderResult(goodsOrderResult);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // A null throwable falls back to the data_process_fail string resource;
                    // otherwise the throwable's own message is shown.
                    getView().showIdError(t == null ? context.getResources().getString(R.string.data_process_fail) : t.getMessage());
                }
            }
        });
    }

    /**
     * Gets a token for the fixed key string; unlike the order calls, this method has no
     * connectivity check of its own.
     */
    public void uploadIdentityImage() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        toolsModel.getQiNiuToken("mall_identity_file_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult tokenResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // The dialog is hidden before the validity check. A null or invalid
                            // token therefore still dismisses the dialog and shows a fixed toast
                            // instead of passing on the token.
                            if (tokenResult == null || !tokenResult.isValid()) {
                                getView().showToast("发送失败");
                                return;
                            }
                            getView().showUploadToken(tokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(errMsg);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as submitOrder but calls buyNow, sending success to showOrderPayResult
     * and failure to showNameError.
     */
    public void buyNow(BuyNowRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mallNetService.buyNow(request).subscribe(new ResponseSubscriber<GoodsOrderResult>() {
            @Override
            public void onNext(GoodsOrderResult goodsOrderResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showOrderPayResult(goodsOrderResult);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Uses the same null fallback as submitOrder, but reports through
                    // showNameError.
                    getView().showNameError(t == null ? context.getResources().getString(R.string.data_process_fail) : t.getMessage());
                }
            }
        });
    }
}
