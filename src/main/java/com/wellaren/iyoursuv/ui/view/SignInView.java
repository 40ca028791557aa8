/*
 * Sign-in screen contract: status and hot-goods loading, the daily sign result, loading, and
 * network errors. It also has view-side actions and queries such as banner switching, adapter
 * setup and the recycler width.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.ui.adapter.SignInDayAdapter;

import java.util.List;

public interface SignInView extends MvpView {

    void getSignInStatusSuccess(SignInStatusResult signInStatusResult);

    void getSigninHotGoodsSuccess(List<SigninHotGoodsBean> signinHotGoodsBeans);

    void getSignInStatusFail();

    /**
     * These click and action methods are declared on the contract, so a component holding the
     * interface can trigger them.
     */
    void onEarnCoinBtn();

    void performSign();

    void switchBanner();

    /**
     * The adapter is supplied from outside the view and attached by it.
     */
    void setBubbleAdapter(SignInDayAdapter signInDayAdapter);

    void onHotGoodsItemClick(int itemPosition);

    /**
     * Returns a measured value from the view, which is only meaningful once the recycler has been
     * laid out.
     */
    int getRecyclerWidth();

    /**
     * The daily sign outcome arrives as a success with the award result, or as a failure with no
     * arguments.
     */
    void successDailySign(UserSignInAwardsNetRqtResult userSignInAwardsNetRqtResult);

    void failedDailySign();

    void showLoading();

    void hideLoading();

    void netWorkError();
}
