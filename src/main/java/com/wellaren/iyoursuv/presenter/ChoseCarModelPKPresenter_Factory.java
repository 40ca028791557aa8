/*
 * Builds ChoseCarModelPKPresenter for Dagger. It constructs the presenter with a Context from its
 * provider, which also seeds its request with ids from CarCompareUtil, then runs the members
 * injector to set carNetService.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoseCarModelPKPresenter_Factory implements Factory<ChoseCarModelPKPresenter> {
    public final MembersInjector<ChoseCarModelPKPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public ChoseCarModelPKPresenter_Factory(
            MembersInjector<ChoseCarModelPKPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChoseCarModelPKPresenter get() {
        // Construction comes before injection, so the constructor can only rely on the context and
        // CarCompareUtil, not on the service.
        return MembersInjectors.injectMembers(
                membersInjector, new ChoseCarModelPKPresenter(contextProvider.get()));
    }

    /**
     * Static entry point creating the factory from an injector and a context provider.
     */
    public static Factory<ChoseCarModelPKPresenter> create(
            MembersInjector<ChoseCarModelPKPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new ChoseCarModelPKPresenter_Factory(membersInjector, contextProvider);
    }
}
