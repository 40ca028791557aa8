package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.throwable.CommonResultException;
import com.wellaren.iyoursuv.u3d.UnityPort;
import com.wellaren.iyoursuv.ui.view.WXView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class WXPresenter extends MvpBasePresenter<WXView> {
    public Context context;

    public WXPresenter(Context context) {
        this.context = context;
    }

    public AccountNetService accountNetService;
    public UserModel userModel;

    public void loginWithWeChat(String code) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                (getView()).showError(context.getResources().getString(R.string.network_error));
            }
            return;
        }
        accountNetService.wechatLogin(code).subscribe(
                new ResponseSubscriber<LoginResult>() {

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            (getView()).showError(IYourSuvUtil.getErrorMessage(e));
                        }
                        int errorCode = -1;
                        if (e instanceof CommonResultException) {
                            CommonResultException resultException = (CommonResultException) e;
                            errorCode = resultException.getCode();
                        }
                        UnityPort.sendLoginMessageToUnity(errorCode);
                    }

                    @Override
                    public void onNext(LoginResult loginResult) {
                        if (loginResult != null && loginResult.isStatusOk()) {
                            userModel.saveLoginUserInfo(loginResult);
                            if (isViewAttached()) {
                                (getView()).showLoginResult(loginResult);
                            }
                            UnityPort.sendLoginMessageToUnity(0);
                        } else {
                            if (isViewAttached()) {
                                (getView()).showError(null);
                            }
                            UnityPort.sendLoginMessageToUnity(-1);
                        }
                    }
                });
    }
}
