/*
 * Network view for a bind list. It shows a MoveCarBindListBean, with callbacks for the loaded,
 * empty, refreshed and load-more states and for toast and loading control.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.MoveCarBindListBean;

public interface MoveCarBindListView extends NetworkView {
    void showStateLoading();
    void showLoadingDialog();
    void hideLoadingDialog();
    void showToast(CharSequence msg);

    void onBindListLoaded();
    void onBindListEmpty();
    void onBindRefreshed();
    void onBindLoadMore();

    /**
     * The one method here that returns a value: the caller gets back a boolean for the Throwable
     * it passes.
     */
    boolean handleResultException(Throwable error);

    void showBindList(MoveCarBindListBean result);
}
