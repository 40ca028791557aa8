/*
 * Callbacks for a special-list screen: the refresh indicator, the list result, a selected tab
 * index and toast messages.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult;

public interface ShopSpecialListView extends StateMvpView {
    void setRefreshing(boolean refreshing);
    void showSpecialList(GoodsSpecialListResult result);
    void showTabIndex(int index);
    void showToast(CharSequence message);
}
