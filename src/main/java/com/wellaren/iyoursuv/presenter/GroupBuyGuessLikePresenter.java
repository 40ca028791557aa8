/*
 * Fetches one page of guess-you-like group-buy results, filtered by cityId and carSeriesId, and
 * passes it to the view. The caller sets the filters and pageNo before calling loadGuessLikeList,
 * because the presenter never advances the page itself. Without a connection it returns without
 * calling the view, and on a failed request the view receives null.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.GroupBuyGuessLikeResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GroupBuyGuessLikeView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class GroupBuyGuessLikePresenter extends MvpBasePresenter<GroupBuyGuessLikeView> {

    public GroupBuyNetService groupBuyNetService;
    public Context context;

    public int cityId;
    public int carSeriesId;

    public int pageNo;

    public GroupBuyGuessLikePresenter(Context context) {
        this.context = context;
    }

    /**
     * Unboxes the Integer, so passing null throws NullPointerException. The same applies to
     * setCarSeriesId.
     */
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void loadGuessLikeList() {
        // When offline, the method makes no view call at all, unlike the failure path, which
        // renders null.
        if (!NetworkUtil.isConnected(context)) {
            return;
        }

        if (this.isViewAttached()) {
            // Switches the view to its content state before the request returns.
            this.getView().showStateContent();
        }

        groupBuyNetService.getGuessLikeList(cityId, carSeriesId, pageNo)
                .subscribe(new ResponseSubscriber<GroupBuyGuessLikeResult>() {
                    @Override
                    public void onNext(GroupBuyGuessLikeResult groupBuyGuessLikeResults) {
                        if (isViewAttached()) {
                            getView().renderGuessLike(groupBuyGuessLikeResults);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().renderGuessLike(null);
                        }
                    }
                });
    }
}
