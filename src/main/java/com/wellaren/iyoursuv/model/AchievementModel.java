/*
 * Fetches achievement awards of a given type from ExpNetService and reports the outcome to a
 * listener. The listener may be null. With no network available it fails at once with the
 * network_error string and sends no request. Otherwise the bean from onNext goes to onSuccess, and
 * errors go to onFailed as text from IYourSuvUtil.getErrorMessage. mExpNetService is set by
 * injection after construction, so getAwards must be called only after injection.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class AchievementModel {
    public Context mContext;

    @Inject
    public ExpNetService mExpNetService;

    @Inject
    public AchievementModel(Context context, BackgroundExecutor backgroundExecutor) {
        mContext = context;
    }

    public void getAwards(int type, final Ret2S1pF1pListener<AchievementAwardsBean, String> listener) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (listener != null) {
                listener.onFailed(mContext.getResources().getString(R.string.network_error));
            }
            return;
        }
        mExpNetService.getAchievementAwards(type).subscribe(new ResponseSubscriber<AchievementAwardsBean>() {

            @Override
            public void onFailed(Throwable e) {
                if (listener != null) {
                    listener.onFailed(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(AchievementAwardsBean bean) {
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }
        });

    }
}
