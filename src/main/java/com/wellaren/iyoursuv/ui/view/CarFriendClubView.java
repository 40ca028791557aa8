/*
 * Lists car friend clubs: the presenter calls exactly one of three callbacks, for a list on
 * success, a plain failure, or a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;

import java.util.List;

public interface CarFriendClubView extends MvpView {

    void failedGetCarFriendClubList();

    /**
     * The list is passed straight through, and an empty list still counts as success here.
     */
    void successGetCarFriendClubList(List<CarFriendClubBean> list);

    void netWorkError();
}
