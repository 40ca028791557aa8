/*
 * Makes CarScoreAddInfoPresenter objects for Dagger by constructing each with a Context from the
 * provider and then applying the stored members injector, which fills the presenter's injected
 * fields. create() is a static shortcut to the constructor, and nothing is cached, so every get()
 * yields a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreAddInfoPresenter_Factory implements Factory<CarScoreAddInfoPresenter> {
  public final MembersInjector<CarScoreAddInfoPresenter> carScoreAddInfoPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public CarScoreAddInfoPresenter_Factory(
      MembersInjector<CarScoreAddInfoPresenter> carScoreAddInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.carScoreAddInfoPresenterMembersInjector = carScoreAddInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreAddInfoPresenter get() {
    // Injection runs after construction, so the constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(
        carScoreAddInfoPresenterMembersInjector, new CarScoreAddInfoPresenter(contextProvider.get()));
  }

  public static Factory<CarScoreAddInfoPresenter> create(
      MembersInjector<CarScoreAddInfoPresenter> carScoreAddInfoPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CarScoreAddInfoPresenter_Factory(carScoreAddInfoPresenterMembersInjector, contextProvider);
  }
}
