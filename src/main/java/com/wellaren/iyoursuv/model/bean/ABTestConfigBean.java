package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ABTestConfigBean {

    @SerializedName("abtest_exp_groups")
    public ABTestGroupBean abtestExpGroups;
    @SerializedName("page_code")
    public String pageCode;

    public ABTestGroupBean getAbtestExpGroups() {
        return abtestExpGroups;
    }

    public String getPageCode() {
        return pageCode;
    }
}
