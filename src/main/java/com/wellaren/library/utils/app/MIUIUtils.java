package com.wellaren.library.utils.app;

import android.os.Build;

import java.io.IOException;

/**
 * Detect whether the current device is miui
 */
public class MIUIUtils {

    /**
     * Distinguish which manufacturer it is
     * @return MIUI, true
     */
    public static boolean isMiui() {
        try {
            // Any IOException while reading build.prop falls through to the final return false.
            final BuildProperties prop = BuildProperties.getInstance();
            // miui system code
            if (prop.getBuildProperty("ro.miui.ui.version.code", null) == null
                    && prop.getBuildProperty("ro.miui.ui.version.name", null) == null
                    && prop.getBuildProperty("ro.miui.internal.storage", null) == null
                    && !"Xiaomi".equals(Build.MANUFACTURER)) {
                return false;
            } else {
                return true;
            }
        } catch (final IOException e) {
        }

        return false;
    }
}
