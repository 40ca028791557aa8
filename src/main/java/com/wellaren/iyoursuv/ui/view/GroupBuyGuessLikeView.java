/*
 * Adds one callback to StateLoadingView, which renders a GroupBuyGuessLikeResult.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.GroupBuyGuessLikeResult;

public interface GroupBuyGuessLikeView extends StateLoadingView {
    void renderGuessLike(GroupBuyGuessLikeResult result);
}
