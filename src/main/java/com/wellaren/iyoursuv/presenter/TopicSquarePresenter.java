/*
 * Supplies the topic square screen with two independent pieces of data: banner ads read through
 * GlobalAdUtil off the main thread, and the classify list fetched from the injected
 * PlatformNetService. Each result is shown only while the view is attached. For the classify list,
 * no network, a failed request, a null body and an empty list all end in the same empty view, so
 * the user cannot tell these cases apart.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TopicSquareVew;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicSquarePresenter
        extends MvpBasePresenter<TopicSquareVew> {

    /**
     * Stored for the connectivity check in loadClassifyList.
     */
    public Context context;

    @Inject
    public PlatformNetService netService;

    public TopicSquarePresenter(Context context) {
        this.context = context;
    }

    /**
     * Runs the ad lookup on Schedulers.io() and delivers its single emitted list on the Android
     * main thread. An exception thrown in call() reaches the empty onError, so the banners are
     * left as they were.
     */
    public void loadBannerAds() {
        Observable.create(new Observable.OnSubscribe<List<AdBean>>() {
            @Override
            public void call(Subscriber<? super List<AdBean>> subscriber) {
                subscriber.onNext(GlobalAdUtil.getPageAdList("post_tag_banner#0"));
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AdBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<AdBean> list) {
                if (isViewAttached()) {
                    getView().showBanners(list);
                }
            }
        });
    }

    /**
     * Checks connectivity first, so an offline device shows the empty view immediately without
     * sending a request.
     */
    public void loadClassifyList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showEmptyView();
            }
            return;
        }
        netService.getTopicSquareClassify()
                .subscribe(new ResponseSubscriber<TopicSquareClassifyResult>() {
                    @Override
                    public void onNext(TopicSquareClassifyResult topicSquareClassifyResult) {
                        if (isViewAttached()) {
                            if (topicSquareClassifyResult == null || IYourSuvUtil.isListEmpty(topicSquareClassifyResult.getList())) {
                                getView().showEmptyView();
                            } else {
                                getView().showClassify(topicSquareClassifyResult);
                            }
                        }
                    }

                    // Failures show the same empty view as an empty result; the error itself is
                    // not reported.
                    @Override
                    public void onFailed(Throwable t) {
                        if (isViewAttached()) {
                            getView().showEmptyView();
                        }
                    }
                });
    }
}
