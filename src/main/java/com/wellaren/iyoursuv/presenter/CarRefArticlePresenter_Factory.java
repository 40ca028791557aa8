/*
 * Supplies CarRefArticlePresenter instances: get() constructs a presenter with a Context taken
 * from the provider, then runs the members injector on it to assign its NewsNetService before
 * returning it. create() offers a static way to build the factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefArticlePresenter_Factory implements Factory<CarRefArticlePresenter> {
    private final MembersInjector<CarRefArticlePresenter> carRefArticlePresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public CarRefArticlePresenter_Factory(
            MembersInjector<CarRefArticlePresenter> carRefArticlePresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carRefArticlePresenterMembersInjector = carRefArticlePresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarRefArticlePresenter get() {
        // Each call yields a fresh presenter, and so a fresh page cursor starting at page 1.
        return MembersInjectors.injectMembers(
                carRefArticlePresenterMembersInjector,
                new CarRefArticlePresenter(contextProvider.get()));
    }

    public static Factory<CarRefArticlePresenter> create(
            MembersInjector<CarRefArticlePresenter> carRefArticlePresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarRefArticlePresenter_Factory(
                carRefArticlePresenterMembersInjector, contextProvider);
    }
}
