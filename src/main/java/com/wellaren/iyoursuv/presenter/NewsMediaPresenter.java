/*
 * Loads the paged detail of one media item and follows or unfollows it for a NewsMediaView. reload
 * resets paging and checks the network, then calls loadDetail. loadDetail takes the next page
 * number from the server's reply, so the shared page field follows the server rather than a local
 * counter. The media id comes from setMediaId and must be set before any request, and
 * newsNetService must already be injected.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.MediaDetailResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsMediaView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class NewsMediaPresenter extends MvpBasePresenter<NewsMediaView> {
    public NewsNetService newsNetService;

    public Context context;
    public String mediaId;
    /**
     * Next page to request; reload sets it to 1 and each successful reply sets it from the reply's
     * page id.
     */
    public int page = 1;

    public NewsMediaPresenter(Context context) {
        this.context = context;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPage() {
        return page;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Shows the content state first. When offline it shows an empty detail together with the
     * shared network exception, unlike loadDetail, which shows a toast instead.
     */
    public void reload() {
        page = 1;
        if (isViewAttached()) {
            getView().showStateContent();
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showMediaDetail((MediaDetailResult) null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        loadDetail();
    }

    public void loadDetail() {
        // Also checked here because loadDetail can be called directly for later pages without
        // going through reload.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showMediaDetail((MediaDetailResult) null);
            }
            return;
        }
        newsNetService.getMediaDetail(mediaId, page)
        .subscribe(new ResponseSubscriber<MediaDetailResult>() {
            @Override
            public void onNext(MediaDetailResult result) {
                if (isViewAttached()) {
                    getView().showMediaDetail(result);
                    if (result != null) {
                        // Next page is one past the page the server returned, e.g. page id 3 gives
                        // 4. The page is updated only while the view is attached and the result is
                        // non-null.
                        page = result.getPageId() + 1;
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showMediaDetail((MediaDetailResult) null);
                    // Only a failure on the first page surfaces as an error, and it is always
                    // shown as the shared network exception rather than the actual throwable.
                    if(page == 1) {
                        getView().handleResultException(CommonResult.sNetException);
                    }
                }
            }
        });
    }

    /**
     * Offline calls only show a toast. On a successful response the view switches to the followed
     * state.
     */
    public void subscribeMedia() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        newsNetService.subscribeMedia(mediaId)
                .subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                if (result != null && result.isSuccessful()
                        && isViewAttached()) {
                    getView().setFollowState(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Unfollows the current media; this is the reverse of subscribeMedia and keeps the same
     * offline toast and success check.
     */
    public void deleteMedia() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        newsNetService.deleteMedia(mediaId)
                .subscribe(new ResponseSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                if (result != null && result.isSuccessful()
                        && isViewAttached()) {
                    getView().setFollowState(false);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
