/*
 * Notification center view built on UnreadView. It shows reply notifications with an int loadPage
 * and an error string. Awards arrive in three forms: plain, with a message, or as an achievement
 * award. It also receives a QiNiuTokenResult for an image upload.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;

public interface MeNotifyCenterView extends UnreadView {

    void showLoadingDialog();

	void showReplyNotify(ReplyNotifyResult replyNotifyResult, int loadPage);
	void showNotifyError(String errorMsg);
	void uploadNotifyImage(final QiNiuTokenResult qiNiuTokenResult);
	void showAward(AwardsBean awardsBean);
	void showAwardWithMessage(AwardsBean awardsBean, String msg);
	void showAchievementAward(AchievementAwardsBean achievementAwardsBean, String msg);
}
