package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.request.CarDealerNearbyRequest;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.request.CarSeriesSearchRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.SaleModelsListRequest;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.network.result.CarDealerShopResult;
import com.wellaren.iyoursuv.network.result.CarForSaleCondsResult;
import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Holds two Retrofit service endpoints and defines one inner runnable per request. The runnables
 * are non-static inner classes, so each needs an enclosing NetService instance and reads
 * mCarServer or mQAServer from it when it runs, not when it is constructed.
 */
public class NetService {
    /**
     * Endpoint used by every runnable here except CollectOpRunnable.
     */
    private Service mCarServer;
    /**
     * Endpoint used only by CollectOpRunnable.
     */
    private Service mQAServer;

    /**
     * Sends a collect operation to mQAServer. Unlike the other runnables, it hands the raw
     * CollectOpNetRqtResult to the listener without checking isSuccessful(), so the listener must
     * inspect the result itself. Errors are dropped, so onFailed() is never called from here.
     */
    public class CollectOpRunnable extends NetworkCallRunnable<CollectOpNetRqtResult> {
        private int opType;
        private int pageId;
        private int id;
        private int type;
        private Ret2S1pF0pListener<CollectOpNetRqtResult> mRet2S1pF0pListener;
        private List<Integer> ids;

        /**
         * The list of ids and the single id are both passed on to the field map. Which one the
         * server reads depends on NetRqtFieldMapUtil.getCollectOpMap and the opType.
         */
        public CollectOpRunnable(List<Integer> ids, int id, int opType, int pageId, int type,
                                 Ret2S1pF0pListener<CollectOpNetRqtResult> ret2S1pF0pListener) {
            this.id = id;
            this.opType = opType;
            this.pageId = pageId;
            this.type = type;
            this.ids = ids;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        @Override
        public CollectOpNetRqtResult doBackgroundCall() throws RetrofitError {
            // The map is built at call time from the stored fields, so the request uses the values
            // captured in the constructor.
            Map<String, String> map = NetRqtFieldMapUtil.getCollectOpMap(ids, id, opType, pageId, type);
            return mQAServer.collectOp(map);
        }

        @Override
        public void onSuccess(CollectOpNetRqtResult result) {
            // The listener is called without a null check, so a null listener passed to the
            // constructor throws here on success.
            mRet2S1pF0pListener.onSuccess(result);
        }

        @Override
        public void onError(RetrofitError error) {
            // failures are not reported to the listener
        }
    }

    /**
     * Asks mCarServer for the models a dealer sells under one brand. Like the other CommonResult
     * runnables below, it makes exactly one listener call per request: onSuccess with the
     * unwrapped result, or onFailed.
     */
    public class GetSaleModelsInDealerRunnable extends NetworkCallRunnable<CommonResult<SaleModelsInDealerResult>> {
        private int mCarDealerId;
        private int mCarBrandId;
        private Ret2S1pF0pListener<SaleModelsInDealerResult> mRet2S1pF0pListener;

        public GetSaleModelsInDealerRunnable(int carDealerId, int carBrandId, Ret2S1pF0pListener<SaleModelsInDealerResult> ret2S1pF0pListener) {
            mCarDealerId = carDealerId;
            mCarBrandId = carBrandId;
            mRet2S1pF0pListener = ret2S1pF0pListener;
        }

        /**
         * Runs on the executor's background thread and throws RetrofitError on transport or
         * conversion failure. That error goes to onError, not onSuccess.
         */
        @Override
        public CommonResult<SaleModelsInDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelsInDealerMap(mCarDealerId, mCarBrandId);
            return mCarServer.getSaleModelsInDealer(map);
        }

