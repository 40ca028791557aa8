/*
 * Delivers a page of a user's post records, or a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;

import java.util.List;

public interface UserPostRecordView extends MvpView {

    /**
     * The page number comes with the list, so the view can tell a first page from a later one.
     */
    void resultGetUserPostRecord(int page, List<PostDetailBean> postDetailBeanList);

    void netWorkError();
}
