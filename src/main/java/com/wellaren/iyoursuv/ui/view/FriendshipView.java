/*
 * Network view for a friend list. One method delivers FriendshipBean items with an action type and
 * count, and the other reports an update outcome.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.FriendshipBean;

import java.util.List;

public interface FriendshipView extends NetworkView {
    void showFriendshipList(final int actionType, final int count, final List<FriendshipBean> friendshipBeans);

    void showFriendshipUpdate(final boolean ok, final boolean isUpdate, final FriendshipBean friendshipBean);
}
