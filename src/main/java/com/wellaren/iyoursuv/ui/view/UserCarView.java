/*
 * Callbacks for a car list screen: a list of UserCertCarInfoBean, an empty state and a
 * hide-loading hook.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;

import java.util.List;

public interface UserCarView extends MvpView {
    void showCarList(List<UserCertCarInfoBean> certCarInfoBeanList);
    void showEmptyView();
    void hideLoading();
}
