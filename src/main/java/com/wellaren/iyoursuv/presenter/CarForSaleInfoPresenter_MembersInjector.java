/*
 * Dagger members injector for CarForSaleInfoPresenter that holds two providers: injectMembers
 * writes carNetService and then refCarWXGroupModel on the given instance. The static create method
 * and the constructor only store the providers. No provider is called until injectMembers runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarForSaleInfoPresenter_MembersInjector
    implements MembersInjector<CarForSaleInfoPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

  public CarForSaleInfoPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
  }

  public static MembersInjector<CarForSaleInfoPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<RefCarWXGroupModel> refCarWXGroupModelProvider) {
    return new CarForSaleInfoPresenter_MembersInjector(carNetServiceProvider, refCarWXGroupModelProvider);
  }

  @Override
  public void injectMembers(CarForSaleInfoPresenter instance) {
    // Null is rejected before either provider is touched, so a failed injection obtains no value
    // from any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
    instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
  }
}
