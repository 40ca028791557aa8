/*
 * Builds an AwardApplyPresenter by constructing it with a Context from the provider and then
 * running the members injector, which sets its three service fields. Each get() returns a new
 * presenter; its countdown timer already exists before injection starts.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardApplyPresenter_Factory implements Factory<AwardApplyPresenter> {
    public final MembersInjector<AwardApplyPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public AwardApplyPresenter_Factory(
            MembersInjector<AwardApplyPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<AwardApplyPresenter> create(
            MembersInjector<AwardApplyPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new AwardApplyPresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public AwardApplyPresenter get() {
        // The instance returned is the same one that was constructed, now with its services set.
        return MembersInjectors.injectMembers(
                membersInjector, new AwardApplyPresenter(contextProvider.get()));
    }
}
