/*
 * View for a component channel screen. It renders a day gift result, energy info, and a list of
 * GetTaskListBean, a type taken from the network request package. Separate callbacks cover an
 * empty state, an error state and loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.GetAppDayGiftResult;

import java.util.List;

public interface GetComponentChannelView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderDayGift(GetAppDayGiftResult result);
    void renderTaskList(List<GetTaskListBean> taskList);
    void renderEnergyInfo(EnergyInfoResult result);
    void showChannelEmpty();
    void showChannelError();
}
