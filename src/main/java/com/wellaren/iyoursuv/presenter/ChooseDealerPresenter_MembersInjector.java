/*
 * Assigns carNetService on a constructed ChooseDealerPresenter from a single Dagger provider, and
 * throws NullPointerException for a null instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDealerPresenter_MembersInjector
        implements MembersInjector<ChooseDealerPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public ChooseDealerPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(ChooseDealerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read once on each injection.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<ChooseDealerPresenter> create(
          Provider<CarNetService> carNetServiceProvider) {
    return new ChooseDealerPresenter_MembersInjector(carNetServiceProvider);
  }
}
