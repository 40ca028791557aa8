/*
 * Dagger factory for GoodsDetailPresenter: each get call builds a new instance from the context
 * provider and then runs the members injector, so the @Inject service fields are set only after
 * the constructor returns.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  public final MembersInjector<GoodsDetailPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public GoodsDetailPresenter_Factory(
      MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // injectMembers fills the fields and returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsDetailPresenter(contextProvider.get()));
  }

  public static Factory<GoodsDetailPresenter> create(
      MembersInjector<GoodsDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new GoodsDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
