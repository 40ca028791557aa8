package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CarDealerDetailPresenter on each get(). It builds the presenter from the provided
 * Context, then applies the members injector, so mNetService is set before the instance is
 * returned. The constructor runs before injection and therefore cannot use mNetService. The
 * constructor's null checks here are Java asserts and are skipped unless assertions are enabled.
 */
public final class CarDealerDetailPresenter_Factory implements Factory<CarDealerDetailPresenter> {
  private final MembersInjector<CarDealerDetailPresenter> carDealerDetailPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CarDealerDetailPresenter_Factory(
      MembersInjector<CarDealerDetailPresenter> carDealerDetailPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    assert carDealerDetailPresenterMembersInjector != null;
    this.carDealerDetailPresenterMembersInjector = carDealerDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDealerDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        carDealerDetailPresenterMembersInjector, new CarDealerDetailPresenter(contextProvider.get()));
  }

  public static Factory<CarDealerDetailPresenter> create(
      MembersInjector<CarDealerDetailPresenter> carDealerDetailPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    return new CarDealerDetailPresenter_Factory(carDealerDetailPresenterMembersInjector, contextProvider);
  }
}
