/*
 * Drives a shop-and-welfare screen. Each load method checks connectivity, calls a network service,
 * and passes the response to ShopAndWelfareView only while the view is attached. The loads chain:
 * either outcome of loadWelfareUserInfo calls loadUserCarModel(0, false), which calls
 * loadMainShopConfig after a non-silent success or any failure; that method then calls
 * loadShopSortGroups for a fixed dealer whenever the view is attached. The Handler is shared
 * state, used only for the delayed offline error in loadShopSortGroups, and detachView clears it.
 * The service fields are set by the members injector, so no load may run before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.Handler;

import com.igexin.sdk.PushManager;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponNoticeBean;
import com.wellaren.iyoursuv.network.request.BaseIdRequest;
import com.wellaren.iyoursuv.network.request.DealerIdRequest;
import com.wellaren.iyoursuv.network.request.PrivilegeHotListRequest;
import com.wellaren.iyoursuv.network.request.UserCarModelRequest;
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.MainShopConfigResult;
import com.wellaren.iyoursuv.network.result.UserCarModelResult;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShopAndWelfareView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class ShopAndWelfarePresenter extends ReceiveWelfarePresenter<ShopAndWelfareView> {
    /**
     * These three service fields are set by ShopAndWelfarePresenter_MembersInjector and not by the
     * constructor, so they are null until injection.
     */
    public MallNetService mallNetService;
    public MallCartNetService mallCartNetService;
    public WelfareNetService welfareNetService;

    /**
     * Used for the connectivity checks and for reading the push client id.
     */
    public Context context11;

    /**
     * A single request object shared by all loadShopSortGroups calls; each call overwrites
     * dealerId and cid before sending it.
     */
    public DealerIdRequest dealerIdRequest = new DealerIdRequest();

    /**
     * Bound to the Looper of the thread that runs the constructor. detachView sets it to null,
     * which is why loadShopSortGroups checks it before posting.
     */
    public Handler handler;

    public ShopAndWelfarePresenter(Context context) {
        super(context);
        this.context11 = context;
        handler = new Handler();
    }

    /**
     * 经销商分拣表头
     *
     * @param dealerId
     * @param isrefresh1
     */
    public void loadShopSortGroups(long dealerId, boolean isrefresh1) {

        // When offline, no request is sent. Instead, after 2000 ms the view receives the shared
        // network exception through the same hideDialog, showStateLoading and
        // handleResultException steps that onFailed uses for a real error.
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            if(isViewAttached()) {
                getView().showStateLoading();
                // showStateContent runs only when isrefresh1 is false, both on this offline path
                // and on the online path below.
                if(!isrefresh1) {
                    getView().showStateContent();
                }
                // handler is null once detachView has run; returning here skips the delayed error
                // entirely.
                if(handler == null) {
                    return;
                }
                // detachView's removeCallbacksAndMessages(null) drops any pending run of this
                // runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getView().hideDialog();
                        getView().showStateLoading();
                        getView().handleResultException(CommonResult.sNetException);
                    }
                }, 2000);
            }
            return;
        }

        if(isViewAttached()) {
            if(!isrefresh1) {
                getView().showStateContent();
            }
        }

        dealerIdRequest.setDealerId(dealerId);
        // cid is the PushManager client id for context11 and is sent together with the dealer id.
        dealerIdRequest.setCid(PushManager.getInstance().getClientid(context11));
        mallNetService.getShopSortGroupList(dealerIdRequest)
                .subscribe(new ResponseSubscriber<CommonPageListResult<ShopSortGroupBean>>() {
                    @Override
                    public void onNext(CommonPageListResult<ShopSortGroupBean> result) {
                        if(isViewAttached()) {
                            getView().showStateLoading();
                            // A null page result still reaches the view as showSortGroups(null),
                            // so the view must accept null; otherwise the page's list is passed
                            // on.
                            if (result == null) {
                                getView().showSortGroups(null);
                                return;
                            }
                            getView().showSortGroups(result.getList());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideDialog();
                            getView().showStateLoading();
                            getView().handleResultException(e);
                        }
                    }
                });
    }

    /**
     * 福利热门列表
     */
    public void loadWelfareHotList(int num) {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }

        // num is copied into the request as given; no range check is done here.
        PrivilegeHotListRequest request = new PrivilegeHotListRequest();
        request.setNum(num);

        welfareNetService.getWelfaleHotList(request)
                .subscribe(new ResponseSubscriber<List<PrivilegeItemBean>>() {
                    @Override
                    public void onNext(List<PrivilegeItemBean> result) {
                        if (isViewAttached()) {
                            getView().showPrivilegeItems(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {

                        if (isViewAttached()) {

                        }
                    }
                });
    }

    public void loadCouponNotice() {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            return;
        }
        // Offline calls return without telling the view. The notice is shown only on success while
        // the view is attached.
        mallNetService.getCouponHasNewNotice().subscribe(new ResponseSubscriber<ShoppingCouponNoticeBean>() {
            @Override
            public void onNext(ShoppingCouponNoticeBean result) {
                if (isViewAttached()) {
                    getView().showCouponNotice(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void loadMainShopConfig() {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            return;
        }
        // The loading dialog is shown only while the view is attached, as in the callbacks below.
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mallNetService
                .getMainShopConfig(new BaseIdRequest())
                .subscribe(new ResponseSubscriber<MainShopConfigResult>() {
                    @Override
                    public void onNext(MainShopConfigResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showShopConfig(result);
                            // Sort groups are loaded after the config on both success and failure,
                            // always for dealer 782 with isrefresh1 false, so showStateContent is
                            // applied. This happens only while the view is attached.
                            loadShopSortGroups(782L, false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            loadShopSortGroups(782L, false);
                        }
                    }
                });
    }

    /**
     * 获取购物车当前商品数量
     */
    public void loadCartGoodsCount() {
        // Unlike the other load methods, this sends the request without a connectivity check. A
        // null result counts as 0, and any failure also sets the badge to 0.
        mallCartNetService.getCartGoodsCount().subscribe(new ResponseSubscriber<CartGoodsCountResult>() {
            @Override
            public void onNext(CartGoodsCountResult result) {
                int goodsCount = 0;
                if (result != null) {
                    goodsCount = result.getCount();
                }
                if (isViewAttached()) {
                    getView().setBadgeCount(goodsCount);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().setBadgeCount(0);
                }
            }
        });
    }

    public void loadWelfareUserInfo() {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            return;
        }
        welfareNetService.getWelfareUserInfo()
                .subscribe(new ResponseSubscriber<PrivilegeUserInfoBean>() {
                    @Override
                    public void onNext(PrivilegeUserInfoBean result) {
                        if (isViewAttached()) {
                            getView().showUserInfo(result);
                            // Both outcomes continue the chain with loadUserCarModel(0, false); on
                            // failure the empty view is shown first.
                            loadUserCarModel(0, false);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showEmptyView();
                            loadUserCarModel(0, false);
                        }
                    }
                });
    }

    public void loadCarServiceCategory() {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            if(isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        welfareNetService.getCarServiceCategory()
                .subscribe(new ResponseSubscriber<CarServiceCategoryResult>() {
                    @Override
                    public void onNext(CarServiceCategoryResult result) {
                        if (isViewAttached()) {
                            getView().showCarServiceCategory(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            
                        }
                    }
                });
    }

    @Override
    public void detachView(boolean isFinishing) {
        // Clearing pending messages first stops the delayed offline error from calling getView()
        // after detach. Nulling the handler makes later loadShopSortGroups calls skip posting.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.detachView(isFinishing);
    }

    /**
     * When silent is true, a success only shows the car model; when it is false, a success also
     * calls loadMainShopConfig.
     */
    public void loadUserCarModel(int modelId, final boolean silent) {
        if(!NetworkUtil.isNetworkAvailable(context11)) {
            return;
        }
        UserCarModelRequest request = new UserCarModelRequest();
        request.setCarModelId(modelId);
        mallNetService.getUserCarModel(request).subscribe(new ResponseSubscriber<UserCarModelResult>() {
            @Override
            public void onNext(UserCarModelResult result) {
                if(isViewAttached()) {
                    getView().showUserCarModel(result, silent);
                    if(!silent) {
                        loadMainShopConfig();
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failure calls loadMainShopConfig whatever silent is, and without an attach
                // check. That method checks connectivity itself and checks the attach state before
                // touching the view.
                loadMainShopConfig();
            }
        });
    }
}
