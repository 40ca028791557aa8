/*
 * Builds CarScoreDetailPresenter for Dagger in two steps: it constructs the presenter with the
 * provided Context, then passes it to the members injector that fills its service fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreDetailPresenter_Factory
        implements Factory<CarScoreDetailPresenter> {
    public final MembersInjector<CarScoreDetailPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public CarScoreDetailPresenter_Factory(MembersInjector<CarScoreDetailPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarScoreDetailPresenter get() {
        // Each get() makes a new presenter, and injection runs before it is returned, so callers
        // never see the service fields still null.
        return MembersInjectors.injectMembers(membersInjector,
                new CarScoreDetailPresenter(contextProvider.get()));
    }

    public static Factory<CarScoreDetailPresenter> create(MembersInjector<CarScoreDetailPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new CarScoreDetailPresenter_Factory(membersInjector, contextProvider);
    }
}
