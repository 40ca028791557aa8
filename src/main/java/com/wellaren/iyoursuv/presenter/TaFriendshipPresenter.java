/*
 * Loads one user's follow list or fans list one page at a time and hands each page to the view.
 * Both lists share a single page counter and a single request object, which carries the target uid
 * set through setTargetUid. A refresh resets the counter to 1, and each successful response that
 * reaches an attached view advances it by one. When the network is unavailable, or the request
 * fails, the view gets a null list for the current page and the counter stays where it was.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.network.request.FriendshipRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TaFriendshipView;
import com.wellaren.library.utils.network.NetworkUtil;

public class TaFriendshipPresenter extends MvpBasePresenter<TaFriendshipView> {

    public AccountNetService accountNetService;
    public Context context;

    /**
     * Shared by both lists. After a follow page loads, a fans load without refresh asks for the
     * next page number, not page 1.
     */
    public int pageId = 1;
    /**
     * Reused for every request, so the target uid stays set until setTargetUid is called again.
     */
    public FriendshipRequest friendshipRequest = new FriendshipRequest();

    public TaFriendshipPresenter(Context context) {
        this.context = context;
    }

    public void setTargetUid(String targetUid) {
        this.friendshipRequest.setTargetUid(targetUid);
    }

    //followType 1关注 2粉丝
    public void loadList(int followType, boolean isRefresh) {
        // Any value other than 1 loads the fans list.
        if (followType == 1) {
            loadFollowList(isRefresh);
        } else {
            loadFansList(isRefresh);
        }
    }

    public final void loadFansList(boolean isRefresh) {
        // When offline, the method returns before touching pageId or the request, so calling again
        // later asks for the same page.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showFriendshipList(pageId, null);
            }
            return;
        }
        if (isRefresh) {
            pageId = 1;
        }
        // Example: refresh, then page 1 is requested; success moves pageId to 2; the next
        // non-refresh load asks for page 2.
        friendshipRequest.setPageId(pageId);
        accountNetService.getUserFansList(friendshipRequest).subscribe(
                new ResponseSubscriber<CommonListResult<FriendshipBean>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            // On failure pageId is unchanged, so a retry requests the same page.
                            getView().showFriendshipList(pageId, null);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<FriendshipBean> result) {
                        if (isViewAttached()) {
                            // The view receives the page number that was just loaded, before the
                            // increment.
                            getView().showFriendshipList(pageId, result);
                            // The increment happens only when the view is attached, so a response
                            // that arrives after detach leaves pageId unchanged.
                            pageId++;  // next
                        }
                    }
                });
    }

    public final void loadFollowList(boolean isRefresh) {
        // Same flow as loadFansList, but it calls the follow list endpoint.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showFriendshipList(pageId, null);
            }
            return;
        }
        if (isRefresh) {
            pageId = 1;
        }
        friendshipRequest.setPageId(pageId);
        accountNetService.getUserFollowList(friendshipRequest).subscribe(
                new ResponseSubscriber<CommonListResult<FriendshipBean>>() {
                @Override
                public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showFriendshipList(pageId, null);
                        }
                }

                @Override
                public void onNext(CommonListResult<FriendshipBean> result) {
                    if (isViewAttached()) {
                        getView().showFriendshipList(pageId, result);
                        // The same counter rule as the fans list: advance only after an attached
                        // view has been given the page.
                        pageId++;  // next
                    }
                }
        });
    }
}
