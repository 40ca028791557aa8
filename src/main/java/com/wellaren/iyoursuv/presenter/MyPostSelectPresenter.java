/*
 * Presenter that fetches the user's post list for a selectable view and pushes either the result
 * or null plus an error to the attached view. One request, created with a page size of 15, is
 * reused for every load. setScore only stores a value, and loadPosts copies it into the request
 * just before sending. platformNetService is filled by field injection after construction, so it
 * must be set before loadPosts runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.GetUserPostListRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyPostSelectView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MyPostSelectPresenter extends MvpBasePresenter<MyPostSelectView> {

	public PlatformNetService platformNetService;

	public Context activity;

	public GetUserPostListRequest request;
	/**
	 * Starts at "-1" and is sent unchanged until setScore replaces it.
	 */
	public String score = "-1";

	public MyPostSelectPresenter(Context activity) {
		this.activity = activity;

		request = new GetUserPostListRequest();
		request.setPageSize(15);
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void loadPosts() {
		// When offline, the view gets a null list plus the shared network exception and no request
		// is made.
		if (!NetworkUtil.isNetworkConnected(activity)) {
			if (isViewAttached()) {
				getView().showSelectablePosts(null);
				getView().handleResultException(CommonResult.sNetException);
			}
			return;
		}
		request.setScore(score);
		platformNetService.getMyPostList(request)
				.subscribe(new ResponseSubscriber<PostListResult>() {
					@Override
					public void onNext(PostListResult result) {
						if (isViewAttached()) {
							getView().showSelectablePosts(result);
						}
					}

					@Override
					public void onFailed(Throwable e) {
						if (isViewAttached()) {
							getView().showSelectablePosts(null);
							getView().handleResultException(e);
						}
					}
				});
	}

	public String getScore() {
		return score;
	}
}