        /**
         * A response that arrives but is null, or whose isSuccessful() is false, counts as a
         * failure. The listener then gets onFailed() with no details, so server error codes are
         * not passed on.
         */
        @Override
        public void onSuccess(CommonResult<SaleModelsInDealerResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    // Only the inner payload is forwarded. It may still be null if the server sent
                    // a successful envelope with no result; that case is not checked here.
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        /**
         * Transport failures and server-side failures look the same to the listener, because both
         * end in onFailed().
         */
        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches sale-model filter conditions for one brand and series. It shares the
     * CarForSaleCondsResult payload type with the series and brand runnables below, so one
     * listener type serves all three levels.
     */
    public class GetSaleModelListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private int mBrandId, mSeriesId;
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleModelListRunnable(int brandId,
                                        int seriesId,
                                        Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mBrandId = brandId;
            mSeriesId = seriesId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            // Both ids go into the field map. The map builder decides how a zero or unset id is
            // encoded.
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelCondsListMap(mBrandId, mSeriesId);
            return mCarServer.getSaleModelCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches series-level sale conditions for one brand.
     */
    public class GetSaleSeriesListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private int mBrandId;
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleSeriesListRunnable(int brandId,
                                         Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mBrandId = brandId;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleSeriesCondsListMap(mBrandId);
            return mCarServer.getSaleSeriesCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches brand-level sale conditions. It takes no parameters, so the request carries only the
     * common fields from getCommonBlankMap.
     */
    public class GetSaleBrandListRunnable extends NetworkCallRunnable<CommonResult<CarForSaleCondsResult>> {
        private Ret2S1pF0pListener<CarForSaleCondsResult> mRet2S1pF0pListener;

        public GetSaleBrandListRunnable(Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarForSaleCondsResult> doBackgroundCall() throws RetrofitError {
            // A map is still built and sent even with no parameters, so that the common fields go
            // with the request.
            Map<String, String> map = NetRqtFieldMapUtil.getCommonBlankMap();
            return mCarServer.getSaleBrandCondsList(map);
        }

        @Override
        public void onSuccess(CommonResult<CarForSaleCondsResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the sale model list described by a SaleModelsListRequest. The request object is kept
     * by reference, so changes made to it before the background call runs are sent.
     */
    public class GetSaleModelsListRunnable extends NetworkCallRunnable<CommonResult<SaleModelsListResult>> {
        private SaleModelsListRequest mSaleModelsListRequest;
        private Ret2S1pF0pListener<SaleModelsListResult> mRet2S1pF0pListener;

        public GetSaleModelsListRunnable(SaleModelsListRequest saleModelsListRequest,
                                         Ret2S1pF0pListener<SaleModelsListResult> listener) {
            mSaleModelsListRequest = saleModelsListRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<SaleModelsListResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSaleModelsListMap(mSaleModelsListRequest);
            return mCarServer.getSaleModelsList(map);
        }

        @Override
        public void onSuccess(CommonResult<SaleModelsListResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches dealers near a location described by a CarDealerNearbyRequest.
     */
    public class DealerNearbyRunnable extends NetworkCallRunnable<CommonResult<CarDealerNearbyResult>> {
        private CarDealerNearbyRequest mCarDealerNearbyRequest;
        private Ret2S1pF0pListener<CarDealerNearbyResult> mRet2S1pF0pListener;

        public DealerNearbyRunnable(CarDealerNearbyRequest request,
                                    Ret2S1pF0pListener<CarDealerNearbyResult> listener) {
            mCarDealerNearbyRequest = request;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerNearbyResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerNearbyMap(mCarDealerNearbyRequest);
            return mCarServer.getCarDealerNearby(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerNearbyResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches a dealer's shop data.
     */
    public class GetDealerShopDataRunnable extends NetworkCallRunnable<CommonResult<CarDealerShopResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerShopResult> mRet2S1pF0pListener;

        public GetDealerShopDataRunnable(CarDealerRequest carDealerRequest,
                                         Ret2S1pF0pListener<CarDealerShopResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerShopResult> doBackgroundCall() throws RetrofitError {
            // The same getCarDealerMap builder serves every CarDealerRequest-based runnable. They
            // differ only in which mCarServer endpoint receives the map.
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerShopData(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerShopResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches a dealer's detail record as a CarDealerResult.
     */
    public class GetDealerDetailRunnable extends NetworkCallRunnable<CommonResult<CarDealerResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerResult> mRet2S1pF0pListener;

        public GetDealerDetailRunnable(CarDealerRequest carDealerRequest,
                                       Ret2S1pF0pListener<CarDealerResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerDetail(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches dealer data through the quoted-prices endpoint. It returns the same CarDealerResult
     * type as GetDealerDetailRunnable, but from a different service method.
     */
    public class QuotedPricesCarDealerRunnable extends NetworkCallRunnable<CommonResult<CarDealerResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarDealerResult> mRet2S1pF0pListener;

        public QuotedPricesCarDealerRunnable(CarDealerRequest carDealerRequest,
                                       Ret2S1pF0pListener<CarDealerResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarDealerResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.quotedPricesCarDealer(map);
        }

        @Override
        public void onSuccess(CommonResult<CarDealerResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the dealer count for a location. The payload type is CarPromotionResult, the same
     * type CarPromotionsRunnable uses.
     */
    public class DealerNumInLocationRunnable extends NetworkCallRunnable<CommonResult<CarPromotionResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarPromotionResult> mRet2S1pF0pListener;

        public DealerNumInLocationRunnable(CarDealerRequest carDealerRequest,
                                           Ret2S1pF0pListener<CarPromotionResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarPromotionResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getDealerNumInLocation(map);
        }

        @Override
        public void onSuccess(CommonResult<CarPromotionResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches promotions for the dealer request.
     */
    public class CarPromotionsRunnable extends NetworkCallRunnable<CommonResult<CarPromotionResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<CarPromotionResult> mRet2S1pF0pListener;

        public CarPromotionsRunnable(CarDealerRequest carDealerRequest,
                                     Ret2S1pF0pListener<CarPromotionResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarPromotionResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getCarPromotions(map);
        }

        @Override
        public void onSuccess(CommonResult<CarPromotionResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Fetches the for-sale text payload for the dealer request.
     */
    public class GetForSaleStrRunnable extends NetworkCallRunnable<CommonResult<ForSaleStrResult>> {
        private CarDealerRequest mCarDealerRequest;
        private Ret2S1pF0pListener<ForSaleStrResult> mRet2S1pF0pListener;

        public GetForSaleStrRunnable(CarDealerRequest carDealerRequest,
                                     Ret2S1pF0pListener<ForSaleStrResult> listener) {
            mCarDealerRequest = carDealerRequest;
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<ForSaleStrResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getCarDealerMap(mCarDealerRequest);
            return mCarServer.getForSaleStr(map);
        }

        @Override
        public void onSuccess(CommonResult<ForSaleStrResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        @Override
        public void onError(RetrofitError error) {
            if (mRet2S1pF0pListener != null) {
                mRet2S1pF0pListener.onFailed();
            }
        }
    }

    /**
     * Searches car series by brand, initial character and keywords. The request object is built
     * once in the constructor, so the search terms are fixed per runnable.
     */
    public class SearchCarSeriesRunnable extends NetworkCallRunnable<CommonResult<CarSeriesSearchResult>> {
        private CarSeriesSearchRequest mCarSeriesSearchRequest;
        private Ret2S1pF0pListener<CarSeriesSearchResult> mRet2S1pF0pListener;

        public SearchCarSeriesRunnable(int brandId,
                                       String initChar,
                                       String keywords,
                                       Ret2S1pF0pListener<CarSeriesSearchResult> listener) {
            // The initial character and keywords are stored as given. Handling of null or empty
            // strings is left to CarSeriesSearchRequest and the map builder.
            mCarSeriesSearchRequest = new CarSeriesSearchRequest(brandId, initChar, keywords);
            mRet2S1pF0pListener = listener;
        }

        @Override
        public CommonResult<CarSeriesSearchResult> doBackgroundCall() throws RetrofitError {
            Map<String, String> map = NetRqtFieldMapUtil.getSearchCarSeriesMap(mCarSeriesSearchRequest);
            return mCarServer.searchCarSeries(map);
        }

        @Override
        public void onSuccess(CommonResult<CarSeriesSearchResult> result) {
            if (result != null && result.isSuccessful()) {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onSuccess(result.getResult());
                }
            } else {
                if (mRet2S1pF0pListener != null) {
                    mRet2S1pF0pListener.onFailed();
                }
            }
        }

        /**
         * Unlike its siblings, this callback has no null check on the listener, so a null listener
         * throws here when the request fails.
         */
        @Override
        public void onError(RetrofitError error) {
            mRet2S1pF0pListener.onFailed();
        }
    }
}
