/*
 * Loads the county list of one city for the three-level address selector and reports through its
 * callback. With no connection it shows a toast and reports an error at once. Otherwise it sends
 * the city id through LocationNetService and passes either the loaded list or an error, with a
 * toast, back to the callback.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.address.CountyBean;
import com.wellaren.iyoursuv.network.request.BaseCityRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.AddressSelector;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.NetworkUtil;

import javax.inject.Inject;

public class CountyAddressModel {

    @Inject
    public LocationNetService mLocationNetService;

    /**
     * One request object is reused and its city id overwritten on every call, so overlapping calls
     * share it.
     */
    public BaseCityRequest mCityRequest = new BaseCityRequest();

    public Context mContext;
    public CommonToast mCommonToast;

    public CountyAddressModel(Context context) {
        mContext = context;
        mLocationNetService = new LocationNetService(context);
        if (null == mCommonToast) {
            mCommonToast = new CommonToast(context);
        }
    }

    public void getCountyList(int cityId, final AddressSelector.GetCountyCallback countyCallback) {
        if (!NetworkUtil.isConnected(mContext)) {
            mCommonToast.show("当前网络不可用，请连接后重试！");
            if (null != countyCallback) {
                countyCallback.onCountiesError();
            }
            return;
        }
        mCityRequest.setCityId(cityId);
        mLocationNetService.getCountyList(mCityRequest).subscribe(new ResponseSubscriber<CommonListResult<CountyBean>>() {
            @Override
            public void onFailed(Throwable e) {
                // The error's own message is shown when it has text; otherwise a fixed fallback
                // text is shown.
                String msg = IYourSuvUtil.getErrorMessage(e);
                mCommonToast.show(LocalTextUtil.isNotEmpty(msg)? msg : "获取数据失败");
                if (null != countyCallback) {
                    countyCallback.onCountiesError();
                }
            }

            @Override
            public void onNext(CommonListResult<CountyBean> countyBeanListResultEntity) {
                // The callback is optional; with a null callback the toasts still appear, but no
                // result is delivered.
                if (null != countyCallback) {
                    countyCallback.onCountiesLoaded(countyBeanListResultEntity.getList());
                }
            }
        });
    }

}
