/*
 * Buffers API timing records in a static list shared by every instance, and later uploads them in
 * batches. The static record method builds one entry per call, adds the server's msg when the
 * response parses, and posts an EventBus event once the buffer holds the limit. The instance
 * upload method is run separately; it snapshots and clears the buffer, then sends the snapshot
 * through CommonNetService.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.ApiDebugBean;
import com.wellaren.iyoursuv.model.bean.ApiPerformanceBean;
import com.wellaren.iyoursuv.network.request.ApiPerformanceRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IYourStatisticModel {

    /**
     * Batch size that triggers the upload event; the size check below uses >=, so with 20 the 20th
     * record posts the event.
     */
    public static final long UPLOAD_API_PERFORMANCE_LIMIT = 20L;
    /**
     * Shared across all instances: the static record method appends to it and uploadApiPerformance
     * empties it.
     */
    public static List<ApiPerformanceBean> sApiPerformanceBeanList =
            new ArrayList<ApiPerformanceBean>();

    public CommonNetService mCommonNetService;

    public Context mContext;

    public IYourStatisticModel(Context context) {
        this.mContext = context;
        // When the instance is built through the Dagger factory, the members injector overwrites
        // this service with the provided one after construction.
        mCommonNetService = new CommonNetService(context);
    }

    /**
     * 记录一条接口耗时，累计达到上限后发出上传事件
     */
    public static void recordOrUploadApiPerformance(String api, long startTime, long reqTimeLen,
                                                    String rspEntity, ApiDebugBean apiDebugBean) {
        try {
            ApiPerformanceBean apiPerformanceBean = new ApiPerformanceBean();
            apiPerformanceBean.setApi(api);
            apiPerformanceBean.setTs(startTime);
			apiPerformanceBean.setApiTime(reqTimeLen);
			apiPerformanceBean.setDebugMsg(apiDebugBean);
            // 提取接口返回的msg
            if (LocalTextUtil.isNotEmpty(rspEntity)) {
                CommonResult commonResult = JsonUtil.jsonToObject(rspEntity, CommonResult.class);
                if (commonResult != null) {
                    apiPerformanceBean.setApiMsg(commonResult.getMsg());
                }
            }
            if (sApiPerformanceBeanList == null) {
                sApiPerformanceBeanList = new ArrayList<ApiPerformanceBean>();
            }
            sApiPerformanceBeanList.add(apiPerformanceBean);

            // Every record made while the buffer holds 20 or more posts another event, until an
            // upload clears it.
            if (sApiPerformanceBeanList.size() >= UPLOAD_API_PERFORMANCE_LIMIT) {
                EventBus.getDefault().post(new ObroNoEvent.UploadApiPerformanceEvent());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadApiPerformance() {
        // With an empty buffer or no network it returns early and leaves the records for a later
        // call.
        if (sApiPerformanceBeanList.isEmpty()) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected(mContext)) {
            return;
        }
        // The copy is sent and the shared list is cleared at once, so records added during the
        // request join the next batch.
        List<ApiPerformanceBean> uploadList =
                new ArrayList<ApiPerformanceBean>(sApiPerformanceBeanList);
        sApiPerformanceBeanList.clear();

        ApiPerformanceRequest request = new ApiPerformanceRequest();
        request.setLogs(uploadList);
        String jsonStr = "ApiPerformance-upload:" + JsonUtil.objectToJson(request);

        // The result is ignored in both callbacks, and the batch is not put back on failure
        // because the buffer was already cleared.
        mCommonNetService.uploadApiPerformance(request)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

}
