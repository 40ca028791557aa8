/*
 * Builds RelatedZonePresenter instances for Dagger. Each get() constructs a presenter with a
 * Context taken from the provider, then runs the members injector on it so its @Inject field is
 * set before it is returned. Every call produces a new presenter; the factory keeps none itself.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RelatedZonePresenter_Factory implements Factory<RelatedZonePresenter> {
  public final MembersInjector<RelatedZonePresenter> relatedZonePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public RelatedZonePresenter_Factory(
      MembersInjector<RelatedZonePresenter> relatedZonePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.relatedZonePresenterMembersInjector = relatedZonePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RelatedZonePresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot use
    // platformNetService.
    return MembersInjectors.injectMembers(
        relatedZonePresenterMembersInjector, new RelatedZonePresenter(contextProvider.get()));
  }

  /**
   * Static creation helper that takes the same arguments as the constructor.
   */
  public static Factory<RelatedZonePresenter> create(
      MembersInjector<RelatedZonePresenter> relatedZonePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new RelatedZonePresenter_Factory(relatedZonePresenterMembersInjector, contextProvider);
  }
}
