/*
 * Drives a product detail screen: most methods check connectivity, show or hide the view's loading
 * dialog or state, send one request through an injected network service, and pass the result
 * (often null on failure) to the GoodsDetailView. loadGoodsDetail is the entry point. Once the
 * detail arrives, it chains the car owner show, HTML, SKU and coupon loads. The callbacks check
 * isViewAttached before touching the view, because a response can arrive after the view detaches.
 * Three request objects are fields reused across calls, so each method overwrites the values it
 * needs before sending.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.ItemService;
import com.wellaren.iyoursuv.model.bean.JDStockBean;
import com.wellaren.iyoursuv.model.bean.QiYuUserBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.request.CarOwnerShowRequest;
import com.wellaren.iyoursuv.network.request.GoodsDetailRequest;
import com.wellaren.iyoursuv.network.request.GoodsHtmlRequest;
import com.wellaren.iyoursuv.network.request.JDStockRequest;
import com.wellaren.iyoursuv.network.request.ServiceStoreRequest;
import com.wellaren.iyoursuv.network.request.ShopGoodsSubscribeRequest;
import com.wellaren.iyoursuv.network.request.ShoppingCouponRequest;
import com.wellaren.iyoursuv.network.request.SkuRequest;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CarOwnerShowResult;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsHtmlResult;
import com.wellaren.iyoursuv.network.result.GoodsSkuResult;
import com.wellaren.iyoursuv.network.result.ServiceStoreResult;
import com.wellaren.iyoursuv.network.result.ShopGoodsSubscribeNoticeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter bound to a GoodsDetailView; isViewAttached and getView are inherited from
 * ReceiveWelfarePresenter or its parents.
 */
public class GoodsDetailPresenter extends ReceiveWelfarePresenter<GoodsDetailView> {
    /**
     * Kept for the NetworkUtil.isNetworkAvailable checks made before most requests.
     */
    public Context context;

    /**
     * The services are filled by field injection after the constructor runs (see
     * GoodsDetailPresenter_Factory.get), so they are still null inside the constructor.
     */
    @Inject
    public ResNetService resNetService;
    @Inject
    public MallNetService mallNetService;
    @Inject
    public MallAddressNetService addressNetService;
    @Inject
    public MallCartNetService cartNetService;
    @Inject
    public CommonNetService commonNetService;
    /**
     * Reused by every loadGoodsDetail call; the uid is set once in the constructor and only the id
     * changes per call.
     */
    public GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest();
    /**
     * Shared by loadSubscribeNotice and setSubscribeNotice; each overwrites the activity and item
     * ids before sending, and only setSubscribeNotice sets the type.
     */
    public ShopGoodsSubscribeRequest subscribeRequest = new ShopGoodsSubscribeRequest();
    /**
     * Shared by loadGoodsCoupons and receiveGoodsCoupon; each sets its own id and nulls the one
     * the other method sets.
     */
    public ShoppingCouponRequest couponRequest = new ShoppingCouponRequest();
    /**
     * Page number for loadServiceStoreList; a refresh resets it to 1.
     */
    public int pageId = 1;

    @Inject
    public GoodsDetailPresenter(Context context) {
        super(context);
        this.context = context;
        // The uid is read once, at construction, and kept on the reused detail request.
        goodsDetailRequest.setUid(ObroNoContext.getInstance().getUid());
    }

