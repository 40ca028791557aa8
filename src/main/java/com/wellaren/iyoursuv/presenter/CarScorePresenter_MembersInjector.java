/*
 * Injects CarScorePresenter's two service fields, carScoreNetService and wXGroupNetService, from
 * the providers passed to create or the constructor. CarScorePresenter_Factory takes a
 * MembersInjector of this type and runs it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScorePresenter_MembersInjector
    implements MembersInjector<CarScorePresenter> {
  public final Provider<CarScoreNetService> carScoreNetServiceProvider;

  public final Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public CarScorePresenter_MembersInjector(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    this.carScoreNetServiceProvider = carScoreNetServiceProvider;
    this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
  }

  public static MembersInjector<CarScorePresenter> create(
      Provider<CarScoreNetService> carScoreNetServiceProvider,
      Provider<WXGroupNetService> wxGroupNetServiceProvider) {
    return new CarScorePresenter_MembersInjector(
        carScoreNetServiceProvider, wxGroupNetServiceProvider);
  }

  @Override
  public void injectMembers(CarScorePresenter instance) {
    // A null instance fails fast with an explicit message rather than a later NullPointerException
    // on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, each from its own provider get() call. If the first
    // provider throws, wXGroupNetService stays unset.
    instance.carScoreNetService = carScoreNetServiceProvider.get();
    instance.wXGroupNetService = wxGroupNetServiceProvider.get();
  }
}
