/*
 * Dagger factory that creates IYourStatisticModel from the provided Context and then runs the
 * members injector on it. Because injection comes after the constructor, the CommonNetService
 * built in the constructor is replaced by the injected one.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IYourStatisticModel_Factory implements Factory<IYourStatisticModel> {

  public final MembersInjector<IYourStatisticModel> iYourStatisticModelMembersInjector;

  public final Provider<Context> contextProvider;

  public IYourStatisticModel_Factory(
      MembersInjector<IYourStatisticModel> iYourStatisticModelMembersInjector,
      Provider<Context> contextProvider) {
    this.iYourStatisticModelMembersInjector = iYourStatisticModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public IYourStatisticModel get() {
    // Construction comes first so the members injector has an instance to fill; injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        iYourStatisticModelMembersInjector, new IYourStatisticModel(contextProvider.get()));
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static Factory<IYourStatisticModel> create(
      MembersInjector<IYourStatisticModel> iYourStatisticModelMembersInjector,
      Provider<Context> contextProvider) {
    return new IYourStatisticModel_Factory(iYourStatisticModelMembersInjector, contextProvider);
  }
}
