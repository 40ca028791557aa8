/*
 * Network-state view that receives the list of chosen post types for a hot sort screen.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostChosenTypeListResult;

public interface DisHotSortActivityView extends NetworkStateMvpView {

    void showChosenTypes(PostChosenTypeListResult postChosenTypeListResult);
}
