/*
 * Callbacks for a theme-choosing screen that also shows search history and a classify result;
 * showEmptyView and showNoThemes are separate calls, so an implementation can render the two cases
 * differently.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;

import java.util.List;

public interface TopicChooseView extends StateMvpView {
    void showThemes(List<PostThemeBean> themes);

    void showLoadingDialog();

    void hideLoadingDialog();
    void showEmptyView();

    void showNoThemes();

    void showSearchHistory(List<SearchHistoryBean> searchHistoryResult);

    void showClassify(TopicSquareClassifyResult classifyResult);
}
