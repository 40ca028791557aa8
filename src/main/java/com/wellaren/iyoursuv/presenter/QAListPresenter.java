/*
 * Loads the banner ads for the QA screen and hands them to the attached QAListView. loadBanners
 * checks connectivity first, then subscribes to the banner list from QANetService. With no
 * network, a failed request or a null result, the view receives null, so the view must treat null
 * as no ads. Every view call is guarded by isViewAttached because replies can arrive after the
 * view detaches.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QAListView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class QAListPresenter extends MvpBasePresenter<QAListView> {

    /**
     * Used only for the connectivity check in loadBanners.
     */
    public Context context;
    @Inject
    public QANetService netService;

    @Inject
    public QAListPresenter(Context context) {
        super();
        this.context = context;
    }

    public void loadBanners() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showAds(null);
            }
            return;
        }

        netService.getQABannerList()
                .subscribe(new ResponseSubscriber<CommonListResult<AdBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showAds(null);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<AdBean> result) {
                        if (isViewAttached()) {
                            // A null result maps to a null list rather than an empty one.
                            getView().showAds(result != null ? result.getList() : null);
                        }
                    }
                });
    }
}
