/*
 * Presents the achievement title screen: it loads the achievement list, fetches the awards for one
 * achievement and sets the default title, passing each outcome to MeAchievementTitleManageView.
 * Requests are asynchronous, so every callback checks isViewAttached first. The list and
 * default-title calls go through checkNet, which reports netError and skips the request when there
 * is no network; getAwards has no such check. Each request reports through one view callback, with
 * null or false marking failure rather than a separate failure method.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.AchievementNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeAchievementTitleManageView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class MeAchievementTitleManagePresenter extends MvpBasePresenter<MeAchievementTitleManageView> {
    private Context mContext;
    @Inject
    NetService mNetService;
    @Inject
    AchievementModel mAchievementModel;

    /**
     * Package-private; built by MeAchievementTitleManagePresenter_Factory, which injects
     * mNetService and mAchievementModel after this constructor returns.
     */
    MeAchievementTitleManagePresenter(Context context){
        mContext = context;
    }

    /**
     * Returns false, after telling the view netError, when no network is available; callers then
     * skip their request.
     */
    private boolean checkNet(){
        boolean result = true;
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netError();
            }
            result = false;
        }
        return result;
    }

    /**
     * Shows the loading state, then reports the list; a failure passes null, so the view must
     * treat null as the error case.
     */
    public void getAchievementDataList(){
        if(checkNet()){
            if(isViewAttached()) {
                getView().showStateLoading();
            }
            mNetService.getAchievementDataList(new Ret2S1pF1pListener<List<AchievementBean>, String>() {
                @Override
                public void onSuccess(List<AchievementBean> beanList) {
                    if(isViewAttached()){
                        getView().resultGetAchievementDataList(beanList);
                    }
                }

                @Override
                public void onFailed(String result) {
                    if(isViewAttached()){
                        getView().resultGetAchievementDataList(null);
                    }
                }
            });
        }
    }

    /**
     * Echoes the caller's bean back with the outcome so the view knows which achievement it
     * concerns: success passes the awards with a null message, failure passes null awards with the
     * error message.
     */
    public void getAwards(int awardId, final AchievementBean bean) {
        mAchievementModel.getAwards(awardId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean awardsBean) {
                if(isViewAttached()){
                    getView().resultGetAchievementAwards(awardsBean,null,bean);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if(isViewAttached()){
                    getView().resultGetAchievementAwards(null,errorMsg,bean);
                }
            }
        });
    }

    /**
     * Reports true only when the reply is non-null, has an ok result and status 1; a missing
     * reply, a not-ok result, any other status or a transport failure all report false with the
     * same bean.
     */
    public void setDefaultAchievementTitle(int key, final AchievementBean bean){
        if(checkNet()){
            mNetService.setDefaultAchievementTitle(key, new Ret2S1pF0pListener<AchievementNetRqtResult>() {
                @Override
                public void onSuccess(AchievementNetRqtResult result) {
                    if (result == null || result.getResult() == null
                            || !result.getResult().isOk()) {
                        if(isViewAttached()){
                            getView().resultSetDefaultAchievementTitle(false, bean);
                        }
                    } else if (result.getStatus() == 1){
                        if(isViewAttached()){
                            getView().resultSetDefaultAchievementTitle(true, bean);
                        }
                    }  else {
                        if(isViewAttached()){
                            getView().resultSetDefaultAchievementTitle(false, bean);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if(isViewAttached()){
                        getView().resultSetDefaultAchievementTitle(false, bean);
                    }
                }
            });
        }
    }
}
