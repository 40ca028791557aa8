/*
 * Fetches one news article by id and shows it in the attached view; the generic view type lets
 * subclasses of NewsColumnView reuse it. newsNetService is set by
 * NewsColumnPresenter_MembersInjector and must be present before loadNewsDetail runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsColumnView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class NewsColumnPresenter<V extends NewsColumnView>
        extends MvpBasePresenter<V> {
    public NewsNetService newsNetService;

    public Context context;

    public NewsColumnPresenter(Context context) {
        this.context = context;
    }

    public void loadNewsDetail(long newsId) {
        // Without network the call returns silently: the view gets no callback and no error.
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        newsNetService.getNewsDetail(newsId).subscribe(new ResponseSubscriber<NewsBean>() {
            @Override
            public void onNext(NewsBean newsBean) {
                // A null article is dropped, so the view only ever receives a non-null bean.
                if (newsBean == null) {
                    return;
                }
                if (isViewAttached()) {
                    getView().showColumnNews(newsBean);
                }
            }

            // Failures are ignored; the view is not told that the request ended.
            @Override
            public void onFailed(Throwable e) {
            }
        });
    }
}
