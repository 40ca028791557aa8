/*
 * Shows a list of founder user icons, or a network-error view.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.UserIconBean;

import java.util.List;

public interface DiscussFounderView extends MvpView {

    void showFounders(List<UserIconBean> userIconBeanList);

    void showNetworkErrorView();
}
