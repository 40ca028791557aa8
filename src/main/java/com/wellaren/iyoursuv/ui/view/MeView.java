/*
 * Mosby view contract for the user's own page. The caller pushes in user info, check-in status,
 * balances, award counts, missions, unread counts and similar results, and toggles loading. The
 * four cash and top-sales callbacks at the end are default methods with empty bodies. An
 * implementer that does not override them silently drops those results, so only views that show
 * them need to implement them.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.CommentTipsResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MissionResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.ReceiveMissionResult;
import com.wellaren.iyoursuv.network.result.ShopTopSalesResult;
import com.wellaren.iyoursuv.network.result.refit.GetCashResult;
import com.wellaren.iyoursuv.network.result.refit.GetRemainCashResult;

public interface MeView extends MvpView {

  void showLoadingDialog();
  void hideLoadingDialog();
	void showCount(int noticeCount);
	void showMeError(final String err);
	void onMeLoaded();
	void onMeRefreshed();
	void onMeRefreshFailed();
	void showUserInfo(final UserInfoDataBean userInfoDataBean);
	void showCheckInStatus(final GetCheckInStatusResult result);
	void showYcbBalance(final MeYcbResult result);
	/**
	 * Takes the same MeYcbResult as showYcbBalance, plus a message string.
	 */
	void showYcbBalanceWithMessage(final MeYcbResult result, final String msg);
	void showAwardCount(final EnableAwardCountResult result);
	void showCommentTips(final CommentTipsResult result);
	void showEmptyResult(final EmptyResult result);
	void showMissions(final MissionResult result);
	void showReceivedMission(final ReceiveMissionResult result);
  void showMorningAwardTrade(final MorningAwardTradeResult result);
	void showUnreadCount(NoticeCountUnreadResult noticeCountUnreadResult);

  void showCoinageInfo(CoinageUserInfoBean coinageUserInfoBean);

  /**
   * Declared here directly because Mosby's MvpView, the only parent, declares no methods.
   */
  void showToast(CharSequence msg);

  void showStatus(OnlyStatusBean onlyStatusBean);

  /**
   * MeFragment's cash and top-sales callbacks; MeReconfigurationFragment shows neither.
   */
  default void getRemainingCashSuccess(GetRemainCashResult getRemainCashResult) {
  }

  /**
   * Empty default: the GetCashResult is ignored unless the implementer overrides this.
   */
  default void getCashCashSuccess(GetCashResult getCashResult) {
  }

  /**
   * Empty default: the Throwable is dropped, with no logging or rethrow, unless overridden.
   */
  default void getCashFail(Throwable e) {
  }

  /**
   * Empty default: the ShopTopSalesResult is ignored unless overridden.
   */
  default void getTopSalesSuccess(ShopTopSalesResult result) {
  }
}
