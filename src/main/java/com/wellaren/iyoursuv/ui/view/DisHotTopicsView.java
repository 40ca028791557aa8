/*
 * State-aware view that receives hot topic themes and, separately, a topic's children result, and
 * can hide a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenListResult;

import java.util.List;

public interface DisHotTopicsView extends StateMvpView {

    void showHotTopics(List<PostThemeBean> themeBeanList);

    void showTopicChildren(PostThemeChildrenListResult postThemeChildrenListResult);

    void hideLoadingDialog();
}
