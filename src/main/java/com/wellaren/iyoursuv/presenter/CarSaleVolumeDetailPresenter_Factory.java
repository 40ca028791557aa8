/*
 * Creates CarSaleVolumeDetailPresenter objects when Dagger asks for them: get() pulls a Context
 * from its provider, builds the presenter with it and runs the stored members injector on the
 * result. The static create() returns a new factory over the same two collaborators, and the
 * factory keeps no instance between calls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSaleVolumeDetailPresenter_Factory implements Factory<CarSaleVolumeDetailPresenter> {
  public final MembersInjector<CarSaleVolumeDetailPresenter> carSaleVolumeDetailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarSaleVolumeDetailPresenter_Factory(
      MembersInjector<CarSaleVolumeDetailPresenter> carSaleVolumeDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carSaleVolumeDetailPresenterMembersInjector = carSaleVolumeDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSaleVolumeDetailPresenter get() {
    // Injection follows construction, so the constructor sees only the Context and none of the
    // injected fields.
    return MembersInjectors.injectMembers(
        carSaleVolumeDetailPresenterMembersInjector,
        new CarSaleVolumeDetailPresenter(contextProvider.get()));
  }

  public static Factory<CarSaleVolumeDetailPresenter> create(
      MembersInjector<CarSaleVolumeDetailPresenter> carSaleVolumeDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarSaleVolumeDetailPresenter_Factory(
        carSaleVolumeDetailPresenterMembersInjector, contextProvider);
  }
}
