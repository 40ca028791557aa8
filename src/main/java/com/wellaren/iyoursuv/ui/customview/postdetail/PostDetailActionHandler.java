package com.wellaren.iyoursuv.ui.customview.postdetail;

import com.wellaren.iyoursuv.network.result.PostBean;

/**
 * Lets a post detail view hand over the loaded post and its position.
 */
public interface PostDetailActionHandler {

    void onPostLoaded(PostBean post);
    long getPostId();
    void setCurrentPosition(int position);
}
