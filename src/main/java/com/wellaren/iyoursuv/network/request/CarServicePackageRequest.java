/*
 * Four nullable ids for page, car model, category and sub-category, set directly on the public
 * fields; under Gson defaults the null ones are skipped.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarServicePackageRequest {

    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("car_model_id")
    public Integer carModelId;
    @SerializedName("category_id")
    public Integer categoryId;
    @SerializedName("sub_category_id")
    public Integer subCategoryId;
}
