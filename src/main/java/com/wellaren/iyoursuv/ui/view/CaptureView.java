/*
 * View contract for a capture screen: network error, capture start and stop, and the move-car bind
 * status result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;

public interface CaptureView extends MvpView {
    void onNetworkError();
    void showCaptureStart();
    void showCaptureStop();
    void showBindStatus(MoveCarBindStatusBean result);
}
