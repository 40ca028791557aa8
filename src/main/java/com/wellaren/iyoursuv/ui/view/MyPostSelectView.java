/*
 * Adds to StateMvpView one method, which shows a PostListResult of selectable posts.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.PostListResult;

public interface MyPostSelectView extends StateMvpView {
	void showSelectablePosts(final PostListResult postListResult);
}
