/*
 * Methodless MvpView subtype, so implementing it requires no methods.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CommunityPrefectureView extends MvpView {
}
