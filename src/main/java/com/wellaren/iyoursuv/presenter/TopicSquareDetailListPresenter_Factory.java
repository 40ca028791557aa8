/*
 * Builds TopicSquareDetailListPresenter instances for Dagger. get() passes a Context from
 * contextProvider into the constructor, where the presenter stores it and creates its shared
 * request object. get() then hands the presenter to membersInjector so netService is set before it
 * is returned. Each get() produces a separate presenter with its own request object.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicSquareDetailListPresenter_Factory implements Factory<TopicSquareDetailListPresenter> {
    public final MembersInjector<TopicSquareDetailListPresenter> membersInjector;

    public final Provider<Context> contextProvider;

    public TopicSquareDetailListPresenter_Factory(
            MembersInjector<TopicSquareDetailListPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicSquareDetailListPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new TopicSquareDetailListPresenter(contextProvider.get()));
    }

    public static Factory<TopicSquareDetailListPresenter> create(
            MembersInjector<TopicSquareDetailListPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new TopicSquareDetailListPresenter_Factory(membersInjector, contextProvider);
    }
}
