/*
 * Toast-capable network view that is told which theme a follow or unfollow succeeded for.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PostThemeBean;

public interface DisTopicSquareView extends ToastNetworkStateMvpView {

    void onFollowSuccess(PostThemeBean themeBean);

    void onUnfollowSuccess(PostThemeBean themeBean);
}
