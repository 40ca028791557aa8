/*
 * Declares the display callbacks for a screen that receives car service categories, the user's car
 * model, privilege user info and items, sort groups, a coupon notice, shop configuration and a
 * badge count, on top of the callbacks inherited from ReceiveWelfareView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponNoticeBean;
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult;
import com.wellaren.iyoursuv.network.result.MainShopConfigResult;
import com.wellaren.iyoursuv.network.result.UserCarModelResult;

import java.util.List;

public interface ShopAndWelfareView extends ReceiveWelfareView {
    void showCarServiceCategory(CarServiceCategoryResult result);
    /**
     * firstReq is a boxed Boolean, so callers may pass null as well as true or false, and an
     * implementation that unboxes it must allow for that.
     */
    void showUserCarModel(UserCarModelResult carModelResult, Boolean firstReq);
    void showUserInfo(PrivilegeUserInfoBean userInfo);
    void showPrivilegeItems(List<PrivilegeItemBean> privilegeItemBeans);
    void showSortGroups(List<ShopSortGroupBean> shopSortGroupBeans);
    void showCouponNotice(ShoppingCouponNoticeBean couponNotice);
    void showEmptyView();
    void setBadgeCount(int newBadgeCount);
    void showShopConfig(MainShopConfigResult result);
    void showLoadingDialog();
    void hideLoadingDialog();
    void hideDialog();
}
