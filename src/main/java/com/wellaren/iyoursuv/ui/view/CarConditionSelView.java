/*
 * Callbacks for a search of cars by chosen conditions: a searching state, then either success with
 * two counts or failure, plus reset-button visibility and network errors.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Success carries both the number of cars returned and a separate total, so the view gets both
 * counts from a single call.
 */
public interface CarConditionSelView extends MvpView {

    void showSearching();

    void successSearchCarsWithConds(int carsSize, int totalSize);

    void failedSearchCarsWithConds();

    void setResetBtnVisible(int visible);

    void netWorkError();
}
