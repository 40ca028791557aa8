/*
 * The only callback takes the whole list of NearbyStateBean together with currLookIndex, so the
 * list and the index arrive in the same call.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;

import java.util.List;

public interface CarNearbyStateView extends MvpView {
    void renderNearbyStates(
            List<NearbyStateBean> nearbyStates, int currLookIndex);
}
