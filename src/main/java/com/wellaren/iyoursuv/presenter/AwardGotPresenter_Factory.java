/*
 * Builds an AwardGotPresenter by constructing it with a Context from the provider and then running
 * the members injector, which sets its exp service. Each get() returns a new presenter, with
 * paging starting at page 1.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardGotPresenter_Factory implements Factory<AwardGotPresenter> {
    public final MembersInjector<AwardGotPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public AwardGotPresenter_Factory(
            MembersInjector<AwardGotPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<AwardGotPresenter> create(
            MembersInjector<AwardGotPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new AwardGotPresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public AwardGotPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AwardGotPresenter(contextProvider.get()));
    }
}
