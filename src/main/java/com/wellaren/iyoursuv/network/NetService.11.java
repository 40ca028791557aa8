package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.QuesPriceRequest;
import com.wellaren.iyoursuv.network.request.SearchNetRqtData;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarSeriesScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Each request is a non-static inner class, so it reads mCarServer from the enclosing NetService
 * when doBackgroundCall runs. Only an outer instance can create one, as netService.new
 * GetCarRealTestListRunnable(id, listener).
 */
public class NetService {

  /**
   * Every runnable below sends its request through this one field. Whatever it holds at the moment
   * a background call starts is the server that call uses.
   */
  private Service mCarServer;

  /**
   * Loads the real-test list for one car series. Every runnable in this class follows the same
   * shape: doBackgroundCall builds a parameter map and makes the blocking call, then exactly one
   * of onSuccess or onError reports the outcome.
   */
  public class GetCarRealTestListRunnable
      extends NetworkCallRunnable<CommonResult<CarRealTestResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarRealTestResult> mRet2S1pF0pListener;

    public GetCarRealTestListRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarRealTestResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    /**
     * Runs off the main thread under NetworkCallRunnable. A RetrofitError thrown here is passed to
     * onError instead of reaching the caller.
     */
    @Override
    public CommonResult<CarRealTestResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarRealTestListMap(mCarSeriesId);
      return mCarServer.getCarRealTestList(paramMap);
    }

    /**
     * A null body and a body whose isSuccessful() is false both count as failure. The listener
     * gets onFailed and never sees the payload. A successful body can still carry a null
     * getResult(), and that null is passed to onSuccess unchanged.
     */
    @Override
    public void onSuccess(CommonResult<CarRealTestResult> result) {
      if (result == null || !result.isSuccessful()) {
        // The listener is optional. With a null listener the request still runs and its outcome is
        // dropped without a report.
        if (mRet2S1pF0pListener != null) {
          mRet2S1pF0pListener.onFailed();
        }
        return;
      }
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onSuccess(result.getResult());
      }
    }

    /**
     * A transport error and a server-side rejection both end in the same no-argument onFailed. A
     * listener cannot tell the two apart, and the error object is never passed on.
     */
    @Override
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }


  /**
   * Same flow as GetCarRealTestListRunnable, with its own parameter builder and endpoint for the
   * series turn entrance.
   */
  public class GetCarTurnEntranceRunnable
      extends NetworkCallRunnable<CommonResult<CarTurnEntranceResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarTurnEntranceResult> mRet2S1pF0pListener;

    public GetCarTurnEntranceRunnable(
        int aCarSeriesId,
        Ret2S1pF0pListener<CarTurnEntranceResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarTurnEntranceResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarTurnEntranceMap(mCarSeriesId);
      return mCarServer.getCarTurnEntranceList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarTurnEntranceResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * The only series-detail request here that also sends a city id. It uses the two-argument
   * getCarSeriesModelMap, so the same series can come back different for each city.
   */
  public class CarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarSeriesDetailBean>> {

    private int mCarSeriesId;
    private int mCityId;
    private Ret2S1pF0pListener<CarSeriesDetailBean> mRet2S1pF0pListener;

    public CarSeriesDetailRunnable(
        int aCarSeriesId, int aCityId, Ret2S1pF0pListener<CarSeriesDetailBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mCityId = aCityId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarSeriesDetailBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap =
          NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId, mCityId);
      return mCarServer.reqCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarSeriesDetailBean> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Uses the one-argument getCarSeriesModelMap. No city id goes with the ad request, unlike
   * CarSeriesDetailRunnable.
   */
  public class AdsInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<AdBean>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<AdBean> mRet2S1pF0pListener;

    public AdsInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<AdBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<AdBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getAdsInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<AdBean> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Builds the same series-only parameter map as the ad and score-rank requests and differs only
   * in the endpoint it calls.
   */
  public class CarClubInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarFriendClubBean>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarFriendClubBean> mRet2S1pF0pListener;

    public CarClubInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarFriendClubBean> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarFriendClubBean> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getCarClubInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarFriendClubBean> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Score-rank data for a series, built from the same series-only parameters as the ad and
   * car-club requests.
   */
  public class ScoreRankInCarSeriesDetailRunnable
      extends NetworkCallRunnable<CommonResult<CarSeriesScoreRankResult>> {

    private int mCarSeriesId;
    private Ret2S1pF0pListener<CarSeriesScoreRankResult> mRet2S1pF0pListener;

    public ScoreRankInCarSeriesDetailRunnable(
        int aCarSeriesId, Ret2S1pF0pListener<CarSeriesScoreRankResult> aRet2S1pF0pListener) {
      mCarSeriesId = aCarSeriesId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarSeriesScoreRankResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarSeriesModelMap(mCarSeriesId);
      return mCarServer.getScoreRankInCarSeriesDetail(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarSeriesScoreRankResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * mOpType is forwarded as given and is not checked here, so the caller must pass a value
   * getCarCollectMap accepts. Deleting goes through DelCarCollectRunnable, not this class.
   */
  public class CarCollectAddRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mOpType;
    private int mCarId;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public CarCollectAddRunnable(int aOpType, int aCarId,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mOpType = aOpType;
      mCarId = aCarId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getCarCollectMap(mOpType, mCarId);
      return mCarServer.collectCar(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Reads one page of the collected series. mPageId is passed unchanged, so the caller owns paging
   * and must advance the page id itself.
   */
  public class CarCollecSeriesListtRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mPageId;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public CarCollecSeriesListtRunnable(int aPageId,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mPageId = aPageId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getSeriesCollectListMap(mPageId);
      return mCarServer.getCarSeriesCollectList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Paged list of collected models. It returns ModelCollectedListNetRqtResult, whereas the series
   * list returns CarCollectNetRqtResult.
   */
  public class GetModelCollectedListRunnable
      extends NetworkCallRunnable<CommonResult<ModelCollectedListNetRqtResult>> {

    private int mPageId;
    private Ret2S1pF0pListener<ModelCollectedListNetRqtResult> mRet2S1pF0pListener;

    public GetModelCollectedListRunnable(int aPageId,
        Ret2S1pF0pListener<ModelCollectedListNetRqtResult> aRet2S1pF0pListener) {
      mPageId = aPageId;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<ModelCollectedListNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getModelCollectListMap(mPageId);
      return mCarServer.reqCarModelCollectedList(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<ModelCollectedListNetRqtResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Several ids are sent in one request, and a single success or failure covers the whole batch.
   */
  public class DelCarCollectRunnable
      extends NetworkCallRunnable<CommonResult<CarCollectNetRqtResult>> {

    private int mOpType;
    private List<Integer> mToDelIdList;
    private Ret2S1pF0pListener<CarCollectNetRqtResult> mRet2S1pF0pListener;

    public DelCarCollectRunnable(int opType, List<Integer> toDelIdList,
        Ret2S1pF0pListener<CarCollectNetRqtResult> aRet2S1pF0pListener) {
      mOpType = opType;
      // Only the list reference is stored. Any change the caller makes to the list before the
      // background call runs ends up in the request. A null or empty list is passed straight to
      // getDelCarCollectMap.
      mToDelIdList = toDelIdList;
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    @Override
    public CommonResult<CarCollectNetRqtResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getDelCarCollectMap(mOpType, mToDelIdList);
      return mCarServer.delCarCollect(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarCollectNetRqtResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * GetQuesPricePhoneRunnable, BandQuesPriceRunnable and QuesPriceRunnable build identical
   * parameters with getQuesPriceMap. They differ only in the server method they call, so a change
   * to QuesPriceRequest fields affects all three.
   */
  public class GetQuesPricePhoneRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    /**
     * The request object is held by reference, not copied. Fields changed after construction but
     * before the call are the ones sent.
     */
    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public GetQuesPricePhoneRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.getQuesPricePhone(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Same parameters as GetQuesPricePhoneRunnable, sent to bandQuesPricePhone instead.
   */
  public class BandQuesPriceRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public BandQuesPriceRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.bandQuesPricePhone(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * Same parameters as the other two price-question runnables, sent to getCarPriceQues.
   */
  public class QuesPriceRunnable
      extends NetworkCallRunnable<CommonResult<CarPriceQuesInfoResult>> {

    private QuesPriceRequest mCarDealerRequest;
    private Ret2S1pF0pListener<CarPriceQuesInfoResult> mRet2S1pF0pListener;

    public QuesPriceRunnable(
        QuesPriceRequest carDealerRequest, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
      mCarDealerRequest = carDealerRequest;
      mRet2S1pF0pListener = listener;
    }

    @Override
    public CommonResult<CarPriceQuesInfoResult> doBackgroundCall() throws RetrofitError {

      Map<String, String> paramMap = NetRqtFieldMapUtil.getQuesPriceMap(mCarDealerRequest);
      return mCarServer.getCarPriceQues(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<CarPriceQuesInfoResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }

  /**
   * The search payload is created with the runnable, so two searches never share request state.
   */
  public class SearchCarDealerRunnable
      extends NetworkCallRunnable<CommonResult<DealerSearchResult>> {

    /**
     * Filled entirely in the constructor. A reused runnable sends the same page, text and
     * coordinates again.
     */
    private SearchNetRqtData mSearchNetRqtData = new SearchNetRqtData();
    private Ret2S1pF0pListener<DealerSearchResult> mRet2S1pF0pListener;

    public SearchCarDealerRunnable(int aPageId, String aText, double aLatitude, double aLongitude,
        Ret2S1pF0pListener<DealerSearchResult> aRet2S1pF0pListener) {
      // fixed op type of the dealer search request
      mSearchNetRqtData.setOpType(13);
      // The page, text and coordinates are stored exactly as given, with no range check. A null
      // text or a 0.0 latitude or longitude reaches getSearchDealerMap unchanged.
      mSearchNetRqtData.setPageid(aPageId);
      mSearchNetRqtData.setText(aText);
      mSearchNetRqtData.setLatitude(aLatitude);
      mSearchNetRqtData.setLongitude(aLongitude);
      mRet2S1pF0pListener = aRet2S1pF0pListener;
    }

    /**
     * The parameter map is built at call time from mSearchNetRqtData, not in the constructor.
     */
    @Override
    public CommonResult<DealerSearchResult> doBackgroundCall() throws RetrofitError {
      Map<String, String> paramMap = NetRqtFieldMapUtil.getSearchDealerMap(mSearchNetRqtData);
      return mCarServer.searchCarDealer(paramMap);
    }

    @Override
    public void onSuccess(CommonResult<DealerSearchResult> result) {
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
    public void onError(RetrofitError error) {
      if (mRet2S1pF0pListener != null) {
        mRet2S1pF0pListener.onFailed();
      }
    }
  }
}
