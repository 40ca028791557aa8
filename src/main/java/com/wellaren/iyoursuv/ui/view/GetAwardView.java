/*
 * Network and state view for award screens, receiving a single award action, an event, or a list
 * of award actions with its loadPage.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;

public interface GetAwardView extends NetworkStateMvpView{
    void showAwardAction(int showType,
                         @NonNull ActionAwardsBean actionAwardsBean,
                         String toastMsg);

    void showAwardEvent(EventsBean eventsBean);

    void showAwardActionList(AwardActionListResult awardActionListResult, int loadPage);

}
