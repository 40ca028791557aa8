/*
 * Media detail screen receiving the detail result and whether the user follows that media.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.MediaDetailResult;

public interface NewsMediaView extends NetworkStateMvpView {

    void showMediaDetail(MediaDetailResult mediaDetailResult);

    void setFollowState(boolean isFollow);
}
