/*
 * Fetches one topic's detail by id from the platform service and delivers it to an attached
 * DisTopicSquareView. loadTopicDetail delivers through onFollowSuccess and refreshTopicDetail
 * through onUnfollowSuccess. A null bean signals failure in both paths, and offline in
 * loadTopicDetail. Offline refreshTopicDetail only shows a toast. netService is injected after
 * construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DisTopicSquareView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class DisTopicSquarePresenter extends MvpBasePresenter<DisTopicSquareView> {

    public PlatformNetService netService;

    public Context context;

    public DisTopicSquarePresenter(Context context) {
        this.context = context;
    }

    public void loadTopicDetail(long topicId) {
        // Offline, the method passes null to onFollowSuccess and reports
        // CommonResult.sNetException. Online, it calls showStateContent before the request starts.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().onFollowSuccess(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        } else {
            if (isViewAttached()) {
                getView().showStateContent();
            }
        }
        netService.getPostThemeDetail(topicId).subscribe(new ResponseSubscriber<PostThemeBean>() {
            @Override
            public void onNext(PostThemeBean postThemeBean) {
                if (isViewAttached()) {
                    getView().onFollowSuccess(postThemeBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // A failure hands the view null, just as the offline branch does.
                    getView().onFollowSuccess((PostThemeBean)null);
                }
            }
        });
    }

    public void refreshTopicDetail(long topicId) {
        // Unlike loadTopicDetail, the offline path here only shows a toast. The view gets no null
        // callback and no state change, so its current content stays.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // Same request as loadTopicDetail, but results go to onUnfollowSuccess.
        netService.getPostThemeDetail(topicId).subscribe(new ResponseSubscriber<PostThemeBean>() {
            @Override
            public void onNext(PostThemeBean postThemeBean) {
                if (isViewAttached()) {
                    getView().onUnfollowSuccess(postThemeBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onUnfollowSuccess((PostThemeBean)null);
                }
            }
        });
    }
}
