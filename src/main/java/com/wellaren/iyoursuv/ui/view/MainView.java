package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.FavoriteTagResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen contract; it extends the welfare view, so welfare callbacks reach it too.
 */
public interface MainView extends ReceiveWelfareView {
    void hideLoadingDialog();

    /**
     * Redeclared to take a CharSequence rather than plain text.
     */
    @Override
    void showToast(CharSequence msg);

    void showLongToast(CharSequence msg);

    void showNoticeText(String noticeText);

    void showTabTitle(String title);

    void onTabReselected();

    void onLoginRequired();

    void onLogoutComplete();

    void setStatusBarDark(boolean dark);

    void setBottomTabVisible(boolean visible);

    /**
     * Takes a string resource id, not text, for the loading message.
     */
    void showLoadingDialogMessage(int msgResId);

	/**
	 * Shows the update prompt from a version config.
	 */
	void showUpdateDialog(final VersionConfigResult configResult);
	/**
	 * Passes the version config itself, with no prompt.
	 */
	void showVersionConfig(final VersionConfigResult configResult);

    /**
     * checkInV2Result is marked non-null; rankBoardIds goes with it.
     */
    void showCheckInResult(@NonNull final CheckInV2Result checkInV2Result, final String rankBoardIds);

	void onHomeRefreshed();
	void onHomeLoaded();
	void showUnreadCount(final NoticeCountUnreadResult noticeCountUnreadResult);

    void showFavoriteTags(FavoriteTagResult favoriteTagResult);

    /**
     * Asks for today's sign status as the tabs do; the reply is a GetSignStatusSuccessEvent.
     */
    default void getCheckInStatus() {
        EventBus.getDefault().post(new ObroNoEvent.GetSignStatusEvent());
    }

    /**
     * Signs the user in from the given page (MeFragment's call); the main screen has no sign-in
     * of its own, so nothing happens.
     */
    default void performSignIn(String sourcePage) {
    }
}
