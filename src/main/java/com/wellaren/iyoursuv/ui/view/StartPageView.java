/*
 * A single callback that hands an AdBean to the start screen.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AdBean;

public interface StartPageView extends MvpView {
    void showAd(AdBean adBean);
}
