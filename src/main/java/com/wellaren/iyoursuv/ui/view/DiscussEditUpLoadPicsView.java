/*
 * MVP view for uploading pictures. It receives an upload token, shows progress, and reports
 * success, upload failure or a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussEditUpLoadPicsView extends MvpView {

    void onUploadSuccess();

    void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult);

    void showUploadProgress();

    void onNetworkError();

    void onUploadFailed();
}
