/*
 * Post-ask screen that shows zones, the new question's id and ask type, and users to invite, with
 * an empty state and an enabled flag for inviting.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;

import java.util.List;

public interface QAAskQuestionSuccessView extends NetworkView {
    void showZones(List<CfgroupZoneBean> zones);

    void showAskResult(long questionId, int askType);

    void showInviteUsers(List<QAInviteUserBean> shareData);

    void showInviteEmpty();

    void setInviteEnabled( boolean enabled );

    void showToast(CharSequence msg);

    /**
     * delayedSeconds is a delay in whole seconds passed along with the prompt message.
     */
    void showPrompt(String message, int delayedSeconds);

    void showLoadingDialog();

    void hideLoadingDialog();
}
