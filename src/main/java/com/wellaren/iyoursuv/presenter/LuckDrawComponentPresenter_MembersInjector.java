/*
 * Sets the CarRefitNetService field of a LuckDrawComponentPresenter from a provider captured at
 * construction. Each injectMembers call asks the provider again. A null presenter gets a
 * NullPointerException before the provider is used.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckDrawComponentPresenter_MembersInjector implements MembersInjector<LuckDrawComponentPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;
  public LuckDrawComponentPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }
  @Override
  public void injectMembers(LuckDrawComponentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both load methods of the presenter call into this field, so they must not run before
    // injection.
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }
  public static MembersInjector<LuckDrawComponentPresenter> create(Provider<CarRefitNetService> carRefitNetServiceProvider) {  
      return new LuckDrawComponentPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}
