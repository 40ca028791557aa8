/*
 * Pages through the list of original zones and feeds each page to the view. The presenter keeps
 * its own page counter starting at 1, copies it into a reused page request before each call to the
 * news service, and advances it after a page is delivered. Network loss and request failure both
 * report to the view and pass a null list with the current page, so the view can end its loading
 * state. The news service field is injected after construction and must be set before loading.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.OriginalZoneView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class OriginalZonePresenter extends MvpBasePresenter<OriginalZoneView> {

    public NewsNetService newsNetService;

    public Context context;

    /**
     * Next page to request. It does not move on any failure, so a retry asks for the same page.
     */
    public int pageId = 1;

    /**
     * One request object is reused across calls, and only its page id is changed here.
     */
    public BasePageRequest pageRequest = new BasePageRequest();

    public OriginalZonePresenter(Context context) {
        this.context = context;
    }

    public void loadOriginalList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // Page 1 has nothing on screen yet, so it gets the shared network exception. Later
                // pages keep their list and get a toast plus a null list instead.
                if (pageId == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                    getView().showZoneList(null, pageId);
                }

            }
            return;
        }
        if (isViewAttached()) {
            if (pageId == 1) {
                getView().showStateContent();
            }
        }
        pageRequest.setPageId(pageId);
        newsNetService.getOriginalList(pageRequest).subscribe(
                new ResponseSubscriber<CommonListResult<OriginalZoneBean>>() {
                    @Override
                    public void onNext(CommonListResult<OriginalZoneBean> result) {
                        if (isViewAttached()) {
                            getView().showZoneList(result, pageId);
                            // Advanced only after a page is handed to an attached view. For
                            // example, page 1 loads, the counter becomes 2, and the next call
                            // requests page 2. If the view is detached when the result arrives,
                            // the counter stays the same.
                            pageId++;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            // The message comes from the app utility and is derived from the
                            // throwable.
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                            getView().showZoneList(null, pageId);
                        }
                    }
                }
        );
    }
}
