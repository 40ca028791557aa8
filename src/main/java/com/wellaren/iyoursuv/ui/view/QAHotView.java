/*
 * Mosby view contract that splits hot-question results into load-more and refresh paths, each with
 * its own list success and failure callback, plus a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;

import java.util.List;

public interface QAHotView extends MvpView{
    void loadMoreHotQuesSuccess(List<HotQuesBean> hotQueses);

    void loadMoreHotQuesFailed();

    void refreshHotQuesSuccess(List<HotQuesBean> hotQueses);

    void refreshHotQuesFailed();

    void netWorkError();
}
