/*
 * Base contract for many views here: a boolean-returning exception handler plus switches between
 * the loading and content states.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface StateMvpView extends MvpView {
    boolean handleResultException(Throwable e);
    void showStateLoading();
    void showStateContent();
}
