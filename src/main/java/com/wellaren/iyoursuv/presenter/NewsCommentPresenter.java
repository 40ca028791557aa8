/*
 * Loads the detail of one comment and its replies, building on NewsDetailPresenter. Both load
 * methods send the same shared commentDetailRequest, so setCommentId and setReplyCommentSort must
 * be called before loading, and any change affects the next request of either method. loadComments
 * drives the first display through showComment. refreshComments reloads into showCommentReply and
 * passes an error message on failure.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.request.CommentDetailRequest;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsCommentView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class NewsCommentPresenter extends NewsDetailPresenter<NewsCommentView> {
    /**
     * Filled by NewsCommentPresenter_MembersInjector from the same provider as the inherited
     * newsNetService; both load methods use this field.
     */
    public NewsNetService newsNetService3;

    public Context context;
    /**
     * One request object is reused by every load, holding the comment id and reply sort set
     * through the setters below.
     */
    public CommentDetailRequest commentDetailRequest = new CommentDetailRequest();

    public NewsCommentPresenter(Context context) {
        super(context);
        this.context = context;
    }

    public void setCommentId(int commentId) {
        commentDetailRequest.setCommentId(commentId);
    }

    public void setReplyCommentSort(int sort) {
        commentDetailRequest.setReplyCommentSort(sort);
    }

    public int getReplyCommentSort() {
        return commentDetailRequest.getReplyCommentSort();
    }

    public void loadComments() {
        // Without network the view gets a toast and a null comment, the same null it receives on
        // failure.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showComment((NewsCommentBean) null);
            }
            return;
        }
        // refreshDetail is called before the request is sent.
        if (isViewAttached()) {
            getView().refreshDetail();
        }
        newsNetService3.getCommentDetail(commentDetailRequest)
                .subscribe(new ResponseSubscriber<NewsCommentBean>() {
                    @Override
                    public void onNext(NewsCommentBean commentBean) {
                        if (isViewAttached()) {
                            // The bean is passed as received, including null.
                            getView().showComment(commentBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showComment((NewsCommentBean) null);
                        }
                    }
                });
    }

    public void refreshComments() {
        // Unlike loadComments, the no-network path only shows a toast and makes no reply callback.
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        newsNetService3.getCommentDetail(commentDetailRequest)
                .subscribe(new ResponseSubscriber<NewsCommentBean>() {
                          @Override
                          public void onNext(NewsCommentBean newsCommentBean) {
                              if (isViewAttached()) {
                                  // A null message marks success. On failure the bean is null and
                                  // the message comes from IYourSuvUtil.getErrorMessage.
                                  getView().showCommentReply(newsCommentBean, null);
                              }
                          }

                          @Override
                          public void onFailed(Throwable e) {
                              if (isViewAttached()) {
                                  getView().showCommentReply((NewsCommentBean) null, IYourSuvUtil.getErrorMessage(e));
                              }
                          }
                      }
                );
    }
}
