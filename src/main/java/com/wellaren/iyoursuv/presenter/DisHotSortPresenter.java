/*
 * Fetches pages of chosen posts from the platform service and hands them to an attached
 * DisHotSortView, through two entry points that differ in keyword filtering and in which view
 * method receives the page. Each call checks connectivity first. When offline it shows a toast,
 * passes null to the view and sends no request. netService is set by the members injector after
 * construction, so both load methods need injection to have run first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DisHotSortView;
import com.wellaren.library.utils.network.NetworkUtil;

public class DisHotSortPresenter extends MvpBasePresenter<DisHotSortView> {

    /**
     * Assigned by DisHotSortPresenter_MembersInjector, not by the constructor, and null until
     * then.
     */
    public PlatformNetService netService;
    public Context context;

    public DisHotSortPresenter(Context context) {
        this.context = context;
    }

    /**
     * 加载精选帖子
     */
    public void loadChosenPosts(int index, final int pageId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showChosenPosts(null);
            }
            return;
        }
        // Page size is fixed at 15 and the keyword is null. index and pageId are passed through
        // unchanged, so the caller owns paging.
        netService.getPostChosenList(pageId, 15, index, null).subscribe(new ResponseSubscriber<PostChosenListResult>() {
            @Override
            public void onNext(PostChosenListResult result) {
                // The view may have detached while the request was running, so each callback
                // checks again before touching it.
                if (isViewAttached()) {
                    getView().showChosenPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    // A failure reaches the view as a null result, the same signal the offline
                    // branch sends.
                    getView().showChosenPosts(null);
                }
            }
        });
    }

    /**
     * 根据关键字加载精选帖子
     */
    public void loadChosenPostsByKeyword(int pageId, String keyword, int index) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().appendChosenPosts(null);
            }
            return;
        }
        // Same request as loadChosenPosts but with the keyword, and results go to
        // appendChosenPosts. Note that the parameter order here is pageId, keyword, index, while
        // loadChosenPosts takes index first.
        netService.getPostChosenList(pageId, 15, index, keyword).subscribe(new ResponseSubscriber<PostChosenListResult>() {
            @Override
            public void onNext(PostChosenListResult result) {
                if (isViewAttached()) {
                    getView().appendChosenPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().appendChosenPosts(null);
                }
            }
        });
    }

}
