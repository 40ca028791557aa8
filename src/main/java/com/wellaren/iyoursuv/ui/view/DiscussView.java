/*
 * Discussion list contract: post detail pages with a first-page flag, a topic list that can
 * succeed or fail, and network and generic errors.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;

import java.util.List;

public interface DiscussView extends MvpView {

    /**
     * The isFirstPage flag lets the view replace the list on a first page and append on later
     * ones.
     */
    void showPostDetails(PostDetailNetRqtResult postDetailNetRqtResult,
                         boolean isFirstPage);

    void successGetTopicList(List<PostThemeBean> postThemeBeanList);

    void netWorkError();

    void showError();

    void failedGetTopicList();
}
