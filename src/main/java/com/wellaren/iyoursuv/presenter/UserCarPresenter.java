package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.UserCarView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class UserCarPresenter extends MvpBasePresenter<UserCarView> {
    public Context context;
    public PlatformNetService platformNetService;

    public UserCarPresenter(Context context) {
        this.context = context;
    }

    public void loadCarList(String userId){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().hideLoading();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showEmptyView();
        }

        platformNetService.getCarList(userId)
                .subscribe(new ResponseSubscriber<List<UserCertCarInfoBean>>() {
                    @Override
                    public void onNext(List<UserCertCarInfoBean> list) {
                        if (isViewAttached()) {
                            getView().showCarList(list);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showCarList(null);
                        }
                    }
                });
    }
}
