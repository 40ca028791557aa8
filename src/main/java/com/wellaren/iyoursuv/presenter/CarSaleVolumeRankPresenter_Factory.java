/*
 * Produces CarSaleVolumeRankPresenter objects for Dagger by constructing each one with a Context
 * from the provider and then applying the stored members injector. create() is a static shortcut
 * to the constructor, and neither keeps a built presenter, so every get() returns a new one.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSaleVolumeRankPresenter_Factory implements Factory<CarSaleVolumeRankPresenter> {
  public final MembersInjector<CarSaleVolumeRankPresenter>
      carSaleVolumeRankPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarSaleVolumeRankPresenter_Factory(
      MembersInjector<CarSaleVolumeRankPresenter> carSaleVolumeRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carSaleVolumeRankPresenterMembersInjector = carSaleVolumeRankPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSaleVolumeRankPresenter get() {
    // injectMembers returns the instance it was given, which lets construction and injection
    // happen in one expression.
    return MembersInjectors.injectMembers(
        carSaleVolumeRankPresenterMembersInjector,
        new CarSaleVolumeRankPresenter(contextProvider.get()));
  }

  public static Factory<CarSaleVolumeRankPresenter> create(
      MembersInjector<CarSaleVolumeRankPresenter> carSaleVolumeRankPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarSaleVolumeRankPresenter_Factory(
        carSaleVolumeRankPresenterMembersInjector, contextProvider);
  }
}
