/*
 * Loads the welfare home screen data for a WelfareView. It checks connectivity with the stored
 * Context, then subscribes to the welfare service's home request and passes the result, or null on
 * failure, to the view. The service field is set by the members injector after construction, so
 * loadWelfareHomeData must not run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.WelfareHomeResult;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.WelfareView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class WelfarePresenter extends MvpBasePresenter<WelfareView> {

    public WelfareNetService welfareNetService;

    public Context context;

    public WelfarePresenter(Context context) {
        this.context = context;
    }

    public void loadWelfareHomeData() {
        // With no connection no request is made; the view receives an error toast followed by a
        // null result.
        if(!NetworkUtil.isConnected(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();
                getView().showWelfareHome(null);
            }
            return;
        }
        welfareNetService.getWelfareHomeData()
                .subscribe(new ResponseSubscriber<WelfareHomeResult>() {

                    @Override
                    public void onNext(WelfareHomeResult result) {
                        // The view may have detached while the request was running, so each
                        // callback checks before using it.
                        if(isViewAttached()){
                            getView().showWelfareHome(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            // Null tells the view that no data arrived.
                            getView().showWelfareHome(null);
                        }
                    }
                });
    }
}
