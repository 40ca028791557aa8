/*
 * Car model comparison response with two lists of CarModelDetailBean and a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean;

import java.util.List;

public class CarModelsComparedNetRqtResult extends BaseResult {

    @Expose
    @SerializedName("model_params")
    private List<CarModelDetailBean> modelParams;

    private List<CarModelDetailBean> datas;

    private Result result;

    public List<CarModelDetailBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CarModelDetailBean> datas) {
        this.datas = datas;
    }

    public List<CarModelDetailBean> getModelParams() {
        return modelParams;
    }

    public void setModelParams(List<CarModelDetailBean> modelParams) {
        this.modelParams = modelParams;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
