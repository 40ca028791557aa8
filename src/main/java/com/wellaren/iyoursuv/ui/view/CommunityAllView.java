/*
 * Contract for the community "all" screen. The presenter reports separate loads of post details,
 * chosen types and lists, recommendations, hot lists and common config, each through its own
 * success callback, plus shared error, loading and network callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.DiscussCommonConfigResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.HotListResult;
import com.wellaren.iyoursuv.network.result.MixRecommendListResult;
import com.wellaren.iyoursuv.network.result.PostChosenListResult;
import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;

public interface CommunityAllView extends MvpView {

    /**
     * The four init methods take concrete Android widgets, so the presenter reaches into the
     * view's layout through them. Any change to those widget types breaks this interface.
     */
    void initTabTypeRecycler(RecyclerView tabTypeRecyclerView);

    void initLiveBgImg(ImageView liveBgImg);

    void initAllTopicBtn(TextView btnToAllTopic);

    void initHotListView(LinearLayout hotListPostView);

    /**
     * The two flags tell the view whether to append a further page and whether the refresh came
     * from the hot-topic area.
     */
    void showPostDetails(DiscussOperationNetRqtResult result, boolean isLoadMore, boolean isHotTopicRefresh);

    /**
     * The isFirstPage flag lets the view choose between a full error state and a failed load-more.
     */
    void showError(boolean isFirstPage);

    void getPostChosenTypeListSuccess(PostChosenTypeListResult postChosenTypeListResult);

    void getPostChosenListSuccess(PostChosenListResult postChosenListResult);

    void getRecommendListSuccess(MixRecommendListResult postRecommendListResult);

    void getHotListSuccess(HotListResult hotListResult);

    void getCommonConfigSuccess(DiscussCommonConfigResult discussCommonConfigResult);

    void hideLoading();

    void netWorkError();

    /**
     * These click handlers are declared on the view contract, so other components holding the
     * interface can route a tab, selection or sort click back by position.
     */
    void onTabTypeClick(int typePosition, View tabRefreshView);

    void onDisSelectionClick(int disPosition);

    void onHotSortClick(int hotSortPosition);
}
