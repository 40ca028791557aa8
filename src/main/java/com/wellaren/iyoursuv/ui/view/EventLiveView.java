/*
 * MVP view for a live event page. It receives comments, the live detail, the people count and like
 * results, and reports report, subscribe and network outcomes. It shows toasts and a loading
 * dialog and is told when the live starts or ends.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.network.result.EventLivePeopleCountResult;
import com.wellaren.iyoursuv.network.result.LikeEventLiveResult;

public interface EventLiveView extends MvpView {


    void showComments(EventLiveCommentListResult commentListResult);

    void showLiveDetail(EventLiveDetailResult liveDetailResult);

    void showPeopleCount(EventLivePeopleCountResult peopleCountResult);

    void onLikeSuccess(LikeEventLiveResult likeEventLiveResult);

    /**
     * Carries the message to show and the position of the reported item.
     */
    void onReportSuccess(String msg, int position);

    void showToast(CharSequence message);

    void onSubscribeSuccess();

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Start and end are separate callbacks, so the view is told each change of live state on its
     * own.
     */
    void onLiveStarted();
    void onLiveEnded();

    void onNetworkError();

}
