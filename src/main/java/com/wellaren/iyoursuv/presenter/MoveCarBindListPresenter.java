/*
 * Loads the list of move-car bindings and updates their notice type through welfareNetService,
 * passing results to a MoveCarBindListView. Each method checks connectivity first, shows a loading
 * dialog, subscribes with a ResponseSubscriber and hides the dialog in both onNext and onFailed,
 * each view step guarded by isViewAttached. The two update methods send the same request and
 * differ only in the view callback made on success.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.MoveCarBindListBean;
import com.wellaren.iyoursuv.network.request.MoveCarModifyNoticeRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MoveCarBindListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MoveCarBindListPresenter extends MvpBasePresenter<MoveCarBindListView> {

    public WelfareNetService welfareNetService;
    public Context context;

    public MoveCarBindListPresenter(Context context) {
        super();
        new MoveCarModifyNoticeRequest();
        this.context = context;
    }

    /**
     * When offline, the view gets CommonResult.sNetException through handleResultException rather
     * than a toast, so offline and failed loads reach the view through the same error path.
     */
    public void loadMoveCarBindList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        welfareNetService.getMoveCarBindList().subscribe(new ResponseSubscriber<MoveCarBindListBean>() {
            @Override
            public void onNext(MoveCarBindListBean bindListBean) {
                // On success the loading dialog is hidden, showStateLoading is called and the bean
                // is handed to showBindList; on failure the same first two calls run before
                // handleResultException.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                    getView().showBindList(bindListBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Offline here only shows a toast and no loading dialog; server errors are turned into text by
     * IYourSuvUtil.getErrorMessage and shown as a toast.
     */
    public void updateMoveCarNoticeType(MoveCarModifyNoticeRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        welfareNetService.updateMoveCarNoticeType(request).subscribe(new ResponseSubscriber<EmptyResult>() {

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Success in this variant ends in onBindListEmpty; the EmptyResult body is not
                    // read.
                    getView().onBindListEmpty();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

    /**
     * Identical to updateMoveCarNoticeType except that success calls onBindRefreshed, so callers
     * pick the method by the view reaction they need.
     */
    public void updateMoveCarNoticeTypeForResult(MoveCarModifyNoticeRequest request) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        welfareNetService.updateMoveCarNoticeType(request).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().onBindRefreshed();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

}
