/*
 * Creates a new CarConditionSelPresenter on each get(). It builds the presenter from the provided
 * Context, then runs the members injector on it, so mNetService is set before the instance is
 * returned. Because the constructor runs before injection, it cannot use mNetService. The null
 * checks in this factory's constructor are Java asserts and run only when assertions are enabled.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarConditionSelPresenter_Factory implements Factory<CarConditionSelPresenter> {
  private final MembersInjector<CarConditionSelPresenter> carConditionSelPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CarConditionSelPresenter_Factory(
      MembersInjector<CarConditionSelPresenter> carConditionSelPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    assert carConditionSelPresenterMembersInjector != null;
    this.carConditionSelPresenterMembersInjector = carConditionSelPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarConditionSelPresenter get() {  
    return MembersInjectors.injectMembers(
        carConditionSelPresenterMembersInjector, new CarConditionSelPresenter(contextProvider.get()));
  }

  public static Factory<CarConditionSelPresenter> create(
      MembersInjector<CarConditionSelPresenter> carConditionSelPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    return new CarConditionSelPresenter_Factory(carConditionSelPresenterMembersInjector, contextProvider);
  }
}
