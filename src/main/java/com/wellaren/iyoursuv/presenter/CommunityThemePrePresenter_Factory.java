/*
 * Produces CommunityThemePrePresenter objects on demand: get() constructs one with the Context
 * from contextProvider, and that constructor also fetches the preferences instance. The members
 * injector then fills the injected fields, and the same object is returned. Nothing is cached
 * here, so each get() gives a distinct presenter; create() is a static wrapper around the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityThemePrePresenter_Factory implements Factory<CommunityThemePrePresenter> {
  private final MembersInjector<CommunityThemePrePresenter> communityThemePrePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CommunityThemePrePresenter_Factory(
      MembersInjector<CommunityThemePrePresenter> communityThemePrePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.communityThemePrePresenterMembersInjector = communityThemePrePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityThemePrePresenter get() {
    return MembersInjectors.injectMembers(
        communityThemePrePresenterMembersInjector,
        new CommunityThemePrePresenter(contextProvider.get()));
  }

  public static Factory<CommunityThemePrePresenter> create(
      MembersInjector<CommunityThemePrePresenter> communityThemePrePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CommunityThemePrePresenter_Factory(
        communityThemePrePresenterMembersInjector, contextProvider);
  }
}
