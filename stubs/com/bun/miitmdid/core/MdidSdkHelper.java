// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the device is not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Return code of InitSdk: this device is not supported (no identifiers will come). */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * The listener is never called here; on a supported device the SDK hands it the identifiers.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
