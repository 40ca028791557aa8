package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's assigned version. A missing sequence key reads 0, below the first version (1).
 */
public class ABTestVersionBean {

    /**
     * Which version of the experiment the user belongs to, counted from 1.
     */
    @SerializedName("sequence")
    public int sequence;

    public int getSequence() {
        return sequence;
    }
}
