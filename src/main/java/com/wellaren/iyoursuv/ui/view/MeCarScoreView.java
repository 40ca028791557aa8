/*
 * State view that shows a CarScoreListResult together with an int loadPage.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CarScoreListResult;

public interface MeCarScoreView extends StateMvpView {
	void showCarScoreList(int loadPage, final CarScoreListResult scoreListResult);
}
