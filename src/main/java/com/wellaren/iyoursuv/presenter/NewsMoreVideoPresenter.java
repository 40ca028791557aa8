/*
 * Loads a single video news item and sends a favour request for an article, using the injected
 * news service. Results of the detail load reach the NewsMoreVideoView only while it is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsMoreVideoView;
import com.wellaren.library.utils.network.NetworkUtil;

public class NewsMoreVideoPresenter extends MvpBasePresenter<NewsMoreVideoView> {
    public NewsNetService newsNetService;

    public Context context;

    public NewsMoreVideoPresenter(Context context) {
        this.context = context;
    }


    /**
     * When offline it shows an empty video item together with the shared network exception and
     * sends no request. Otherwise the view receives whatever bean the service returns.
     */
    public void loadNewsDetail(long newsId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showVideoNews(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        newsNetService.getNewsDetail(newsId)
        .subscribe(new ResponseSubscriber<NewsBean>() {
            @Override
            public void onNext(NewsBean newsBean) {
                if (isViewAttached()) {
                    getView().showVideoNews(newsBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Any failure shows an empty item and hands the actual error to the view.
                if (isViewAttached()) {
                    getView().showVideoNews(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Sends the favour request without checking the network. Neither the result nor a failure is
     * passed to the view.
     */
    public void favorArticle(long newsId) {
        newsNetService.favorNewsArticle(newsId)
        .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult result) {

            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
