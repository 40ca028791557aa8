/*
 * Dagger factory for MyWarehousePresenter. get builds a new presenter from the provided Context
 * and then runs the members injector on it, so netService is set before the presenter is returned.
 * The static create method wires in both dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWarehousePresenter_Factory implements Factory<MyWarehousePresenter> {
    public final MembersInjector<MyWarehousePresenter> myWarehousePresenterMembersInjector;

    public final Provider<Context> contextProvider;

    public MyWarehousePresenter_Factory(
        MembersInjector<MyWarehousePresenter> myWarehousePresenterMembersInjector,
        Provider<Context> contextProvider) {
        this.myWarehousePresenterMembersInjector = myWarehousePresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyWarehousePresenter get() {
        // The injector returns the same instance it filled, so the presenter built here is the one
        // handed back.
        return MembersInjectors.injectMembers(
            myWarehousePresenterMembersInjector, new MyWarehousePresenter(contextProvider.get()));
    }

    public static Factory<MyWarehousePresenter> create(
        MembersInjector<MyWarehousePresenter> myWarehousePresenterMembersInjector,
        Provider<Context> contextProvider) {
        return new MyWarehousePresenter_Factory(
            myWarehousePresenterMembersInjector, contextProvider);
    }
}
