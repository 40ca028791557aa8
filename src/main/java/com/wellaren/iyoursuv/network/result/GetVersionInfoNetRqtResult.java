/*
 * Carries app version update info and a Result from a version check reply; neither field has an
 * annotation, so under Gson's default naming they are read from keys appInfo and result.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.VersionUpdateInfoBean;

public class GetVersionInfoNetRqtResult extends BaseResult {

    public VersionUpdateInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(VersionUpdateInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    private VersionUpdateInfoBean appInfo;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    private Result result;
}
