/*
 * Loads a paged list of media for one column and follows or unfollows single media for a
 * NewsMediaColumnView. refresh resets paging and checks the network, then calls loadMedias, which
 * requests the page held in the shared page field and moves it forward after each success. The
 * column id must be set with setColumnId before loading, and newsNetService must be injected
 * before any request. Every view call is guarded by isViewAttached, so responses that arrive after
 * the view detaches are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;
import com.wellaren.iyoursuv.network.result.ColumnMediasResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsMediaColumnView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class NewsMediaColumnPresenter extends MvpBasePresenter<NewsMediaColumnView> {

    public NewsNetService newsNetService;

    public Context context;
    /**
     * Page to request next; it starts at 1, refresh sets it back to 1, and each successful load
     * advances it by one.
     */
    public int page = 1;
    public long columnId;

    public NewsMediaColumnPresenter(Context context) {
        this.context = context;
    }

    public void setColumnId(long columnId) {
        this.columnId = columnId;
    }

    /**
     * Shows the content state first, so any earlier error or empty state is cleared before the new
     * load. When offline it reports an empty first page together with the shared network exception
     * and makes no request.
     */
    public void refresh(int subscribeStatus) {
        page = 1;
        if (isViewAttached()) {
            getView().showStateContent();
        }
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showMediaList(null, page);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        loadMedias(subscribeStatus);
    }

    /**
     * Status 2 needs a logged-in user: without a login the view gets an empty list for the current
     * page and no request is sent.
     */
    public void loadMedias(int subscribeStatus) {
        if (subscribeStatus == 2
                && !ObroNoContext.getInstance().isLoggedIn()) {
            if (isViewAttached()) {
                getView().showMediaList(null, page);
            }
            return;
        }
        newsNetService.getColumnMedias(columnId, subscribeStatus, page)
                .subscribe(new ResponseSubscriber<ColumnMediasResult>() {
            @Override
            public void onNext(ColumnMediasResult result) {
                List<MediaInfoBean> mediaInfoBeanList = null;
                if (result != null) {
                    mediaInfoBeanList = result.getMediaList();
                }
                if (isViewAttached()) {
                    // The view receives the page that was loaded and the field then moves on, e.g.
                    // page 1 is shown and the next call asks for page 2.
                    getView().showMediaList(mediaInfoBeanList, page++);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showMediaList(null, page);
                    // Only a failure on the first page is shown as an error; a failure on a later
                    // page just delivers an empty list so the view can end its loading state.
                    if (page == 1) {
                        getView().handleResultException(e);
                    }
                }
            }
        });
    }

    /**
     * On a successful response it marks the bean as subscribed (status 1) and shows the followed
     * state; the bean is changed only while the view is still attached.
     */
    public void subscribeMedia(@NonNull final MediaInfoBean mediaInfoBean) {
        newsNetService.subscribeMedia(mediaInfoBean.getMediaId())
        .subscribe(new ResponseSubscriber<CommonResult>(context) {
            @Override
            public void onNext(CommonResult result) {
                if (result != null && result.isSuccessful()
                        && isViewAttached()) {
                    mediaInfoBean.setSubscribeStatus(1);
                    getView().showFollowState(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Mirror of subscribeMedia: on success it sets the bean's status to 0 and shows the unfollowed
     * state.
     */
    public void unsubscribeMedia(@NonNull final MediaInfoBean mediaInfoBean) {
        newsNetService.deleteMedia(mediaInfoBean.getMediaId())
                .subscribe(new ResponseSubscriber<CommonResult>(context) {
            @Override
            public void onNext(CommonResult result) {
                if (result != null && result.isSuccessful()
                        && isViewAttached()) {
                    mediaInfoBean.setSubscribeStatus(0);
                    getView().showFollowState(false);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
