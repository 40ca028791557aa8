/*
 * Dagger factory for RefitCarComparePresenter. get constructs a new presenter with a Context from
 * contextProvider, then hands it to the members injector so netService is filled before it is
 * returned. create is the static way to build the factory from its two dependencies.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefitCarComparePresenter_Factory implements Factory<RefitCarComparePresenter> {
    public final MembersInjector<RefitCarComparePresenter> refitCarComparePresenterMembersInjector;

    public final Provider<Context> contextProvider;

    public RefitCarComparePresenter_Factory(
        MembersInjector<RefitCarComparePresenter> refitCarComparePresenterMembersInjector,
        Provider<Context> contextProvider) {
        this.refitCarComparePresenterMembersInjector = refitCarComparePresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public RefitCarComparePresenter get() {
        // Injection must follow construction, because it writes a field on the new instance.
        // Calling loadCompareInfo on a presenter that skipped this step would have no service.
        return MembersInjectors.injectMembers(
            refitCarComparePresenterMembersInjector,
            new RefitCarComparePresenter(contextProvider.get()));
    }

    public static Factory<RefitCarComparePresenter> create(
        MembersInjector<RefitCarComparePresenter> refitCarComparePresenterMembersInjector,
        Provider<Context> contextProvider) {
        return new RefitCarComparePresenter_Factory(
            refitCarComparePresenterMembersInjector, contextProvider);
    }
}
