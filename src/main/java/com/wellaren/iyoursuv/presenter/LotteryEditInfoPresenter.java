/*
 * Submits contact details for a lottery bonus, keeps the last successful submission in user
 * preferences, and loads bonus info for display. submitEvidence sends the form through
 * groupBuyNetService and, on success, saves the name, phone, bonus id and extra info as JSON
 * through saveLocalInfo. getLocalCache reads that JSON back, for example so a form can be
 * prefilled. Each network call shows the loading dialog first and hides it when the call ends, and
 * errors reach the view through showInfoError.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.LotteryEditInfoBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryEditInfoView;
import com.wellaren.library.utils.value.LocalTextUtil;

public class LotteryEditInfoPresenter extends MvpBasePresenter<LotteryEditInfoView> {
    public GroupBuyNetService groupBuyNetService;

    public LotteryEditInfoPresenter(Context context) {
    }

    public void submitEvidence(final String contactName, final String contactPhone,
                               final int bonusId, final String moreInfo, int sourceType,
                               String sourceParam, int relatedTarget) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        groupBuyNetService.addEvidence(contactName, contactPhone, bonusId,
                moreInfo, sourceType, sourceParam, relatedTarget)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showInfoError(throwable.getMessage());
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showInfoSaved();
                }
                // Runs whether or not the view is still attached, so the cache is updated even
                // after the screen has gone. sourceType, sourceParam and relatedTarget are not
                // cached.
                saveLocalInfo(contactName, contactPhone, bonusId, moreInfo);
            }
        });
    }

    /**
     * Reads the JSON that saveLocalInfo wrote under the same preference key. If LocalTextUtil
     * judges the stored text empty, null is returned without parsing; otherwise the JSON is turned
     * back into a LotteryEditInfoBean.
     */
    @Nullable
    public LotteryEditInfoBean getLocalCache() {
        String strCache = PreferencesImpl.getInstance().getUserPreference().getString(
                "lottery_edit_info_local_cache", "");
        if (LocalTextUtil.isEmpty((CharSequence) strCache)) {
            return null;
        }
        LotteryEditInfoBean lotteryEditInfoBean = JsonUtil.jsonToObject(strCache,
                LotteryEditInfoBean.class);
        return lotteryEditInfoBean;
    }

    /**
     * Overwrites the single cached entry, so only the latest successful submission is kept.
     */
    public final void saveLocalInfo(String contactName, String contactPhone,
                               int bonusId, String moreInfo) {
        LotteryEditInfoBean lotteryEditInfoBean = new LotteryEditInfoBean(contactName,
                contactPhone, bonusId, moreInfo);

        PreferencesImpl.getInstance().getUserPreference().putString(
                "lottery_edit_info_local_cache",
                JsonUtil.objectToJson(lotteryEditInfoBean));
    }

    public void loadBonusInfo(int bonusId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        groupBuyNetService.getBonusInfo(bonusId).subscribe(new ResponseSubscriber<BonusInfoResult>() {
            @Override
            public void onNext(BonusInfoResult bonusInfoResult) {
                // On success the dialog is hidden and the result is rendered under a single
                // attached check.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().renderBonusInfo(bonusInfoResult);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showInfoError(throwable.getMessage());
                }
            }
        });
    }
}
