package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.carrefit.CarRefitConfig;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Util to get data via retrofit from network via http
 *
 */
public class CarRefitConfigNetService {

    public Context mContext;
    public CarRefitConfigService mCarRefitConfigService;

    public CarRefitConfigNetService(Context context) {
        this.mContext = context;
        // The Retrofit service must exist before any request method runs; getRefitConfig would
        // throw a NullPointerException otherwise.
        initServer();
    }

    private void initServer() {
        // Uses a static resource host rather than the API host used by CarRefitNetService, so the
        // config file path resolves against this base URL.
        mCarRefitConfigService = RetrofitUtil.createRetrofit(mContext, CarRefitConfigService.class, "https://res.carapp.example/");
    }

    /**
     * Fetches the config on the io scheduler and delivers it on the main thread, so subscribers
     * may touch views directly. No CommonResult unwrapping is done here.
     */
    public Observable<CarRefitConfig> getRefitConfig() {
        return mCarRefitConfigService.getRefitConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
