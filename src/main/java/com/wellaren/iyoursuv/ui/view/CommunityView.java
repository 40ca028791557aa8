/*
 * State-aware community home view that receives post themes, ads, a topic square classification
 * and hot words. It can enable or disable its tabs and is told when loading or refreshing
 * finishes.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;

import java.util.List;

public interface CommunityView extends StateMvpView {

    void showThemes(List<PostThemeBean> themeBeannList);

    void showAds(List<AdBean> adBeanList);

    void showClassify(TopicSquareClassifyResult topicSquareClassifyResult);

    void showHotWords(List<String> hotWordList);

    void setTabEnabled(boolean isEnabled);

    void onLoadComplete();

    void onRefreshComplete();
}
