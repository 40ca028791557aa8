/*
 * State-aware view for a score detail page with comments, WX group lists and a like state. The
 * view also returns its current position and sort type when asked. Refreshing, load-more, has-more
 * and header visibility each have their own setter.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.result.CarScoreDetailAndCommentResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface CarScoreDetailView extends StateMvpView {

    /**
     * A reset flag and a position come with the result. getCurrentPosition lets a caller read a
     * position back from the view.
     */
    void showScoreDetailAndComments(CarScoreDetailAndCommentResult result,
                                    boolean reset, int position);

    void showWxGroups(CommonListResult<RefCarWXGroupBean> result);

    void setLikeState(boolean isLiked);

    void showNetworkErrorToast();

    void onDataRefreshed();

    /**
     * One of the two members that return a value to the caller; all the others are void pushes
     * into the view.
     */
    int getCurrentPosition();

    void setCommentCount(int count);

    /**
     * The comment sort type now shown (1 intelligent, 2 hot), as last set by setCommentCount.
     */
    int getSortType();

    void setRefreshing(boolean isRefreshing);

    void setLoadMore(boolean isLoadMore);

    void setHasMore(boolean isHasMore);

    void setHeaderVisible(boolean isVisible);
}
