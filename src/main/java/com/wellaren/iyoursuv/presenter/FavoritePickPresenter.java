/*
 * Uploads the tags a user picked to the account service and reports the outcome to
 * FavoritePickView through onFavoritePicked. While the view is attached it always receives a
 * callback: the server's CommonResult on success, or null when offline or when the request fails.
 * A network-error toast is added only in the offline case. The members injector fills
 * accountNetService, and it must be set before uploading.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.FavoriteTagBean;
import com.wellaren.iyoursuv.network.request.FavoriteTagsUploadRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FavoritePickView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class FavoritePickPresenter extends MvpBasePresenter<FavoritePickView> {

    public Context context;
    public AccountNetService accountNetService;

    public FavoritePickPresenter(Context context) {
        this.context = context;
    }

    public void uploadFavoriteTags(List<FavoriteTagBean> list) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                // Offline: the toast plus a null result, so the view handles the missing response
                // the same way as a failed upload.
                getView().onFavoritePicked(null);
            }
            return;
        }

        // A fresh request is built for each upload, so separate calls do not share request state.
        FavoriteTagsUploadRequest request = new FavoriteTagsUploadRequest();
        request.setList(list);
        accountNetService.uploadFavoriteTags(request).subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        if (isViewAttached()) {
                            getView().onFavoritePicked(commonResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onFavoritePicked(null);
                        }
                    }
                });
    }
}
