/*
 * Adds one callback to NetworkView, delivering the CommonResult of a favorite pick.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CommonResult;

/**
 * 关注标签
 */

public interface FavoritePickView extends NetworkView {

  void onFavoritePicked(CommonResult result);
}
