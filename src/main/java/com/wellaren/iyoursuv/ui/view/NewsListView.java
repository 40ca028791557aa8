package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.NewsListResult;

/**
 * View of a news list: cached, refreshed and further pages arrive here; a null result ends the
 * refresh or load-more state without data.
 */
public interface NewsListView extends MvpView {

    /**
     * Gets the cached list, before any network result.
     */
    void resultRestoreNews(NewsListResult newsListResult);

    void resultRefreshNews(NewsListResult newsListResult);

    void resultLoadMoreNews(NewsListResult newsListResult);

    /**
     * Shows the loading state before a refresh result arrives.
     */
    void showRefreshLoading();

    void showBaseStateError(Throwable throwable);
}
