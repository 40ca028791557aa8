/*
 * Holds one page's A/B test setup read from JSON: the page code and its experiment groups, each
 * naming the version the user belongs to.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABTestConfigBean {

    @SerializedName("abtest_exp_groups")
    public List<ABTestGroupBean> abtestExpGroups;
    @SerializedName("page_code")
    public String pageCode;

    public List<ABTestGroupBean> getAbtestExpGroups() {
        return abtestExpGroups;
    }

    public String getPageCode() {
        return pageCode;
    }
}
