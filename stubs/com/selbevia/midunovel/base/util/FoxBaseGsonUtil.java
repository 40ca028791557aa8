// Stand-in for the Fox ad SDK (com.selbevia.midunovel), which no registry serves: no ad is served.
package com.selbevia.midunovel.base.util;

import com.google.gson.Gson;

public class FoxBaseGsonUtil {
    /** Null when the text is not JSON of that type. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
