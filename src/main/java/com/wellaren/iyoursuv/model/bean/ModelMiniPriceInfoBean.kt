package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 车型的
 * 车型ID	car_model_id	int
 * 车型名称	car_model_name	string
 * 4S参考价	car_model_4s_price	string
 * 指导价	car_model_guide_price	string
 */
class ModelMiniPriceInfoBean {
    /**
     * carModelId is nullable yet defaults to 0, so a missing id reads 0 and only an explicit JSON
     * null gives null.
     */
    @SerializedName("car_model_id")
    var carModelId:Int? = 0
    @SerializedName("car_model_name")
    var carModelName:String?=null
    /**
     * Both prices are strings, so parse them before any arithmetic.
     */
    @SerializedName("car_model_4s_price")
    var carModel4sPrice:String?=null
    @SerializedName("car_model_guide_price")
    var carModelGuidePrice:String?=null
}
