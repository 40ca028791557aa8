/*
 * Fetches the list of AB test configs. The constructor builds an ABTestService proxy right away.
 * getABTestConfigs sends common request fields through it, runs the call on the IO scheduler, and
 * delivers the result on the Android main thread.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.BaseCidUidRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.ABTestConfigResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:
 * ABTest对应的Service
 */
public class ABTestNetService {

    public ABTestService mABTestService;
    public Context mContext;

    public ABTestNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        // The trailing slash matters. Relative paths such as "conf/aeg/list" resolve under
        // abtest/, while without it the last path segment would be replaced.
        mABTestService = RetrofitUtil.createRetrofit(mContext, ABTestService.class,
                "https://api.service.example/abtest/");
    }


    /**
     * 拉取所有ABTest
     */
    public Observable<ABTestConfigResult> getABTestConfigs() {

        BaseCidUidRequest request = new BaseCidUidRequest();

        // The endpoint receives these fields as its form body.
        Map<String, String> rqtFieldMap = NetRqtFieldMapUtil.getCommonRequestMap(request);

        // The map step changes the stream type from CommonResult<ABTestConfigResult> to
        // ABTestConfigResult. Nothing runs until something subscribes.
        return mABTestService.getABTestConfigs(rqtFieldMap)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .map(new CommonResultFunc1<ABTestConfigResult>());

    }

}