    /**
     * Fetches a style string for the given version and passes it to showPriceText; no connectivity
     * check is made, and a failure only hides the dialog.
     */
    public void loadCssStyle(final String version) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        resNetService.getCssStyle(version,
                new Ret2S1pF0pListener<String>() {
                    @Override
                    public void onSuccess(String cssStyle) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        // A null style becomes an empty string, so showPriceText never receives
                        // null.
                        if (cssStyle == null) {
                            cssStyle = "";
                        }
                        if (isViewAttached()) {
                            getView().showPriceText(cssStyle);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if(isViewAttached())
                        {
                            getView().hideLoadingDialog();
                        }
                    }
                }
        );
    }

    /**
     * Loads the user's addresses and marks the one whose id equals addressId; pass -1 to mark
     * none. When offline, the view gets a toast and a null list.
     */
    public void loadAddressList(final int addressId) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showAddressList(null);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // The list is marked on the Schedulers.io() thread before switching to the main thread, so
        // the selected flag is already set on the beans the view receives.
        addressNetService.getAddressList().observeOn(Schedulers.io()).map(new Func1<List<AddressItemBean>, List<AddressItemBean>>() {
            @Override
            public List<AddressItemBean> call(List<AddressItemBean> addressItemBeans) {
                markSelectedAddress(addressItemBeans);
                return addressItemBeans;
            }

            // Marks only the first matching bean and skips null entries; an empty or null list, or
            // addressId -1, comes back untouched. Example: ids [3, 7, 7] with addressId 7 marks
            // only the second entry.
            private List<AddressItemBean> markSelectedAddress(
                    List<AddressItemBean> addressItemBeans) {
                if (IYourSuvUtil.isListEmpty(addressItemBeans)) {
                    return addressItemBeans;
                }

                if (addressId == -1) {
                    return addressItemBeans;
                }
                for (AddressItemBean addressBean : addressItemBeans) {
                    if (addressBean != null && addressBean.getId() == addressId) {
                        addressBean.setSelected(true);
                        break;
                    }
                }
                return addressItemBeans;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<List<AddressItemBean>>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showAddressList(null);
                }
            }

            @Override
            public void onNext(List<AddressItemBean> listResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showAddressList(listResult);
                }
            }
        });
    }
    /**
     * Refreshes the cart count; when offline, or when the call fails, the view is left unchanged.
     */
    public void loadCartGoodsCount(){
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        cartNetService.getCartGoodsCount().subscribe(new ResponseSubscriber<CartGoodsCountResult>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onNext(CartGoodsCountResult result) {
                if (isViewAttached()) {
                    getView().showCartCount(result);
                }
            }
        });
    }

    /**
     * Entry point for the screen. The view gets showStateContent before the request and
     * showStateLoading once it returns, whether it succeeds or fails.
     */
    public void loadGoodsDetail(final int goodsId) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // CommonResult.sNetException is the shared offline error, so offline and server
                // failures both go through handleResultException.
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }

        goodsDetailRequest.setId(goodsId);
        mallNetService.getGoodsDetail(goodsDetailRequest).subscribe(new ResponseSubscriber<GoodsDetailResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showStateLoading();
                    getView().showGoodsDetail(null);
                    getView().handleResultException(e);
                }
            }

            @Override
            public void onNext(GoodsDetailResult result) {
                if (isViewAttached()) {
                    getView().showStateLoading();
                    getView().showGoodsDetail(result);
                    // The follow-up loads start only after the detail succeeds while the view is
                    // attached; the empty car model id makes loadSkuResult call updateGoodsSku.
                    loadCarOwnerShowList(goodsId);
                    loadGoodsHtml(goodsId);
                    loadSkuResult(goodsId,"");
                    loadGoodsCoupons(goodsId,false);
                }
            }
        });
    }

    /**
     * Loads the province list for address picking; a failure shows a toast and passes null.
     */
    public void loadJdAddressProvince() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        addressNetService.getJDAddressProvince().subscribe(new ResponseSubscriber<List<AddressBean>>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showAddressBeans(null);
                }
            }

            @Override
            public void onNext(List<AddressBean> listResult) {
                if (isViewAttached()) {
                    getView().showAddressBeans(listResult);
                }
            }
        });
    }

    /**
     * Only a result of 0 updates the view, by calling showLikeStatus(true); any other value or a
     * failure leaves the view alone.
     */
    public void loadTreasureStatus() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        mallNetService.getTreasureStatus().subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                if (isViewAttached() && integer == 0) {
                    getView().showLikeStatus(true);
                }
            }
        });
    }

    /**
     * Sends the current user's profile to the customer-service SDK through QiYuUtils; the view is
     * told of success through loginQiYuSuccess. The dialog shown here is hidden in both callbacks.
     */
    public void loginQiYu() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = ObroNoContext.getInstance().getUid();

        // The four key/value entries below are serialized together as JSON into userInfo.data.
        List<QiYuUserBean> list = new ArrayList<QiYuUserBean>();
        QiYuUserBean nameBean = new QiYuUserBean();
        nameBean.setKey("real_name");
        nameBean.setValue(ObroNoContext.getInstance().getCurrUserInfo().getNickname());
        list.add(nameBean);

        QiYuUserBean phoneBean = new QiYuUserBean();
        phoneBean.setKey("mobile_phone");
        phoneBean.setValue(ObroNoContext.getInstance().getCurrUserInfo().getPhone());
        // The phone entry is flagged hidden; the uid entry below is explicitly flagged not hidden.
        phoneBean.setHidden(true);
        list.add(phoneBean);

        QiYuUserBean emaikBean = new QiYuUserBean();
        emaikBean.setKey("email");
        // The email key carries the uid text, not a mail address.
        emaikBean.setValue("UID：" + ObroNoContext.getInstance().getUid());
        emaikBean.setHidden(false);
        list.add(emaikBean);

        QiYuUserBean avatar = new QiYuUserBean();
        avatar.setKey("avatar");
        avatar.setValue(ObroNoContext.getInstance().getCurrUserInfo().getIcon());
        list.add(avatar);

        userInfo.data = JsonUtil.objectToJson(list);

        QiYuUtils.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().loginQiYuSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // Code 414 gets its own toast; every other code, including the 0 passed from
                    // onException, gets the generic retry message.
                    if (code == 414) {
                        getView().showToast("鉴权失败");
                    } else {
                        getView().showToast("设置用户资料失败，请重试");
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions reuse the failure path with code 0, so they hide the dialog and show
                // the generic message.
                onFailed(0);
            }
        });
    }

    /**
     * Fetches page 1, five entries, of car owner shows for the goods; it makes no connectivity
     * check, and failures are silent.
     */
    public void loadCarOwnerShowList(int goodsId) {
        CarOwnerShowRequest request = new CarOwnerShowRequest();
        request.setItemId(String.valueOf(goodsId));
        request.setPageSize(5);
        request.setPageId(1);

        mallNetService.getCarOwnerShowList(request).subscribe(new ResponseSubscriber<CarOwnerShowResult>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onNext(CarOwnerShowResult listResult) {
                if (isViewAttached()) {
                    getView().showCarOwnerShows(listResult.getList());
                }
            }
        });
    }

    /**
     * Adds a configured item to the cart; success and failure are both reported through
     * showCollectStatus, with an error message only on failure.
     */
    public void addToCart(long itemId, int quantity, int skuId, int skuPropId, int skuValueId,
                          int skuId1, String map, List<ItemService> serviceList, int flag) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        // All nine arguments are forwarded unchanged to addIntoCart.
        cartNetService.addIntoCart(itemId,quantity,skuId,skuPropId,skuValueId,skuId1,map,serviceList,flag).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showCollectStatus(false, IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(EmptyResult listResult) {
                if (isViewAttached()) {
                    getView().showCollectStatus(true, null);
                }
            }
        });
    }

    /**
     * Fetches the goods' HTML description; a failure toasts the raw exception message instead of
     * the IYourSuvUtil.getErrorMessage text used elsewhere.
     */
    public void loadGoodsHtml(final int goodsId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        GoodsHtmlRequest request = new GoodsHtmlRequest();
        request.setItemId(String.valueOf(goodsId));
        mallNetService.getHtmlResult(request).subscribe(new ResponseSubscriber<GoodsHtmlResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(GoodsHtmlResult listResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showGoodsHtml(listResult);
                }
            }
        });
    }

    /**
     * Reads the subscribe-notice state of an item in an activity. showLoading controls both
     * showing and hiding the dialog, so a silent refresh never touches it.
     */
    public void loadSubscribeNotice(final int activityId, final int goodsId, final boolean showLoading) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showSubscribeNotice(null);
            }
            return;
        }
        if (showLoading) {
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        subscribeRequest.setActivityId(activityId);
        subscribeRequest.setItemId(goodsId);
        mallNetService.getSubscribeNotice(subscribeRequest).subscribe(new ResponseSubscriber<ShopGoodsSubscribeNoticeResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    if (showLoading) {
                        getView().hideLoadingDialog();
                    }
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showSubscribeNotice(null);
                }
            }

            @Override
            public void onNext(ShopGoodsSubscribeNoticeResult listResult) {
                if (isViewAttached()) {
                    if (showLoading) {
                        getView().hideLoadingDialog();
                    }
                    getView().showSubscribeNotice(listResult);
                }
            }
        });
    }

    /**
     * Loads the default shipping address; a failure passes null without a toast.
     */
    public void loadDefaultAddress() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showDefaultAddress(null);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        addressNetService.getDefaultAddress().subscribe(new ResponseSubscriber<AddressItemBean>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showDefaultAddress(null);
                }
            }

            @Override
            public void onNext(AddressItemBean itemBean) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showDefaultAddress(itemBean);
                }
            }
        });
    }

    /**
     * Posts the treasure action; only a positive count reaches showQuantity, while zero, negative
     * values and failures are ignored.
     */
    public void commitTreasure() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        mallNetService.commitTreasure().subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                if (isViewAttached() && integer > 0) {
                    getView().showQuantity(integer);
                }
            }
        });
    }

    /**
     * Sets the notice type for an item in an activity; on success the buy button is shown.
     */
    public void setSubscribeNotice(final int activityId, final int itemId, final int notice) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        subscribeRequest.setActivityId(activityId);
        subscribeRequest.setItemId(itemId);
        subscribeRequest.setType(notice);
        mallNetService.setSubscribeNotice(subscribeRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(EmptyResult emptyResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showBuyButton(true);
                }
            }
        });
    }

    /**
     * Checks stock for a SKU at the given address; addressItemBean must be non-null, since its
     * fields are read directly.
     */
    public void loadJdSkuStock(long iid, long skuId, AddressItemBean addressItemBean) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // The address text joins the parts with no separator, and a blank street or detail drops
        // out: province A, city B, area C, no street and address D give ABCD.
        StringBuilder address = new StringBuilder();
        address.append(addressItemBean.getProvince());
        address.append(addressItemBean.getCity());
        address.append(addressItemBean.getArea());
        String streetString = LocalTextUtil.isNotEmpty(addressItemBean.getStreet()) ? addressItemBean.getStreet() : "";
        address.append(streetString);
        String addrString = LocalTextUtil.isNotEmpty(addressItemBean.getAddress()) ? addressItemBean.getAddress() : "";
        address.append(addrString);

        // The JD street id is an int, 0 when the address has no street level, so Integer.valueOf
        // only boxes it.
        JDStockRequest request = new JDStockRequest(iid, addressItemBean.getJdProvinceId(),
                addressItemBean.getJdCityId(), addressItemBean.getJdAreaId(),
                Integer.valueOf(addressItemBean.getJdStreetId()), address.toString(), skuId);
        mallNetService.getJDSKUStock(request).subscribe(new ResponseSubscriber<JDStockBean>() {
            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showJdStock(null);
                }
            }

            @Override
            public void onNext(JDStockBean jdStockBean) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showJdStock(jdStockBean);
                }
            }
        });
    }

    /**
     * Fetches the coupons offered for the item. showLoading only gates showing the dialog; both
     * callbacks hide it regardless, and the flag is passed on to showCouponGoods.
     */
    public void loadGoodsCoupons(long itemId, final boolean showLoading) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if (showLoading) {
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        couponRequest.setItemId(itemId);
        // Clears any coupon id left on the shared request by receiveGoodsCoupon.
        couponRequest.setCouponId(null);
        mallNetService.getGoodsCouponItem(couponRequest).subscribe(new ResponseSubscriber<CommonListResult<ShoppingCouponGoodsBean>>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showCouponGoods(null,showLoading);
                }
            }

            @Override
            public void onNext(CommonListResult<ShoppingCouponGoodsBean> listResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    // A null wrapper becomes a null list, the same as on failure.
                    getView().showCouponGoods(listResult != null ? listResult.getList() : null,showLoading);
                }
            }
        });
    }

    /**
     * Claims one coupon and passes the returned list to showCouponList.
     */
    public void receiveGoodsCoupon(long couponId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        couponRequest.setCouponId(couponId);
        // Clears the item id left on the shared request by loadGoodsCoupons.
        couponRequest.setItemId(null);
        mallNetService.receiveGoodsCoupon(couponRequest).subscribe(new ResponseSubscriber<ShoppingCouponListBean>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }

            @Override
            public void onNext(ShoppingCouponListBean shoppingCouponListBean) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showCouponList(shoppingCouponListBean);
                }
            }
        });
    }

    /**
     * Loads the SKU options, optionally for a car model. An empty carModelId, as loadGoodsDetail
     * passes, routes the result to updateGoodsSku; a non-empty one routes it to showGoodsSku.
     */
    public void loadSkuResult(final int goodsId,String carModelId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        SkuRequest request = new SkuRequest();
        request.setCarModelId(carModelId);
        request.setItemId(String.valueOf(goodsId));
        mallNetService.getSkuResult(request).subscribe(new ResponseSubscriber<GoodsSkuResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(GoodsSkuResult SkuResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    if(LocalTextUtil.isEmpty(carModelId)) {
                        getView().updateGoodsSku(SkuResult);
                    }else{
                        getView().showGoodsSku(SkuResult);
                    }
                }
            }
        });
    }

    /**
     * Loads one page of service stores near the given coordinates. When offline, a refresh
     * switches the view to its error state, while a non-refresh call only shows a toast.
     */
    public void loadServiceStoreList(int goodsId, String city, double longitude, double latitude, String serviceId, boolean isRefresh) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                if (isRefresh) {
                    getView().showStateLoading();
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return;
        }
        if (isRefresh) {
          pageId = 1;
        }
        getView().showLoadingDialog();

        ServiceStoreRequest serviceStoreRequest = new ServiceStoreRequest();
        serviceStoreRequest.setPageId(pageId);
        // Coordinates are sent as decimal strings, so 121.5 becomes "121.5".
        serviceStoreRequest.setLongitude(String.valueOf(longitude));
        serviceStoreRequest.setLatitude(String.valueOf(latitude));
        // goodsId -1 sends CzzCard 1 and no service id; any other value, say 42, is sent as
        // serviceId 42.
        if(goodsId == -1){
            serviceStoreRequest.setCzzCard(1);
        }else{
            serviceStoreRequest.setServiceId(goodsId);
        }
        serviceStoreRequest.setCity(city);
        // The serviceId parameter fills the type id field, not the service id field.
        serviceStoreRequest.setTypeId(serviceId);
        mallNetService.getServiceStoreList(serviceStoreRequest).subscribe(new ResponseSubscriber<ServiceStoreResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(ServiceStoreResult serviceResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showServiceStores(serviceResult.getList());
                }
            }
        });
    }
}
