/*
 * Wraps a single-thread executor in one process-wide instance, so every runnable passed to
 * execute, such as the scan tasks, runs on the same background thread in submission order.
 */
package com.wellaren.iyoursuv.utils.videopicker.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the media scans, so scans run one after another.
 */
public class CommonExecutor {

    private static volatile CommonExecutor sInstance;

    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private CommonExecutor() {
    }

    public static CommonExecutor getInstance() {
        if (sInstance == null) {
            synchronized (CommonExecutor.class) {
                if (sInstance == null) {
                    sInstance = new CommonExecutor();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns at once; the runnable runs later on the worker thread, so its callbacks arrive off
     * the main thread.
     */
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
