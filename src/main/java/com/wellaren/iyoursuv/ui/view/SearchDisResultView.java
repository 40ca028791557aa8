package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostSearchResult;
import com.wellaren.iyoursuv.network.result.SearchPostResult;

/**
 * Search result contract built on ToastNetworkView.
 */
public interface SearchDisResultView extends ToastNetworkView {

    void renderSearchResults(SearchPostResult result);

    /**
     * Only the sort tabs search through the older post search, so the others need not answer it.
     */
    default void postSearchSuccess(PostSearchResult postSearchResult) {
    }

    default void postSearchFail() {
    }
}
