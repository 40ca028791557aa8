package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostFollowListResult;

public interface ShortVideoPlayerCommentView extends PostDetailsView {
    /**
     * Redeclared only to restate the PostDetailsView signature; implementations are unchanged.
     */
    @Override
    void resultPostFollowList(PostFollowListResult data, int size, int time, String msg);
}
