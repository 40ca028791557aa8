/*
 * Resets app-wide state by shutting down ad tracking, then clearing the stored location and API
 * host data.
 */
package com.wellaren.iyoursuv.utils.app;

import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;

public class DataUtil {

    public static void resetAllData() {
        AdmasterUtil.terminate();
        LocationUtil.resetLocation();
        OkHttpUtils.resetApiHostData();
    }
}
