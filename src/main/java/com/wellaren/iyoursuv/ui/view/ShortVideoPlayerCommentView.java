/*
 * Adds two callbacks to NetworkStateMvpView: a follow-list result with size, time and a message,
 * and a toast request.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostFollowListResult;

public interface ShortVideoPlayerCommentView extends NetworkStateMvpView {
    void resultPostFollowList(PostFollowListResult data, int size, int time, String msg);
    void showToast(CharSequence msg);
}
