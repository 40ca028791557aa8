/*
 * Callbacks for a theme-picking fragment: a theme list, an empty state and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PostThemeBean;

import java.util.List;

public interface TopicChooseFragmentView extends StateMvpView {

    void showLoadingDialog();

    void showThemes(List<PostThemeBean> postThemeBeanList);

    void hideLoadingDialog();

    void showEmptyView();

}
