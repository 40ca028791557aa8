package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SearchPostResult;

/**
 * Search result contract built on ToastNetworkView.
 */
public interface SearchDisResultView extends ToastNetworkView {

    void renderSearchResults(SearchPostResult result);
}
