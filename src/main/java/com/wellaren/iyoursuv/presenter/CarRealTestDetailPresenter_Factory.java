/*
 * Makes CarRealTestDetailPresenter instances: get() constructs one with a Context from the
 * provider and runs the stored members injector on it before returning, so the presenter's @Inject
 * NetService field can be filled first. create() wires an injector and a Context provider into a
 * new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRealTestDetailPresenter_Factory implements Factory<CarRealTestDetailPresenter> {
    private final MembersInjector<CarRealTestDetailPresenter> carRealTestDetailPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * Keeps both collaborators as given; neither is used until get() is called, and the Context
     * provider is consulted again on every call.
     */
    public CarRealTestDetailPresenter_Factory(
            MembersInjector<CarRealTestDetailPresenter> carRealTestDetailPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.carRealTestDetailPresenterMembersInjector = carRealTestDetailPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarRealTestDetailPresenter get() {
        return MembersInjectors.injectMembers(
                carRealTestDetailPresenterMembersInjector,
                new CarRealTestDetailPresenter(contextProvider.get()));
    }

    public static Factory<CarRealTestDetailPresenter> create(
            MembersInjector<CarRealTestDetailPresenter> carRealTestDetailPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new CarRealTestDetailPresenter_Factory(
                carRealTestDetailPresenterMembersInjector, contextProvider);
    }
}
