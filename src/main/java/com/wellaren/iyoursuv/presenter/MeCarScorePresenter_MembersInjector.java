/*
 * Dagger members injector that fills MeCarScorePresenter's carScoreNetService field from its
 * provider. A null instance is rejected with a NullPointerException before anything is assigned.
 * The provider is read once per injection, so each presenter gets whatever instance the provider
 * supplies at that moment.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCarScorePresenter_MembersInjector
    implements MembersInjector<MeCarScorePresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public MeCarScorePresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
  }

  @Override
  public void injectMembers(MeCarScorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only @Inject field on the presenter; until this runs, loadCarScoreRecords and favorScore
    // would dereference null.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
  }

  public static MembersInjector<MeCarScorePresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider) {
    return new MeCarScorePresenter_MembersInjector(carScoreNetServiceProvider);
  }
}
