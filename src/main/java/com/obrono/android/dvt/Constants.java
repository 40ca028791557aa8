package com.obrono.android.dvt;

/**
 * The host app's settings of the page analytics library, which
 * com.obrono.android.dvtlibrary.Constants reads by name: CNAME is the app's client name that each
 * batch of events carries to the collector (the name its point config is fetched under,
 * dvtlibrary.util.AppUtil.appId, and the cname of the app's own requests), ENABLE switches the
 * tracking on.
 */
public class Constants {

    public static final String CNAME = "APP_SUV";

    public static final boolean ENABLE = true;
}
