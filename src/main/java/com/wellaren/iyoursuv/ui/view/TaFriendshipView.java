/*
 * One callback that delivers a CommonListResult of FriendshipBean together with an int type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface TaFriendshipView extends NetworkView {
    void showFriendshipList(int type, CommonListResult<FriendshipBean> commonListResult);

}
