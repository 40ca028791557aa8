/*
 * Discussion view built on ToastNetworkStateMvpView. It shows a post list, a single post, and
 * follows as a CommonListResult of UserPostAndCarScoreFollowBean, with loading dialog control.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.UserPostAndCarScoreFollowBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;

public interface MeDiscussView extends ToastNetworkStateMvpView {
	void hideLoadingDialog();
	void showLoadingDialog();
	void showDiscussStatus(boolean isSuccess, @NonNull final PostBean postBean);
	void showDiscussPost(final PostBean postBean);
	void showDiscussFollows(final CommonListResult<UserPostAndCarScoreFollowBean> result);
	void showDiscussPosts(final PostListResult postListResult);
}
