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

    public final ObroNoApplication application;

    /**
     * The application instance is kept and returned as the Context, so it outlives any activity.
     */
    public ApplicationModule(ObroNoApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideApplicationContext() {
        return application;
    }

    /**
     * A new pool is created on every call, so callers that request the executor repeatedly get
     * separate pools.
     */
    @Provides
    public BackgroundExecutor provideBackgroundExecutor() {
        // The pool grows with the core count, e.g. 4 cores give 4 * 2 + 1 = 9 threads.
        int cpuNumbers = Runtime.getRuntime().availableProcessors();
        ExecutorService executorService = Executors.newFixedThreadPool(
                cpuNumbers * 2 + 1);
        return new ObroNoBackgroundExecutor(executorService);
    }
}
