/*
 * Dagger module that supplies application-wide objects. It hands out the application instance as
 * the Context and one lazily built background executor. The executor runs on a fixed thread pool
 * and is cached on the module instance.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.executor.ObroNoBackgroundExecutor;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Module
public class ApplicationModule {

    /**
     * Returned as the Context by provideApplicationContext.
     */
    public final ObroNoApplication application;

    /**
     * Null until the first provideBackgroundExecutor call, and written only inside that
     * synchronized method.
     */
    private BackgroundExecutor backgroundExecutor;

    public ApplicationModule(ObroNoApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideApplicationContext() {
        return application;
    }

    /**
     * The pool is created on the first call and shared by every later caller of this module.
     */
    @Provides
    public synchronized BackgroundExecutor provideBackgroundExecutor() {
        // The check runs under the method's lock, so two threads calling at once for the first
        // time cannot build two pools.
        if (backgroundExecutor != null) {
            return backgroundExecutor;
        }
        // The pool size is twice the reported core count plus one; for example, 4 cores give 4 * 2
        // + 1 = 9 threads.
        int cpuNumbers = Runtime.getRuntime().availableProcessors();
        ExecutorService executorService = Executors.newFixedThreadPool(
                cpuNumbers * 2 + 1);
        backgroundExecutor = new ObroNoBackgroundExecutor(executorService);
        return backgroundExecutor;
    }
}
