/*
 * Loads system notices page by page and passes each page to the view, falling back to a cached
 * first page when offline. getSystemRemind either requests the current page or, with no network,
 * serves page 1 from the user preference "system_remind_json". refreshtSystemRemind resets to page
 * 1 and always goes to the network. Each successful first-page response is written back to that
 * preference, so the cache holds the latest first page. mPageId is shared by both entry points and
 * the callbacks.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.view.MeRemindSystemView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

public class MeRemindSystemPresenter extends MvpBasePresenter<MeRemindSystemView> {
    private IPreferences mPreference;
    private Context mContext;
    @Inject
    NetService mNetService;

    /**
     * The next page to request. It starts at 1 and advances only after a successful page reaches
     * an attached view.
     */
    private int mPageId = 1;

    MeRemindSystemPresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    public void getSystemRemind() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            // Only page 1 is cached, so when offline past the first page the view is shown a
            // network error.
            if (mPageId != 1) {
                if (isViewAttached()) {
                    getView().netWorkError();
                }
            } else {
                String systemRemindStr = mPreference.getUserPreference().getString("system_remind_json", "");
                if (!LocalTextUtil.isEmpty(systemRemindStr)) {
                    // A cached string that fails to parse gives a null result and falls through to
                    // the empty layout below.
                    DiscussOperationNetRqtResult result = JsonUtil.jsonToObject(systemRemindStr, DiscussOperationNetRqtResult.class);
                    if (result != null) {
                        if (isViewAttached()) {
                            getView().successGetSystemRemind(mPageId, result.getSysNotice());
                        }
                        return;
                    }
                }
                if (isViewAttached()) {
                    getView().setNoLayoutVisible(0, false);
                }
            }
        } else {
            getSystemRemindFromNet();
        }
    }

    public void refreshtSystemRemind() {
        mPageId = 1;
        getSystemRemindFromNet();
    }

    private void getSystemRemindFromNet() {
        mNetService.getSystemRemind(mPageId, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
            @Override
            public void onSuccess(DiscussOperationNetRqtResult result) {
                if (result != null && result.getResult() != null && result.getResult().isOk()) {
                    // Caches only page 1, the page the offline path in getSystemRemind can serve.
                    if (mPageId == 1) {
                        mPreference.getUserPreference().putString("system_remind_json", JsonUtil.objectToJson(result));
                    }
                    if (isViewAttached()) {
                        getView().successGetSystemRemind(mPageId, result.getSysNotice());
                        // Advancing after the view call means the view gets the page it asked for:
                        // page 1 is delivered as 1, and the next request asks for 2.
                        mPageId++;
                    }
                } else {
                    if (isViewAttached()) {
                        getView().failedGetSystemRemind(mPageId);
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().failedGetSystemRemind(mPageId);
                }
            }
        });
    }

}
