/*
 * The same five callbacks as the theme view: PostTagsBean tags on success, a tag failure, a
 * network error and loading start and end.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;

import java.util.List;

public interface DiscussAllPrefectureView extends MvpView{
    void netWorkError();
    void showLoading();
    void hideLoading();
    void showTagsFailed();

    void showTags(List<PostTagsBean> tagList);
}
