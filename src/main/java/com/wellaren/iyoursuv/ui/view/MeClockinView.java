/*
 * Adds to ToastNetworkView one method, which shows a PostListResult.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostListResult;

public interface MeClockinView extends ToastNetworkView {
	void showClockinPosts(final PostListResult result);
}
