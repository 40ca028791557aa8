/*
 * Builds TopicSquarePresenter instances for Dagger. get() constructs a presenter with a Context
 * from contextProvider, which the presenter keeps for its connectivity check. get() then passes it
 * through membersInjector so netService is set before the caller uses it. Every get() call returns
 * a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicSquarePresenter_Factory implements Factory<TopicSquarePresenter> {
    public final MembersInjector<TopicSquarePresenter> membersInjector;

    public final Provider<Context> contextProvider;

    public TopicSquarePresenter_Factory(
            MembersInjector<TopicSquarePresenter> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicSquarePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new TopicSquarePresenter(contextProvider.get()));
    }

    public static Factory<TopicSquarePresenter> create(
            MembersInjector<TopicSquarePresenter> membersInjector, Provider<Context> contextProvider) {
        return new TopicSquarePresenter_Factory(membersInjector, contextProvider);
    }
}
