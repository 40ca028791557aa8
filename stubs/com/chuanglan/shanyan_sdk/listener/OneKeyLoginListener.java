// Stand-in for the Chuanglan Shanyan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the service is unavailable.
package com.chuanglan.shanyan_sdk.listener;

/**
 * The app overrides either the real name or the ProGuard name {@code a}, so both are default
 * methods and {@code a} hands on to {@code getOneKeyLoginStatus}; Kotlin callers build it with the function of the
 * same name in Listeners.kt.
 */
public interface OneKeyLoginListener {
    default void getOneKeyLoginStatus(int code, String result) {
    }

    default void a(int code, String result) {
        getOneKeyLoginStatus(code, result);
    }
}
