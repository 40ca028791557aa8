package com.wellaren.iyoursuv.utils.app;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void registerSafely(Object target) {
        if (!EventBus.b().a(target)) {
            EventBus.b().c(target);
        }
    }

    public static void unregisterSafely(Object target) {
        if (EventBus.b().a(target)) {
            EventBus.b().d(target);
        }
    }
}
