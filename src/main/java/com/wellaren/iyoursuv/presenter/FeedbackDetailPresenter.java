/*
 * Drives a feedback detail screen: loadDetail fetches one feedback record and sendReply posts a
 * reply, each through the injected ReportNewNetService. Both methods show the view's loading
 * dialog before subscribing and hide it in either callback. Each then passes the result, or the
 * error message, to the view. reportNetService is set after construction by the members injector,
 * so neither method may be called before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FeedbackDetailView;

import javax.inject.Inject;

public class FeedbackDetailPresenter extends MvpBasePresenter<FeedbackDetailView> {

   @Inject
   public ReportNewNetService reportNetService;

   @Inject
   public FeedbackDetailPresenter(Context context) {
   }

   /**
    * Precondition: reportNetService must already be injected. On failure the view receives only
    * the throwable's message text, which may be null.
    */
   public void loadDetail(long recordId) {
      if (isViewAttached()) {
         getView().showLoadingDialog();
      }
      reportNetService.getFeedbackDetail(recordId).subscribe(
         new ResponseSubscriber<FeedbackDetailResult>() {
            @Override
            public void onNext(FeedbackDetailResult result) {
               if (isViewAttached()) {
                  getView().hideLoadingDialog();
                  getView().showFeedbackDetail(result);
               }
            }

            @Override
            public void onFailed(Throwable e) {
               if (getView() != null) {
                  getView().hideLoadingDialog();
                  getView().showFeedbackError(e.getMessage());
               }
            }
         });
   }

   /**
    * recordId is an int here, while loadDetail takes a long. On success the reply dialog is closed
    * and the detail is not reloaded.
    */
   public void sendReply(int recordId, String reply) {
      if (isViewAttached()) {
         getView().showLoadingDialog();
      }
      reportNetService.addFeedbackReply(recordId, reply).subscribe(
         new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
               if (isViewAttached()) {
                  getView().hideLoadingDialog();
                  getView().hideFeedbackDialog();
               }
            }

            @Override
            public void onFailed(Throwable e) {
               if (getView() != null) {
                  getView().hideLoadingDialog();
                  getView().showFeedbackWarning(e.getMessage());
               }
            }
         });
   }
}
