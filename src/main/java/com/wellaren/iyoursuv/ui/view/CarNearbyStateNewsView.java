/*
 * Declares no methods, so it only ties its implementer to the MvpView type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CarNearbyStateNewsView extends MvpView {
}
