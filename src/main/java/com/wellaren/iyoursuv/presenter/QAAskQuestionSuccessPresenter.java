/*
 * Drives the screen shown after a question is posted: it loads the zones and the users that can be
 * invited to answer, and sends invitations to users or to a zone. Each public action follows the
 * same path: with no network it shows a toast and stops; otherwise it shows a loading dialog and
 * subscribes to a QANetService observable. On success or failure it hides the dialog and pushes
 * data or an error toast to the view, but only while the view is still attached. The two request
 * fields are reused across calls, so setTopicIds must run before loadInviteUserList, and
 * netService must be injected before any action is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;
import com.wellaren.iyoursuv.network.request.QAInviteAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAInviteUserListRequest;
import com.wellaren.iyoursuv.network.request.QAInviteUserRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionSuccessView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import rx.Observable;

public class QAAskQuestionSuccessPresenter
        extends MvpBasePresenter<QAAskQuestionSuccessView> {

    /**
     * Filled in by the members injector after construction, not by the constructor, and every
     * network action dereferences it.
     */
    public QANetService netService;

    public Context context;


    /**
     * Reused for each zone lookup; loadQAZoneList overwrites its question id on every call.
     */
    public QAInviteAnswerRequest inviteAnswerRequest = new QAInviteAnswerRequest();
    /**
     * Holds topic ids from setTopicIds until loadInviteUserList sends them; it is never reset, so
     * the last ids set are sent again on a repeat load.
     */
    public QAInviteUserListRequest inviteUserListRequest = new QAInviteUserListRequest();


    public QAAskQuestionSuccessPresenter(Context context) {
        this.context = context;
    }

    public void loadQAZoneList(long id) {
        // With no network only a toast is shown and no request is sent, so no loading dialog is
        // opened that would need hiding.
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // Every view call is guarded by isViewAttached because the view can detach while a request
        // is still in flight.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        inviteAnswerRequest.setQuestionId(id);
        Observable<CommonListResult<CfgroupZoneBean>> observable = netService
                .getQAZoneList(inviteAnswerRequest);
        observable.subscribe(new ResponseSubscriber<CommonListResult<CfgroupZoneBean>>() {
            @Override
            public void onNext(CommonListResult<CfgroupZoneBean> result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // A null result still reaches the view as a null zone list, so showZones must
                    // accept null as well as a list.
                    if (result == null) {
                        getView().showZones(null);
                    } else {
                        getView().showZones(result.getList());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    /**
     * Only stores the ids on the shared request; nothing is fetched until loadInviteUserList runs.
     */
    public void setTopicIds(List<Integer> topicIds) {
        inviteUserListRequest.setTopicIds(topicIds);
    }

    public void loadInviteUserList() {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        Observable<CommonListResult<QAInviteUserBean>> observable = netService
                .inviteQAUserList(inviteUserListRequest);
        observable.subscribe(new ResponseSubscriber<CommonListResult<QAInviteUserBean>>() {
            @Override
            public void onNext(CommonListResult<QAInviteUserBean> result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    if (result == null) {
                        getView().showInviteUsers(null);
                    } else {
                        getView().showInviteUsers(result.getList());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Unlike the zone lookup, a failure here also passes a null user list to the
                    // view before the error toast.
                    getView().showInviteUsers(null);
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    /**
     * userRequests is final because the success callback reads its size after this method has
     * returned.
     */
    public void inviteUsersToAnswer(final List<QAInviteUserRequest> userRequests) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        Observable<String> observable = netService.inviteQAUserToAnswer(userRequests);
        observable.subscribe(new ResponseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Invite stays enabled only when more than one request was sent: a list of one
                    // gives false, a list of two or more gives true.
                    getView().setInviteEnabled(userRequests.size() > 1);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

    /**
     * Takes a request built by the caller instead of the inviteAnswerRequest field, so the
     * question id set by loadQAZoneList is not reused here.
     */
    public void inviteZoneToAnswer(QAInviteAnswerRequest request) {
        if (!NetworkUtil.isConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        Observable<EmptyResult> observable = netService.inviteQAZoneToAnswer(request);
        observable.subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // The EmptyResult body is not read; success only triggers showInviteEmpty.
                    getView().showInviteEmpty();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorResult(e));
                }
            }
        });
    }

}
