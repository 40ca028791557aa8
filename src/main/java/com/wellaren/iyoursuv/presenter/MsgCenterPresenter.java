/*
 * Fetches the unread notice count for a MsgCenterView. fetchUnreadCount sends no request when the
 * network is unavailable or ObroNoContext reports no logged-in user; in that case, and on failure,
 * it calls showUnreadCount(null). A successful response is passed to the view as received.
 * pushNetService must have been injected before the first call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MsgCenterView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class MsgCenterPresenter extends MvpBasePresenter<MsgCenterView> {

    /**
     * Set by MsgCenterPresenter_MembersInjector after construction; fetchUnreadCount dereferences
     * it whenever a request is sent.
     */
    public PushNetService pushNetService;

    public Context context;

    public MsgCenterPresenter(Context context) {
        this.context = context;
    }

    public void fetchUnreadCount() {
        if (!NetworkUtil.isNetworkAvailable(context) || !ObroNoContext.getInstance().isLoggedIn()) {
            if (isViewAttached()) {
                getView().showUnreadCount(null);
            }
            return;
        }
        // Each callback rechecks isViewAttached, since the view may have detached while the
        // request was running.
        pushNetService.getNoticeCountUnread()
                .subscribe(new ResponseSubscriber<NoticeCountUnreadResult>() {
                    @Override
                    public void onNext(NoticeCountUnreadResult result) {
                        if (isViewAttached()) {
                            getView().showUnreadCount(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showUnreadCount(null);
                        }
                    }
                });
    }
}
