/*
 * Runs a car search filtered by price, rank, country and production area, keeping the current
 * choices in one CarSelCondsBean. Filter events from the EventBus update that bean and start a new
 * search, and resetCondSel swaps in a fresh bean and searches again. Each search recomputes the
 * reset button first, then checks connectivity, then calls NetService. Series and model counts, or
 * a failure, go to the view only if it is still attached. The constructor registers with the
 * EventBus, so onDestory must be called to unregister.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CarCondSelNetRqtResult;
import com.wellaren.iyoursuv.ui.view.CarConditionSelView;
import com.wellaren.library.utils.network.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CarConditionSelPresenter extends MvpBasePresenter<CarConditionSelView> {

    private Context mContext;
    /**
     * Package-private so the members injector can set it after construction; it is still null
     * while the constructor runs.
     */
    NetService mNetService;

    private CarSelCondsBean mCarSelCondsBean;

    CarConditionSelPresenter(Context context) {
        this.mCarSelCondsBean = new CarSelCondsBean();
        this.mContext = context;

        initEventBus();
    }

    /**
     * Returns the live bean, so changes made through it are used by the next search.
     */
    public CarSelCondsBean getCarSelCondsRecord() {
        return mCarSelCondsBean;
    }

    public void resetCondSel() {
        mCarSelCondsBean = new CarSelCondsBean();
        searchCarsWithConds();
    }

    /**
     * The button shows when any filter differs from its default. For example, a price range of 10
     * to 55 shows it, as does a non-empty rank list, while 0 to 55 with all three lists empty
     * hides it.
     */
    private void setResetBtnVisible() {
        boolean isResetVisible = false;
        double minPrice = mCarSelCondsBean.getMinPrice();
        double maxPrice = mCarSelCondsBean.getMaxPrice();
        // the default price range is 0 to 55
        if (minPrice != 0.0 || maxPrice != 55.0) {
            isResetVisible = true;
        }

        if (!isResetVisible) {
            List<Integer> rankIds = mCarSelCondsBean.getRankIds();
            List<Integer> countryIds = mCarSelCondsBean.getCountryIds();
            List<Integer> prodareaIds = mCarSelCondsBean.getProdareaIds();
            if (!rankIds.isEmpty()) {
                isResetVisible = true;
            } else if (!countryIds.isEmpty()) {
                isResetVisible = true;
            } else if (!prodareaIds.isEmpty()) {
                isResetVisible = true;
            }
        }

        if (isViewAttached()) {
            getView().setResetBtnVisible(isResetVisible ? View.VISIBLE : View.GONE);
        }

    }

    private void searchCarsWithConds() {
        setResetBtnVisible();

        // When offline, the view gets netWorkError and no request is sent, although the reset
        // button was already updated above.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
            return;
        }

        if (isViewAttached()) {
            getView().showSearching();
        }

        mNetService.searchWithConds(mCarSelCondsBean, new Ret2S1pF0pListener<CarCondSelNetRqtResult>() {

            @Override
            public void onSuccess(CarCondSelNetRqtResult result) {
                if (null == result) {
                    if (isViewAttached()) {
                        getView().failedSearchCarsWithConds();
                    }
                    return;
                }

                if (isViewAttached()) {
                    int seriesNum = result.getSeriesNum();
                    int modelNum = result.getModelNum();
                    getView().successSearchCarsWithConds(seriesNum, modelNum);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().failedSearchCarsWithConds();
                }
            }
        });
    }

    // EventBus
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(ObroNoEvent.CarCondSelEvent event) {
        if (null == event) {
            return;
        }
        // Only scene type 1 is handled here; events with any other scene type are ignored.
        if (1 != event.getSceneType()) {
            return;
        }

        // condition types: 0 price, 1 rank, 2 country, 3 production area
        int condType = event.getCondType();
        if (0 == condType) {
            mCarSelCondsBean.setMinPrice(event.getMinPrice());
            mCarSelCondsBean.setMaxPrice(event.getMaxPrice());
        } else if (3 == condType) {
            mCarSelCondsBean.setProdareaIds(event.getCondIdList());
        } else if (1 == condType) {
            mCarSelCondsBean.setRankIds(event.getCondIdList());
        } else if (2 == condType) {
            mCarSelCondsBean.setCountryIds(event.getCondIdList());
        }
        // Every event that passes the checks above triggers a search, even one with an
        // unrecognised condition type that changed nothing.
        searchCarsWithConds();
    }

    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}
