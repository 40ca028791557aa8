/*
 * Tag manager screen that receives the tag configuration result to lay out tags.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;

public interface NewsTagManagerView extends NetworkStateMvpView {

    void showTagConfig(NewsTagManagerConfigResult result);
}
