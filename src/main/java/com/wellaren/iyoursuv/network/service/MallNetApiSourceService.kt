/*
 * Exposes mall requests (coupons, recommended and shop goods, coupon lists, logistics trail,
 * payment status, service stores) as suspend functions. Every method follows one path. It switches
 * to Dispatchers.IO and flattens the typed request into a field map with
 * NetRqtFieldMapUtil.getCommonRequestMap. It then passes that map to the same-named MallApiService
 * method and awaits the reply. The Retrofit service is built once, on first use, from the held
 * Context, and all methods share it.
 */
package com.wellaren.iyoursuv.network.service

import android.content.Context
import com.wellaren.iyoursuv.extensions.await
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailBean
import com.wellaren.iyoursuv.model.bean.ShoppingOrderPaymentStatusBean
import com.wellaren.iyoursuv.network.request.BasePageRequest
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest
import com.wellaren.iyoursuv.network.request.ServiceStoreRequest
import com.wellaren.iyoursuv.network.request.ShopRequest
import com.wellaren.iyoursuv.network.request.ShoppingOrderOnlyLogisticNoRequest
import com.wellaren.iyoursuv.network.request.StatusPageRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.FetchCouponResult
import com.wellaren.iyoursuv.network.result.GoodsListResult
import com.wellaren.iyoursuv.network.result.ServiceStoreResult
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MallNetApiSourceService(val mContext: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build only one instance.
     * Every access happens inside withContext(Dispatchers.IO), so that construction also runs off
     * the caller's thread.
     */
    private val mMallService by lazy {
        RetrofitUtil.createRetrofit(
            mContext, MallApiService::class.java, "https://api.s.example/"
        )
    }

    suspend fun fetchCoupon(request: OnlyOrderNoRequest): FetchCouponResult =
        withContext(Dispatchers.IO) {
            // The map is built inside the IO context, so any work the utility does also stays off
            // the caller's thread; this step is the same in every method.
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            // Nothing here catches failures, so an exception from the map builder or from await
            // leaves withContext and reaches the caller.
            mMallService.fetchCoupon(map)
                .await()
        }

    suspend fun fetchCouponDetail(request: OnlyOrderNoRequest): FetchCouponResult =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.fetchCouponDetail(map)
                .await()
        }

    suspend fun fetchRecommendGoods(request: BasePageRequest): GoodsListResult =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.fetchRecommendGoods(map)
                .await()
        }

    /**
     * Returns a generic list wrapper typed to ShoppingCouponListBean, while the other methods
     * return dedicated result or bean types.
     */
    suspend fun getCouponUserList(request: StatusPageRequest): CommonListResult<ShoppingCouponListBean> =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.getCouponUserList(map)
                .await()
        }

    suspend fun getLogisticsTrail(request: ShoppingOrderOnlyLogisticNoRequest): ShoppingOrderLogisticsTrailBean =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.getLogisticsTrail(map)
                .await()
        }

    suspend fun getOrderPayStatus(request: OnlyOrderNoRequest): ShoppingOrderPaymentStatusBean =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.getOrderPayStatus(map)
                .await()
        }

    suspend fun getServiceStoreList(request: ServiceStoreRequest): ServiceStoreResult =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.getServiceStoreList(map)
                .await()
        }

    /**
     * Returns GoodsListResult like fetchRecommendGoods, so callers handle both goods queries with
     * the same type.
     */
    suspend fun getShopAllGoods(request: ShopRequest): GoodsListResult =
        withContext(Dispatchers.IO) {
            val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
            mMallService.getShopAllGoods(map)
                .await()
        }
}
