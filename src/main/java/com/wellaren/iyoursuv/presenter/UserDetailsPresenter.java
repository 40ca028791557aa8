package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.UserDetailsView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class UserDetailsPresenter extends MvpBasePresenter<UserDetailsView> {
    public Context context;

    public UserDetailsPresenter(Context context) {
        this.context = context;
    }

    public AccountNetService accountNetService;
    public ReportNewNetService reportNewNetService;

    public boolean followed;

    // Sets the follow flag and returns the value that was set
    public static boolean setFollowed(UserDetailsPresenter presenter, boolean followed) {
        presenter.followed = followed;
        return followed;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void loadUserInfo(String userId, final boolean silent) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                (getView()).handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (isViewAttached() && !silent) {
            (getView()).showLoadingDialogMessage(R.string.getting);
        }

        accountNetService.getSomeUserInfo(userId)
                .subscribe(new ResponseSubscriber<OtherUserInfoBean>() {
                    @Override
                    public void onNext(OtherUserInfoBean otherUserInfoBean) {
                        if (isViewAttached()) {
                            (getView()).hideLoadingDialog();
                            (getView()).showUserInfo(silent, otherUserInfoBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            (getView()).hideLoadingDialog();
                        }
                    }
                });
    }

    public void loadUserLabels(String userId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                (getView()).showLabels(null);
            }
            return;
        }
        accountNetService.getSomeUserLabels(userId)
                .subscribe(new ResponseSubscriber<CommonListResult<UserLabelBean>>() {
                    @Override
                    public void onNext(CommonListResult<UserLabelBean> labels) {
                        if (isViewAttached()) {
                            (getView()).showLabels(labels);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            (getView()).showLabels(null);
                        }
                    }
                });
    }

    public void reportUser(String userId, final int reportType){
        reportNewNetService.reportUser(userId, reportType, "")
                .subscribe(new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onNext(EmptyResult result) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()) {
                            getView().showFansCount(reportType);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showMessage(throwable.getMessage());
                        }
                    }
                });

    }

    public void toggleFollow(final boolean followed, String userId) {
        if (followed) { // 取消关注
            accountNetService.cancelFollow(userId)
                    .subscribe(new ResponseSubscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            if (commonResult != null && commonResult.isSuccessful()) {
                                // 更新关注状态
                                if (isViewAttached()) {
                                    (getView()).setFollowState(followed, true);
                                    setFollowed(UserDetailsPresenter.this, true);
                                }
                            } else {
                                if (isViewAttached()) {
                                    (getView()).setFollowState(followed, false);
                                }
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isViewAttached()) {
                                (getView()).setFollowState(followed, false);
                            }
                        }
                    });
        } else { // 关注
            accountNetService.follow(userId).subscribe(
                    new ResponseSubscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            if (commonResult != null && commonResult.isSuccessful()) {
                                // 更新关注状态
                                if (isViewAttached()) {
                                    (getView()).setFollowState(followed, true);
                                    setFollowed(UserDetailsPresenter.this, true);
                                }
                            } else {
                                if (isViewAttached()) {
                                    (getView()).setFollowState(followed, false);
                                }
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isViewAttached()) {
                                (getView()).setFollowState(followed, false);
                            }
                        }
                    });
        }
    }

}
