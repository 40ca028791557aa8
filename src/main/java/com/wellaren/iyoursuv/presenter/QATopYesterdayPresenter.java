/*
 * Loads one page of ranking data for a yesterday view. It checks connectivity, shows a loading
 * indicator and asks NetService for the page; in the listener it hides the indicator and either
 * hands getSelfNumPast and the list to the view or reports a failure. Every view call is guarded
 * by isViewAttached, so a detached view simply misses the update.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AskerOrRpderTopNetRqtResult;
import com.wellaren.iyoursuv.ui.view.QATopYesterdayView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class QATopYesterdayPresenter extends MvpBasePresenter<QATopYesterdayView> {

    /**
     * Set by the members injector after construction; loadData needs it before sending a request.
     */
    @Inject NetService mNetService;

    private Context mContext;

    public QATopYesterdayPresenter(Context context){
        this.mContext = context;
    }

    //加载数据
    public void loadData(int defaultPage, int pageCount) {
        // Offline, no loading indicator is shown, so there is nothing to hide later.
        if (!NetworkUtil.isNetworkAvailable(mContext)){
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }
        mNetService.getAskerOrRpderTop(
                defaultPage, pageCount,new Ret2S1pF0pListener<AskerOrRpderTopNetRqtResult>(){

                    @Override
                    public void onFailed() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().showDataLoadFailed();
                        }
                    }

                    @Override
                    public void onSuccess(
                            AskerOrRpderTopNetRqtResult askerOrRpderTopNetRqtResult) {
                        // The indicator is hidden before the result is checked, so it ends up
                        // hidden in both the ok branch and the failure branch.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        // A null result or a result that is not ok is reported the same way as
                        // onFailed; only the past figure and the list are passed on.
                        if (askerOrRpderTopNetRqtResult != null
                                && askerOrRpderTopNetRqtResult.getResult().isOk()) {

                            if (isViewAttached()){
                                getView().showTopData(askerOrRpderTopNetRqtResult.getSelfNumPast(),
                                        askerOrRpderTopNetRqtResult.getRlist());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showDataLoadFailed();
                            }
                        }
                    }
                });
    }
}
