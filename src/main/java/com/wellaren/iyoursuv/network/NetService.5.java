package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamFeedbackBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.DraftBean;
import com.wellaren.iyoursuv.model.bean.FeedbackInfoBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.network.request.CarDealerNearbyRequest;
import com.wellaren.iyoursuv.network.request.CarDealerRequest;
import com.wellaren.iyoursuv.network.request.LocationConvertRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.QuesPriceRequest;
import com.wellaren.iyoursuv.network.request.SaleModelsListRequest;
import com.wellaren.iyoursuv.network.result.CarBrandListResult;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResultCarsNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDealerResult;
import com.wellaren.iyoursuv.network.result.CarDealerShopResult;
import com.wellaren.iyoursuv.network.result.CarForSaleCondsResult;
import com.wellaren.iyoursuv.network.result.CarFriendClubNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesScoreRankResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.DraftDetailResult;
import com.wellaren.iyoursuv.network.result.DraftListResult;
import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.result.ProvinceListNetRqtResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.result.SearchNetRqtResult;
import com.wellaren.iyoursuv.network.result.SimpleStatusNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Queues every server call on mExecutor and returns at once. Results come back only through the
 * Ret2S1pF0pListener callbacks, with onSuccess carrying the result and onFailed carrying nothing.
 */
public class NetService {
	private final BackgroundExecutor mExecutor;
	private Service mCarServer;


	public void replyFeedback(FeedbackInfoBean feedbackInfoBean,
							  Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener) {
		// Opcode 3 is a reply and 5 is a detail fetch. FeedbackRunnable picks the operation from
		// this leading int.
		mExecutor.execute(new FeedbackRunnable(3,
				feedbackInfoBean, ret2S1pF0pListener));
	}

	public void getFeedbackDetail(FeedbackInfoBean feedbackInfoBean,
								  Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener) {
		mExecutor.execute(new FeedbackRunnable(5,
				feedbackInfoBean, ret2S1pF0pListener));
	}

	public void getCityInfoWithName(double lat, double lng, String name,
									final Ret2S1pF0pListener<LocationConvertResult> listener) {
		LocationConvertRequest request = new LocationConvertRequest();
		// Type 4 asks for conversion by name and coordinates. Coordinates are sent as decimal
		// strings from String.valueOf, for example 31.2 becomes "31.2".
		request.setType(4);
		request.setName(name);
		request.setLat(String.valueOf(lat));
		request.setLng(String.valueOf(lng));
		mExecutor.execute(new LocationConvertRunnable(request, listener));
	}

	public void ip2BaiduCoordinate(final Ret2S1pF0pListener<LocationConvertResult> listener) {
		LocationConvertRequest request = new LocationConvertRequest();
		// Type 3 sends no coordinates or name. The server resolves the location itself.
		request.setType(3);
		mExecutor.execute(new LocationConvertRunnable(request, listener));
	}

	public void getCarBrandList(final Integer hasHaltSale,
								final Ret2S1pF0pListener<CarBrandListResult> listener) {
		// The map is built inside doBackgroundCall, so field-map construction runs on the
		// background thread. hasHaltSale may be null, and NetRqtFieldMapUtil is what receives it.
		mExecutor.execute(new NetworkCallRunnable<CommonResult<CarBrandListResult>>() {
			@Override
			public CommonResult<CarBrandListResult> doBackgroundCall() throws RetrofitError {
				Map<String, String> carBrandListMap = NetRqtFieldMapUtil.getCarBrandListMap(hasHaltSale);
				return mCarServer.reqCarBrandSel(carBrandListMap);
			}

			@Override
			public void onSuccess(CommonResult<CarBrandListResult> data) {
				// A null body and a body with isSuccessful() false both count as failure. The
				// listener then gets onFailed() with no result, and the success path never
				// delivers a failed payload.
				if (data != null && data.isSuccessful()) {
					// The listener is optional here. A null listener makes the call
					// fire-and-forget.
					if (listener != null) {
						listener.onSuccess(data.getResult());
					}
				} else {
					if (listener != null) {
						listener.onFailed();
					}
				}
			}

			@Override
			public void onError(RetrofitError error) {
				if (listener != null) {
					listener.onFailed();
				}
			}
		});
	}

