/*
 * Loads pages of articles related to a car series and reports each page to an attached Mosby view.
 * mPageId is the shared cursor: getRefArticleList requests that page and advances it after a
 * successful response reaches the view, and refreshRefArticleList rewinds it to 1 before loading.
 * Errors on page 1 go to the view's full error handling, while errors on later pages only show a
 * network-error toast.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefArticleView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class CarRefArticlePresenter extends MvpBasePresenter<CarRefArticleView> {

    /**
     * Set by the members injector after construction; requests fail with a NullPointerException if
     * made before injection.
     */
    NewsNetService mNewsNetService;

    private Context mContext;
    /**
     * Starts at 1; the value passed to the view is the page just requested, before the increment.
     */
    private int mPageId = 1;
    private int mCarSeriesId;
    private String mCarSeriesName;

    CarRefArticlePresenter(Context ctx) {
        mContext = ctx;
    }

    public void getRefArticleList() {
        // Offline: no request is sent and mPageId is unchanged, so the next call retries the same
        // page.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().resultGetRefArticleList(null, mPageId, false);
                if (mPageId == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return ;
        }

        mNewsNetService
                .getCarRefArticle(mCarSeriesId, mPageId, mCarSeriesName)
                .subscribe(new ResponseSubscriber<CarRefArticleResult>() {
                               @Override
                               public void onNext(CarRefArticleResult result) {
                                   List<NewsBean> resultList = null;
                                   boolean isLoadMore = false;
                                   if (result != null) {
                                       resultList = result.getList();
                                       if (resultList != null
                                               && resultList.size() >= result.getPageSize()) {
                                           isLoadMore = true;
                                       }
                                   }
                                   if (isViewAttached()) {
                                       getView().resultGetRefArticleList(resultList,
                                               mPageId, isLoadMore);
                                       // The cursor advances only when the view is attached, so a
                                       // response that arrives after detachment leaves it on the
                                       // page it requested.
                                       mPageId++;
                                   }
                               }

                               @Override
                               public void onFailed(Throwable e) {
                                   if (isViewAttached()) {
                                       getView().resultGetRefArticleList(null,
                                               mPageId, false);
                                       // Failure leaves mPageId as it is, so the next load asks
                                       // for the same page again.
                                       if (mPageId == 1) {
                                           getView().handleResultException(e);
                                       } else {
                                           getView().showNetworkErrorToast();
                                       }
                                   }
                               }
                           }
                );
    }

    public void refreshRefArticleList() {
        mPageId = 1;
        getRefArticleList();
    }

    public void setCarSeriesId(int carSeriesId) {
        this.mCarSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.mCarSeriesName = carSeriesName;
    }

    public int getCarSeriesId() {
        return mCarSeriesId;
    }
}
