/*
 * Drives an event live screen through platformNetService: it fetches the viewer count, sends
 * likes, loads the detail and pages of comments, and posts comments, passing each result to
 * EventLiveView. The calls are independent and share no state besides the context and the service.
 * Results reach the view only while it is attached, and some failure paths check only that getView
 * is non-null. Only loadEventLiveDetail checks connectivity first; the others go straight to the
 * network. The members injector sets platformNetService after construction, and it must be present
 * before any call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.network.result.EventLivePeopleCountResult;
import com.wellaren.iyoursuv.network.result.LikeEventLiveResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EventLiveView;
import com.wellaren.library.utils.network.NetworkUtil;

public class EventLivePresenter extends MvpBasePresenter<EventLiveView> {

    public Context context;
    /**
     * Set after construction by EventLivePresenter_MembersInjector; null until then.
     */
    public PlatformNetService platformNetService;

    public EventLivePresenter(Context context) {
        this.context = context;
    }

    public void loadPeopleCount(int id) {
        // No offline check or loading dialog here; the result goes straight to showPeopleCount.
        platformNetService.getPeopleCount(id).subscribe(new ResponseSubscriber<EventLivePeopleCountResult>() {
                    @Override
                    public void onNext(EventLivePeopleCountResult eventLivePeopleCountWrapper) {
                        if (isViewAttached()) {
                            getView().showPeopleCount(eventLivePeopleCountWrapper);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    public void likeEventLive(int id) {
        // The response object is forwarded unchanged to onLikeSuccess.
        platformNetService.likeEventLive(id)
                .subscribe(new ResponseSubscriber<LikeEventLiveResult>() {
                    @Override
                    public void onNext(LikeEventLiveResult likeEventLiveWrapper) {
                        if (isViewAttached()) {
                            getView().onLikeSuccess(likeEventLiveWrapper);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
            });
    }

    public void loadEventLiveDetail(int id) {
        // Offline: onNetworkError is the only signal and no request is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().onNetworkError();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        platformNetService.getEventLiveDetail(id).subscribe(new ResponseSubscriber<EventLiveDetailResult>() {
                    @Override
                    public void onNext(EventLiveDetailResult eventLiveDetailResult) {
                        // The dialog is hidden and the detail shown in two separately guarded
                        // steps, and each checks attachment again.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showLiveDetail(eventLiveDetailResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The failure path checks getView() != null rather than isViewAttached();
                        // it hides the dialog and shows the exception's message as a toast.
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * mSinceId and hostUserPK are passed through to getCommentList together with a fixed count of
     * 15.
     */
    public void loadCommentList(String mSinceId, int id, int hostUserPK) {
        platformNetService.getCommentList(mSinceId, id, 15, hostUserPK)
                .subscribe(new ResponseSubscriber<EventLiveCommentListResult>() {
                    @Override
                    public void onNext(EventLiveCommentListResult eventLiveCommentWrapper) {
                        if (isViewAttached()) {
                            getView().showComments(eventLiveCommentWrapper);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (getView() != null) {
                            // Any failure of the comment request is reported to the view as the
                            // live having ended, not as a comment error.
                            getView().onLiveEnded();
                        }
                    }
                });
    }

    public void addComment(int id, String content) {
        if (isViewAttached()) {
            // The dialog is shown before posting, and both callbacks below hide it.
            getView().showLoadingDialog();
        }
        platformNetService.addComment(id, content)
                .subscribe(new ResponseSubscriber<EmptyResult>() {

                    @Override
                    public void onFailed(Throwable e) {
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                            // Failure shows a fixed localized message from resources, not the
                            // exception text.
                            getView().showToast(context.getString(R.string.news_comment_failed));
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoadingDialog();

                        if (isViewAttached()) {
                            // Success is reported through onSubscribeSuccess; the EmptyResult
                            // itself is not forwarded.
                            getView().onSubscribeSuccess();
                        }
                    }
                });
    }
}
