/*
 * Holds a car image URL and a list of parts for Gson to fill, where each part has its own image
 * URL and an int type.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssembleCarsBean {
    /**
     * Starts as an empty list, so a response without a parts key still gives a non-null list. An
     * explicit JSON null, or a call to setParts(null), replaces it with null.
     */
    @SerializedName("parts")
    public List<PartBean> parts = new ArrayList<>();

    /**
     * This field has no annotation, so Gson reads it from the key carGraphUrl exactly as spelled;
     * the same holds for both fields of PartBean.
     */
    public String carGraphUrl;

    public String getCarGraphUrl() {
        return carGraphUrl;
    }

    public List<PartBean> getParts() {
        return parts;
    }

    public void setCarGraphUrl(String carGraphUrl) {
        this.carGraphUrl = carGraphUrl;
    }

    public void setParts(List<PartBean> parts) {
        this.parts = parts;
    }

    public static class PartBean {
        public String partGraphUrl;
        public int type;

        public String getPartGraphUrl() {
            return partGraphUrl;
        }

        public int getType() {
            return type;
        }

        public void setPartGraphUrl(String partGraphUrl) {
            this.partGraphUrl = partGraphUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
