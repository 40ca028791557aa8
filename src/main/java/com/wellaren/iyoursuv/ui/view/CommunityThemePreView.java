/*
 * Callbacks for a list of PostTagsBean tags: inline loading start and end, a tag load failure, a
 * network error and the loaded tags.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;

import java.util.List;

public interface CommunityThemePreView extends MvpView{
    void netWorkError();
    void showLoading();
    void hideLoading();
    void showTagsFailed();

    void showTags(List<PostTagsBean> tagList);
}
