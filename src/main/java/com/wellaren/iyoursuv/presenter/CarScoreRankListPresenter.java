/*
 * Loads a car score ranking one page at a time, filtered by a price tag id and a rank id set
 * beforehand. The page number starts at 1 and moves forward after each successful page that is
 * shown. The first non-null tip list received is published once on the default EventBus as a
 * SearchHintsEvent.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.ui.view.CarScoreRankListView;
import com.wellaren.library.utils.network.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class CarScoreRankListPresenter extends MvpBasePresenter<CarScoreRankListView> {

    @Inject NetService mNetService;

    private Context mContext;
    /**
     * Page to request next. setRqtPageId resets it, for example to 1 before a refresh.
     */
    private int mRqtPageId = 1;
    private int mPriceTagId;
    private int mCarRankId;
    /**
     * Turns true only when a non-null tip list arrives, even an empty one. From then on later
     * pages post no event.
     */
    private boolean mExistSearchHint; // 是否存在搜索提示

    public CarScoreRankListPresenter(Context context) {
        mContext = context;
    }

    public void setPriceTagId(int mPriceTagId) {
        this.mPriceTagId = mPriceTagId;
    }

    public void setCarRankId(int mCarRankId) {
        this.mCarRankId = mCarRankId;
    }

    public void setRqtPageId(int mRqtPageId) {
        this.mRqtPageId = mRqtPageId;
    }

    public void getCarScoreRank(final boolean isRefresh) {
        if (!NetworkUtil.isNetworkAvailable(mContext) && isViewAttached()) {
            getView().failedGetCarScoreRank(mRqtPageId);
        }
        // The loading state appears only for the first page of a load that is not a refresh.
        // Refreshes and later pages rely on the view's own indicators.
        if (!isRefresh && mRqtPageId == 1 && isViewAttached()) {
            getView().showLoading();
        }

        mNetService.getCarScoreRank(mPriceTagId, mCarRankId, mRqtPageId,
                new Ret2S1pF0pListener<CarScoreRankResult>() {
                    @Override public void onSuccess(CarScoreRankResult result) {
                        if (isViewAttached()) {
                            getView().successGetCarScoreRank(mRqtPageId, result);
                            // The counter moves forward only when a view received the page. With
                            // the view detached it stays put, so the next call asks for the same
                            // page again. Example: page 1 shown, then the counter becomes 2.
                            mRqtPageId += 1;
                        }
                        // 发送搜索提示事件
                        if (!mExistSearchHint && result != null) {
                            List<String> searchHints = result.getTipList();
                            if (searchHints != null) {
                                mExistSearchHint = true;
                                ObroNoEvent.SearchHintsEvent searchHintsEvent = new ObroNoEvent.SearchHintsEvent();
                                searchHintsEvent.setSearchHintList(searchHints);
                                EventBus.getDefault().post(searchHintsEvent);
                            }
                        }
                    }

                    @Override public void onFailed() {
                        if (isViewAttached()) {
                            getView().failedGetCarScoreRank(mRqtPageId);
                        }
                    }
                });
    }
}
