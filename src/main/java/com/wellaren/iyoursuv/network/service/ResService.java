package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.VersionConfigResult;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Resource endpoints resolved against the base url given when the service is created.
 */
public interface ResService {

    /**
     * Relative path, so it resolves against the res base url.
     */
    @GET("app/apk/ver.json")
    Observable<VersionConfigResult> getVersionConfig();

    /**
     * Fetches the raw response of any resource, given as a relative or full url.
     * @param currUrl
     * @return
     */
    @GET
    Observable<ResponseBody> getResWithResponse(@Url String currUrl);

}
