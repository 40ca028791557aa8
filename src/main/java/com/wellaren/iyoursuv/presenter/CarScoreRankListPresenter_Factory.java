package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds CarScoreRankListPresenter by calling its constructor with a Context from the provider,
 * then handing it to the members injector so mNetService is filled before it is returned.
 */
public final class CarScoreRankListPresenter_Factory implements Factory<CarScoreRankListPresenter> {
  private final MembersInjector<CarScoreRankListPresenter> carScoreRankListPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CarScoreRankListPresenter_Factory(
      MembersInjector<CarScoreRankListPresenter> carScoreRankListPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    assert carScoreRankListPresenterMembersInjector != null;
    this.carScoreRankListPresenterMembersInjector = carScoreRankListPresenterMembersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreRankListPresenter get() {  
    // A new presenter is made on each call, so page and filter state are never shared between
    // instances.
    return MembersInjectors.injectMembers(carScoreRankListPresenterMembersInjector, new CarScoreRankListPresenter(contextProvider.get()));
  }

  /**
   * Wraps the two arguments in a new factory. The null asserts in the constructor apply only when
   * assertions are enabled.
   */
  public static Factory<CarScoreRankListPresenter> create(
      MembersInjector<CarScoreRankListPresenter> carScoreRankListPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    return new CarScoreRankListPresenter_Factory(carScoreRankListPresenterMembersInjector, contextProvider);
  }
}
