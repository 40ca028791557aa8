/*
 * Builds TrueNameCertifyPresenter instances for Dagger. get() constructs a presenter with a
 * Context from contextProvider, which the presenter keeps for connectivity checks and resource
 * strings. get() then runs membersInjector so the mall service and tools model are set before the
 * presenter is returned. Each get() call yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrueNameCertifyPresenter_Factory implements Factory<TrueNameCertifyPresenter> {
    public final MembersInjector<TrueNameCertifyPresenter> membersInjector;

    public final Provider<Context> contextProvider;

    public TrueNameCertifyPresenter_Factory(
            MembersInjector<TrueNameCertifyPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrueNameCertifyPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new TrueNameCertifyPresenter(contextProvider.get()));
    }

    public static Factory<TrueNameCertifyPresenter> create(
            MembersInjector<TrueNameCertifyPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new TrueNameCertifyPresenter_Factory(membersInjector, contextProvider);
    }
}
