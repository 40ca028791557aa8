/*
 * Holds an image size from Gson, with height and width as ints; each stays 0 when its key is
 * absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class QiniuImageInfo {

    @SerializedName("height")
    public int height;
    @SerializedName("width")
    public int width;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
