/*
 * Produces AdviserPresenter instances. get() constructs a new presenter with the Context from
 * contextProvider, then runs the members injector on it so wxGroupNetService is set before the
 * presenter is returned. create is a static helper that builds the factory from the same two
 * collaborators.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdviserPresenter_Factory implements Factory<AdviserPresenter> {
  public final MembersInjector<AdviserPresenter> adviserPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public AdviserPresenter_Factory(
      MembersInjector<AdviserPresenter> adviserPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.adviserPresenterMembersInjector = adviserPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdviserPresenter get() {
    // Because injection follows construction, the AdviserPresenter constructor cannot use
    // wxGroupNetService.
    return MembersInjectors.injectMembers(
        adviserPresenterMembersInjector, new AdviserPresenter(contextProvider.get()));
  }

  public static Factory<AdviserPresenter> create(
      MembersInjector<AdviserPresenter> adviserPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AdviserPresenter_Factory(adviserPresenterMembersInjector, contextProvider);
  }
}
