/*
 * Supplies AwardVirtualApplyPresenter instances: each get() builds a new presenter from the
 * current Context, then runs the stored members injector on it before handing it out. The static
 * create() wires a members injector and a Context provider into a factory, which keeps both and
 * asks the provider for a Context again on every get() call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AwardVirtualApplyPresenter_Factory
        implements Factory<AwardVirtualApplyPresenter> {
    private final MembersInjector<AwardVirtualApplyPresenter> awardVirtualApplyPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    public AwardVirtualApplyPresenter_Factory(
            MembersInjector<AwardVirtualApplyPresenter> awardVirtualApplyPresenterMembersInjector,
            Provider<Context> contextProvider) {
        this.awardVirtualApplyPresenterMembersInjector = awardVirtualApplyPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public AwardVirtualApplyPresenter get() {
        // injectMembers returns the same instance it was given, so the injector's field
        // assignments are complete before the caller receives the presenter.
        return MembersInjectors.injectMembers(
                awardVirtualApplyPresenterMembersInjector,
                new AwardVirtualApplyPresenter(contextProvider.get()));
    }

    public static Factory<AwardVirtualApplyPresenter> create(
            MembersInjector<AwardVirtualApplyPresenter> awardVirtualApplyPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new AwardVirtualApplyPresenter_Factory(
                awardVirtualApplyPresenterMembersInjector, contextProvider);
    }
}
