/*
 * Response holding the app configuration bean and a Result, both exposed to Gson under their field
 * names. Each is null when its key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.ConfigsBean;

public class ConfigsNetRqtResult extends BaseResult {

    @Expose
    private ConfigsBean configs;

    @Expose
    private Result result;

    public ConfigsBean getConfigs() {
        return configs;
    }

    public void setConfigs(ConfigsBean configs) {
        this.configs = configs;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
