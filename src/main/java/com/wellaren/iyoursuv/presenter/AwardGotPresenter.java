/*
 * Loads the current user's list of received awards one page at a time, 15 per page, and can mark
 * those awards as read on the server. pageNumber is the only paging state: it starts at 1, is sent
 * with each request, and advances only after a successful response while the view is attached. A
 * failed or offline call therefore asks for the same page next time. The first page also drives
 * the view's content and error states.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.request.AwardActionListRequest;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.result.AwardGotResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.AwardGotView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class AwardGotPresenter extends MvpBasePresenter<AwardGotView> {
    public ExpNetService expNetService;
    public BaseRequest baseRequest = new BaseRequest();
    public Context context;
    public int pageNumber = 1;
    public AwardActionListRequest awardActionListRequest = new AwardActionListRequest();


    public AwardGotPresenter(Context context) {
        this.context = context;
        String uid = ObroNoContext.getInstance().getUid();
        awardActionListRequest.setUid(uid);
        awardActionListRequest.setPageSize(15);
    }

    public void loadAwardGotList() {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showGotResult(null, pageNumber);
                // Only a first-page load turns a missing connection into the network-error state;
                // later pages just report a null result.
                if(pageNumber == 1){
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        if (isViewAttached() && pageNumber == 1) {
            getView().showStateContent();
        }
        awardActionListRequest.setPageId(pageNumber);
        expNetService.getAwardGotList(awardActionListRequest)
                .subscribe(new ResponseSubscriber<AwardGotResult>() {
                    @Override
                    public void onNext(AwardGotResult awardGotResult) {
                        if (isViewAttached()) {
                            // Post-increment: the view receives the page that was just loaded,
                            // then the counter moves on. Example: with pageNumber 1, the view gets
                            // 1 and pageNumber becomes 2. A response that arrives after the view
                            // detaches does not advance the page.
                            getView().showGotResult(awardGotResult, pageNumber++);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showGotResult(null, pageNumber);
                        }
                    }
                });
    }

    public void markAwardGotRead(){
        if(!NetworkUtil.isConnected(context)){
            return;
        }
        // Sends the unchanged baseRequest and ignores both success and failure; when offline it
        // returns without any view update.
        expNetService.setAwardGotRead(baseRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onNext(EmptyResult emptyResult) {

            }
        });
    }
}
