/*
 * Creates ShopAndWelfarePresenter objects for Dagger. get() builds the presenter with a Context
 * from contextProvider, whose constructor also creates its Handler. It then runs the members
 * injector so the service fields are set before the presenter is returned. Both collaborators are
 * fixed through create().
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopAndWelfarePresenter_Factory implements Factory<ShopAndWelfarePresenter> {
  public final MembersInjector<ShopAndWelfarePresenter> shopAndWelfarePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShopAndWelfarePresenter_Factory(
      MembersInjector<ShopAndWelfarePresenter> shopAndWelfarePresenterMembersInjector, 
      Provider<Context> contextProvider) {
    this.shopAndWelfarePresenterMembersInjector = shopAndWelfarePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopAndWelfarePresenter get() {
    // Each call yields a new presenter with its own Handler; nothing is shared between calls.
    return MembersInjectors.injectMembers(
        shopAndWelfarePresenterMembersInjector, new ShopAndWelfarePresenter(contextProvider.get()));
  }

  public static Factory<ShopAndWelfarePresenter> create(
      MembersInjector<ShopAndWelfarePresenter> shopAndWelfarePresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new ShopAndWelfarePresenter_Factory(shopAndWelfarePresenterMembersInjector, contextProvider);
  }
}
