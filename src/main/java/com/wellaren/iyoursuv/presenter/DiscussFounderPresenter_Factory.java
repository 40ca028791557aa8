/*
 * Builds a new DiscussFounderPresenter on each get(). It constructs the presenter with a Context
 * from the provider, then runs the members injector on it so that mNetService is set before the
 * presenter is returned. Construction has to come first because injection assigns the field on an
 * existing instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussFounderPresenter_Factory implements Factory<DiscussFounderPresenter> {
  private final MembersInjector<DiscussFounderPresenter>
      discussFounderPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussFounderPresenter_Factory(
      MembersInjector<DiscussFounderPresenter> discussFounderPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Like the other asserts here, this is checked only when assertions are enabled.
    assert discussFounderPresenterMembersInjector != null;
    this.discussFounderPresenterMembersInjector = discussFounderPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussFounderPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        discussFounderPresenterMembersInjector, new DiscussFounderPresenter(contextProvider.get()));
  }

  public static Factory<DiscussFounderPresenter> create(
      MembersInjector<DiscussFounderPresenter> discussFounderPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussFounderPresenter_Factory(
        discussFounderPresenterMembersInjector, contextProvider);
  }
}
