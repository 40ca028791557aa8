/*
 * Loads one page of feedback records into a FeedbackRecordView through ReportNewNetService, 15
 * items per request. Without a network connection it returns early: the view gets a null list and,
 * for the first page only, the shared network exception. Page 1 and later pages use different
 * loading indicators. Both success and failure hide the dialog and switch the view state before
 * the outcome is delivered.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.FeedbackListResult;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FeedbackRecordView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class FeedbackRecordPresenter
  extends MvpBasePresenter<FeedbackRecordView> {

   @Inject public ReportNewNetService reportNetService;

   public Context context;

   @Inject
   public FeedbackRecordPresenter(Context context) {
      this.context = context;
   }

   /**
    * page is 1-based: 1 selects the first-page behaviour and larger values the dialog behaviour.
    * The caller decides which page to ask for, since this class keeps no page counter.
    */
   public void loadRecords(int page) {
      if (!NetworkUtil.isNetworkAvailable(context)) {
         if (isViewAttached()) {
            getView().showFeedbackList(null);
            if (page == 1) {
               getView().handleResultException(CommonResult.sNetException);
            }
         }
         return;
      }

      // the first page uses the full-page loading state, later pages the loading dialog
      if (isViewAttached()) {
         if (page == 1) {
            getView().showStateContent();
         } else {
            getView().showLoadingDialog();
         }
      }

      reportNetService.getFeedbackList(page, 15)
        .subscribe(new ResponseSubscriber<FeedbackListResult>() {
           @Override
           public void onNext(FeedbackListResult result) {
              if (isViewAttached()) {
                 getView().hideLoadingDialog();
                 getView().showStateLoading();
                 getView().showFeedbackList(result);
              }
           }

           @Override
           public void onFailed(Throwable e) {
              if (isViewAttached()) {
                 getView().hideLoadingDialog();
                 getView().showStateLoading();
                 // On failure no list is passed; the view is only told that the refresh has ended.
                 getView().onFeedbackRefreshed();
              }
           }
        });
   }

}
