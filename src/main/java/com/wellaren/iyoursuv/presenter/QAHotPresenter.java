/*
 * Loads the hot question list for a QAHotView over NetService, with a refresh path that always
 * requests page 1 and a load-more path for later pages. A successful refresh stores its time in
 * the QA preferences under a per-type key and resets the page counter to 2; each successful
 * load-more advances the counter by one. Non-forced refreshes within two minutes of the stored
 * time are refused. Any call made without a network reports netWorkError. Static nested listeners
 * hold the presenter and report results through its view.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.HotQuesNetRqtResult;
import com.wellaren.iyoursuv.ui.view.QAHotView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

/**
 * 最热Presenter
 */

public class QAHotPresenter extends MvpBasePresenter<QAHotView> {

    @Inject
    NetService mNetService;

    /**
     * Taken from the PreferencesImpl singleton in the constructor rather than injected.
     */
    IPreferences mIPreferences;

    private Context mContext;

    /**
     * Next page to request on load-more. It is 0 until the first successful refresh sets it to 2.
     */
    int mPageId;
    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000.
     */
    private static final long REFRESH_INTERVAL = 2 * 60 * 1000;

    public QAHotPresenter(Context context) {
        mContext = context;
        mIPreferences = PreferencesImpl.getInstance();
    }

    /**
     * 获取存储最热提问刷新时间的key
     */
    final String getRefreshTimeKey(int qType) {
        // One key per question type, so each type has its own throttle; for example, qType 3 gives
        // "hot_refresh_time3".
        return "hot_refresh_time" + qType;
    }

    /**
     * 刷新热门提问
     * @param qType 问题类型
     * @param force 是否强制刷新(即时间间隔小于定义时间时)
     */
    public void refreshHotQues(final int qType, boolean force) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }

        if (!force) {
            // Time elapsed since the last stored refresh. A missing key reads as 0, so the
            // difference is the full current epoch time and the check passes. Example: stored
            // 1,000,000 and now 1,090,000 gives 90000, which is at most 120000, so the refresh is
            // refused.
            long lastRefreshTime = System.currentTimeMillis() - mIPreferences.getQAPreference()
                    .getLong(getRefreshTimeKey(qType), 0);
            if (lastRefreshTime <= REFRESH_INTERVAL) {
                if (isViewAttached()) {
                    getView().refreshHotQuesFailed();
                }
                return;
            }
        }
        // Refresh always asks for page 1. The listener keeps qType so the success path stores the
        // timestamp under the same key.
        mNetService.getHotQues(1, 1, qType, 0, new HotQuesRefreshListener(this, qType));
    }

    /**
     * 加载更多热门提问
     */
    public void loadMoreHotQues(int qType) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }

        // Uses the page counter as it stands. The counter advances only in the success callback,
        // so a failed load-more retries the same page.
        mNetService.getHotQues(1, mPageId, qType, 0, new HotQuesLoadMoreListener(this));
    }

    static class HotQuesRefreshListener implements Ret2S1pF0pListener<HotQuesNetRqtResult> {

        final QAHotPresenter presenter;
        final int qType;

        HotQuesRefreshListener(QAHotPresenter presenter, int qType){
            this.presenter = presenter;
            this.qType = qType;
        }

        @Override
        public void onFailed() {
            if (presenter.isViewAttached()) {
                presenter.getView().netWorkError();
            }
        }

        @Override
        public void onSuccess(HotQuesNetRqtResult result) {
            if (result == null || !result.getResult().isOk()) {
                if (presenter.isViewAttached()) {
                    presenter.getView().refreshHotQuesFailed();
                }
            } else {
                if (presenter.isViewAttached()) {
                    presenter.mPageId = 2;
                    presenter.mIPreferences.getQAPreference()
                            .putLong(presenter.getRefreshTimeKey(qType), System.currentTimeMillis());
                    presenter.getView().refreshHotQuesSuccess(result.getClist());
                }
            }
        }
    }

    static class HotQuesLoadMoreListener implements Ret2S1pF0pListener<HotQuesNetRqtResult> {

        final QAHotPresenter presenter;

        HotQuesLoadMoreListener(QAHotPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public void onFailed() {
            if (presenter.isViewAttached()) {
                presenter.getView().loadMoreHotQuesFailed();
            }
        }

        @Override
        public void onSuccess(HotQuesNetRqtResult result) {
            if (result == null || !result.getResult().isOk()) {
                if (presenter.isViewAttached()) {
                    presenter.getView().loadMoreHotQuesFailed();
                }
            } else {
                if (presenter.isViewAttached()) {
                    presenter.mPageId++;
                    presenter.getView().loadMoreHotQuesSuccess(result.getClist());
                }
            }
        }
    }
}
