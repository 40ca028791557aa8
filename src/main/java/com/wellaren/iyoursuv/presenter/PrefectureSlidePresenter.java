/*
 * Loads one page of sub-label entries from the platform service and hands the result to the
 * attached view. Nothing is shown to the view when the call fails.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.PrefectureSlideView;

public class PrefectureSlidePresenter extends MvpBasePresenter<PrefectureSlideView> {

    /**
     * Set by the members injector after construction, and getLabelSubList relies on it having been
     * set.
     */
    PlatformNetService mPlatformNetService;
    private Context mContext;

    PrefectureSlidePresenter(Context context) {
        mContext = context;
    }

    /**
     * pageIndex and pageSize go to the service unchanged. This method does not check connectivity
     * before calling out.
     */
    public void getLabelSubList(int pageIndex, int pageSize) {
        isViewAttached();
        mPlatformNetService.getLabelSubList(pageIndex, pageSize)
                .subscribe(new ResponseSubscriber<GetLabelListSubResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        isViewAttached();
                    }

                    @Override
                    public void onNext(GetLabelListSubResult result) {
                        isViewAttached();
                        if (isViewAttached()) {
                            getView().getLabelSubListSuccess(result);
                        }
                    }
                });
    }
}
