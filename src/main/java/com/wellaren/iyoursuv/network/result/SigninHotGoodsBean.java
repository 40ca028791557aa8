/*
 * Holds one goods item as Gson parses it: an int itemId, a name, and two separate image strings;
 * missing keys leave itemId at 0 and the strings null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class SigninHotGoodsBean {

    @SerializedName("item_id")
    public int itemId;
    @SerializedName("name")
    public String name;
    @SerializedName("show_img")
    public String showImg;
    @SerializedName("thumbnail")
    public String thumbnail;

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
