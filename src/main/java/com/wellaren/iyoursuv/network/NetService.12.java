package com.wellaren.iyoursuv.network;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.CarModelParamFeedbackBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.FeedbackInfoBean;
import com.wellaren.iyoursuv.network.request.LocationConvertRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.CarCondSelNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResultCarsNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.network.result.ProvinceListNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.Service;
import com.wellaren.library.executor.NetworkCallRunnable;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

/**
 * Holds one inner task class per request. Each builds a parameter map through NetRqtFieldMapUtil
 * and sends it with one of the two Service fields. Both fields are read from doBackgroundCall, so
 * they must be set before any task runs.
 */
public class NetService {
	private Service mCarServer;
	private Service mReportServer;
	/*********************************************************** 请求Task ******************************************************************/
	public class GetCarModelListRunnable extends NetworkCallRunnable<CommonResult<CarModelListResult>>{
		private int mCarSeriesId, mRqtType;
		private Ret2S1pF0pListener<CarModelListResult> mRet2S1pF0pListener;
		public GetCarModelListRunnable(int carSeriesId, int rqtType, Ret2S1pF0pListener<CarModelListResult> ret2S1pF0pListener){
			mCarSeriesId = carSeriesId;
			mRqtType = rqtType;
			mRet2S1pF0pListener =ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelListResult> doBackgroundCall()
				throws RetrofitError {
			Map <String,String> param = NetRqtFieldMapUtil.getCarModelListMap(mCarSeriesId, mRqtType);
			return mCarServer.getCarModelList(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelListResult> result) {
			// A null body and a body that is not successful both count as failure. The listener
			// gets only the inner getResult payload, never the CommonResult wrapper.
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			// A transport or parse error ends in the same onFailed as a server-side failure, so
			// callers cannot tell the two apart.
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarModelDetailRunnable extends NetworkCallRunnable<CommonResult<CarModelDetailNetRqtResult>>{
		private List<Integer> mCarModelIds;
		private int mCarSeriesId;
		private int mCityId;
		private Ret2S1pF0pListener<CarModelDetailNetRqtResult> mRet2S1pF0pListener;
		/**
		 * Built from a list of model ids. mCarSeriesId stays 0, and getCarModelDetailMap receives
		 * that 0 together with the list.
		 */
		public CarModelDetailRunnable(List<Integer> carModelIds, int cityId, Ret2S1pF0pListener<CarModelDetailNetRqtResult> ret2S1pF0pListener){
			mCarModelIds = carModelIds;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		/**
		 * Built from a series id. mCarModelIds stays null, and getCarModelDetailMap receives that
		 * null together with the series id.
		 */
		public CarModelDetailRunnable(int carSeriesId, int cityId, Ret2S1pF0pListener<CarModelDetailNetRqtResult> ret2S1pF0pListener){
			mCarSeriesId = carSeriesId;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelDetailNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// Both constructors end here, so the map builder has to pick between the series id and
			// the id list. The code gives it 0 or null for whichever one was not set.
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelDetailMap(mCarSeriesId, mCarModelIds, mCityId);
			return mCarServer.reqCarModelDetail(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelDetailNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		}		
	}

	public class CarCondSelRunnable extends NetworkCallRunnable<CommonResult<CarCondSelNetRqtResult>>{
		private CarSelCondsBean mCondsBean;
		private Ret2S1pF0pListener<CarCondSelNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelRunnable(CarSelCondsBean condsBean, Ret2S1pF0pListener<CarCondSelNetRqtResult> ret2S1pF0pListener){
			mCondsBean = condsBean;	
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// Only the conditions are sent, with no page id, unlike CarCondSelResultCarsRunnable,
			// which uses the two-argument overload.
			Map<String, String> param = NetRqtFieldMapUtil.getCarCondSelMap(mCondsBean); 
			return mCarServer.reqCarCondSel(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
			
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarCondSelResultCarsRunnable extends NetworkCallRunnable<CommonResult<CarCondSelResultCarsNetRqtResult>>{
		private CarSelCondsBean mConds;
		private int mPageId;
		private Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelResultCarsRunnable(CarSelCondsBean conds, int pageId, Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> ret2S1pF0pListener){
			mConds = conds;
			mPageId = pageId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelResultCarsNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			// This is the paged overload of getCarCondSelMap. mPageId selects which page of
			// matching cars is returned.
			Map<String, String> param = NetRqtFieldMapUtil.getCarCondSelMap(mConds, mPageId);
			return mCarServer.reqCarCondSelResultCars(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelResultCarsNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				}				
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}				
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		} 
		
	}

	/**
	 * Its result type matches CarCondSelResultCarsRunnable, but it calls a different endpoint,
	 * keyed by a car series id instead of a page id.
	 */
	public class CarCondSelResultCarCarModelsRunnable extends NetworkCallRunnable<CommonResult<CarCondSelResultCarsNetRqtResult>>{
		private CarSelCondsBean mConds;
		private int mCarSeriesId;
		private Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> mRet2S1pF0pListener;
		public CarCondSelResultCarCarModelsRunnable(CarSelCondsBean conds, int carSeriesId, Ret2S1pF0pListener<CarCondSelResultCarsNetRqtResult> ret2S1pF0pListener){
			mConds = conds;
			mCarSeriesId = carSeriesId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarCondSelResultCarsNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCondsResultCarModelsMap(mConds, mCarSeriesId);
			return mCarServer.reqCarCondSelResultCarModels(param);
		}
		@Override
		public void onSuccess(CommonResult<CarCondSelResultCarsNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				} 
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			} 
		}
		
	}

	public class CarModelSaleDetailRunnable extends NetworkCallRunnable<CommonResult<CarModelSaleDetailResult>>{
		private int mCarDealerId;
		private int mCarModelId;
		private int mCityId;
		private Ret2S1pF0pListener<CarModelSaleDetailResult> mRet2S1pF0pListener;
		public CarModelSaleDetailRunnable(int carDealerId, int carModelId, int cityId, Ret2S1pF0pListener<CarModelSaleDetailResult> ret2S1pF0pListener){
			mCarDealerId = carDealerId;
			mCarModelId = carModelId;
			mCityId = cityId;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelSaleDetailResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelSaleDetailMap(mCarDealerId, mCarModelId, mCityId);
			return mCarServer.reqCarModelSaleDetail(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelSaleDetailResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class GetCityListRunnable extends NetworkCallRunnable<CommonResult<ProvinceListNetRqtResult>>{
		private Ret2S1pF0pListener<ProvinceListNetRqtResult> mRet2S1pF0pListener;
		public GetCityListRunnable(Ret2S1pF0pListener<ProvinceListNetRqtResult> ret2S1pF0pListener){
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<ProvinceListNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCityListMap();
			// The request is named a city list, but the result type is ProvinceListNetRqtResult.
			return mCarServer.reqCityList(param);
		}
		@Override
		public void onSuccess(
				CommonResult<ProvinceListNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}	
		}
		
	}

	public class CarPicLibRunnable extends NetworkCallRunnable<CommonResult<CarPicLibResult>>{
		private int mCarSeriesId;
		private int mYearId, mCarModelId, mColorId;
		private Ret2S1pF0pListener<CarPicLibResult> mRet2S1pF0pListener;
		/**
		 * The parameters carry the m prefix and shadow the fields, so the this. qualifiers are
		 * required. Without them each assignment would set the parameter to itself and leave the
		 * field at 0.
		 */
		public CarPicLibRunnable(int mCarSeriesId, int mYearId, int mCarModelId, int mColorId, Ret2S1pF0pListener<CarPicLibResult> ret2S1pF0pListener){
			this.mCarSeriesId = mCarSeriesId;
			this.mYearId = mYearId;
			this.mCarModelId = mCarModelId;
			this.mColorId = mColorId;
			this.mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarPicLibResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarPicLibDataMap(mCarSeriesId, mYearId, mCarModelId, mColorId);
			return mCarServer.getCarPicLibData(param);
		}
		@Override
		public void onSuccess(CommonResult<CarPicLibResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class CarModelFeedbackRunnable extends NetworkCallRunnable<CommonResult<CarModelFeedbackNetRqtResult>>{
		private CarModelParamFeedbackBean mCarModelParamFeedbackBean;
		private Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> mRet2S1pF0pListener;
		public CarModelFeedbackRunnable(CarModelParamFeedbackBean carModelParamFeedbackBean, Ret2S1pF0pListener<CarModelFeedbackNetRqtResult> ret2S1pF0pListener){
			mCarModelParamFeedbackBean = carModelParamFeedbackBean;
			mRet2S1pF0pListener =  ret2S1pF0pListener;
		}
		@Override
		public CommonResult<CarModelFeedbackNetRqtResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getCarModelFeedbackMap(mCarModelParamFeedbackBean);
			return mCarServer.feedbackCarModelParams(param);
		}
		@Override
		public void onSuccess(CommonResult<CarModelFeedbackNetRqtResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}			
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}
		}		
	}

	public class LocationConvertRunnable extends NetworkCallRunnable<CommonResult<LocationConvertResult>>{
		private LocationConvertRequest mLocationConvertRequest;
		private Ret2S1pF0pListener<LocationConvertResult> mRet2S1pF0pListener;
		public LocationConvertRunnable(LocationConvertRequest locationConvertRequest, Ret2S1pF0pListener<LocationConvertResult> ret2S1pF0pListener){
			mLocationConvertRequest = locationConvertRequest;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}
		@Override
		public CommonResult<LocationConvertResult> doBackgroundCall()
				throws RetrofitError {
			Map<String, String> param = NetRqtFieldMapUtil.getLocationConvertMap(mLocationConvertRequest);
			return mCarServer.locationConvert(param);
		}
		@Override
		public void onSuccess(CommonResult<LocationConvertResult> result) {
			if (null == result || !result.isSuccessful()){
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onFailed();
				} 			
			} else {
				if (mRet2S1pF0pListener != null){
					mRet2S1pF0pListener.onSuccess(result.getResult());
				}
			}				
		}
		@Override
		public void onError(RetrofitError e) {
			if (mRet2S1pF0pListener != null){
				mRet2S1pF0pListener.onFailed();
			}				
		}		
	}
	/**
	 * Unlike the tasks above, this is typed on the raw result with no CommonResult wrapper, and it
	 * is sent through mReportServer, not mCarServer.
	 */
	public class FeedbackRunnable extends NetworkCallRunnable<FeedbackNetRqtResult>{
		private Ret2S1pF0pListener<FeedbackNetRqtResult> mRet2S1pF0pListener;
		private FeedbackInfoBean mFeedbackInfoBean;
		private int mOpType;
        private int size;
        private int pageid;

		//请求版本
		public FeedbackRunnable(int opType, int pageid, int size, Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener){
			mOpType = opType;
			this.pageid = pageid;
			this.size = size;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}

		//反馈版本
		public FeedbackRunnable(int opType, FeedbackInfoBean feedbackInfoBean, Ret2S1pF0pListener<FeedbackNetRqtResult> ret2S1pF0pListener){
			mOpType = opType;
			mFeedbackInfoBean = feedbackInfoBean;
			mRet2S1pF0pListener = ret2S1pF0pListener;
		}

		@Override
		public FeedbackNetRqtResult doBackgroundCall()
				throws RetrofitError {
			// Both constructors reach this one call, so getFeedbackMap is what tells the two modes
			// apart, using mOpType and whichever fields were set.
			Map<String, String> param = NetRqtFieldMapUtil.getFeedbackMap(mOpType, mFeedbackInfoBean, pageid, size);
			return mReportServer.feedback(param);
		}
		@Override
		public void onSuccess(FeedbackNetRqtResult result) {
			// Unlike the car tasks, this passes the result straight on with no null or
			// isSuccessful check, and the listener is not null-checked, so a null listener throws
			// here. A failed status in the body arrives through onSuccess, not onFailed.
			mRet2S1pF0pListener.onSuccess(result);
		}
		@Override
		public void onError(RetrofitError e) {
			// Also not null-checked: a FeedbackRunnable built with a null listener throws on error
			// as well as on success.
			mRet2S1pF0pListener.onFailed();
		}	
	}
	/**
	 * It sends through mReportServer and picks one of three endpoints by mReportType, which only
	 * the constructor sets.
	 */
	public class RepostRunnable extends NetworkCallRunnable<StatusNetRqtResult>{
		private Ret2S1pF0pListener<StatusNetRqtResult> mRet2S1pF0pListener;
		private int mTarget, mTargetType, mIndex, mType, mReasonId;
        private String mScreenShot;
        private String mUid;
        private int mPid;
        // 0: report user, 1: report post, 2: report comment
        private int mReportType;
		
		/**
		 * Report of type 0. It sets uid, type and screenshot; pid, target, index and reasonId stay
		 * 0.
		 */
		public RepostRunnable(String uid, int type, String screenShot, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mUid = uid;
			mType = type;
			mScreenShot = screenShot;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 0;
		}
		/**
		 * Report of type 1. It sets uid, pid, reasonId and screenshot; mType and the target fields
		 * stay 0.
		 */
		public RepostRunnable(String uid, int pid, int reasonId, String screenShot, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mUid = uid;
			mPid = pid;
			mReasonId = reasonId;
			mScreenShot = screenShot;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 1; 
		}  
		/**
		 * Report of type 2. It sets target, targetType, index and type; mUid and mScreenShot stay
		 * null.
		 */
		public RepostRunnable(int target, int targetType, int index, int type, Ret2S1pF0pListener<StatusNetRqtResult> ret2S1pF0pListener){
			mTarget = target;
			mTargetType = targetType;
			mIndex = index;
			mType = type;
			mRet2S1pF0pListener = ret2S1pF0pListener;
			mReportType = 2;
		}
		@Override
		public StatusNetRqtResult doBackgroundCall()
				throws RetrofitError {
			// Every field goes into the map whatever the mode. Fields the chosen constructor did
			// not set keep their defaults (0 or null), and getReportUserMap must cope with them.
			Map<String, String> param = NetRqtFieldMapUtil.getReportUserMap(mUid, mPid, mTarget, mTargetType, mType, mIndex, mReasonId, mScreenShot, mReportType);
			// The branch order follows mReportType: 1 is a post report and 0 a user report. Any
			// other value, including 2, goes to reportComment.
			if (mReportType == 1){
				return mReportServer.reportPost(param);
			} else if (mReportType == 0){
				return mReportServer.reportUser(param);
			} else {
				return mReportServer.reportComment(param);
			} 
		}
		@Override
		public void onSuccess(StatusNetRqtResult result) {
			// No null check on the result or the listener here, unlike the car tasks, and no
			// status check. A failed status reaches onSuccess.
			mRet2S1pF0pListener.onSuccess(result);
		}
		@Override
		public void onError(RetrofitError e) {
			mRet2S1pF0pListener.onFailed();
		}	
	}
}
