/*
 * Fetches pages of dealer price quotes for one car series and reports each page, or a null result
 * on failure, to the attached CarFloorPriceView. The caller sets the series id and sort order and
 * calls getDealerFloorPrice, which builds a fresh request and loads the page that mPageId names.
 * After that, loadMoreDealerFloorPrice reuses the same request and swaps in only the next page
 * number. mPageId is the shared cursor: a successful response sets it to the returned page plus
 * one, and failures leave it unchanged, so a retry asks for the same page.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.ui.view.CarFloorPriceView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class CarFloorPricePresenter extends MvpBasePresenter<CarFloorPriceView> {

    /**
     * Null until the members injector assigns it, because the constructor never sets it; both
     * request methods call it when a network is available.
     */
    @Inject
    NetService mNetService;

    private Context mContext;

    private int mCarSeriesId;

    // 1 推荐, 2 价格, 3 距离
    private int mOrderType = 1;
    /**
     * Page sent with the next request; starts at 1, goes back to 1 only through resetPageId, and
     * otherwise moves only after a non-null response while the view is attached.
     */
    private int mPageId = 1;

    /**
     * Keeps the filters of the last getDealerFloorPrice call so loading more can repeat them;
     * before that call it is just the default-constructed request.
     */
    private CarDealerRequest mCarDealerRequest = new CarDealerRequest();

    CarFloorPricePresenter(Context context) {
        mContext = context;
    }

    /**
     * 设置车系id
     *
     * @param carSeriesId
     */
    public void setCarSeriesId(int carSeriesId) {
        this.mCarSeriesId = carSeriesId;
    }

    public void resetPageId() {
        mPageId = 1;
    }

    /**
     * Any value other than 2 or 3 falls back to the label for order type 1.
     */
    public String getCurOrderStr() {
        String result = "推荐";
        if (mOrderType == 2) {
            result = "价格";
        } else if (mOrderType == 3) {
            result = "距离";
        }
        return result;
    }

    /**
     * Returns true only when the value actually changes. It touches neither mPageId nor the stored
     * request, so the new order is sent from the next getDealerFloorPrice call, while
     * loadMoreDealerFloorPrice keeps sending the old one.
     */
    public boolean changeOrderType(int orderType) {
        if (mOrderType == orderType) {
            return false;
        } else {
            mOrderType = orderType;
            return true;
        }
    }

    /**
     * 获取有报价的经销商列表
     */
    public void getFloorPriceOnlyExistDealer(List<Integer> carModelIds, double latitude, double longitude) {
    }

    /**
     * 获取经销商列表
     */
    public void getDealerFloorPrice(LocationCityBean locationCityBean, List<Integer> carModelIds, double latitude,
                                    double longitude) {
        // With no network, the view gets a null result with the unchanged page id at once and no
        // request is sent.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().resultGetDealerFloorPrice(null, mPageId);
            }
        } else {
            // A new object replaces the old one, so a province or city id set by an earlier search
            // does not carry over.
            mCarDealerRequest = new CarDealerRequest();
            mCarDealerRequest.setSeriesId(mCarSeriesId);
            mCarDealerRequest.setModelIds(carModelIds);
            mCarDealerRequest.setOrder(mOrderType);
            mCarDealerRequest.setLatitude(latitude);
            mCarDealerRequest.setLongitude(longitude);
            mCarDealerRequest.setPageId(mPageId);

            // A whole-province location sends only its province id, any other location only its
            // city id, and a null location neither.
            if (locationCityBean != null) {
                if (locationCityBean.isAllProvince()) {
                    mCarDealerRequest.setProvinceId(locationCityBean.getProvinceId());
                } else {
                    mCarDealerRequest.setCityId(locationCityBean.getId());
                }
            }
            // Only this method shows the loading dialog; loadMoreDealerFloorPrice does not.
            if (isViewAttached()) {
                getView().setLoadingDialogVisible(true);
            }
            mNetService.quotedPricesCarDealer(mCarDealerRequest,
                    new Ret2S1pF0pListener<CarDealerResult>() {
                        @Override
                        public void onSuccess(CarDealerResult result) {
                            if (result == null) {
                                if (isViewAttached()) {
                                    getView().resultGetDealerFloorPrice(null, mPageId);
                                }
                            } else {
                                if (isViewAttached()) {
                                    // The view gets the page the server reports rather than the
                                    // one requested, and the cursor follows it: a response with
                                    // page 3 sets mPageId to 4.
                                    int newPageId = result.getPageId();
                                    getView().resultGetDealerFloorPrice(result, newPageId);
                                    mPageId = newPageId + 1;
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (isViewAttached()) {
                                getView().resultGetDealerFloorPrice(null, mPageId);
                            }
                        }
                    });
        }
    }

    /**
     * 加载更多经销商报价
     */
    public void loadMoreDealerFloorPrice() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().resultGetDealerFloorPrice(null, mPageId);
            }
        } else {
            // Only the page changes, so the series, models, order, coordinates and area of the
            // last getDealerFloorPrice call are sent again.
            mCarDealerRequest.setPageId(mPageId);

            mNetService.quotedPricesCarDealer(mCarDealerRequest,
                    new Ret2S1pF0pListener<CarDealerResult>() {
                        @Override
                        public void onSuccess(CarDealerResult result) {
                            if (result == null) {
                                if (isViewAttached()) {
                                    getView().resultGetDealerFloorPrice(null, mPageId);
                                }
                            } else {
                                if (isViewAttached()) {
                                    int newPageId = result.getPageId();
                                    getView().resultGetDealerFloorPrice(result, newPageId);
                                    // The cursor moves only while the view is attached, so a
                                    // response that arrives after detach leaves mPageId where it
                                    // was.
                                    mPageId = newPageId + 1;
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (isViewAttached()) {
                                getView().resultGetDealerFloorPrice(null, mPageId);
                            }
                        }
                    });
        }
    }
}
