/*
 * Registers and unregisters objects on the default EventBus only when their state differs, so
 * repeated calls do nothing.
 */
package com.wellaren.iyoursuv.utils.app;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void registerSafely(Object target) {
        // EventBus throws if an object is registered twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target);
        }
    }

    public static void unregisterSafely(Object target) {
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target);
        }
    }
}
