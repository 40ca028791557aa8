/*
 * Sets the CarNetService field of a CarDealerMainBrandsPresenter once it exists. The presenter's
 * factory invokes this after construction, before handing the presenter out.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDealerMainBrandsPresenter_MembersInjector
    implements MembersInjector<CarDealerMainBrandsPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarDealerMainBrandsPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarDealerMainBrandsPresenter instance) {
    // Throws with a clear message for null, rather than an unexplained NullPointerException at the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get on the provider happens per injection; sharing of the service depends on the
    // provider's scope.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarDealerMainBrandsPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarDealerMainBrandsPresenter_MembersInjector(carNetServiceProvider);
  }
}
