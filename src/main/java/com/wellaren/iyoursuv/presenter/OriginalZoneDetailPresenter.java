/*
 * Loads one page of articles for a zone and moves the attached view through no-network,
 * pre-request and response states. Each call first checks connectivity, then switches the view
 * state depending on whether this is the first page, then asks the news service for 15 articles of
 * that zone and page. Results and failures reach the view only while one is attached, so a
 * detached screen drops them. The news service field must be injected before loadArticles runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.OriginalListArticleResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.OriginalZoneDetailView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class OriginalZoneDetailPresenter extends
        MvpBasePresenter<OriginalZoneDetailView> {

    /**
     * Assigned by the members injector after construction and null until then.
     */
    public NewsNetService newsNetService;

    public Context context;

    public OriginalZoneDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * The caller supplies pageId and this class does not track it. A value of 1 marks the first
     * page and decides which view state and error handling apply.
     */
    public void loadArticles(final int pageId, int zoneId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // With no network the view still gets a null result so its list can stop loading.
                // Only page 1 also receives the shared network exception.
                getView().showArticles(null);
                if (pageId == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        if (isViewAttached()) {
            if (pageId == 1) {
                getView().showStateContent();
            } else {
                getView().showEmptyState();
            }
        }
        // The page size is fixed at 15, and the subscriber is built with the context.
        newsNetService.getOriginalArticleList(zoneId, pageId, 15).subscribe(
                new ResponseSubscriber<OriginalListArticleResult>(context) {
                    @Override
                    public void onNext(OriginalListArticleResult result) {
                        if (isViewAttached()) {
                            getView().hideEmptyState();
                            getView().showStateLoading();
                            getView().showArticles(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideEmptyState();
                            getView().showStateLoading();
                            getView().showArticleEnd();
                        }
                    }
                }
        );
    }
}
