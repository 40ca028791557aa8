/*
 * Creates a new CarPicLibDetailPresenter on each get() from the provided Context. It then runs the
 * members injector on that presenter so carNetService is set before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPicLibDetailPresenter_Factory implements Factory<CarPicLibDetailPresenter> {
  public final MembersInjector<CarPicLibDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarPicLibDetailPresenter_Factory(
      MembersInjector<CarPicLibDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarPicLibDetailPresenter get() {
    // The constructor runs first and only then is injection applied, so carNetService is null
    // during construction.
    return MembersInjectors.injectMembers(
        membersInjector, new CarPicLibDetailPresenter(contextProvider.get()));
  }

  public static Factory<CarPicLibDetailPresenter> create(
      MembersInjector<CarPicLibDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarPicLibDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
