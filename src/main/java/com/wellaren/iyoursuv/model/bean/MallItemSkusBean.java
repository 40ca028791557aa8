/*
 * Groups the SKU options of a mall item under a title, with each SkusBean carrying an id, an image
 * path and a value string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallItemSkusBean {

    public List<MallItemSkusBean.SkusBean> skus;
    public String title;

    public List<MallItemSkusBean.SkusBean> getSkus() {
        return skus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing MallItemSkusBean instance.
     */
    public static class SkusBean {
        public int id;
        @SerializedName("image_path")
        public String imagePath;
        @SerializedName("sku_val")
        public String skuVal;

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getSkuVal() {
            return skuVal;
        }
    }
}
