/*
 * Loads the tag manager configuration from NewsNetService and shows it in the attached
 * NewsTagManagerView. Before the result reaches the main thread, the tag with id 48 is taken out
 * of the tag list on the io scheduler and kept apart with its former index, so the view gets it
 * separately from the other tags. Without network, no request is sent: the view shows its loading
 * state and receives the shared network-exception result.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.NewsTagManagerBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsTagManagerView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewsTagManagerPresenter extends MvpBasePresenter<NewsTagManagerView> {

    public NewsNetService newsNetService;

    public Context context;

    public NewsTagManagerPresenter(Context context) {
        this.context = context;
    }

    public void loadTagManagerConfig() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateLoading();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The content state is shown before the request is sent, not after it answers.
        if (isViewAttached()) {
            getView().showStateContent();
        }
        Observable<NewsTagManagerConfigResult> observable = newsNetService.getNewsTagManagerConfig();
        observable.map(new Func1<NewsTagManagerConfigResult, NewsTagManagerConfigResult>() {
            @Override
            public NewsTagManagerConfigResult call(NewsTagManagerConfigResult newsTagManagerConfigResult) {
                return extractRecommendTag(newsTagManagerConfigResult);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<NewsTagManagerConfigResult>() {
                    @Override
                    public void onNext(NewsTagManagerConfigResult data) {
                        if (isViewAttached()) {
                            getView().showTagConfig(data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().handleResultException(e);
                        }
                    }
                });
    }

    /**
     * Changes the result in place and returns the same object. Only the first tag with id 48 is
     * moved: tags with ids 12, 48 and 30 leave 12 and 30 in the list, with recommend position 1. A
     * null result, a tag list that IYourSuvUtil.isListEmpty reports as empty, or no match returns
     * the result unchanged.
     */
    private NewsTagManagerConfigResult extractRecommendTag(NewsTagManagerConfigResult newsTagManagerConfigResult) {
        if (null == newsTagManagerConfigResult
                || IYourSuvUtil.isListEmpty(newsTagManagerConfigResult.getTags())){
            return newsTagManagerConfigResult;
        }
        for (int i = 0; i < newsTagManagerConfigResult.getTags().size(); i++){
            NewsTagManagerBean newsTagBean = newsTagManagerConfigResult.getTags().get(i);
            if (null != newsTagBean && newsTagBean.getId() == 48){
                // remove shifts later tags down one index, so the loop stops right after it.
                NewsTagManagerBean recommendManagerBean = newsTagManagerConfigResult.getTags().remove(i);
                newsTagManagerConfigResult.setRecommendPos(i);
                newsTagManagerConfigResult.setRecommendBean(recommendManagerBean);
                break;
            }
        }
        return newsTagManagerConfigResult;
    }
}
