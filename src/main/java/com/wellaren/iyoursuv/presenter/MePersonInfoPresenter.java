/*
 * Drives a personal-info screen through three asynchronous flows: getting an upload token for a
 * new avatar, sending edited user info to the account service, and loading the current user's info
 * from network and local storage. Each flow first checks a precondition (network, a non-empty path
 * or a login) and may show the loading dialog. It then reports every outcome through a view
 * callback guarded by isViewAttached, so results arriving after the view detaches are dropped.
 * Only context comes through the constructor; the three collaborator fields are filled afterwards
 * by the members injector and must be set before any method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.ModifyUserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MePersonInfoView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class MePersonInfoPresenter extends MvpBasePresenter<MePersonInfoView> {
    public UserModel userModel;
    public AccountNetService accountNetService;
    public ToolsModel toolsModel;

    public Context context;

    public MePersonInfoPresenter(Context context) {
        this.context = context;
    }

    /**
     * 上传头像到七牛
     */
    public void uploadAvatar(final String avatarPath) {
        // Offline, the flow only shows a toast: no dialog is opened and no token is requested.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // An empty path means there is no new avatar, so saving is reported as done straight away
        // without asking for a token.
        if (LocalTextUtil.isEmpty((CharSequence) avatarPath)) {
            if (isViewAttached()) {
                getView().onPersonInfoSaved();
            }
            return;
        }

        // The presenter never hides this dialog in the avatar flow; every outcome below ends in
        // either onPersonInfoSaved or the view's own uploadAvatar.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // 获取七牛token
        toolsModel.getQiNiuToken("ycyh_account_icon_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult result) {
                        // A missing or invalid token is handled like a failed request, falling
                        // back to onPersonInfoSaved.
                        if (result == null || !result.isValid()) {
                            if (isViewAttached()) {
                                getView().onPersonInfoSaved();
                            }
                            return;
                        }
                        if (isViewAttached()) {
                            // The presenter only obtains the token; the actual upload of the file
                            // at avatarPath is handed to the view.
                            getView().uploadAvatar(result, avatarPath);
                        }
                    }

                    @Override
                    public void onFailed(String code) {
                        if (isViewAttached()) {
                            getView().onPersonInfoSaved();
                        }
                    }
                });
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(UserInfoDataBean userInfoDataBean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        accountNetService.modifyUserInfo(userInfoDataBean).subscribe(new ResponseSubscriber<ModifyUserInfoDataBean>() {
            @Override
            public void onNext(ModifyUserInfoDataBean userInfoDataBean) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                // A null response is treated like a failure, refreshing the screen instead of
                // showing modified data.
                if (userInfoDataBean == null) {
                    if (isViewAttached()) {
                        getView().onPersonInfoRefreshed();
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().showModifyInfo(userInfoDataBean);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onPersonInfoRefreshed();
                }
            }
        });
    }

    public void loadUserInfo() {
        // Logged-out users get showUserInfo(null) directly, with no dialog and no request.
        if (ObroNoContext.getInstance().isLoggedIn()) {

            if (isViewAttached()) {
                getView().showLoadingDialog();
            }

            userModel.getCurrUserInfoNetAndLocalById(new Ret2S1pF0pListener<UserInfoDataBean>() {
                @Override
                public void onSuccess(UserInfoDataBean userInfoDataBean) {
                    if (isViewAttached()) {
                        getView().showUserInfo(userInfoDataBean);
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        // When the combined fetch fails, the screen falls back to whatever user
                        // info is stored locally.
                        getView().showUserInfo(userModel.getCurrUserInfoFromLocal());
                    }
                }
            });
        } else {
            if (isViewAttached()) {
                getView().showUserInfo(null);
            }
        }
    }
}
