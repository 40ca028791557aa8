/*
 * Gson fills ads from the reply's "ads" array; it stays null when that key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;

import java.util.List;

public class AdResult {

    @SerializedName("ads")
    public List<AdBean> ads;

    public List<AdBean> getAds() {
        return ads;
    }
}
