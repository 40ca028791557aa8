package com.wellaren.iyoursuv.network;

import android.content.Context;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.request.ActionStatisticRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.CoinResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.result.ReplyNotifyResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Wraps the server interfaces in background calls. Each public method queues one request on
 * mExecutor and reports back through a listener that may be null.
 */
public class NetService {
    // === Server instances ===
    private Service mNewExpServer;
    private Service mApiServer;
    private Service mMallCartServer;
    private Service mMallAddressServer;
    private Service mPushServer;

    // === Executor framework ===
    private final BackgroundExecutor mExecutor;

    // === Cart methods ===

    /**
     * Delete cart goods
     */
    public void deleteCartGoods(final long[] ids,
                                final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // The whole id array goes in one request; how an empty array is encoded is
                        // left to deleteCartGoodsMap.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.deleteCartGoodsMap(ids);
                        return mMallCartServer.deleteCartGoods(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        // A null body and a body that is not successful are both reported as
                        // onFailed, so callers cannot tell them apart. The same pattern recurs in
                        // every method below.
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            // Success passes result.getResult() as it is, which may be null for an
                            // empty result. Listeners must handle that.
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    // Transport errors get the same onFailed as a rejected response, and the
                    // exception is not passed on.
                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Change cart goods select status
     */
    public void changeCartGoodsSelected(final long id, final int isSelect,
                                        final long dealerId,
                                        final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // isSelect is passed through as it is, with no check that it is a
                        // boolean-like 0 or 1.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.changeCartGoodsSelectedMap(
                                        id, isSelect, dealerId);
                        return mMallCartServer.changeCartGoodsSelected(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Change cart goods all select status
     */
    public void changeCartGoodsSelectedAll(final int isSelect, final long dealerId,
                                           final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // Applies the select state to every cart item under this dealer in a
                        // single request.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.changeCartGoodsSelectedAllMap(
                                        isSelect, dealerId);
                        return mMallCartServer.changeCartGoodsSelectedAll(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Get all cart goods list
     */
    public void getCartGoodsList(final long dealerId,
                                 final Ret2S1pF0pListener<List<CartGoodsBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<CartGoodsBean>>>() {
                    @Override public CommonResult<List<CartGoodsBean>> doBackgroundCall()
                            throws RetrofitError {
                        // The cart list, selected list and count all send only the dealer id,
                        // through the same helper.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartGoodsList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<CartGoodsBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    /**
     * Get all select cart goods list
     */
    public void getCartSelectedGoodsList(final long dealerId,
                                         final Ret2S1pF0pListener<List<CartGoodsBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<CartGoodsBean>>>() {
                    @Override public CommonResult<List<CartGoodsBean>> doBackgroundCall()
                            throws RetrofitError {
                        // Only items the server marks as selected come back here. The full list is
                        // fetched by getCartGoodsList.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartSelectedGoodsList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<CartGoodsBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void getTrolleyCount(final Ret2S1pF0pListener<CartGoodsCountResult> ret2S1pF0pListener) {
        // Delegates with a fixed dealer id, so the count is always fetched for that one dealer
        // whatever the caller's context.
        getCartGoodsCount(782L, ret2S1pF0pListener);
    }

    /**
     * Fetches the number of goods in the cart for the given dealer.
     */
    public void getCartGoodsCount(final long dealerId,
            final Ret2S1pF0pListener<CartGoodsCountResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<CartGoodsCountResult>>() {
                    @Override public CommonResult<CartGoodsCountResult> doBackgroundCall()
                            throws RetrofitError {
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.dealerIdMap(dealerId);
                        return mMallCartServer.getCartGoodsCount(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<CartGoodsCountResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    // === Address methods ===
    public void addAddress(final String uid, final String uname, final String umobile,
                           final String province, final String city, final String area,
                           final String address, final String postcode, final int def,
                           final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // An id of 0 is what separates an add from an edit. Both go through
                        // editAddressMap, so a change to that helper affects both calls.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.editAddressMap(
                                        0, uid, uname, umobile, province, city,
                                        area, address, postcode, def);
                        return mMallAddressServer.addAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }
    public void editAddress(final int id, final String uid, final String uname,
                            final String umobile, final String province, final String city,
                            final String area, final String address, final String postcode,
                            final int def,
                            final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // The id picks which stored address is overwritten. All other fields are
                        // sent again in full, not as a partial update.
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.editAddressMap(
                                        id, uid, uname, umobile, province, city,
                                        area, address, postcode, def);
                        return mMallAddressServer.editAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void deleteAddress(final int id,
                              final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        Map<String, String> fieldMap =
                                NetRqtFieldMapUtil.deleteAddressMap(id);
                        return mMallAddressServer.deleteAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void getAddressList(final Ret2S1pF0pListener<List<AddressItemBean>> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<List<AddressItemBean>>>() {
                    @Override public CommonResult<List<AddressItemBean>> doBackgroundCall()
                            throws RetrofitError {
                        // The request takes no caller arguments; every field comes from
                        // getAddressListMap.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.getAddressListMap();
                        return mMallAddressServer.getAddressList(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<List<AddressItemBean>> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    public void setDefaultAddress(final int id,
                                  final Ret2S1pF0pListener<EmptyResult> ret2S1pF0pListener) {
        mExecutor.execute(
                new NetworkCallRunnable<CommonResult<EmptyResult>>() {
                    @Override public CommonResult<EmptyResult> doBackgroundCall()
                            throws RetrofitError {
                        // Only the address id is sent here, built by the same helper deleteAddress
                        // uses, so any change to deleteAddressMap also changes what this request
                        // sends.
                        Map<String, String> fieldMap = NetRqtFieldMapUtil.deleteAddressMap(id);
                        return mMallAddressServer.setDefaultAddress(fieldMap);
                    }

                    @Override public void onSuccess(CommonResult<EmptyResult> result) {
                        if (result == null || !result.isSuccessful()) {
                            if (ret2S1pF0pListener != null) {
                                ret2S1pF0pListener.onFailed();
                            }
                            return;
                        }
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onSuccess(result.getResult());
                        }
                    }

                    @Override public void onError(RetrofitError e) {
                        if (ret2S1pF0pListener != null) {
                            ret2S1pF0pListener.onFailed();
                        }
                    }
                }
        );
    }

    // === Coin task methods ===
    public void getCoinMission(final Ret2S1pF0pListener<CoinResult> ret2S1pF0pListener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<CoinResult>>() {
            @Override public CommonResult<CoinResult> doBackgroundCall() throws RetrofitError {
                // The request carries only the common uid fields, so the coin missions returned
                // are those of the current user.
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getCommonUidMap();
                return mNewExpServer.getCoinMission(fieldMap);
            }

            @Override public void onSuccess(CommonResult<CoinResult> result) {
                if (result == null || !result.isSuccessful()) {
                    if (ret2S1pF0pListener != null) {
                        ret2S1pF0pListener.onFailed();
                    }
                    return;
                }
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onSuccess(result.getResult());
                }
            }

            @Override public void onError(RetrofitError e) {
                if (ret2S1pF0pListener != null) {
                    ret2S1pF0pListener.onFailed();
                }
            }
        });
    }

    // === Statistics methods ===
    public void activeStatistic(Context context) {
        // The report waits for a location fix. The network call is queued only when the location
        // callback fires, so no fix means nothing is sent.
        final Ret1C1pListener<MapLocationBean> locationListener =
                new Ret1C1pListener<MapLocationBean>() {
                    // Runs on whatever thread LocationManager calls back on. The request itself
                    // still goes through mExecutor, so it never runs on that thread.
                    @Override public void callBack(final MapLocationBean location) {
                        mExecutor.execute(new NetworkCallRunnable<CommonResult<String>>() {
                            @Override public CommonResult<String> doBackgroundCall()
                                    throws RetrofitError {
                                // The location is passed as received, with no null check here. The
                                // map helper gets whatever the location callback delivers.
                                Map<String, String> fieldMap =
                                        NetRqtFieldMapUtil.getActiveStatisticMap(location);
                                return mApiServer.activeStatistic(fieldMap);
                            }

                            // Result and error are both ignored, so the caller of activeStatistic
                            // never learns whether the report was accepted.
                            @Override public void onSuccess(CommonResult<String> result) {

                            }

                            @Override public void onError(RetrofitError e) {

                            }
                        });
                    }
                };
        // A new LocationManager is made on every call and is not kept in a field, so repeated
        // calls start separate location requests.
        LocationManager locationManager = new LocationManager(context, locationListener);
        locationManager.startLocate();
    }

    public void uploadActionLog(final ActionStatisticRequest request,
                            final Ret1C1pListener<Boolean> listener) {
        mExecutor.execute(new NetworkCallRunnable<CommonResult<String>>() {
            @Override public CommonResult<String> doBackgroundCall()
                    throws RetrofitError {
                // The whole request object is flattened into form fields by the helper.
                Map<String, String> fieldMap =
                        NetRqtFieldMapUtil.getUploadActionLogMap(request);
                return mApiServer.uploadActionLog(fieldMap);
            }

            // Failure is silent: the listener is called only on success and only with true, so
            // callers cannot wait for a false.
            @Override public void onSuccess(CommonResult<String> result) {
                if (result == null || !result.isSuccessful()) {
                    return;
                }
                if (listener != null) {
                    listener.callBack(true);
                }
            }

            // Network errors are dropped too, so a failed upload leaves the listener uncalled.
            @Override public void onError(RetrofitError e) {

            }
        });
    }
    // === Inner classes ===
    private class IdentifyingCodeRunnable extends NetworkCallRunnable<CommonResult<String>> {
        private final String mPhone;
        private final Ret2S1pF0pListener<String> mVerifyCodeGetRltListener;

        IdentifyingCodeRunnable(String phone,
                                Ret2S1pF0pListener<String> verifyCodeGetRltListener) {
            mPhone = phone;
            mVerifyCodeGetRltListener = verifyCodeGetRltListener;
        }

        @Override
        public CommonResult<String> doBackgroundCall() throws RetrofitError {
            // The phone number is sent as given, with no format check here.
            Map<String, String> fieldMap = NetRqtFieldMapUtil.getIdentifyingCode(mPhone);
            return mApiServer.getIdentifyingCode(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<String> result) {
            // The listener is checked first, so with no listener neither success nor failure is
            // handled, and the result is never read.
            if (mVerifyCodeGetRltListener == null) {
                return;
            }
            if (result == null || !result.isSuccessful()) {
                mVerifyCodeGetRltListener.onFailed();
                return;
            }
            mVerifyCodeGetRltListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mVerifyCodeGetRltListener == null) {
                return;
            }
            mVerifyCodeGetRltListener.onFailed();
        }
    }

    /**
     * Loads one page of shop orders for a list type. The type is boxed, so it may be null and is
     * passed to the map helper as it is.
     */
    private class MyOrderListRunnable
            extends NetworkCallRunnable<CommonResult<CommonPageListResult<ShopOrderBean>>> {
        private Integer mOrderListType;
        private int mPageId;
        private Ret2S1pF0pListener<CommonPageListResult<ShopOrderBean>> mListener;

        MyOrderListRunnable(Integer orderListType, int pageId,
                            Ret2S1pF0pListener<CommonPageListResult<ShopOrderBean>> listener) {
            mOrderListType = orderListType;
            mPageId = pageId;
            mListener = listener;
        }

        @Override
        public CommonResult<CommonPageListResult<ShopOrderBean>> doBackgroundCall()
                throws RetrofitError {
            // The page number goes to the server as given, with no lower bound check.
            Map<String, String> fieldMap =
                    NetRqtFieldMapUtil.getMyOrderListMap(mOrderListType, mPageId);
            return mApiServer.getMyOrderList(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<CommonPageListResult<ShopOrderBean>> result) {
            // Same order as the verify-code runnable: a missing listener skips even the result
            // check.
            if (mListener == null) {
                return;
            }

            if (result == null || !result.isSuccessful()) {
                mListener.onFailed();
                return;
            }
            mListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }

    /**
     * Loads goods lists for the shop. mRqtType selects the endpoint: 1 home page, 2 all goods, 3
     * search.
     */
    private class ShopGoodsListRunnable
            extends NetworkCallRunnable<CommonResult<GoodsListResult>> {
        public static final int ALL_GOODS = 2;
        public static final int SEARCH_GOODS = 3;
        public static final int SIGNIN_HOT_GOODS = 4;
        private final int SHOP_HOME_PAGE;
        private int mRqtType;
        private int mPageId;
        private String mSearchKey;
        private Ret2S1pF0pListener<GoodsListResult> mListener;

        ShopGoodsListRunnable(int rqtType, int pageId, String searchKey,
                              Ret2S1pF0pListener<GoodsListResult> listener) {
            // Both constructors set this to 1, the same value the shortcut constructor writes to
            // mRqtType.
            SHOP_HOME_PAGE = 1;
            mRqtType = rqtType;
            mPageId = pageId;
            mSearchKey = searchKey;
            mListener = listener;
        }

        /**
         * This constructor always requests type 1 with mSearchKey left null. SHOP_HOME_PAGE is a
         * final instance field, so every constructor must assign it exactly once.
         */
        ShopGoodsListRunnable(int pageId, Ret2S1pF0pListener<GoodsListResult> listener) {
            SHOP_HOME_PAGE = 1;
            mRqtType = 1;
            mPageId = pageId;
            mListener = listener;
        }

        // Picks the goods endpoint by request type; unknown types yield no result
        @Override
        public CommonResult<GoodsListResult> doBackgroundCall() throws RetrofitError {
            CommonResult<GoodsListResult> result;
            // Types 1 and 2 build the same page-only field map and differ only in the endpoint, so
            // changing getShopGoodsListMap affects both the home page and the all-goods list.
            if (mRqtType == 1) {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getShopGoodsListMap(mPageId);
                result = mApiServer.getShopHomePage(fieldMap);
            } else if (mRqtType == 2) {
                Map<String, String> fieldMap = NetRqtFieldMapUtil.getShopGoodsListMap(mPageId);
                result = mApiServer.getShopAllGoods(fieldMap);
            } else if (mRqtType == 3) {
                Map<String, String> fieldMap =
                        NetRqtFieldMapUtil.getSearchGoodsMap(mPageId, mSearchKey);
                // Type 3 is the only branch that sends mSearchKey; the page-only constructor
                // leaves it null, so a search must be built with the four-argument constructor.
                result = mApiServer.searchGoods(fieldMap);
            } else {
                // Any other type, 4 included, skips the network and returns null, which onSuccess
                // treats as a failure, so the listener gets onFailed rather than an empty list.
                result = null;
            }
            return result;
        }

        @Override
        public void onSuccess(CommonResult<GoodsListResult> result) {
            if (mListener == null) {
                return;
            }

            if (result == null || !result.isSuccessful()) {
                mListener.onFailed();
                return;
            }
            mListener.onSuccess(result.getResult());
        }

        @Override
        public void onError(RetrofitError e) {
            if (mListener != null) {
                mListener.onFailed();
            }
        }
    }


    /**
     * This is the only public runnable, so code outside this class can build it. It fetches reply
     * notifications by page through the push server.
     */
    public class GetReplyNotifyListRunnable
            extends NetworkCallRunnable<CommonResult<ReplyNotifyResult>> {
        private int mPageId;
        private Ret2S1pF0pListener<ReplyNotifyResult> mRet2S1pF0pListener;

        public GetReplyNotifyListRunnable(int pageId,
                                          Ret2S1pF0pListener<ReplyNotifyResult> ret2S1pF0pListener) {
            mPageId = pageId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CommonResult<ReplyNotifyResult> doBackgroundCall() throws RetrofitError {
            // The page number is sent to the push server as given.
            Map<String, String> fieldMap = NetRqtFieldMapUtil.getReplyNotifyListMap(mPageId);
            return mPushServer.getReplyNotifyList(fieldMap);
        }

        @Override
        public void onSuccess(CommonResult<ReplyNotifyResult> result) {
            // Unlike the order and goods runnables, the result is checked before the listener,
            // with a separate null check on each path. Callers see the same outcome either way.
            if (result == null || !result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
                return;
            }

            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onSuccess(result.getResult());
            }
        }

        @Override
        public void onError(RetrofitError e) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

}
