/*
 * Presenter that loads the articles of one column by id and gives the list, or null on any error,
 * to the attached view. Unlike the other loaders here, it runs no connectivity check of its own.
 * Instead it hands the Context to ResponseSubscriber and clears the view when that subscriber
 * reports a network error. setColumnId must be called before loadArticles, otherwise the id stays
 * 0.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsArticleColumnView;

import java.util.List;

public class NewsArticleColumnPresenter extends NewsColumnPresenter<NewsArticleColumnView> {

    /**
     * Filled by field injection alongside the newsNetService field that the injector also sets.
     */
    public NewsNetService newsNetService2;
    public Context context;
    public long columnId;

    public NewsArticleColumnPresenter(Context activity) {
        super(activity);
        this.context = activity;
    }

    public void setColumnId(long id) {
        columnId = id;
    }

    public void loadArticles() {
        if (isViewAttached()) {
            getView().showStateContent();
        }
        newsNetService2.getColumnArticles(columnId)
                .subscribe(new ResponseSubscriber<List<NewsBean>>(context) {
                    @Override
                    public void onNext(List<NewsBean> articles) {
                        if (isViewAttached()) {
                            getView().showArticles(articles);
                        }
                    }

                    @Override
                    public void netWorkError() {
                        // The base handling runs first, and then the view is given a null list.
                        super.netWorkError();
                        if (isViewAttached()) {
                            getView().showArticles(null);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showArticles(null);
                        }
                    }
                });
    }
}
