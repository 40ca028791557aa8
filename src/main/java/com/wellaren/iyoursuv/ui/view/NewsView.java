/*
 * News tag-bar view that both receives tag lists and names and answers presenter queries: the
 * current tag, a tab's position for an id, its offset and whether it is selected. This lets tabs
 * and pages be kept in step.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsTagBean;

import java.util.List;

public interface NewsView extends NetworkStateMvpView {

    void showTagList(List<NewsTagBean> subTags);

    void showTags(List<NewsTagBean> tagList);

    void showTagNames(List<String> subTagNames);

    void setRefreshing(boolean refreshing);

    void selectTab(int position);

    void scrollToTag(String tagName);

    String getCurrentTag();

    int getTabPosition(int id);

    int getTabOffset(int position);

    boolean isTabSelected(int position);

    void openPage(int reqCode, int pageIndex, Class targetCls);

    void clearTags();
}
