/*
 * Loads the user's awards records page by page from the server and shows them in the view. mPageId
 * remembers the next page to request across calls. showAwardsRecords receives null whenever a
 * request fails or the server does not report ok.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AwardsRecordBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AwardsRecordsResult;
import com.wellaren.iyoursuv.ui.view.MeCoinDetailView;
import com.wellaren.library.utils.log.ObroNoLog;

import java.util.List;

import javax.inject.Inject;

public class MeCoinDetailPresenter extends MvpBasePresenter<MeCoinDetailView> {
    @Inject
    NetService mNetService;

    /**
     * Next page to request; it starts at 1 and advances only after a reply whose result isOk. For
     * example, if page 1 succeeds the next call asks for page 2, and if page 2 then fails the next
     * call asks for page 2 again.
     */
    int mPageId = 1;
    private Context mContext;

    @Inject
    MeCoinDetailPresenter(Context context){
        mContext = context;
    }

    public void loadAwardsRecords(){
        if(isViewAttached()){
            getView().showLoading(R.string.loading_str);
        }

        ObroNoLog.info("d_slience", "当前请求的页码：" + mPageId);

        // mPageId is read when the request is built, so a second call made before this reply
        // returns asks for the same page.
        mNetService.getAwardsRecords(1, mPageId,
            new Ret2S1pF0pListener<AwardsRecordsResult>() {
            @Override
            public void onSuccess(AwardsRecordsResult result) {
                if(isViewAttached()){
                    getView().hideLoading();
                }

                if(result != null && result.getResult() != null &&
                        result.getResult().isOk()){
                    List<AwardsRecordBean> recordsList = result.getAwardsRecordBeanList();
                    // The page advances even if the returned list is null, and that null is passed
                    // to the view as is.
                    mPageId++;

                    if(isViewAttached()){
                        getView().showAwardsRecords(recordsList);
                    }

                } else {
                    if(isViewAttached()){
                        getView().showAwardsRecords(null);
                    }
                }
            }
            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().hideLoading();
                    getView().showAwardsRecords(null);
                }
            }
        });
    }
}
