/*
 * Declares the two help-template endpoints as form-encoded Retrofit POSTs. Their paths are
 * relative to the obrono_help base URL set in HelpNetService, and each returns the CommonResult
 * envelope around its payload.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EssenceTemplateListResult;
import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HelpService {

    @FormUrlEncoded
    @POST("template/post/list")
    Observable<CommonResult<EssenceTemplateListResult>> getEssenceTemplateList(@FieldMap() Map<String, String> rqtMap);

    @FormUrlEncoded
    @POST("template/post/detail")
    Observable<CommonResult<PostBean>> getEssenceTemplateBean(@FieldMap() Map<String, String> rqtMap);

}
