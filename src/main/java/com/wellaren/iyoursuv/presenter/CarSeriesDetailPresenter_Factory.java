/*
 * Builds CarSeriesDetailPresenter objects. get() reads a Context from the provider, passes it to
 * the presenter's constructor, and then hands the new object to the members injector so its
 * remaining fields are set before the caller receives it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesDetailPresenter_Factory implements Factory<CarSeriesDetailPresenter> {
  public final MembersInjector<CarSeriesDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesDetailPresenter_Factory(
      MembersInjector<CarSeriesDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesDetailPresenter get() {
    // The context provider is queried on every call, so each presenter receives whatever Context
    // the provider returns at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesDetailPresenter(contextProvider.get()));
  }

  public static Factory<CarSeriesDetailPresenter> create(
      MembersInjector<CarSeriesDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarSeriesDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
