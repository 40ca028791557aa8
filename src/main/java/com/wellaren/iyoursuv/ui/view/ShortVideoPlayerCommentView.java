package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostFollowListResult;

public interface ShortVideoPlayerCommentView extends PostDetailsView {
    void resultPostFollowList(PostFollowListResult data, int size, int time, String msg);
    void showNetworkErrorToast();
}
