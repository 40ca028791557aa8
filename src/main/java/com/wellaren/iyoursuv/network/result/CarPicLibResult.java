/*
 * Holds one picture-library response: a list of image entries, a list of VR image entries, and the
 * series name with two lists of condition options.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarPicLibBean;
import com.wellaren.iyoursuv.model.bean.VrImagesBean;

import java.util.List;

public class CarPicLibResult {

    /**
     * list has no annotation, so Gson matches it to a JSON key spelled list.
     */
    public List<CarPicLibBean> list;
    @SerializedName("vr_images")
    public List<VrImagesBean> vrImages;

    public List<CarPicLibBean> getList() {
        return list;
    }

    public List<VrImagesBean> getVrImages() {
        return vrImages;
    }

    public void setList(List<CarPicLibBean> list) {
        this.list = list;
    }

    public void setVrImages(List<VrImagesBean> vrImages) {
        this.vrImages = vrImages;
    }

    /**
     * These three fields have getters but no setters, unlike the two lists above; being public,
     * they can still be assigned directly.
     */
    @SerializedName("series_name")
    public String seriesName;
    @SerializedName("op_types")
    public List<CarPicLibCondBean> opTypes;
    @SerializedName("model_images")
    public List<CarPicLibCondBean> modelImages;

    public String getSeriesName() {
        return seriesName;
    }

    public List<CarPicLibCondBean> getOpTypes() {
        return opTypes;
    }

    public List<CarPicLibCondBean> getModelImages() {
        return modelImages;
    }
}
