/*
 * Loads and saves the private settings bean shown by MeSettingMessageRemindView, through the
 * injected AccountNetService. loadPrivateSetting shows the content state, fetches the bean and
 * hands it to the view. When offline or on failure, the view instead receives null together with
 * an exception to handle. updatePrivateSetting performs the same offline check before passing a
 * changed bean on.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeSettingMessageRemindView;
import com.wellaren.library.utils.network.NetworkUtil;

public class MeSettingMessageRemindPresenter extends MvpBasePresenter<MeSettingMessageRemindView> {

    public Context context;

    public AccountNetService accountNetService;

    public MeSettingMessageRemindPresenter(Context context) {
        this.context = context;
    }

    public void loadPrivateSetting() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showPrivateSetting((PrivateSettingBean)null);
                // Being offline is reported through CommonResult.sNetException, so the view
                // handles it the same way as a failed request.
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The content state is shown before the request starts, not after it answers.
        if(isViewAttached()) {
            getView().showStateContent();
        }

        accountNetService.getPrivateSettingData()
                .subscribe(new ResponseSubscriber<PrivateSettingBean>() {
                    @Override
                    public void onNext(PrivateSettingBean privateSettingBean) {
                        if(isViewAttached()) {
                            getView().showPrivateSetting(privateSettingBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().showPrivateSetting((PrivateSettingBean)null);
                            getView().handleResultException(e);
                        }
                    }

                });
    }

    public void updatePrivateSetting(PrivateSettingBean privateSettingBean) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // The bean is passed straight to the service; nothing here reports a result or a failure
        // back to the view.
        accountNetService.updatePrivateSettingData(privateSettingBean);
    }
}
