/*
 * Retrofit contract for the edit endpoints. getloginkey is a parameterless GET, and the other two
 * POST form fields. All three return EditLoginKeyNetRqtResult directly instead of a CommonResult
 * envelope.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.EditLoginKeyNetRqtResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface EditService {

    @GET("edit/getloginkey")
    Observable<EditLoginKeyNetRqtResult> getloginkey();

    @FormUrlEncoded
    @POST("edit/login")
    Observable<EditLoginKeyNetRqtResult> editLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("edit/upload")
    Observable<EditLoginKeyNetRqtResult> uploadPics(@FieldMap Map<String, String> map);
}
