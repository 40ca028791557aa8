/*
 * Creates CarRealTestPresenter instances: get() constructs a presenter with a Context from the
 * provider, then the members injector assigns its CarNetService before the presenter is returned.
 * create() is a static way to build the factory from the same two arguments.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRealTestPresenter_Factory implements Factory<CarRealTestPresenter> {
    private final MembersInjector<CarRealTestPresenter> carRealTestPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public CarRealTestPresenter_Factory(
            MembersInjector<CarRealTestPresenter> carRealTestPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carRealTestPresenterMembersInjector = carRealTestPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarRealTestPresenter get() {
        // The presenter is handed out only after injection, so callers get it with its service
        // field already assigned.
        return MembersInjectors.injectMembers(
                carRealTestPresenterMembersInjector,
                new CarRealTestPresenter(contextProvider.get()));
    }

    public static Factory<CarRealTestPresenter> create(
            MembersInjector<CarRealTestPresenter> carRealTestPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarRealTestPresenter_Factory(
                carRealTestPresenterMembersInjector, contextProvider);
    }
}
