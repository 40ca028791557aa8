/*
 * Network-state view for a hot comment list filtered by a tag name, plus an operation permission
 * result. Paging state is driven by separate setters for refreshing, load-more, has-more and
 * header visibility.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;

public interface CarScoreHotCommentListView extends NetworkStateMvpView {

    void showHotComments(CommonListResult<CarScoreHotCommentBean> result,
                         String tagName);

    void showOpPermission(OpPermissionResult opPermissionResult);

    void setRefreshing(boolean isRefreshing);

    void setLoadMore(boolean isLoadMore);

    void setHasMore(boolean isHasMore);

    void setHeaderVisible(boolean isVisible);
}
