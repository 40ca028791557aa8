/*
 * Lazily builds one shared fixed-size thread pool and runs tasks on it. The pool gets one thread
 * per available processor, or 2 if the runtime reports none.
 */
package cn.cyvovan.ycyhlive.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description 线程池
 *
 */

public final class AppOperator {

    private static ExecutorService executor;

    public static Executor getExecutor() {
        if (executor == null) {
            // The second null check inside the lock stops two racing callers from each creating a
            // pool.
            synchronized (AppOperator.class) {
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() > 0 ? Runtime.getRuntime().availableProcessors() : 2);
                }
            }
        }
        return executor;
    }

    public static void execute2(Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
