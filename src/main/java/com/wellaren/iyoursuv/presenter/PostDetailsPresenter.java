/*
 * Drives a post-detail screen: each public method turns a load or user action into one call on an
 * injected network service or model, then routes success or failure back to the attached
 * PostDetailsView. Callbacks check that the view is attached first, so results that arrive after
 * it detaches are dropped. The service and model fields are set by member injection after the
 * constructor runs, so every method that uses them fails until then. Several request objects are
 * kept and reused across calls. The comment list pages with a score cursor plus a sequence
 * counter, which together decide which response may update the screen.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.OpPermissionRequest;
import com.wellaren.iyoursuv.network.request.PostDetailRequest;
import com.wellaren.iyoursuv.network.request.PostIdRequest;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.request.PostSetTopRequest;
import com.wellaren.iyoursuv.network.request.SetCommentDisplayRequest;
import com.wellaren.iyoursuv.network.result.AddPostResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetPostCommentListRequest;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.PostDetailsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsPresenter extends MvpBasePresenter<PostDetailsView> {
	/**
	 * Used here only to ask NetworkUtil whether a network is available before a request is sent.
	 */
	public Context context;

	/**
	 * Null after the constructor and set afterwards by the members injector, as are the six fields
	 * below.
	 */
	public ToolsModel toolsModel;
	public AchievementModel achievementModel;
	public CarRefitNetService carRefitNetService;
	public PlatformNetService platformNetService;
	public ReportNewNetService reportNetService;
	public RefCarWXGroupModel refCarWXGroupModel;
	public AccountNetService accountNetService;

	/**
	 * Shared by loadPost and loadPostDetail; each call overwrites its id and city just before
	 * subscribing.
	 */
	public PostDetailRequest postDetailRequest = new PostDetailRequest();
	/**
	 * Reused for every page of the comment list; loadPostFollowList overwrites post id, sort type,
	 * follow id and score on each call.
	 */
	public GetPostCommentListRequest postCommentListRequest = new GetPostCommentListRequest();
	public OpPermissionRequest permissionRequest;
	public SetCommentDisplayRequest commentDisplayRequest;
	/**
	 * Paging cursor for the comment list. It starts at "-1", is restored to that by resetScore,
	 * and after each accepted page becomes that page's last item score, or null when the page was
	 * empty.
	 */
	public String score = "-1";
	/**
	 * Incremented by each loadPostFollowList call and by resetScore. A page response is used only
	 * if the counter still equals the value captured when its request was sent.
	 */
	private int followListRequestSeq;
	/**
	 * Set to true by toggleFollow when the server reports success while a view is attached.
	 */
	public boolean followed;
	/**
	 * Reused by addPostGuessFollow, which overwrites pid, assets and content on every call.
	 */
	public PostIdRequest guessFollowRequest = new PostIdRequest();

	public PostDetailsPresenter(Context context) {
		this.context = context;
	}

	/**
	 * Asks the tools model for an upload token under a fixed key. A valid token goes to
	 * showUploadToken, while a null or invalid result and a failure all end in clearInput.
	 */
	public void loadQiNiuToken() {
		toolsModel.getQiNiuToken("ycyh_platform_post_follow_image",
				new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
			@Override
			public void onSuccess(QiNiuTokenResult result) {
				// The null test comes first, so isValid is never called on a null result.
				if (result == null || !result.isValid()) {
					if(isViewAttached()) {
						getView().clearInput();
					}
					return;
				}

				if(isViewAttached()) {
					getView().showUploadToken(result);
				}
			}

			@Override
			public void onFailed(String msg) {
				if(isViewAttached()) {
					getView().clearInput();
				}
			}
		});
	}

	/**
	 * Loads the post for the current city, or the default one when none is known, and hands it to
	 * showPost. When offline or on failure, the view first gets showPost(null) and then
	 * handleResultException with the error.
	 */
	public void loadPost(long id, int model) {
		if(!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showPost(null);
				// Passes the shared network exception so the offline case goes through the same
				// error handler as a failed request.
				getView().handleResultException(CommonResult.sNetException);
			}
			return;
		}

		postDetailRequest.setId(id);
		postDetailRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());

		ResponseSubscriber<PostBean> postSubscriber = new ResponseSubscriber<PostBean>() {

			@Override
			public void onNext(PostBean result) {
				if (isViewAttached()) {
					getView().showPost(result);
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					getView().showPost(null);
					getView().handleResultException(e);
				}
			}
		};

		// Always the V3 detail endpoint here, unlike loadPostDetail, which can switch to the audit
		// endpoint.
		platformNetService.getPostV3Detail(postDetailRequest).subscribe(postSubscriber);
	}

	/**
	 * Refreshes an already shown post. Failures are silent apart from passing null to
	 * onPostLoaded.
	 */
	public void loadPostDetail(long id, int model) {
		// Offline, the view gets onPostLoaded(null) at once and no request is made.
		if(!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().onPostLoaded(null);
			}
			return;
		}

		postDetailRequest.setId(id);
		postDetailRequest.setCityId(LocationUtil.getCurrentCityOrDefault().getId());

		ResponseSubscriber<PostBean> postSubscriber = new ResponseSubscriber<PostBean>() {

			@Override
			public void onNext(PostBean result) {
				if (isViewAttached()) {
					getView().onPostLoaded(result);
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					getView().onPostLoaded(null);
				}
			}
		};

		// Any other value, such as 0 or 3, falls through to the V3 endpoint.
		if(model == 1 || model == 2) { // 模式 1、2 使用审核详情接口
			platformNetService.getPostAuditDetail(postDetailRequest).subscribe(postSubscriber);
		} else {
			platformNetService.getPostV3Detail(postDetailRequest).subscribe(postSubscriber);
		}
	}

	/**
	 * Requests one page of comments using the stored score as cursor. If the response is still
	 * current, the view receives the page with both the cursor that requested it and the next one,
	 * and score advances.
	 */
	public void loadPostFollowList(long postId, int sortType, int postFollowId) {
		if (!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showNetworkErrorToast();
			}
			return;
		}

		postCommentListRequest.setPostId(postId);
		postCommentListRequest.setSortType(sortType);
		postCommentListRequest.setPostFollowId(postFollowId);
		// The cursor comes from the field, not a parameter, so callers page forward by calling
		// again and start over with resetScore.
		postCommentListRequest.setScore(score);
		// Ties this response to this call. Example: calls with sequence 3 and then 4 are both in
		// flight; when the reply for 3 arrives, the counter is already 4, so that reply is dropped
		// below.
		final int requestSeq = ++followListRequestSeq;

		ResponseSubscriber<PostFollowListResult> followListSubscriber = new ResponseSubscriber<PostFollowListResult>() {
			@Override
			public void onNext(PostFollowListResult result) {
				if (requestSeq != followListRequestSeq) {
					return;
				}
				// Captured before score changes, so the view learns which cursor produced this
				// page, e.g. "-1" right after a reset.
				String currentScore = score;
				// Read before filterEffectiveComments runs, so the next cursor comes from the last
				// item as the server returned it.
				String lastScore = getLastScore(result.getList());
				PostDetailModel.filterEffectiveComments(result);
				if (isViewAttached()) {
					getView().showFollowListWithUser(result, sortType, postFollowId,
							currentScore, lastScore);
					// Advanced only while a view is attached. A page that arrives with no view
					// leaves the cursor unchanged, so the same page is requested next time.
					score = lastScore;
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					// A failure changes neither score nor the counter, so a retry asks for the
					// same page.
					getView().showToast(IYourSuvUtil.getErrorMessage(e));
				}
			}
		};

		platformNetService.getPostFollowV2List(postCommentListRequest).subscribe(followListSubscriber);
	}

	/**
	 * Call before reloading from the top. Restoring "-1" and bumping the counter makes any page
	 * still in flight be discarded instead of moving the new cursor.
	 */
	public void resetScore() {
		score = "-1";
		followListRequestSeq++;
	}

	/**
	 * Returns the final item's score, or null when isListEmpty reports the list empty or the final
	 * element is null. Only the last element is looked at, so earlier items never supply the
	 * cursor.
	 */
	public final String getLastScore(List<PostFollowListBean> list) {
		if(IYourSuvUtil.isListEmpty(list)) {
			return null;
		}
		PostFollowListBean bean = list.get(list.size() - 1);
		if(bean == null) {
			return null;
		}
		return bean.getScore();
	}


	/**
	 * Sends the request as given, with no network check. A transport failure passes the exception
	 * message to showCommentFailed, the same sink used for a non-1 status.
	 */
	public void addPostFollow(AddPostFollowRequest request) {
		platformNetService.addPostFollow(request).subscribe(new ResponseSubscriber<AddPostResult>() {
			@Override
			public void onNext(AddPostResult result) {
				// Status 1 hands the awards info to showAwards; any other status shows the message
				// through showCommentFailed.
				if (result.getStatus() == 1) {
					if(isViewAttached()) {
						getView().showAwards(result.getInfo());
					}
				} else {
					if(isViewAttached()) {
						getView().showCommentFailed(result.getMsg());
					}
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					getView().showCommentFailed(e.getMessage());
				}
			}
		});
	}

	/**
	 * Reports through onFineCancelled with true on success and false on failure. The request is
	 * handed back so the view knows which change the result belongs to.
	 */
	public void updatePostFine(final PostSetFineRequest request) {
		if(!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showNetworkErrorToast();
			}
			return;
		}

		platformNetService.setFine(request)
				.subscribe(new ResponseSubscriber<EmptyResult>() {
					@Override
					public void onFailed(Throwable e) {
						if(isViewAttached()) {
							getView().onFineCancelled(false, request);
						}
					}

					@Override
					public void onNext(EmptyResult result) {
						if(isViewAttached()) {
							getView().onFineCancelled(true, request);
						}
					}
				});
	}

	/**
	 * Same service call as updatePostFine, but reports through onFineSet and hides the loading
	 * dialog on every outcome, the offline case included.
	 */
	public void setPostFine(final PostSetFineRequest request) {
		if(!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showNetworkErrorToast();
				getView().hideLoadingDialog();
			}
			return;
		}

		platformNetService.setFine(request).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().onFineSet(false, request);
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().onFineSet(true, request);
				}
			}
		});
	}

	/**
	 * No network check. Success calls showSetTopResult(true), failure passes the error message to
	 * showPostContent, and both hide the loading dialog first.
	 */
	public void setPostTop(final PostSetTopRequest request) {
		platformNetService.setTop(request).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().showPostContent(e.getMessage());
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().showSetTopResult(true);
				}
			}
		});
	}

	/**
	 * Success hides the dialog and calls showSetSuccessAndFinish; failure shows the error message
	 * through showPostContent.
	 */
	public void setPostDisplay(long id) {
		platformNetService.setPostDisplay(id).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().showPostContent(e.getMessage());
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().showSetSuccessAndFinish();
				}
			}
		});
	}

	/**
	 * Either outcome only hides the loading dialog; nothing about the result is shown.
	 */
	public void setPostFavorite(long postId, int favoriteCount) {
		platformNetService.setPosFavorite(postId, favoriteCount).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
				}
			}
		});
	}

	/**
	 * setMoreEnabled receives true on success and false on failure, after the dialog is hidden.
	 */
	public void setBestComment(long postId, int followId) {
		platformNetService.setBestComment(postId, followId).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().setMoreEnabled(false);
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().setMoreEnabled(true);
				}
			}
		});
	}

	/**
	 * postId goes into the request's id and followId into its display field. The result only
	 * toggles setMoreEnabled.
	 */
	public void setCommentDisplay(long postId, int followId) {
		if(!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showNetworkErrorToast();
			}
			return;
		}

		// Created on first use and then reused, with both fields overwritten each time.
		if(commentDisplayRequest == null) {
			commentDisplayRequest = new SetCommentDisplayRequest();
		}
		commentDisplayRequest.setId(postId);
		commentDisplayRequest.setDisplay(followId);

		platformNetService.setCommentDisplay(commentDisplayRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().setMoreEnabled(false);
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().setMoreEnabled(true);
				}
			}
		});
	}

	/**
	 * The loading dialog is shown only after the network check, so offline calls just toast. The
	 * integer argument is sent as the request's assets value.
	 */
	public void addPostGuessFollow(long postId, String content, long integer) {
		if (!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showNetworkErrorToast();
			}
			return;
		}

		if(isViewAttached()) {
			getView().showLoadingDialog();
		}

		guessFollowRequest.setPid(postId);
		guessFollowRequest.setAssets(integer);
		guessFollowRequest.setContent(content);
		platformNetService.addPostGuessFollow(guessFollowRequest).subscribe(new ResponseSubscriber<AddPostResult>() {
			@Override
			public void onNext(AddPostResult addPostResult) {
				if(isViewAttached()) {
					// The dialog is hidden before either branch, so it closes whatever the status
					// is.
					getView().hideLoadingDialog();
					if (addPostResult.getStatus() == 1) {
						getView().showAwards(addPostResult.getInfo());
					} else {
						getView().showCommentFailed(addPostResult.getMsg());
					}
				}
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					getView().hideLoadingDialog();
					getView().showCommentFailed(e.getMessage());
				}
			}
		});
	}

	/**
	 * Success is ignored; a failure shows a toast built by IYourSuvUtil.getErrorMessage.
	 */
	public void likePost(long postId) {
		platformNetService.likePost(postId).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onNext(EmptyResult emptyResult) {
			}

			@Override
			public void onFailed(Throwable e) {
				if (getView() != null) {
					getView().showToast(IYourSuvUtil.getErrorMessage(e));
				}
			}
		});
	}

	/**
	 * Neither outcome reaches the view.
	 */
	public void likeFollow(long followId) {
		platformNetService.likeFollow(followId).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onNext(EmptyResult emptyResult) {
			}

			@Override
			public void onFailed(Throwable e) {

			}
		});
	}

	/**
	 * Failure shows its fixed text as a short toast and success as a long toast, each after hiding
	 * the dialog.
	 */
	public void setCommentFavourite(long postId, int favoriteCount) {
		platformNetService.setCommentFavouriteCount(postId, favoriteCount)
				.subscribe(new ResponseSubscriber<EmptyResult>() {
					@Override
					public void onFailed(Throwable e) {
						if(isViewAttached()) {
							getView().hideLoadingDialog();
							getView().showToast("设置失败");
						}
					}

					@Override
					public void onNext(EmptyResult emptyResult) {
						if(isViewAttached()) {
							getView().hideLoadingDialog();
							getView().showLongToast("设置成功");
						}
					}
				});
	}

	/**
	 * The report goes out with an empty extra text. Success hides the dialog and then calls
	 * showSubmitDone, each behind its own attachment check.
	 */
	public void reportPost(long postId, int reasonType) {
		reportNetService.reportPost(postId, reasonType, "")
				.subscribe(new ResponseSubscriber<EmptyResult>() {
					@Override
					public void onFailed(Throwable e) {
						if(isViewAttached()) {
							getView().hideLoadingDialog();
							getView().showPostContent(e.getMessage());
						}
					}

					@Override
					public void onNext(EmptyResult emptyResult) {
						if(isViewAttached()) {
							getView().hideLoadingDialog();
						}
						if(isViewAttached()) {
							getView().showSubmitDone();
						}
					}
				});
	}

	/**
	 * objType is fixed at 1, and reasonType is sent as text through string concatenation, e.g. 3
	 * becomes "3".
	 */
	public void reportComment(int commentId, int followId, int postId,
							  int reasonType) {
		int objType = 1;
		reportNetService.reportComment(objType, commentId, followId, postId, "",
				"" + reasonType).subscribe(new ResponseSubscriber<EmptyResult>() {
			@Override
			public void onFailed(Throwable e) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
					getView().showPostContent(e.getMessage());
				}
			}

			@Override
			public void onNext(EmptyResult emptyResult) {
				if(isViewAttached()) {
					getView().hideLoadingDialog();
				}
				if(isViewAttached()) {
					getView().showSubmitDone();
				}
			}
		});
	}

	/**
	 * Not logged in, offline and failure all give showOpPermission(null). Login is checked before
	 * the network, and only a successful call passes a real result.
	 */
	public void loadGroupPermission(long groupId) {
		if (!ObroNoContext.getInstance().isLoggedIn()) {
			if(isViewAttached()) {
				getView().showOpPermission((OpPermissionResult) null);
			}
			return;
		}

		if (!NetworkUtil.isNetworkAvailable(context)) {
			if(isViewAttached()) {
				getView().showOpPermission((OpPermissionResult) null);
			}
			return;
		}

		// Created on first use and reused, with only the id reset per call.
		if (permissionRequest == null) {
			permissionRequest = new OpPermissionRequest();
		}

		permissionRequest.setId(groupId);

		platformNetService.getCFGroupPermission(permissionRequest)
				.subscribe(new ResponseSubscriber<OpPermissionResult>() {
					@Override
					public void onNext(OpPermissionResult result) {
						if(isViewAttached()) {
							getView().showOpPermission(result);
						}
					}

					@Override
					public void onFailed(Throwable e) {
						if(isViewAttached()) {
							getView().showOpPermission((OpPermissionResult) null);
						}
					}
				});
	}

	/**
	 * Success passes the awards with a null message; failure passes null awards with the error
	 * text.
	 */
	public void loadAwards(int from, int restId) {
		achievementModel.getAwards(restId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
			@Override
			public void onSuccess(AchievementAwardsBean result) {
				if(isViewAttached()) {
					getView().showAchievementAwards(result, null);
				}
			}

			@Override
			public void onFailed(String result) {
				if(isViewAttached()) {
					getView().showAchievementAwards(null, result);
				}
			}
		});
	}

	/**
	 * isFollowed is the state before the action: true sends cancelFollow and false sends follow.
	 * onStateChanged always gets that original value plus whether the call worked, and a null or
	 * unsuccessful CommonResult counts as not working.
	 */
	public void toggleFollow(final boolean isFollowed, String uid) {
		if (isFollowed) { // 取消关注
			accountNetService.cancelFollow(uid)
					.subscribe(new ResponseSubscriber<CommonResult>() {

						@Override
						public void onFailed(Throwable e) {
							if(isViewAttached()) {
								getView().onStateChanged(isFollowed, false);
							}
						}

						@Override
						public void onNext(CommonResult data) {
							if (data == null || !data.isSuccessful()) {
								if(isViewAttached()) {
									getView().onStateChanged(isFollowed, false);
								}
								return;
							}
							if(isViewAttached()) {
								getView().onStateChanged(isFollowed, true);
								followed = true;
							}
						}
					});
		} else { // 加关注
			accountNetService.follow(uid)
					.subscribe(new ResponseSubscriber<CommonResult>() {
						@Override
						public void onFailed(Throwable cause) {
							if(isViewAttached()) {
								getView().onStateChanged(isFollowed, false);
							}
						}

						@Override
						public void onNext(CommonResult data) {
							if (data == null || !data.isSuccessful()) {
								if(isViewAttached()) {
									getView().onStateChanged(isFollowed, false);
								}
								return;
							}

							if(isViewAttached()) {
								getView().onStateChanged(isFollowed, true);
								followed = true;
							}
						}
					});
		}
	}

	/**
	 * An empty list returns before any request, so the view gets no call at all.
	 */
	public void loadRefCarWXGroups(List<NewsRefCarSeriesBean> list) {
		if(IYourSuvUtil.isListEmpty(list)) {
			return;
		}

		List<Integer> seriesIds = new ArrayList<>();
		// Null entries are skipped, e.g. [series 12, null, series 40] yields ids [12, 40].
		for(NewsRefCarSeriesBean series : list) {
			if(series != null) {
				seriesIds.add(series.getCarSeriesId());
			}
		}

		// The listener has a single callback, so whatever data it delivers goes straight to
		// showWXGroups.
		refCarWXGroupModel.getRefCarWXGroupList(seriesIds, new Ret1C1pListener<CommonListResult<RefCarWXGroupBean>>() {
			@Override
			public void callBack(CommonListResult<RefCarWXGroupBean> data) {
				if(isViewAttached()) {
					getView().showWXGroups(data);
				}
			}
		});
	}
}
