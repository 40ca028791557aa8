/*
 * Mosby view with one method, which displays a WXCarFriendGroupBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;

public interface JoinGroupView extends MvpView{

    void showGroupInfo(WXCarFriendGroupBean wxCarFriendGroupBean);
}
