/*
 * Callbacks for a logistics detail screen that shows an express number and a list of order
 * packages.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;

import java.util.List;

public interface ShoppingOrderLogisticsDetailView extends NetworkStateMvpView {
    void showExpressNo(String expNo);
    void showPackages(List<ShopOrderPackageBean> packageBean);
}
