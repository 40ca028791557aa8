/*
 * Declares the Retrofit endpoints for the privilege features and the car-service catalogue. Every
 * method is a form-encoded POST whose FieldMap entries become the request's body fields, and the
 * reply is parsed into a CommonResult that wraps a payload type chosen per endpoint. The paths are
 * relative, so they resolve against the base URL of whatever Retrofit instance creates this
 * interface. Each method returns an rx Observable, and with the RxJava call adapter no request is
 * sent until a caller subscribes. The first fifteen paths share one prefix and the last five share
 * another.
 */
package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.MoveCarActivateBean;
import com.wellaren.iyoursuv.model.bean.MoveCarBindListBean;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult;
import com.wellaren.iyoursuv.network.result.CarServicePackageResult;
import com.wellaren.iyoursuv.network.result.CarServiceSkuResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareHomeResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 特权接口
 */
public interface WelfareService {

    /**
     * This call returns a single user-info bean. No form field is fixed here, so the caller
     * supplies every field in the map. Retrofit rejects a null map, or a null key or value in it,
     * with an IllegalArgumentException when the call is made.
     */
    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/info/get")
    Observable<CommonResult<PrivilegeUserInfoBean>>
    getWelfaleUserInfo(@FieldMap Map<String, String> map);

    /**
     * The payload here is a List of PrivilegeItemBean, so callers unwrap the CommonResult and then
     * iterate. The login call below returns the same item bean type on its own.
     */
    @FormUrlEncoded
    @POST("obrono_activity/privilege/hot_item/list")
    Observable<CommonResult<List<PrivilegeItemBean>>>
    getWelfaleHotList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/login")
    Observable<CommonResult<PrivilegeItemBean>> privilegeUnionLogin(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/card/phone/bind")
    Observable<CommonResult<EmptyResult>> privilegeBindPhone(
            @FieldMap Map<String, String> map);

    /**
     * The three vcard/config calls (get, confirm_show and receive) share one path prefix.
     * confirm_show returns EmptyResult, so only the CommonResult status carries its outcome.
     */
    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/vcard/config/get")
    Observable<CommonResult<WelfareConfigResult>> getWelfareConfig(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/get")
    Observable<CommonResult<WelfareHomeResult>> getWelfareHomeData(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/vcard/config/confirm_show")
    Observable<CommonResult<EmptyResult>> confirmShowWelfareDialog(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/user/vcard/config/receive")
    Observable<CommonResult<WelfareReceiveResult>> receiveWelfare(
            @FieldMap Map<String, String> map);

    /**
     * The park calls bind, query, check and update one group of data. bind returns a
     * MoveCarActivateBean, and the status calls return OnlyStatusBean or MoveCarBindStatusBean.
     * unbind and the two update calls return EmptyResult, so their success is read from the
     * wrapper alone.
     */
    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/bind")
    Observable<CommonResult<MoveCarActivateBean>> bindMoveCarPrivilegePark(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/get")
    Observable<CommonResult<MoveCarBindListBean>> getMoveCarBindList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/bind_status")
    Observable<CommonResult<OnlyStatusBean>> getMoveCarBindStatus(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/unbind")
    Observable<CommonResult<EmptyResult>> unbindMoveCar(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/is_bind_code")
    Observable<CommonResult<MoveCarBindStatusBean>> getMoveCarIsBindCode(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/notice_type/update")
    Observable<CommonResult<EmptyResult>> updateMoveCarNoticeType(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_activity/privilege/park/code/phone/update")
    Observable<CommonResult<EmptyResult>> updateMoveCarCodePhone(
            @FieldMap Map<String, String> map);

    /**
     * Three of the five mall calls parse into the same CarServiceCategoryResult: this one, the
     * item category list and the hot list. A consumer of that type can therefore take any of them,
     * while the package and sku lists use their own result types.
     */
    @FormUrlEncoded
    @POST("obrono_mall_item/service_category/list")
    Observable<CommonResult<CarServiceCategoryResult>>
    getCarServiceCategoryList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_mall_item/service_category/item/category/list")
    Observable<CommonResult<CarServiceCategoryResult>>
    getCarServicePackageCategoryList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_mall_item/service_category/item/list")
    Observable<CommonResult<CarServicePackageResult>>
    getCarServicePackageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_mall_item/service_category/hot/list")
    Observable<CommonResult<CarServiceCategoryResult>> getCarServiceCategory(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("obrono_mall_item/service_category/sku/list")
    Observable<CommonResult<CarServiceSkuResult>> getCarServiceSkuList(
            @FieldMap Map<String, String> map);
}
