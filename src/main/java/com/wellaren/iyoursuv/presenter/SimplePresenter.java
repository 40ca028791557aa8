/*
 * Presenter with no members beyond MvpBasePresenter, typed to the plain MvpView.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public class SimplePresenter extends MvpBasePresenter<MvpView> {


}
