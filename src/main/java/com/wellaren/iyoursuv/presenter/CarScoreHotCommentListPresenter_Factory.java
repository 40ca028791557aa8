/*
 * Creates CarScoreHotCommentListPresenter for Dagger. Each get() builds a new instance with the
 * provided Context and passes it through the members injector, so its network services are set
 * before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreHotCommentListPresenter_Factory
        implements Factory<CarScoreHotCommentListPresenter> {
    public final MembersInjector<CarScoreHotCommentListPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public CarScoreHotCommentListPresenter_Factory(
            MembersInjector<CarScoreHotCommentListPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarScoreHotCommentListPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new CarScoreHotCommentListPresenter(contextProvider.get()));
    }

    /**
     * Static creation helper that wraps the constructor with the same two arguments.
     */
    public static Factory<CarScoreHotCommentListPresenter> create(
            MembersInjector<CarScoreHotCommentListPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new CarScoreHotCommentListPresenter_Factory(membersInjector, contextProvider);
    }
}
