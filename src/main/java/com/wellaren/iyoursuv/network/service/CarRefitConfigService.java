package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.carrefit.CarRefitConfig;

import retrofit2.http.GET;

import rx.Observable;

public interface CarRefitConfigService {
    /**
     * Returns the JSON file body as-is, unlike CarRefitService calls that wrap data in
     * CommonResult.
     */
    @GET("app/autobot/data/v1/base_data.json") Observable<CarRefitConfig> getRefitConfig();
}
