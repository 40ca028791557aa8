/*
 * Builds DiscussDetailPresenter instances for Dagger: get() calls the public constructor with a
 * Context from the provider, then runs the members injector, which is what sets the presenter's
 * service fields before it is returned. The static create() wraps the members injector and the
 * Context provider in a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussDetailPresenter_Factory implements Factory<DiscussDetailPresenter> {
  private final MembersInjector<DiscussDetailPresenter> discussDetailPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscussDetailPresenter_Factory(
      MembersInjector<DiscussDetailPresenter> discussDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null dependency is stored and
    // fails later in get().
    assert discussDetailPresenterMembersInjector != null;
    this.discussDetailPresenterMembersInjector = discussDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussDetailPresenter get() {
    // Injection must follow construction, because the constructor alone leaves the service fields
    // null and every request method depends on them.
    return MembersInjectors.injectMembers(
        discussDetailPresenterMembersInjector, new DiscussDetailPresenter(contextProvider.get()));
  }

  public static Factory<DiscussDetailPresenter> create(
      MembersInjector<DiscussDetailPresenter> discussDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussDetailPresenter_Factory(discussDetailPresenterMembersInjector, contextProvider);
  }
}
