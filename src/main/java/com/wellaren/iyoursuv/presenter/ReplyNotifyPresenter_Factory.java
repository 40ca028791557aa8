/*
 * Supplies ReplyNotifyPresenter instances to Dagger. get() builds a new presenter from the Context
 * that contextProvider returns, then runs the members injector to set its NetService before
 * returning it. Because the presenter's constructor is package-private, this same-package class is
 * the way code outside the package obtains one.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReplyNotifyPresenter_Factory implements Factory<ReplyNotifyPresenter> {

    private final Provider<Context> contextProvider;

    private final MembersInjector<ReplyNotifyPresenter> replyNotifyPresenterMembersInjector;

    public ReplyNotifyPresenter_Factory(
        MembersInjector<ReplyNotifyPresenter> replyNotifyPresenterMembersInjector,
        Provider<Context> contextProvider) {
        // These asserts check the arguments only when JVM assertions are enabled.
        assert replyNotifyPresenterMembersInjector != null;
        this.replyNotifyPresenterMembersInjector = replyNotifyPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReplyNotifyPresenter get() {
        return MembersInjectors
            .injectMembers(
                replyNotifyPresenterMembersInjector,
                new ReplyNotifyPresenter(contextProvider.get()));
    }

    public static Factory<ReplyNotifyPresenter> create(
        MembersInjector<ReplyNotifyPresenter> replyNotifyPresenterMembersInjector,
        Provider<Context> contextProvider) {
        return new ReplyNotifyPresenter_Factory(replyNotifyPresenterMembersInjector, contextProvider);
    }
}
