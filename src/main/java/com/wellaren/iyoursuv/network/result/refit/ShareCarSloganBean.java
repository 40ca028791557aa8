/*
 * Holds a grade name and three slogan strings that Gson reads from the annotated keys; any key
 * missing from the JSON leaves its field null, so callers must null-check before display.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class ShareCarSloganBean {

    @SerializedName("grade_name")
    public String gradeName;
    /**
     * Each slogan is a separate field rather than a list, so code showing them must read all three
     * getters by name.
     */
    @SerializedName("slogan_one")
    public String sloganOne;
    @SerializedName("slogan_two")
    public String sloganTwo;
    @SerializedName("slogan_three")
    public String sloganThree;

    public String getGradeName() {
        return gradeName;
    }

    public String getSloganOne() {
        return sloganOne;
    }

    public String getSloganThree() {
        return sloganThree;
    }

    public String getSloganTwo() {
        return sloganTwo;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setSloganOne(String sloganOne) {
        this.sloganOne = sloganOne;
    }

    public void setSloganThree(String sloganThree) {
        this.sloganThree = sloganThree;
    }

    public void setSloganTwo(String sloganTwo) {
        this.sloganTwo = sloganTwo;
    }
}
