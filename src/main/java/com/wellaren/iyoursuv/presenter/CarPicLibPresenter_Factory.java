/*
 * Creates a new CarPicLibPresenter on each get() from the provided Context. It then applies the
 * members injector so carNetService is filled in before the presenter is handed out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPicLibPresenter_Factory implements Factory<CarPicLibPresenter> {
  public final MembersInjector<CarPicLibPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarPicLibPresenter_Factory(
      MembersInjector<CarPicLibPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarPicLibPresenter get() {
    // Injection runs after the constructor, so carNetService cannot be used during construction.
    return MembersInjectors.injectMembers(
        membersInjector, new CarPicLibPresenter(contextProvider.get()));
  }

  public static Factory<CarPicLibPresenter> create(
      MembersInjector<CarPicLibPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarPicLibPresenter_Factory(membersInjector, contextProvider);
  }
}
