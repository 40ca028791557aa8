/*
 * Drives a news list view through three kinds of load per tag: restoring from cache, refreshing
 * from the first page, and appending the next page. Paging lives in two shared fields, a page
 * number and a scroll score. Refresh resets them, and each successful callback that finds the view
 * attached advances them from the result. Network responses pass through NewsModel before they
 * reach the view, and subscribed tags use a separate request that carries no score. The service
 * and model fields are set by injection after construction, and setListSize and setSubscribeStatus
 * should be called before loading so requests and merges use the right values.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.NewsModel;
import com.wellaren.iyoursuv.network.request.NewsListRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsListView;
import com.wellaren.library.utils.network.NetworkUtil;

public class NewsListPresenter extends MvpBasePresenter<NewsListView> {

    /**
     * Score sent before any page has been received; refreshNewsList resets mScore to it.
     */
    private final static String FIRST_SCORE_FLAG = "-1";
    private int mListSize ;// 每屏显示数量
    private String mScore = FIRST_SCORE_FLAG; // 滚动页ID
    private int mPageId = 1; // 翻页ID
    private boolean mSubscribeStatus; // 是否是订阅的tag
    private Context mContext;
    /**
     * Both request objects are reused and mutated on every load, so each load overwrites the
     * fields set by the one before.
     */
    private NewsListRequest mSubscribeRequest = new NewsListRequest();
    private NewsListRequest mRequest = new NewsListRequest();
    /**
     * Package-private so NewsListPresenter_MembersInjector can assign them; they are null until
     * injection runs.
     */
    NewsNetService mNewsNetService;
	NewsModel mNewsModel;

    NewsListPresenter(Context context){
        this.mContext = context;
    }

    public void setListSize(int mListSize) {
        this.mListSize = mListSize;
    }
    /**
     * True only when the tag name equals one fixed string; this chooses which request and service
     * call later loads use.
     */
    public void setSubscribeStatus(String tagName) {
        this.mSubscribeStatus = "\u6211\u7684\u8ba2\u9605".equals(tagName);
    }

	/**
	 * Cached data counts as page 1: after a restore, mPageId becomes 2 and mScore comes from the
	 * cache, so the next loadMoreNews continues after it.
	 */
	public void restoreNewsList(final int newsTagId) {
        mNewsModel.getNewsDataByTagFromCache(newsTagId,
                new Ret1C1pListener<NewsListResult>() {

					@Override
					public void callBack(NewsListResult newsListResult) {
                        // 缓存数据null, trigger刷新
                        if (newsListResult == null) {
                            refreshNewsList(newsTagId);
                            return;
                        }

						// When the view is detached, the paging state is left unchanged.
						if (isViewAttached()) {
                            mPageId ++;
                            mScore = newsListResult.getScore();
							getView().resultRestoreNews(newsListResult);
						}
					}

				});
    }

    public void refreshNewsList(final int newsTagId) {// 重置参数，请求
		mPageId = 1;
		mScore = FIRST_SCORE_FLAG;
		ResponseSubscriber<NewsListResult> subscriber = genRefreshNewsSubscriber(newsTagId);
		// Subscribed tags page by id only; the other path also sends the score.
		if (mSubscribeStatus) {
			mSubscribeRequest.setTagId(newsTagId);
			mSubscribeRequest.setPageId(mPageId);
			mNewsNetService.getSubscribedNewsByTag(mSubscribeRequest).subscribe(subscriber);
		} else {
			mRequest.setTagId(newsTagId);
			mRequest.set_score(mScore);
			mRequest.setPageId(mPageId);
			mNewsNetService.getNewsListByTag(mRequest).subscribe(subscriber);
		}
    }

	/**
	 * On failure the view first gets a null result and then the error state; on success the server
	 * result goes through getFirstPageNewsDataByTag before the view sees it.
	 */
	private ResponseSubscriber<NewsListResult> genRefreshNewsSubscriber(final int newsTagId){
		return new ResponseSubscriber<NewsListResult>() {

			@Override
			public void onFailed(Throwable e) {
				if (isViewAttached()) {
					getView().resultRefreshNews(null);
					// With no network, the shared CommonResult.sNetException is shown instead of
					// the thrown error.
					if (!NetworkUtil.isNetworkAvailable(mContext)) {
						getView().showBaseStateError(CommonResult.sNetException);
					} else {
						getView().showBaseStateError(e);
					}

				}
			}

			@Override
			public void onSubscribeStart() {
				if (isViewAttached()){
					getView().showRefreshLoading();
				}
			}

			@Override
			public void onNext(NewsListResult newsListResult) {
				if(newsListResult == null){
					if (isViewAttached()){
						getView().resultRefreshNews(null);
					}
					return;
				}

				mNewsModel.getFirstPageNewsDataByTag(newsTagId, newsListResult,
						new Ret1C1pListener<NewsListResult>() {

							@Override
							public void callBack(NewsListResult newsListResult) {
                                if (isViewAttached()){
                                    // Example: refresh set page 1, so a success here leaves
                                    // mPageId at 2, and the next load more requests page 2 with
                                    // this score.
                                    mPageId ++;
                                    mScore = newsListResult.getScore();
                                    getView().resultRefreshNews(newsListResult);
                                }
                            }
                        });
            }
        };
    }

    /**
     * Sends the current mPageId and mScore unchanged; if no restore or refresh has succeeded yet,
     * that is page 1 with the "-1" score.
     */
    public void loadMoreNews(final int newsTagId) {

		ResponseSubscriber<NewsListResult> subscriber = genLoadMoreSubscriber(newsTagId);
		if (mSubscribeStatus) {
			mSubscribeRequest.setTagId(newsTagId);
			mSubscribeRequest.setPageId(mPageId);
			mNewsNetService.getSubscribedNewsByTag(mSubscribeRequest).subscribe(subscriber);
		} else {
			mRequest.setTagId(newsTagId);
			mRequest.set_score(mScore);
			mRequest.setPageId(mPageId);
			mNewsNetService.getNewsListByTag(mRequest).subscribe(subscriber);
		}
    }

	private ResponseSubscriber<NewsListResult> genLoadMoreSubscriber(final int newsTagId){
		return new ResponseSubscriber<NewsListResult>() {

			// Load-more failures only report a null result; unlike refresh, no error state is
			// shown.
			@Override
			public void onFailed(Throwable e) {
				if (isViewAttached()){
					getView().resultLoadMoreNews(null);
				}
			}

			// Network errors also reach the view as a null result, after the base handling runs.
			@Override
			public void netWorkError() {
				super.netWorkError();
				if(isViewAttached()){
					getView().resultLoadMoreNews(null);
				}
			}

			@Override
			public void onNext(NewsListResult newsListResult) {
				if (newsListResult == null){
					if (isViewAttached()){
						getView().resultLoadMoreNews(null);
					}
					return;
				}
				// mListSize is passed to the model here, so it must be set before the first load
				// more.
				mNewsModel.getNewsDataByTag(newsTagId, newsListResult, mListSize,
						new Ret1C1pListener<NewsListResult>() {

							@Override
							public void callBack(NewsListResult newsListResult) {
                                if (isViewAttached()){
                                    mPageId ++;
                                    mScore = newsListResult.getScore();
                                    getView().resultLoadMoreNews(newsListResult);
                                }
                            }
                        });
            }
        };
    }
}
