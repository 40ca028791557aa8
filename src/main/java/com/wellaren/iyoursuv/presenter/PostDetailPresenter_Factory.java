/*
 * Supplies PostDetailPresenter instances to Dagger. get() builds a new presenter from the Context
 * that contextProvider returns, then passes it through the members injector so its three service
 * fields are filled before it is returned. Every get() call yields a fresh instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {

    private final Provider<Context> contextProvider;

    private final MembersInjector<PostDetailPresenter> postDetailPresenterMembersInjector;

    public PostDetailPresenter_Factory(
        MembersInjector<PostDetailPresenter> postDetailPresenterMembersInjector,
        Provider<Context> contextProvider) {
        // These asserts fire only when JVM assertions are enabled; otherwise a null argument
        // surfaces later, inside get().
        assert postDetailPresenterMembersInjector != null;
        this.postDetailPresenterMembersInjector = postDetailPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PostDetailPresenter get() {
        return MembersInjectors
            .injectMembers(
                postDetailPresenterMembersInjector, new PostDetailPresenter(contextProvider.get()));
    }

    public static Factory<PostDetailPresenter> create(
        MembersInjector<PostDetailPresenter> postDetailPresenterMembersInjector,
        Provider<Context> contextProvider) {
        return new PostDetailPresenter_Factory(
            postDetailPresenterMembersInjector, contextProvider);
    }
}
