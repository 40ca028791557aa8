package com.selmedex.sdk.category.gaoead;

import com.selmedex.sdk.common.listener.GaoEListener;

import java.util.HashMap;

/**
 * Entry of the JieTu ad pages; the host app's listener is kept under "gaoEListener".
 */
public class JieTuAd {
    public static HashMap<String, GaoEListener> listenerMap = new HashMap<>();
}
