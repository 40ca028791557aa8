/*
 * Loads two car-club lists for one car series and hands them to the attached RelatedZoneView: the
 * related list in a single call, and the not-joined list page by page. Both request objects are
 * fields that are reused, so each call only rewrites the series id (and the page) before sending.
 * setCarSeriesId should run before either load; until then carSeriesId is 0 and that value is
 * sent. Having no network and a failed request both reach the view as a null result, so the view
 * must accept null.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.network.request.GetCfGroupDetailRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.RelatedZoneListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.RelatedZoneView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class RelatedZonePresenter extends MvpBasePresenter<RelatedZoneView> {
    /**
     * Filled by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public PlatformNetService platformNetService;

    public Context context;

    /**
     * 相关车友会列表请求
     */
    public GetCfGroupDetailRequest relatedZoneRequest = new GetCfGroupDetailRequest();
    /**
     * 未加入的车友会列表请求
     */
    public GetCfGroupDetailRequest notJoinRequest = new GetCfGroupDetailRequest();
    /**
     * Next page of the not-joined list to request; it starts at 1 and advances only after a page
     * has been handed to the view.
     */
    public int pageId = 1;
    public int carSeriesId;

    @Inject
    public RelatedZonePresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取相关车友会列表
     */
    public void loadRelatedZoneList() {
        // Without a network nothing is sent and the view gets null; unlike loadNotJoinList, no
        // toast is shown here.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showRelatedZones(null);
            }
            return;
        }
        relatedZoneRequest.setCarSeriesId(carSeriesId);
        platformNetService.getRelatedZoneList(relatedZoneRequest).subscribe(
                new ResponseSubscriber<RelatedZoneListResult>() {
                    @Override
                    public void onNext(RelatedZoneListResult relatedZoneBeanList) {
                        // Each view call is guarded because the response can arrive after the view
                        // has detached.
                        if (isViewAttached()) {
                            getView().showRelatedZones(relatedZoneBeanList);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showRelatedZones(null);
                        }
                    }
                });
    }

    /**
     * 获取未加入的车友会列表
     */
    public void loadNotJoinList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showZonePage(null, pageId);
            }
            return;
        }
        // Series id and page overwrite the values left on the shared request by the previous call.
        notJoinRequest.setCarSeriesId(carSeriesId);
        notJoinRequest.setPageId(pageId);
        platformNetService.getRelatedZoneNotJoinList(notJoinRequest)
                .subscribe(new ResponseSubscriber<CommonListResult<RelatedZoneBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showZonePage(null, pageId);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<RelatedZoneBean> result) {
                        if (isViewAttached()) {
                            // The view gets the current pageId, which then increments, so after
                            // page 1 arrives the next call asks for page 2. If the view has
                            // detached or the request fails, pageId stays the same and the next
                            // call asks for that page again.
                            getView().showZonePage(result, pageId);
                            pageId++;
                        }
                    }
                });
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }
}
