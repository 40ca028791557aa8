/*
 * One callback that delivers an unread notice count result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;

public interface UnreadView extends StateMvpView {
    void showUnreadCount(NoticeCountUnreadResult unreadResult);
}
