/*
 * Fetches the group list for a set of car IDs through CarNetService and passes the result to a
 * one-argument listener callback. mCarNetService is filled by field injection after construction,
 * so it must be injected before getRefCarWXGroupList is called.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;

import java.util.List;

import javax.inject.Inject;

public class RefCarWXGroupModel {

    @Inject
    public CarNetService mCarNetService;

    /**
     * The context argument is not kept.
     */
    @Inject
    public RefCarWXGroupModel(Context context) {
    }

    /**
     * The listener may be null. A failure is reported as callBack(null), so callers must treat
     * null as an error, and each received item is passed on as it is.
     */
    public void getRefCarWXGroupList(List<Integer> carId, final Ret1C1pListener<CommonListResult<RefCarWXGroupBean>> listener) {
        mCarNetService.getRefCarWXGroupList(carId).subscribe(new ResponseSubscriber<CommonListResult<RefCarWXGroupBean>>() {
            @Override
            public void onFailed(Throwable t) {
                if (listener != null) {
                    listener.callBack(null);
                }
            }

            @Override
            public void onNext(CommonListResult<RefCarWXGroupBean> item) {
                if (listener != null) {
                    listener.callBack(item);
                }
            }
        });

    }
}
