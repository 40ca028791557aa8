/*
 * Dagger factory that builds a MyRefitWorkshopPresenter. get takes a Context from contextProvider
 * for the constructor, then runs the members injector on the new instance so that netService is
 * set before the presenter is returned. Every get call builds a new presenter, and create is the
 * static entry point that wires in both dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyRefitWorkshopPresenter_Factory implements Factory<MyRefitWorkshopPresenter> {
    public final MembersInjector<MyRefitWorkshopPresenter> myRefitWorkshopPresenterMembersInjector;

    public final Provider<Context> contextProvider;

    public MyRefitWorkshopPresenter_Factory(
            MembersInjector<MyRefitWorkshopPresenter> myRefitWorkshopPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.myRefitWorkshopPresenterMembersInjector = myRefitWorkshopPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyRefitWorkshopPresenter get() {
        // Construction must come first and injection second, because netService is a field on the
        // instance. injectMembers returns that same instance.
        return MembersInjectors.injectMembers(
                myRefitWorkshopPresenterMembersInjector,
                new MyRefitWorkshopPresenter(contextProvider.get()));
    }

    public static Factory<MyRefitWorkshopPresenter> create(
            MembersInjector<MyRefitWorkshopPresenter> myRefitWorkshopPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new MyRefitWorkshopPresenter_Factory(
                myRefitWorkshopPresenterMembersInjector, contextProvider);
    }
}
