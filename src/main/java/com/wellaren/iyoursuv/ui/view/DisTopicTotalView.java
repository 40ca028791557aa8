/*
 * Toast-capable network view that receives topic posts labelled by a string type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostListResult;

public interface DisTopicTotalView extends ToastNetworkStateMvpView {

    void showTopicPosts(PostListResult postListResult, String type);
}
