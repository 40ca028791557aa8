/*
 * Mosby view with one method, which shows a NoticeCountUnreadResult of unread counts.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;

public interface MsgCenterView extends MvpView {

    void showUnreadCount(NoticeCountUnreadResult noticeCountUnreadResult);
}
