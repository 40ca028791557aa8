/*
 * Extends StateMvpView with label callbacks at three levels (root, sub-list and full list), each
 * taking its own result type, with a failure callback only for the root level. It also covers
 * showing history tags as TagIdBean items, a loading dialog, inline loading show and hide, closing
 * a drawer layout and a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;

import java.util.List;

public interface CommunityCarPreView extends StateMvpView {

    void getRootLabelListSuccess(GetRootLabelListResult data);

    void getRootLabelListFail();

    void getLabelListSubResultSuccess(GetLabelListSubResult data);

    void getLabelListResultSuccess(GetLabelListResult data);

    void showHistoryTags(List<TagIdBean> tagsList);

    void showLoadingDialog();

    void closeClubDrawerLayout();

    void showLoading();

    void hideLoading();

    void netWorkError();
}
