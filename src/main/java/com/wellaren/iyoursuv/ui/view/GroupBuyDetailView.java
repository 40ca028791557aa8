/*
 * Extends NetworkStateLoadingView for a group-buy detail screen. It renders an item and an array
 * of Long ids, and reports a join as a success flag plus tip text.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;

public interface GroupBuyDetailView extends NetworkStateLoadingView {
    void renderGroupBuyItem(GroupBuyItemBean itemBean);
    void renderGroupBuyIds(Long[] ids);
    void showJoinResult(boolean isSuccess, String tip);
    void showLoading();
}
