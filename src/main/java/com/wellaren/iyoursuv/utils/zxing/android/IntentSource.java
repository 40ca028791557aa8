package com.wellaren.iyoursuv.utils.zxing.android;

/**
 * Where a scan request came from. The app scans only on its own behalf.
 */
public enum IntentSource {
    /**
     * Sole value, so every scan here counts as started by the app.
     */
    NONE
}
