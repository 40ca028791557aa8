/*
 * Builds TopicLivePresenter instances for Dagger. get() constructs a new presenter with a Context
 * taken from contextProvider, then runs it through membersInjector so that netService and
 * toolsModel are filled before the caller receives it. Each get() call returns a fresh presenter.
 * create() wires the two providers into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicLivePresenter_Factory implements Factory<TopicLivePresenter> {
    public final MembersInjector<TopicLivePresenter> membersInjector;

    public final Provider<Context> contextProvider;

    public TopicLivePresenter_Factory(
            MembersInjector<TopicLivePresenter> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicLivePresenter get() {
        // MembersInjectors.injectMembers injects the fields and returns the same instance, so
        // construction and injection happen in one expression.
        return MembersInjectors.injectMembers(
                membersInjector, new TopicLivePresenter(contextProvider.get()));
    }

    public static Factory<TopicLivePresenter> create(
            MembersInjector<TopicLivePresenter> membersInjector, Provider<Context> contextProvider) {
        return new TopicLivePresenter_Factory(membersInjector, contextProvider);
    }
}
