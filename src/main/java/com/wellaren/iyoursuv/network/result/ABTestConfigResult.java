package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ABTestConfigBean;

import java.util.List;

/**
 * Response wrapper whose abtest_confs array Gson turns into a list of ABTestConfigBean. The list
 * is null when the key is missing.
 */
public class ABTestConfigResult {

    @SerializedName("abtest_confs")
    public List<ABTestConfigBean> abtestConfs;

    public List<ABTestConfigBean> getAbtestConfs() {
        return abtestConfs;
    }

    public void setAbtestConfs(List<ABTestConfigBean> abtestConfs) {
        this.abtestConfs = abtestConfs;
    }
}
