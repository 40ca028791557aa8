/*
 * Callbacks for a name and id entry screen: separate name and id error messages, an upload token,
 * order and order-pay results, toasts, a loading dialog and a network error hook.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface TrueNameCertifyView extends MvpView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showNameError(String nameError);

    void showIdError(String idError);

    void showToast(CharSequence message);

    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    void showOrderResult(GoodsOrderResult goodsOrderResult);

    void onNetworkError();

    void showOrderPayResult(GoodsOrderResult result);

}
