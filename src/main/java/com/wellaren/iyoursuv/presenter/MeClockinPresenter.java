/*
 * Loads the user's clock-in posts filtered by a score value and sends likes on those posts,
 * reporting to an attached MeClockinView. loadClockinList reuses one request object, changing only
 * its score before each fetch, and passes either the result or null to showClockinPosts.
 * likeClockinPost sends a like and surfaces only errors, as a toast.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.GetMyClockinListRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeClockinView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class MeClockinPresenter extends MvpBasePresenter<MeClockinView> {

    public Context context;

    @Inject
    public PlatformNetService platformNetService;

    /**
     * Shared across calls; the score is the only field changed here.
     */
    public GetMyClockinListRequest clockinListRequest = new GetMyClockinListRequest();

    public MeClockinPresenter(Context context) {
        this.context = context;
    }

    public void loadClockinList(final String score){
        if (!NetworkUtil.isNetworkConnected(context)){
            if (isViewAttached()){
                // Offline: toast first, then a null post list, the same value a failed request
                // produces.
                getView().showNetworkErrorToast();
                getView().showClockinPosts(null);
            }
            return;
        }

        // Set before each fetch, so each request carries the most recent score argument.
        clockinListRequest.setScore(score);

        platformNetService.getMyClockinList(clockinListRequest).subscribe(new ResponseSubscriber<PostListResult>() {
            @Override
            public void onNext(PostListResult result) {
                if (isViewAttached()){
                    getView().showClockinPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()){
                    getView().showClockinPosts(null);
                }
            }
        });
    }

    public void likeClockinPost(long postId){
        // No connectivity check here, unlike loadClockinList; a network failure arrives through
        // onFailed and is shown as a toast.
        platformNetService.likePost(postId).subscribe(new ResponseSubscriber<EmptyResult>() {
            // Success is not reported to the view.
            @Override
            public void onNext(EmptyResult emptyResult) {

            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }
}
