/*
 * Pages through the current user's award action list via ExpNetService. It reuses one request
 * object, whose uid and page size of 15 are set in the constructor. loadAwards fills in the page
 * fields, sends the request, and advances page after a delivered success. Offline, it hands the
 * view a null list and, on page 1 only, the shared network exception.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.request.AwardActionListRequest;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GetAwardView;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class GetAwardPresenter
  extends MvpBasePresenter<GetAwardView> {

   public int page = 1;

   @Inject public ExpNetService expNetService;

   public AwardActionListRequest request = new AwardActionListRequest();

   public Context context;

   @Inject
   public GetAwardPresenter(Context context) {
      this.context = context;
      // The uid is read once, at construction, and every later request reuses that value.
      request.setUid(ObroNoContext.getInstance().getUid());
      request.setPageSize(15);
   }

   public void loadAwards() {
      if (!NetworkUtil.isNetworkAvailable(context)) {
         if (isViewAttached()) {
            getView().showAwardActionList(null, page);
            if (page == 1) {
               getView().handleResultException(CommonResult.sNetException);
            }
         }
         return;
      }

      if (isViewAttached() && page == 1) {
         getView().showStateContent();
      }

      // Example: page 1 sends onlyPage 0 and pageId 1; page 3 sends onlyPage 1 and pageId 3.
      request.setOnlyPage(page == 1 ? 0 : 1);
      request.setPageId(page);
      expNetService.getAwardActionList(request)
        .subscribe(new ResponseSubscriber<AwardActionListResult>() {
           @Override
           public void onNext(AwardActionListResult result) {
              if (isViewAttached()) {
                 getView().showStateLoading();
                 getView().showAwardActionList(result, page);
                 // page is incremented only when the view is attached. On failure it stays, so the
                 // next call requests the same page.
                 page++;
              }
           }

           @Override
           public void onFailed(Throwable e) {
              if (isViewAttached()) {
                 getView().showStateLoading();
                 getView().showAwardActionList(null, page);
              }
           }
        });
   }
}
