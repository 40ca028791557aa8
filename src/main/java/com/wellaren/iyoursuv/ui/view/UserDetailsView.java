/*
 * Callbacks for a user profile screen: user info with a login flag, fans count, follow state,
 * labels, messages and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface UserDetailsView extends NetworkStateMvpView {
    void showUserInfo(boolean hasLogin, OtherUserInfoBean otherUserInfoBean);

    void showFansCount(int fansCount);

    void setFollowState(boolean isFollow, boolean isBilateral);

    void showMessage(String message);

    void showLabels(CommonListResult<UserLabelBean> userLabelBeanList);

    /**
     * Takes a string resource id, not text, for the dialog message.
     */
    void showLoadingDialogMessage(int resId);

    void hideLoadingDialog();

}
