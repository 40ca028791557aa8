/*
 * A single callback that hands a list of TestDriveArticleBean items to the implementing MvpView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;

import java.util.List;

public interface CarRealTestView extends MvpView {
    void resultGetCarRealTestList(List<TestDriveArticleBean> dataList);
}
