package com.wellaren.iyoursuv.utils.videopicker.utils;

import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class Utils {

    /**
     * A video length in milliseconds as "mm:ss" ("hh:mm:ss" from an hour on), e.g. 75000 gives
     * "01:15".
     */
    public static String formatDuration(long durationMs) {
        // Cut to whole seconds, so 75999 ms and 75000 ms both give 75.
        return IYourSuvUtil.formatDuration(durationMs / 1000);
    }
}
