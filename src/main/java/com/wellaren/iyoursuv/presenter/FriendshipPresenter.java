/*
 * Pages through the current user's follow and fan lists and toggles follow state for one user, all
 * via AccountNetService. loadUserList reads the shared page field into currentPage, requests that
 * page, and increments page only after a non-null response while a view is attached. Without a
 * network connection both methods show a network-error toast, and loadUserList also passes the
 * view a null list. toggleFollow reports back through showFriendshipUpdate with the prior follow
 * state, whether the call succeeded, and the bean it was given.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.FriendshipBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.FriendshipResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FriendshipView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class FriendshipPresenter
  extends MvpBasePresenter<FriendshipView> {

   /**
    * The next page to request, starting at 1. A refresh resets it and each delivered page advances
    * it; both list types share it.
    */
   public int page = 1;

   @Inject public AccountNetService accountNetService;

   public Context context;

   @Inject
   public FriendshipPresenter(Context context) {
      this.context = context;
   }

   /**
    * type selects the list: 1 for follows, 2 for fans, and any other value sends no request.
    * Example: page is 3 and isRefresh is true, so page becomes 1, page 1 is requested, and after a
    * delivered success page is 2.
    */
   public void loadUserList(final int type, final boolean
     isRefresh) {

      if (!NetworkUtil.isNetworkConnected(context)) {
         if (isViewAttached()) {
            getView().showNetworkErrorToast();
            getView().showFriendshipList(type, page, null);
         }
         return;
      }

      if (isRefresh) {
         page = 1;
      }
      // The page number is captured here so the callbacks report the page actually requested, even
      // if page changes before the response arrives.
      final int currentPage = page;

      // type 1 lists the users followed, type 2 the fans
      if (type == 1) {
         accountNetService.getFollowList(currentPage)
           .subscribe(new ResponseSubscriber<FriendshipResult>() {
              @Override
              public void onNext(FriendshipResult result) {
                 // A null result is delivered as a null list for the same page and leaves page
                 // unchanged, so the next call requests that page again.
                 if (result == null) {
                    if (isViewAttached()) {
                       getView().showFriendshipList(type, currentPage, null);
                    }
                    return;
                 }

                 if (isViewAttached()) {
                    getView().showFriendshipList(type, currentPage, result.getList());
                    // page advances only when the view received the list. A failure or a detached
                    // view leaves it as it was.
                    page++;
                 }
              }

              @Override
              public void onFailed(Throwable e) {
                 if (isViewAttached()) {
                    getView().showFriendshipList(type, currentPage, null);
                 }
              }
           });
      } else if (type == 2) {
         accountNetService.getFansList(currentPage)
           .subscribe(new ResponseSubscriber<FriendshipResult>() {
              @Override
              public void onNext(FriendshipResult result) {
                 if (result == null) {
                    if (isViewAttached()) {
                       getView().showFriendshipList(type, currentPage, null);
                    }
                    return;
                 }

                 if (isViewAttached()) {
                    getView().showFriendshipList(type, currentPage, result.getList());
                    page++;
                 }
              }

              @Override
              public void onFailed(Throwable e) {
                 if (isViewAttached()) {
                    getView().showFriendshipList(type, currentPage, null);
                 }
              }
           });
      }
   }

   // follow is the current state: true cancels the follow, false follows
   public void toggleFollow(final boolean follow, final FriendshipBean friendshipBean) {
      if (!NetworkUtil.isNetworkConnected(context) && isViewAttached()) {
         getView().showNetworkErrorToast();
         return;
      }

      // Both branches pass follow as the first argument of showFriendshipUpdate. The second
      // argument is true only for a non-null result whose isSuccessful() is true. Example: follow
      // is true and the cancel succeeds, giving (true, true, bean).
      if (follow) {
         accountNetService.cancelFollow(friendshipBean.getUid())
           .subscribe(new ResponseSubscriber<CommonResult>() {
              @Override
              public void onNext(CommonResult result) {
                 if (result != null && result.isSuccessful()) {
                    if (isViewAttached()) {
                       getView().showFriendshipUpdate(true, true, friendshipBean);
                    }
                 } else {
                    if (isViewAttached()) {
                       getView().showFriendshipUpdate(true, false, friendshipBean);
                    }
                 }
              }

              // A failed call is reported the same way as an unsuccessful result, with false as
              // the second argument.
              @Override
              public void onFailed(Throwable e) {
                 if (isViewAttached()) {
                    getView().showFriendshipUpdate(true, false, friendshipBean);
                 }
              }
           });
      } else {
         accountNetService.follow(friendshipBean.getUid())
           .subscribe(new ResponseSubscriber<CommonResult>() {
              @Override
              public void onNext(CommonResult result) {
                 if (result != null && result.isSuccessful()) {
                    if (isViewAttached()) {
                       getView().showFriendshipUpdate(false, true, friendshipBean);
                    }
                 } else {
                    if (isViewAttached()) {
                       getView().showFriendshipUpdate(false, false, friendshipBean);
                    }
                 }
              }

              @Override
              public void onFailed(Throwable e) {
                 if (isViewAttached()) {
                    getView().showFriendshipUpdate(false, false, friendshipBean);
                 }
              }
           });
      }
   }

}
