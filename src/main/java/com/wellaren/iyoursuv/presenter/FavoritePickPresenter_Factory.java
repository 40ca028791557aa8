/*
 * Builds FavoritePickPresenter instances: each get constructs a presenter with the provided
 * Context and then passes it through the members injector, so accountNetService is set before the
 * presenter is returned. create offers the same construction as a static call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritePickPresenter_Factory implements Factory<FavoritePickPresenter> {
  public final MembersInjector<FavoritePickPresenter> favoritePickPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public FavoritePickPresenter_Factory(
      MembersInjector<FavoritePickPresenter> favoritePickPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.favoritePickPresenterMembersInjector = favoritePickPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritePickPresenter get() {
    // No caching here; each call yields a new, injected presenter.
    return MembersInjectors.injectMembers(
        favoritePickPresenterMembersInjector, new FavoritePickPresenter(contextProvider.get()));
  }

  public static Factory<FavoritePickPresenter> create(
      MembersInjector<FavoritePickPresenter> favoritePickPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new FavoritePickPresenter_Factory(favoritePickPresenterMembersInjector, contextProvider);
  }
}
