/*
 * Creates CarFilterBrandPresenter instances: each get() asks the provider for a Context,
 * constructs a new presenter with it, and runs the supplied members injector on that presenter
 * before returning it. create() is a static shortcut to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFilterBrandPresenter_Factory implements Factory<CarFilterBrandPresenter> {
    private final MembersInjector<CarFilterBrandPresenter> carFilterBrandPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public CarFilterBrandPresenter_Factory(
            MembersInjector<CarFilterBrandPresenter> carFilterBrandPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carFilterBrandPresenterMembersInjector = carFilterBrandPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarFilterBrandPresenter get() {
        // CarFilterBrandPresenter's own fields are only its Context, yet get() still passes it
        // through the injector, keeping the construct-then-inject order used for every presenter
        // here.
        return MembersInjectors.injectMembers(
                carFilterBrandPresenterMembersInjector,
                new CarFilterBrandPresenter(contextProvider.get()));
    }

    public static Factory<CarFilterBrandPresenter> create(
            MembersInjector<CarFilterBrandPresenter> carFilterBrandPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarFilterBrandPresenter_Factory(
                carFilterBrandPresenterMembersInjector, contextProvider);
    }
}
