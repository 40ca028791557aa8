/*
 * Picks an ad for a page type off the calling thread. The work runs on the supplied
 * BackgroundExecutor, and the chosen AdBean is handed to the listener in postExecute.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;

import javax.inject.Inject;

public class GlobalAdModel {

    public final BackgroundExecutor mExecutor;

    @Inject
    AdNetService mAdNetService;

    public GlobalAdModel(Context context, BackgroundExecutor backgroundExecutor) {

        mExecutor = backgroundExecutor;
    }


    public void randomBottomAd(final String pageType, final String extra1,
                               final Ret1C1pListener<AdBean> listener) {
        mExecutor.execute(new BackgroundCallRunnable<AdBean>() {

            @Override
            public AdBean runAsync() {
                // The choice itself is made by GlobalAdUtil.pickPageAd from the page type and the
                // extra value; this class adds only the threading.
                return GlobalAdUtil.pickPageAd(pageType, extra1);
            }

            @Override
            public void postExecute(AdBean result) {
                // A null listener is allowed; the ad is then picked and discarded.
                if (listener != null) {
                    listener.callBack(result);
                }
            }
        });
    }

}