	public void getCarSeriesList(final int carBrandId, final Integer hasHaltSale,
								 final Ret2S1pF0pListener<CarSeriesListResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<CarSeriesListResult>>() {
			@Override
			public CommonResult<CarSeriesListResult> doBackgroundCall() throws RetrofitError {
				Map<String, String> carSeriesListMap = NetRqtFieldMapUtil.getCarSeriesListMap(carBrandId,
						hasHaltSale);
				return mCarServer.reqCarSeriesList(carSeriesListMap);
			}

			@Override
			public void onSuccess(CommonResult<CarSeriesListResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
					}
				} else {
					if (listener != null) {
						listener.onFailed();
					}
				}
			}

			@Override
			public void onError(RetrofitError error) {
				if (listener != null) {
					listener.onFailed();
				}
			}
		});
	}

	public void getCarModelList(int carSeriesId, int pageId,
								Ret2S1pF0pListener<CarModelListResult> listener) {
		mExecutor.execute(new GetCarModelListRunnable(carSeriesId, pageId, listener));
	}

	public void searchWithConds(CarSelCondsBean carSelCondsBean,
								Ret2S1pF0pListener<CarCondSelNetRqtResult> listener) {
		// This sets the no-limit max price on the caller's own bean before the request is queued,
		// on the calling thread. The caller sees the change, and the runnable reads the adjusted
		// bean.
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelRunnable(carSelCondsBean, listener));
	}

	public void searchWithCondsResultCars(CarSelCondsBean carSelCondsBean, int pageId,
										  Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> listener) {
		// Same pre-adjustment as searchWithConds. All three condition searches must prepare the
		// bean the same way, so the filters stay consistent across pages.
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelResultCarsRunnable(carSelCondsBean, pageId, listener));
	}

	public void searchWithCondsResultCarModels(CarSelCondsBean carSelCondsBean, int pageId,
											   Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> listener) {
		carSelCondsBean.setNoLimitMaxPrice();
		mExecutor.execute(new CarCondSelResultCarCarModelsRunnable(carSelCondsBean, pageId, listener));
	}

	/**
	 * The argument order is pageId then modelId. The list overload below takes modelIds then
	 * pageId, so swapping the two ints compiles without error and silently sends the wrong values.
	 */
	public void getCarModelsCompared(int pageId, int modelId,
									 Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		mExecutor.execute(new CarModelDetailRunnable(pageId, modelId, listener));
	}

	public void getCarModelsCompared(List<Integer> modelIds, int pageId,
									 Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		mExecutor.execute(new CarModelDetailRunnable(modelIds, pageId, listener));
	}

	/**
	 * A single id is wrapped in a one-element list so the multi-model CarModelDetailRunnable can
	 * be reused. Detail and comparison then share one request path.
	 */
	public void getCarModelDetail(int modelId, int pageId,
								  Ret2S1pF0pListener<CarModelDetailNetRqtResult> listener) {
		List<Integer> tmpModelIds = new ArrayList<>();
		tmpModelIds.add(modelId);
		mExecutor.execute(new CarModelDetailRunnable(tmpModelIds, pageId, listener));
	}

	public void getCarModelSaleDetail(int modelId, int cityId, int dealerId,
									  Ret2S1pF0pListener<CarModelSaleDetailResult> listener) {
		mExecutor.execute(new CarModelSaleDetailRunnable(modelId, cityId, dealerId, listener));
	}

	public void getCityList(Ret2S1pF0pListener<ProvinceListNetRqtResult> listener) {
		mExecutor.execute(new GetCityListRunnable(listener));
	}

	public void getCarPicLibData(int seriesId, int modelId, int pageId, int pageSize,
								 Ret2S1pF0pListener<CarPicLibResult> listener) {
		mExecutor.execute(new CarPicLibRunnable(seriesId, modelId, pageId, pageSize, listener));
	}

	public void feedbackCarModelParams(CarModelParamFeedbackBean carModelParamFeedbackBean,
									   Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> listener) {
		mExecutor.execute(new CarModelFeedbackRunnable(carModelParamFeedbackBean, listener));
	}

	public void getCarRealTestList(int cityId,
								   Ret2S1pF0pListener<CarRealTestResult> listener) {
		mExecutor.execute(new GetCarRealTestListRunnable(cityId, listener));
	}

	public void getCarTurnEntranceList(int cityId,
								   Ret2S1pF0pListener<CarTurnEntranceResult> listener) {
		mExecutor.execute(new GetCarTurnEntranceRunnable(cityId, listener));
	}

	public void getCarSeriesDetail(int seriesId, int cityId,
								   Ret2S1pF0pListener<CarSeriesDetailBean> listener) {
		mExecutor.execute(new CarSeriesDetailRunnable(seriesId, cityId, listener));
	}

	public void getAdsInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<AdBean> listener) {
		mExecutor.execute(new AdsInCarSeriesDetailRunnable(seriesId, listener));
	}

	public void getCarClubInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<CarFriendClubBean> listener) {
		mExecutor.execute(new CarClubInCarSeriesDetailRunnable(seriesId, listener));
	}

	public void getScoreRankInCarSeriesDetail(int seriesId,
								   Ret2S1pF0pListener<CarSeriesScoreRankResult> listener) {
		mExecutor.execute(new ScoreRankInCarSeriesDetailRunnable(seriesId, listener));
	}


	public void collectCarModel(int carModelId,
								Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		// A leading 2 marks a car model and 1 marks a series. The same codes are used by
		// DelCarCollectRunnable below, so add and delete must agree.
		mExecutor.execute(new CarCollectAddRunnable(2,
				carModelId, listener));
	}

	public void collectCarSeries(int carSeriesId,
								 Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new CarCollectAddRunnable(1,
				carSeriesId, listener));
	}

	public void getCarSeriesCollectList(int pageId,
										Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new CarCollecSeriesListtRunnable(pageId, listener));
	}

	public void getCarModelCollectList(int pageId,
									   Ret2S1pF0pListener<ModelCollectedListNetRqtResult> listener) {
		mExecutor.execute(new GetModelCollectedListRunnable(pageId, listener));
	}

	public void deleteCarSeriesCollected(List<Integer> carSeriesId,
										 Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		// Series use 1 and models use 2, matching the codes in collectCarSeries and
		// collectCarModel.
		mExecutor.execute(new DelCarCollectRunnable(1,
				carSeriesId, listener));
	}

	public void deleteCarModelCollected(List<Integer> carModelId,
										Ret2S1pF0pListener<CarCollectNetRqtResult> listener) {
		mExecutor.execute(new DelCarCollectRunnable(2,
				carModelId, listener));
	}

	public void getQuesPricePhone(Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		// An empty request is sent. The phone lookup needs no fields set by the caller.
		QuesPriceRequest request = new QuesPriceRequest();
		mExecutor.execute(new GetQuesPricePhoneRunnable(request, listener));
	}

	public void bandQuesPricePhone(String phone, String code, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		QuesPriceRequest request = new QuesPriceRequest();
		request.setPhone(phone);
		// The verification code goes into the request's name field. QuesPriceRequest carries it in
		// that slot for this call.
		request.setName(code);
		mExecutor.execute(new BandQuesPriceRunnable(request, listener));
	}

	/**
	 * The request object is changed in place. Its inquiry type is overwritten with command before
	 * it is queued, so reusing one request for another command changes what that earlier call
	 * sends if it has not run yet.
	 */
	public void quesPrice(int command, QuesPriceRequest request, Ret2S1pF0pListener<CarPriceQuesInfoResult> listener) {
		request.setInquiryType(command);
		mExecutor.execute(new QuesPriceRunnable(request, listener));
	}

	public void searchCarDealer(int cityId, String key, double longitude, double latitude,
							Ret2S1pF0pListener<DealerSearchResult> listener) {
		mExecutor.execute(new SearchCarDealerRunnable(cityId, key,
				longitude, latitude, listener));
	}

	public void searchCarSeries(int brandId, String keyword, String eventSource,
								Ret2S1pF0pListener<CarSeriesSearchResult> listener) {
		mExecutor.execute(new SearchCarSeriesRunnable(brandId, keyword, eventSource, listener));
	}

	public void getForSaleStr(Ret2S1pF0pListener<ForSaleStrResult> listener) {
		// No fields are set on this request before it is queued.
		CarDealerRequest request = new CarDealerRequest();
		mExecutor.execute(new GetForSaleStrRunnable(request, listener));
	}

	public void getCarPromotions(int cityId, Ret2S1pF0pListener<CarPromotionResult> listener) {
		CarDealerRequest request = new CarDealerRequest();
		request.setCityId(cityId);
		mExecutor.execute(new CarPromotionsRunnable(request, listener));
	}

	public void getDealerNumInLocation(String cityName,Ret2S1pF0pListener<CarPromotionResult> listener) {
		CarDealerRequest request = new CarDealerRequest();
		request.setCityName(cityName);
		mExecutor.execute(new DealerNumInLocationRunnable(request, listener));
	}

	public void quotedPricesCarDealer(CarDealerRequest request,
							Ret2S1pF0pListener<CarDealerResult> listener) {
		mExecutor.execute(new QuotedPricesCarDealerRunnable(request, listener));
	}

	public void getDealerDetail(CarDealerRequest request, Ret2S1pF0pListener<CarDealerResult> listener) {
		mExecutor.execute(new GetDealerDetailRunnable(request, listener));
	}

	public void getDealerShopData(int dealerId, double latitude, double longitude,
				Ret2S1pF0pListener<CarDealerShopResult> listener) {
		// The dealer id and position are packed into one CarDealerRequest. The latitude and
		// longitude are set as given, so the caller's position is sent with the dealer id.
		CarDealerRequest request = new CarDealerRequest();
		request.setDealerId(dealerId);
		request.setLatitude(latitude);
		request.setLongitude(longitude);
		mExecutor.execute(new GetDealerShopDataRunnable(request, listener));
	}

	public void getDealerListNearby(CarDealerNearbyRequest request,
						  Ret2S1pF0pListener<CarDealerNearbyResult> listener) {
		mExecutor.execute(new DealerNearbyRunnable(request, listener));
	}

	public void getSaleModelsList(SaleModelsListRequest request,
			Ret2S1pF0pListener<SaleModelsListResult> listener) {
		mExecutor.execute(new GetSaleModelsListRunnable(request, listener));
	}

	public void getSaleBrandCondsList(Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleBrandListRunnable(listener));
	}

	public void getSaleSeriesCondsList(int brandId, Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleSeriesListRunnable(brandId, listener));
	}

	public void getSaleModelCondsList(int brandId, int seriesId, Ret2S1pF0pListener<CarForSaleCondsResult> listener) {
		mExecutor.execute(new GetSaleModelListRunnable(brandId, seriesId, listener));
	}

	public void getSaleModelsInDealer(int dealerId, int pageId,
				Ret2S1pF0pListener<SaleModelsInDealerResult> listener) {
		mExecutor.execute(new GetSaleModelsInDealerRunnable(dealerId, pageId, listener));
	}

	public void getNearbyStateList(final int provinceId, final int cityId, final int page,
			final Ret2S1pF0pListener<NearbyStateResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<NearbyStateResult>>() {
			@Override
			public CommonResult<NearbyStateResult> doBackgroundCall() throws RetrofitError {
				// The province, city and page values are copied into the request map on the
				// background thread when the call runs.
				Map<String, String> nearbyStateListMap = NetRqtFieldMapUtil. getNearbyStateListMap(
					provinceId, cityId, page);
				return mCarServer.getNearbyStateList(nearbyStateListMap);
			}

			@Override
			public void onSuccess(CommonResult<NearbyStateResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
					}
				} else {
					if (listener != null) {
						listener.onFailed();
					}
				}
			}

			@Override
			public void onError(RetrofitError error) {
				if (listener != null) {
					listener.onFailed();
				}
			}
		});
	}

	public void getNearbyStateDetail(final int dealerId, final int dynamicId,
			final Ret2S1pF0pListener<NearbyStateResult> listener) {
		mExecutor.execute(new NetworkCallRunnable<CommonResult<NearbyStateResult>>() {
			@Override
			public CommonResult<NearbyStateResult> doBackgroundCall() throws RetrofitError {
				// Both ids go into one map. Which dynamic entry is returned depends on dealerId
				// and dynamicId together.
				Map<String, String> requestMap = NetRqtFieldMapUtil. getNearbyStateDetailMap(
						dealerId, dynamicId);
				return mCarServer.getNearbyStateDetail(requestMap);
			}

			@Override
			public void onSuccess(CommonResult<NearbyStateResult> data) {
				if (data != null && data.isSuccessful()) {
					if (listener != null) {
						listener.onSuccess(data.getResult());
					}
				} else {
					if (listener != null) {
						listener.onFailed();
					}
				}
			}

			@Override
			public void onError(RetrofitError error) {
				if (listener != null) {
					listener.onFailed();
				}
			}
		});
	}

	public void collectOp(List<Integer> targetIds, int collectSourceType, int collectType,
						  int followOpType, int operationType,
						  final Ret2S1pF0pListener<CollectOpNetRqtResult> listener) {
		mExecutor.execute(new CollectOpRunnable(targetIds, collectSourceType, collectType,
				followOpType, operationType, listener));
	}

	public void search(int pageId, int modelOrSeries, String keyword,
					   Ret2S1pF0pListener<SearchNetRqtResult> listener) {
		mExecutor.execute(new SearchRunnable(pageId, modelOrSeries, keyword, listener));
	}

	public void searchPostChosen(int pageId, String keyword, String plate,
					   Ret2S1pF0pListener<SearchNetRqtResult> listener) {
		// The leading 4 selects the post-chosen search mode of SearchRunnable. This is a different
		// constructor from the one search() uses, and it takes a plate string.
		mExecutor.execute(new SearchRunnable(4, pageId, keyword,
				plate, listener));
	}

	public void getFriendClubList(int clubId,
								  Ret2S1pF0pListener<CarFriendClubNetRqtResult>
									  clubNetRqtResultRet2S1pF0pListener) {
		// CarFriendClubRunnable selects the action from its first int: 1 lists clubs, 2 helps open
		// a club, 3 lists founders.
		mExecutor.execute(new CarFriendClubRunnable(1,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void helpOpenClub(int clubId,
							 Ret2S1pF0pListener<CarFriendClubNetRqtResult> clubNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new CarFriendClubRunnable(2,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void getFounderList(int clubId,
							   Ret2S1pF0pListener<CarFriendClubNetRqtResult> clubNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new CarFriendClubRunnable(3,
				clubId, clubNetRqtResultRet2S1pF0pListener));
	}

	public void getLoginKey(
			Ret2S1pF0pListener<EditLoginKeyNetRqtResult> editLoginKeyNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new GetLoginKeyRunnable(editLoginKeyNetRqtResultRet2S1pF0pListener));
	}

	public void sannerLogin(String phone, String code, String key,
			Ret2S1pF0pListener<EditLoginKeyNetRqtResult> loginKeyNetRqtResultRet2S1pF0pListener) {
		mExecutor.execute(new EditLoginRunnable(phone, code, key, loginKeyNetRqtResultRet2S1pF0pListener));
	}

	public void uploadPics(String track, String name,
						   Ret2S1pF0pListener<EditLoginKeyNetRqtResult> listener) {
		mExecutor.execute(new UploadPicsRunnable(track, name, listener));
	}

	public void addRichPost(int plate, String title, String content, List<Integer> attachedPicIds,
							List<PostSectionBean> postSectionList,
						 int postId, final Ret2S1pF0pListener<StatusNetRqtResult> listener) {
		// The leading 22 is the operation code that DiscussAddRichRunnable sends for a rich post.
		mExecutor.execute(new DiscussAddRichRunnable(22, plate, title, content,
				attachedPicIds,
				postSectionList,
				postId, listener));
	}

	public void addDraft(List<DraftBean> drafts, final Ret2S1pF0pListener<SimpleStatusNetRqtResult> listener) {
		// The draft operations share a code space: 2 adds, 3 deletes, 4 fetches detail, 5 lists.
		// Each method passes its own code to its runnable.
		mExecutor.execute(new AddDraftRunnable(2, drafts, listener));
	}

	public void deleteDraft(int[] draftArray, final Ret2S1pF0pListener<SimpleStatusNetRqtResult> listener) {
		mExecutor.execute(new DeleteDraftRunnable(3, draftArray, listener));
	}

	public void getDraftList(int page, int pageSize,
							 final Ret2S1pF0pListener<DraftListResult> listener) {
		mExecutor.execute(new DraftListRunnable(5, page,pageSize, listener));
	}

	public void getDraftDetail(int draftId,
							 final Ret2S1pF0pListener<DraftDetailResult> listener) {
		mExecutor.execute(new DraftDetailRunnable(4, draftId, listener));
	}

	/**
	 * Runs on mExecutor like the other runnables. Unlike the anonymous runnables, this one calls
	 * its listener without a null check, so callers of getLoginKey must pass a non-null listener.
	 */
	private class GetLoginKeyRunnable extends NetworkCallRunnable<EditLoginKeyNetRqtResult> {
		private Ret2S1pF0pListener<EditLoginKeyNetRqtResult> mRet2S1pF0pListener;

		public GetLoginKeyRunnable(Ret2S1pF0pListener<EditLoginKeyNetRqtResult> loginKeyNetRqtResultRet2S1pF0pListener) {
			this.mRet2S1pF0pListener = loginKeyNetRqtResultRet2S1pF0pListener;
		}

		@Override
		public EditLoginKeyNetRqtResult doBackgroundCall() throws RetrofitError {
			return mEditServer.getloginkey();
		}

		@Override
		public void onSuccess(EditLoginKeyNetRqtResult result) {
			// The whole EditLoginKeyNetRqtResult is passed through with no isSuccessful() check.
			// Whether the server accepted the call is left to the listener.
			mRet2S1pF0pListener.onSuccess(result);
		}

		@Override
		public void onError(RetrofitError error) {
			mRet2S1pF0pListener.onFailed();
		}
	}
}
