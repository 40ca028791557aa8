/*
 * Loads one page of group-buy news through groupBuyNetService and hands the article list to the
 * view. pageNo must be set before loadGroupBuyNews is called. This presenter has no connectivity
 * check or loading indicator, and its constructor ignores the Context.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CarRefArticleResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GroupBuyNewsView;

import java.util.List;

public class GroupBuyNewsPresenter extends MvpBasePresenter<GroupBuyNewsView> {
    /**
     * Assigned by GroupBuyNewsPresenter_MembersInjector after construction.
     */
    public GroupBuyNetService groupBuyNetService;
    public int pageNo;

    public GroupBuyNewsPresenter(Context context) {
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void loadGroupBuyNews() {
        groupBuyNetService.getGroupBuyNewsList(pageNo).subscribe(
                new ResponseSubscriber<CarRefArticleResult>() {
                    @Override
                    public void onNext(CarRefArticleResult carRefArticleResult) {
                        // A null result gives the view a null list, the same value it receives on
                        // failure. The list is passed on untyped.
                        List list = null;
                        if(carRefArticleResult != null){
                            list = carRefArticleResult.getList();
                        }
                        if (isViewAttached()) {
                            getView().renderNews(list);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().renderNews(null);
                        }
                    }
                });
    }
}
