/*
 * Reports the outcome of a help-open-club request as an error code and message, with network
 * failure handled apart.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CarFriendClubOpenView extends MvpView {

    void resultHelpOpenClub(int errorCode, String msg);

    void netWorkError();
}
