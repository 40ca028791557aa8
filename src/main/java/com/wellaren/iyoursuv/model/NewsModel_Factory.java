/*
 * Dagger factory that builds a new NewsModel on each get, taking a context and an executor from
 * its two providers every time. create builds the factory, and newNewsModel constructs a model
 * straight from values the caller already holds, without the providers.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModel_Factory implements Factory<NewsModel> {
    private final Provider<Context> contextProvider;
    private final Provider<BackgroundExecutor> executorProvider;

    public NewsModel_Factory(Provider<Context> contextProvider,
                             Provider<BackgroundExecutor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public NewsModel get() {
        return new NewsModel(contextProvider.get(), executorProvider.get());
    }

    public static Factory<NewsModel> create(Provider<Context> contextProvider,
                                            Provider<BackgroundExecutor> executorProvider) {
        return new NewsModel_Factory(contextProvider, executorProvider);
    }

    public static NewsModel newNewsModel(Context context, BackgroundExecutor executor) {
        return new NewsModel(context, executor);
    }
}
