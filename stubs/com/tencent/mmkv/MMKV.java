// Stand-in for MMKV (com.tencent.mmkv, Tencent's key-value store): the served AAR is a native engine
// whose library cannot load on the JVM host, so this keeps the values in a SharedPreferences file of
// the app (one process only; the multi-process mode is accepted and ignored). It has just the members
// the page analytics (dvtlibrary DataReporter) calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MMKV {

    private static Context appContext;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context, MMKVLogLevel logLevel) {
        appContext = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The stub ignores mode and cryptKey, so values sit unencrypted in SharedPreferences. MMKV
        // encrypts with a given key.
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        store.edit().putString(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return store.getString(key, null);
    }

    public String[] allKeys() {
        Set<String> keys = store.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = store.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void close() {
    }
}
