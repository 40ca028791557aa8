/*
 * Keeps one process-wide PheadInfo header for outgoing requests. The first createPheadInfo call
 * builds it from the fixed constants and the app's version code and name. Each call stamps the
 * current time in milliseconds, as a string, and the current uid. getPhead runs that refresh
 * before returning, so every caller gets the same shared object holding the values of the latest
 * refresh.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.PheadInfo;
import com.wellaren.library.utils.app.Machine;

public class PheadInfoUtil {

    public static PheadInfo phead;

    public static final String PVERSION = "3";
    public static final String CID = "1";
    public static final String ENTRANCEID = "1";
    public static final int APP_SUV = 1;

    public static void createPheadInfo() {
        // Only the first call fills the header; requesttime is refreshed on every call below.
        if (phead == null) {
            phead = new PheadInfo();
            phead.setPversion(Integer.valueOf(PVERSION));
            phead.setCid(Integer.valueOf(CID));
            phead.setCversion(Machine.getVersionCode(ObroNoApplication.getAppContext()));
            phead.setCversionname(Machine.getVersionName(ObroNoApplication.getAppContext()));

            phead.setRequesttime("" + System.currentTimeMillis());
            phead.setEntranceId(Integer.valueOf(ENTRANCEID));

            phead.setApp(APP_SUV);
            phead.setModel("OTHER");
        }
        phead.setRequesttime("" + System.currentTimeMillis());

        // An empty uid is sent as "visitor"; a null uid fails this check and is copied through as
        // null.
        if ("".equals(ObroNoContext.getInstance().getUid())) {
            phead.setUid("visitor");
        } else {
            phead.setUid(ObroNoContext.getInstance().getUid());
        }
    }

    public static PheadInfo getPhead() {
        createPheadInfo();
        return phead;
    }



}
