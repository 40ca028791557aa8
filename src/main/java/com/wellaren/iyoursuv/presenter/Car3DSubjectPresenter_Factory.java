/*
 * Creates Car3DSubjectPresenter instances for Dagger. Each get() constructs a new presenter with a
 * Context from contextProvider, then lets membersInjector fill its injected fields before
 * returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Car3DSubjectPresenter_Factory implements Factory<Car3DSubjectPresenter> {
  public final MembersInjector<Car3DSubjectPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public Car3DSubjectPresenter_Factory(
      MembersInjector<Car3DSubjectPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public Car3DSubjectPresenter get() {
    // Injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new Car3DSubjectPresenter(contextProvider.get()));
  }

  public static Factory<Car3DSubjectPresenter> create(
      MembersInjector<Car3DSubjectPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new Car3DSubjectPresenter_Factory(membersInjector, contextProvider);
  }
}
