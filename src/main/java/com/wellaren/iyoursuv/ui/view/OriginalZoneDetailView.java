/*
 * Zone article list view with calls for an article page, the end of the list, and showing or
 * hiding the empty state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.OriginalListArticleResult;

public interface OriginalZoneDetailView extends StateMvpView {

    void showArticles(OriginalListArticleResult result);

    void showArticleEnd();

    void showEmptyState();

    void hideEmptyState();
}
